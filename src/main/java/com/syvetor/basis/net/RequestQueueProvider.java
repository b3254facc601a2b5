/*
 * Creates the single request queue lazily and returns the same one on every later call.
 */
package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * 全应用共用一个 Volley 请求队列（磁盘缓存，网络层用 OkHttp）
 */
public class RequestQueueProvider {

    private static final String CACHE_DIR = "volley";

    private static RequestQueue requestQueue;

    /**
     * Synchronized so that concurrent first callers cannot build two queues.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Uses the application context, so the cache directory and the queue never hold on to
            // the caller's Activity.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR);
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new OkHttpNetwork(HttpClient.client));
            // Started once here, so callers can add requests straight away.
            requestQueue.start();
        }
        return requestQueue;
    }
}
