/*
 * Requests the body-sensor permission (ACTIVITY_RECOGNITION on Android 10 and later, BODY_SENSORS
 * before) through a static entry point and a full-screen activity. requestBodySensorsPermission
 * answers at once if the permission is granted or was denied within the last 24 hours; otherwise
 * it stores the caller's callback in a static field and starts this activity as a new task.
 * onCreate repeats those checks, then shows an explanation layout and posts the system request;
 * the result goes to the stored callback and a denial is saved to MMKV with a timestamp. finish()
 * clears the static callback, which marks the request as no longer pending.
 */
package com.syvetor.step.permission;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * <p>
 * 身体传感器权限的请求，先向用户展示权限说明，再发起请求
 */

public class BodySensorsCheckPermissionActivity extends BaseFullScreenActivity {

    /**
     * Pending caller's callback, shared by the static entry point and the activity instance;
     * non-null means a request is in progress.
     */
    protected static BodySensorsPermissionCallback sPermissionCallback;
    private static final String MMKV_ID =  StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String PERMISSION_DENIED_TIME = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    /**
     * Chosen on the first requestBodySensorsPermission call and reused; it is set before
     * sPermissionCallback is ever assigned, so onCreate sees it non-null whenever it passes its
     * first check.
     */
    private static String[] permission;
    private static final String[] BODY_SENSORS_PERMISSION = new String[]{Manifest.permission.BODY_SENSORS};
    private static final String[] BODY_SENSORS_PERMISSION_29 = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};

    /**
     * Shows the explanation layout, then runs the system request; setSpan bolds characters 0 to 5,
     * so the statement text must be at least five characters long or setSpan throws.
     */
    private void handleLocation() {
        setContentView(R.layout.step_body_sensors_permission_location_permission_statement);
        TextView permissionStatement = findViewById(R.id.permission_location);
        SpannableString spannableString = new SpannableString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        permissionStatement.setText(spannableString);

        // Posting defers the request until the current onCreate call has returned and the
        // statement layout is in place.
        ThreadHelper.postAlwaysToMain(()->{
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    sPermissionCallback.onGranted();
                    sPermissionCallback = null;
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // Both branches save the denial time and report onDenied; they differ only in
                    // the forever flag stored.
                    if (deniedForever.isEmpty()) {
                        saveLocationDenied(false);
                        sPermissionCallback.onDenied();
                        sPermissionCallback = null;
                        finish();
                    } else {
                        saveLocationDenied(true);
                        sPermissionCallback.onDenied();
                        sPermissionCallback = null;
                        finish();
                    }
                }
            }).request();
        });
    }


    /**
     * True if a denial was saved less than 86,400,000 ms (24*60*60*1000) ago; with nothing saved
     * the default 0 makes the difference the full current time, so it returns false.
     */
    protected static boolean locationHasDenied() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(MMKV_ID);
        long denyTime = mmkv.decodeLong(PERMISSION_DENIED_TIME, 0);
        return System.currentTimeMillis() - denyTime < 24 * 60 * 60 * 1000;
    }

    /**
     * While a request is already pending, a new call only replaces the stored callback and
     * returns; the replaced callback gets no result.
     */
    public static void requestBodySensorsPermission(BodySensorsPermissionCallback callback) {
        if (sPermissionCallback != null) {
            sPermissionCallback = callback;
            return;
        }
        if (null == permission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permission = BODY_SENSORS_PERMISSION_29;
            }else {
                permission = BODY_SENSORS_PERMISSION;
            }
        }
        // Granted, or denied within the last day: the caller is answered synchronously and no UI
        // is shown.
        if (PermissionUtils.isGranted(permission)) {
            callback.onGranted();
            return;
        }

        if (locationHasDenied()) {
            callback.onDenied();
            return;
        }

        sPermissionCallback = callback;
        Intent intent = new Intent(AppContext.getContext(), BodySensorsCheckPermissionActivity.class);
        // NEW_TASK is needed because the application context, not an activity, starts this
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }


    /**
     * Within this class only the time is read back, by locationHasDenied; the forever flag is
     * written alongside it.
     */
    protected static void saveLocationDenied(boolean isForever) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(MMKV_ID);
        mmkv.encode(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        mmkv.encode(PERMISSION_DENIED_FOREVER, isForever);
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after super.finish so every exit path, including the early returns in onCreate,
        // leaves no pending callback and the next request can start the activity again.
        sPermissionCallback = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No pending callback means there is no one to report to, so the activity closes at once.
        if (sPermissionCallback == null) {
            finish();
            return;
        }
        // Checks again because the permission state may have changed between the static call and
        // this activity starting.
        if (PermissionUtils.isGranted(permission)) {
            sPermissionCallback.onGranted();
            sPermissionCallback = null;
            finish();
            return;
        }

        if (locationHasDenied()) {
            sPermissionCallback.onDenied();
            sPermissionCallback = null;
            finish();
            return;
        }

        handleLocation();
    }

    public interface BodySensorsPermissionCallback {
        void onGranted();

        void onDenied();
    }
}
