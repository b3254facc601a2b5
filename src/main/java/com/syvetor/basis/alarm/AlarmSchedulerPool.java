/*
 * Hands out one AlarmScheduler per non-empty name, creating it on first request with an action
 * made from the package name, a separator and the name. Each name therefore gets its own broadcast
 * action and receiver. The single process-wide instance keeps the application context, so
 * schedulers do not hold on to the caller's context.
 */
package com.syvetor.basis.alarm;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;

public class AlarmSchedulerPool {


    private static final String SEPARATOR = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static AlarmSchedulerPool instance = null;

    private HashMap<String, AlarmScheduler> schedulers = new HashMap<>();

    private Context appContext = null;

    private AlarmSchedulerPool(Context context) {
        appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
    }

    /**
     * The context from the first call is kept; later arguments are ignored.
     */
    public static AlarmSchedulerPool getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmSchedulerPool(context);
        }
        return instance;
    }

    public AlarmScheduler getScheduler(String cls) {
        AlarmScheduler scheduler = null;
        if (TextUtils.isEmpty(cls)) {
            return null;
        }
        // Lookup and creation happen under one lock, so concurrent requests for one name share a
        // single scheduler and register a single receiver.
        synchronized (schedulers) {
            scheduler = schedulers.get(cls);
            if (scheduler == null) {
                scheduler = new AlarmScheduler(appContext, appContext.getPackageName() + SEPARATOR + cls);
                schedulers.put(cls, scheduler);
            }
        }
        return scheduler;
    }
}
