/*
 * Launches an invisible activity with no layout that closes itself as soon as it resumes and then
 * runs a callback supplied by the caller. start() stores the callback in a static field that
 * onResume() reads and clears. Transitions are set to none both when opening and when finishing,
 * so nothing animates.
 */
package com.syvetor.yyw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

@Route(path = "/gz_yyw/main/ShowSplashScreenActivity")
public class ShowSplashScreenActivity extends BaseTransparentActivity {

    private static Runnable mCallback;

    public static void start(Activity activity, Runnable runnable) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        // A callback still pending from an earlier start() is run immediately rather than dropped,
        // because the single static field can hold only one.
        if (mCallback != null) {
            mCallback.run();
        }
        mCallback = runnable;
        // With no activity to launch from, the application context is used, and starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) {
            Context context = AppContext.getContext();
            Intent intent = new Intent(context, ShowSplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, ShowSplashScreenActivity.class));
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        finish();
        // Nulling the field after running it keeps a later onResume() from running the same
        // callback again.
        if (mCallback != null) {
            mCallback.run();
            mCallback = null;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    protected int layoutResID() {
        return 0;
    }

    @Override
    protected void initView() {

    }
}
