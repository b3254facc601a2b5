/*
 * Gates a caller's work on storage and, on some devices, phone-state permissions, using a
 * full-screen activity that has no close animation. checkPermission hands the caller's callback to
 * the activity through a static field and starts it from the application context. onCreate calls
 * onStart, then ends early with onDenied if a denial was saved in the last 24 hours, or with
 * onGranted if every permission is already held. Otherwise it shows an explanatory layout and asks
 * for the permissions, reporting the outcome to statistics and saving a timestamp on denial.
 * finish clears the static callback on every exit.
 */
package com.syvetor.step.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.statistics.PermissionStatistics;
import com.syvetor.basis.utils.AppConfig;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.step.R;
import com.syvetor.step.utils.FeatureFlags;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

public class MustCheckPermissionActivity extends BaseFullScreenActivity {
    private String[] permission;

    /**
     * Static so the activity, started only by an intent, can reach the caller's callback. Each
     * checkPermission overwrites it, so a second call before the first activity finishes replaces
     * the earlier callback.
     */
    public static PermissionCallback permissionCallback;

    /**
     * The posting Handler is bound to the calling thread's Looper, so callers must be on a thread
     * that has one. The callback is stored only when the posted task runs, just before the launch.
     * FLAG_ACTIVITY_NEW_TASK is needed because the launch uses the application context rather than
     * an activity.
     */
    public static void checkPermission(PermissionCallback callback) {
        Handler handler = new Handler();
        handler.post(() -> {
            permissionCallback = callback;
            Context context = AppContext.getContext();
            Intent intent = new Intent(context, MustCheckPermissionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    // True if the user denied the request within the last 24 hours
    private static boolean hasDenied() {
        // Defaults to 0 when nothing is saved, so a fresh install counts as not denied. The window
        // is 24*3600*1000 = 86,400,000 ms, which fits in an int; a denial saved at time T blocks
        // new requests until T+86,400,000.
        long time = PrefsHelper.getInstance(AppContext.getContext()).getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - time < 24 * 3600 * 1000;
    }

    private static void saveDenied() {
        PrefsHelper prefsHelper = PrefsHelper.getInstance(AppContext.getContext());
        // Writes the current time under the key that hasDenied reads, which opens the 24-hour
        // window.
        prefsHelper.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefsHelper.apply();
    }

    private static boolean isNotNeedImeiPermission() {
        // On Android 10 (Q) and above, or when config disables IMEI, phone state is neither
        // requested nor reported, and its explanation line is hidden.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || AppConfig.getInstance().isImeiDisabled();
    }

    @Override
    public void finish() {
        // Every exit from onCreate and from the request callback goes through here, so nulling the
        // callback stops it from being reached after this activity ends.
        // overridePendingTransition(0, 0) after super.finish removes the closing animation.
        setResult(RESULT_OK, null);
        permissionCallback = null;
        super.finish();
        overridePendingTransition(0, 0);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fires before any check, so onStart also precedes the early denied and granted exits.
        if (permissionCallback != null) {
            permissionCallback.onStart();
        }

        if (hasDenied()) {
            if (permissionCallback != null) {
                permissionCallback.onDenied();
            }
            finish();
            return;
        }

        // This array is kept in the field because the posted request below reads it.
        if (isNotNeedImeiPermission()) {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permission = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // When everything is already held, success is reported and the activity closes before any
        // layout is set.
        if (PermissionUtils.isGranted(permission)) {
            if (!isNotNeedImeiPermission()) {
                PermissionStatistics.reportPhoneStatePermission(true);
            }
            PermissionStatistics.reportStoragePermission(true);
            if (permissionCallback != null) {
                permissionCallback.onGranted();
            }
            finish();
            return;
        }

        setContentView(R.layout.step_permission_statement);

        TextView storageTextView = findViewById(R.id.permission_storage);
        SpannableString sb = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Bolds the first five characters; the decrypted text must be at least five characters
        // long or setSpan throws.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        storageTextView.setText(sb);

        TextView phoneStateTextView = findViewById(R.id.permission_phonestate);
        sb = new SpannableString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Same pattern with the first eight characters bolded.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        phoneStateTextView.setText(sb);

        if (isNotNeedImeiPermission()) {
            phoneStateTextView.setVisibility(View.GONE);
        }

        // Posted so the request starts after onCreate returns and the statement layout is in
        // place.
        Handler handler = new Handler();
        handler.post(() -> {
            PermissionUtils
                    .permission(permission)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> grantedList) {
                            if (!isNotNeedImeiPermission()) {
                                PermissionStatistics.reportPhoneStatePermission(true);
                            }
                            PermissionStatistics.reportStoragePermission(true);
                            if (permissionCallback != null) {
                                permissionCallback.onGranted();
                            }
                            finish();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForeverList, @NonNull List<String> deniedList) {
                            // The timestamp is saved before the callback runs, so a caller that
                            // retries from onDenied is refused by hasDenied.
                            saveDenied();
                            if (!isNotNeedImeiPermission()) {
                                PermissionStatistics.reportPhoneStatePermission(false);
                            }
                            PermissionStatistics.reportStoragePermission(false);
                            if (permissionCallback != null) {
                                permissionCallback.onDenied();
                            }
                            finish();
                        }
                    })
                    .request();

            // Runs right after the request is issued, before any result arrives.
            FeatureFlags.INSTANCE.setTestMode(true);
        });
    }

    /**
     * Each path through onCreate that finishes calls onStart first and then one of onGranted or
     * onDenied.
     */
    public interface PermissionCallback {
        void onStart();

        void onGranted();

        void onDenied();
    }

}
