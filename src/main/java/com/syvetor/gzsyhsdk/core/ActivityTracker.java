/*
 * Follows activity lifecycle callbacks to keep a weak reference to the most recently created,
 * started or resumed activity, and to count how many activities are currently started. The
 * reference is refreshed in those three callbacks and dropped in onActivityDestroyed. On every
 * start, each ad source from AdSourceManager receives the activity. When the started count rises
 * from zero to one, activation scheduling is requested.
 */
package com.syvetor.gzsyhsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.ad.source.AdSourceManager;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.vipgift.StringDecryptor;

import java.lang.ref.WeakReference;

/**
 * Activity跟踪器
 */
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so a finished activity can still be collected; stays null until the first
     * callback arrives.
     */
    private WeakReference<Activity> currentActivity = null;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts
     * activities between those two callbacks.
     */
    private int startedCount;
    private boolean firstLaunch = true;

    /**
     * 更新当前Activity引用
     */
    private void updateCurrentActivity(Activity activity) {
        // 检查Activity是否发生变化
        if (currentActivity != null && currentActivity.get() != activity) {
            // Clearing makes get() return null, which lets the next check replace the reference
            // with one to the new activity.
            currentActivity.clear();
        }

        // 创建新引用
        if (currentActivity == null || currentActivity.get() == null) {
            // Example: with A tracked and B arriving, the old reference is cleared and a new one
            // to B is made; if A arrives again, neither branch runs.
            currentActivity = new WeakReference<>(activity);
        }
    }

    /**
     * 获取当前Activity
     */
    Activity getCurrentActivity() {
        // Null both before any callback and after the tracked activity has been destroyed.
        return currentActivity == null ? null : currentActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        );
        final String msg = StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        ) + activity.getLocalClassName();

        updateCurrentActivity(activity);
        if (firstLaunch) {
            firstLaunch = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        );
        final String msg = StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        ) + activity.getLocalClassName();

        updateCurrentActivity(activity);

        // Ad sources get their onActivityCreated hook on every start, including restarts of an
        // existing activity, not only on creation.
        for (AdSource st : AdSourceManager.getInstance().getAllSources()) {
            st.onActivityCreated(activity);
        }

        startedCount++;

        // Example: A starts (count 1, schedule), B starts (2), A stops (1), B stops (0); a later
        // start brings the count back to 1 and schedules again.
        if(startedCount == 1){
            // 第一个Activity进入started状态
            ActivateManager.getInstance().scheduleActivate();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        );
        final String msg = StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        ) + activity.getClass().getSimpleName()+" "+startedCount;


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 清除引用
        if (currentActivity != null && currentActivity.get() == activity) {
            // Cleared only when the destroyed activity is the tracked one, so destroying another
            // activity leaves the current reference in place.
            currentActivity.clear();
        }
        StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        );
        final String msg = StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        ) + activity.getClass().getSimpleName();

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        );
        final String msg = StringDecryptor.decrypt(
                new byte[]{},

                new byte[]{}
        ) + activity.getLocalClassName();
        // Resuming also refreshes the reference, so it follows an activity that comes back to the
        // front.
        updateCurrentActivity(activity);
    }

}
