/*
 * Tracks activities in the order they were added, using weak references, and also remembers the
 * one last marked current. Callers can then find a usable foreground activity without the stack
 * keeping any activity in memory. Every public method synchronizes on the single instance, so
 * lifecycle callbacks and lookups may come from different threads.
 */
package com.syvetor.basis.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用内页面栈：生命周期回调里登记创建、销毁和当前显示的页面
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    /**
     * Weak references let the garbage collector reclaim an activity even while it is listed here.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> current;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void add(Activity activity) {
        // The identity check keeps one entry per activity, so adding the same activity twice is
        // ignored.
        if (indexOf(activity) < 0) {
            activities.add(new WeakReference<>(activity));
        }
    }

    public synchronized void remove(Activity activity) {
        int index = indexOf(activity);
        if (index >= 0) {
            activities.remove(index);
        }
        // Current is cleared only when it is the activity being removed; removing any other
        // activity leaves current unchanged.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    public synchronized void setCurrent(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * 当前显示的页面；没有时取栈顶未结束的页面
     */
    public synchronized Activity getTopActivity() {
        Activity activity = current != null ? current.get() : null;
        if (isAlive(activity)) {
            return activity;
        }
        // Scans from the newest entry to the oldest and skips collected, finishing or destroyed
        // activities. Returns null when none is left.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activity = activities.get(i).get();
            if (isAlive(activity)) {
                return activity;
            }
        }
        return null;
    }

    private int indexOf(Activity activity) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
