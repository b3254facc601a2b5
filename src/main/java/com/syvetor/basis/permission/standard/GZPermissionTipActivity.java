/*
 * Shows a full-screen permission explanation screen with caller-supplied text, and returns a
 * shared Runnable that can close it later. start launches the screen from the application context
 * and returns one static finisher. onCreate then points that finisher at the newly created screen
 * through a weak reference. Running the finisher closes that screen, and so does a touch outside
 * its window.
 */
package com.syvetor.basis.permission.standard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

import java.lang.ref.WeakReference;

public class GZPermissionTipActivity extends BaseFullScreenActivity {
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String INTENT_CONTENT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static ActivityFinisher start(String content) {
        Intent intent = new Intent();
        // The launch uses the application context rather than an Activity, so Android needs the
        // new-task flag here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(AppContext.getContext(), GZPermissionTipActivity.class);
        intent.putExtra(INTENT_CONTENT, content);
        AppContext.getContext().startActivity(intent);
        return finishPermissionTipRunnable;
    }

    /**
     * This one instance is returned by every start call, and each onCreate overwrites its
     * reference, so only the most recently created screen can be closed through it.
     */
    private static final ActivityFinisher finishPermissionTipRunnable = new ActivityFinisher();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //点击窗口外部时关闭
        if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
            // The outside touch still goes on to super after finish is requested.
            finish();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_common_permission_statement);
        String content = getIntent().getStringExtra(INTENT_CONTENT);
        // A missing or empty extra leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) findViewById(R.id.text)).setText(content);
        }
        // The reference is weak so that the finisher, which is held statically, does not keep a
        // destroyed screen in memory.
        finishPermissionTipRunnable.activityRef = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public static class ActivityFinisher implements Runnable {
        public WeakReference<Activity> activityRef;

        @Override
        public void run() {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Clearing the reference makes a second run do nothing.
                    activityRef.clear();
                }
            }

        }
    }
}
