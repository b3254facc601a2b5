/*
 * Requests fine and coarse location through a full-screen activity, falling back to explanatory
 * dialogs after a recent denial. checkPermission posts a task that stores the caller's callback in
 * a static field and starts the activity with a boolean extra. onCreate reports a grant at once; a
 * denial within the last 24 hours is reported at once unless that extra is true, in which case a
 * dialog either re-requests or, after a permanent denial, sends the user to the app settings page.
 * Denial time and a forever flag are kept in PrefsHelper, and onResume reports the outcome after a
 * return from settings.
 */
package com.syvetor.step.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.step.R;
import com.syvetor.step.location.dialog.WeatherAgainPermissionDialog;
import com.syvetor.step.location.dialog.WeatherRequestPermissionDialog;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

/**
 * <p>
 * 位置权限的请求，必要时以弹框的形式向用户进行解释说明
 */

public class LocationPermissionActivity extends BaseFullScreenActivity {

    private static final String PERMISSION_DENIED_TIME = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    /**
     * Both location permissions are checked and requested together as one array.
     */
    private static final String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Set just before opening the app's system settings page; onResume uses it to report the
     * result when the user comes back.
     */
    private boolean isLaunchSettingPage;

    /**
     * Static so checkPermission can set it before the activity exists; this class never resets it
     * to null, so it stays set after a result is delivered.
     */
    public static LocationPermissionCallback permissionCallback;

    private WeatherAgainPermissionDialog weatherAgainPermissionDialog;
    private WeatherRequestPermissionDialog weatherRequestPermissionDialog;


    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one; the callback is stored and the activity started inside the posted task, not during
     * this call.
     */
    public static void checkPermission(boolean forceRequestPermission, LocationPermissionCallback callback) {
        Handler handler = new Handler();
        handler.post(() -> {
            permissionCallback = callback;
            Context context = AppContext.getContext();
            Intent intent = new Intent(context, LocationPermissionActivity.class);
            // forceRequestPermission travels to the activity as a boolean extra.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), forceRequestPermission);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /**
     * True while the last saved denial is under 86,400,000 ms (24 hours) old; with no saved time
     * the default 0 gives false.
     */
    private static boolean hasDenied() {
        PrefsHelper sps = PrefsHelper.getInstance(AppContext.getContext());
        long denyTime = sps.getLong(PERMISSION_DENIED_TIME, 0);
        return System.currentTimeMillis() - denyTime < 24 * 60 * 60 * 1000;
    }

    /**
     * Reads the flag saved with the last denial; onCreate consults it only while hasDenied() is
     * true.
     */
    private static boolean isDeniedForever() {
        PrefsHelper sps = PrefsHelper.getInstance(AppContext.getContext());
        return sps.getBoolean(PERMISSION_DENIED_FOREVER, false);
    }

    /**
     * Same flow as the body-sensor request: statement layout with characters 0 to 5 bolded, so the
     * text must be at least five characters, then the system prompt posted to run after the
     * current call.
     */
    private void requestPermission() {
        setContentView(R.layout.step_permission_statement_location);
        TextView permissionStatement = findViewById(R.id.permission_location);
        SpannableString spannableString = new SpannableString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        permissionStatement.setText(spannableString);

        new Handler().post(() -> {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    permissionCallback.onGranted();
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // An ordinary denial is saved and reported; a permanent denial is saved with
                    // the forever flag and a dialog offers the settings page, since the system
                    // prompt would not be shown again.
                    if (deniedForever.isEmpty()) {
                        saveDenied(false);
                        permissionCallback.onDenied();
                        finish();
                    } else {
                        saveDenied(true);
                        weatherAgainPermissionDialog = new WeatherAgainPermissionDialog(LocationPermissionActivity.this,false,
                                new WeatherAgainPermissionDialog.AgainPermissionCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Set before leaving so onResume, on return, reports the
                                        // state found then.
                                        isLaunchSettingPage = true;
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                    @Override
                                    public void onCancel() {
                                        permissionCallback.onDenied();
                                        finish();
                                    }
                                });
                        weatherAgainPermissionDialog.show();
                    }
                }
            }).request();
        });
    }

    /**
     * Records the time and kind of denial under the two keys that hasDenied and isDeniedForever
     * read.
     */
    private static void saveDenied(boolean isForever) {
        PrefsHelper sps = PrefsHelper.getInstance(AppContext.getContext());
        sps.putLong(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        sps.putBoolean(PERMISSION_DENIED_FOREVER, isForever);
        sps.apply();
    }

    @Override
    public void finish() {
        // Always RESULT_OK with no data, whatever the outcome; the real result goes through
        // permissionCallback.
        setResult(Activity.RESULT_OK,null);
        super.finish();
        // Zero for both animation ids removes the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissionCallback == null) {
            finish();
            return;
        }
        if (PermissionUtils.isGranted(permission)) {
            permissionCallback.onGranted();
            finish();
            return;
        }

        // With the extra false, a denial in the last day is answered immediately. Example: denied
        // an hour ago with the extra false gives onDenied; with it true and no forever flag,
        // WeatherRequestPermissionDialog appears.
        boolean isClick = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
        if (!isClick && hasDenied()) {
            permissionCallback.onDenied();
            finish();
            return;
        }

        // Reached with a recent denial only when the extra was true, so the user is asked again
        // through a dialog instead of being refused.
        if (hasDenied()) {
            if (isDeniedForever()) {
                weatherAgainPermissionDialog = new WeatherAgainPermissionDialog(LocationPermissionActivity.this,
                        false,new WeatherAgainPermissionDialog.AgainPermissionCallback() {
                    @Override
                    public void onConfirm() {
                        isLaunchSettingPage = true;
                        PermissionUtils.launchAppDetailsSettings();
                    }
                    @Override
                    public void onCancel() {
                        permissionCallback.onDenied();
                        finish();
                    }
                });
                weatherAgainPermissionDialog.show();
            } else {
                weatherRequestPermissionDialog = new WeatherRequestPermissionDialog(LocationPermissionActivity.this,new WeatherRequestPermissionDialog.OpenPermissionCallback() {
                    @Override
                    public void onConfirm() {
                        requestPermission();
                    }

                    @Override
                    public void onCancel() {
                        permissionCallback.onDenied();
                        finish();
                    }
                });
                weatherRequestPermissionDialog.show();
            }
        } else {
            // No denial in the last 24 hours: go straight to the statement and system prompt.
            requestPermission();
        }
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts only after a trip to the settings page; on the first onResume the flag is still
        // false.
        if (isLaunchSettingPage) {
            if (PermissionUtils.isGranted(permission)) {
                permissionCallback.onGranted();
                finish();
            } else {
                permissionCallback.onDenied();
                finish();
            }
        }
    }

    public interface LocationPermissionCallback {
        void onGranted();

        void onDenied();
    }
}
