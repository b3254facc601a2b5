/*
 * Runs as an invisible trampoline activity for the live-wallpaper permission flow. checkPermission
 * stores a storage flag and a callback in static fields and starts the activity. onCreate hands
 * the request to WallpaperPermissionChecker, passing one lambda that forwards onCancel and one
 * that forwards onStart. The onStart lambda can also ask for storage permission and schedule a
 * delayed ad call. When the result comes back, the callback receives onResultReceived and then
 * granted or denied. All of this state is static and shared through a main-looper handler that
 * finish clears.
 */
package com.syvetor.yyw.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.manger.YYWStartFlowManager;
import com.syvetor.wallpaper.report.ActivityEventReporter;
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker;

public class WallPagerCheckPermissionActivity extends BaseActivity {
    /**
     * The request code is derived from the class hash and matched in onActivityResult.
     */
    private static final int SET_LIVE_WALLPAPER_REQUEST_CODE = WallPagerCheckPermissionActivity.class.hashCode();
    /**
     * Static so the launcher and the activity share it; it is cleared once a result has been
     * delivered.
     */
    private static WallpaperPermissionCallback permissionCallback;
    private static final int STORAGE_REQUEST_CODE_PERMISSION = 2;
    private static boolean needStoragePermission = false;
    private final static long START_ACTIVITY_MAX_TIME = 1000 * 5;
    /**
     * A static handler on the main looper; finish removes everything pending on it, including the
     * delayed ad call.
     */
    private static Handler mainHandle = new Handler(Looper.getMainLooper());

    private static Runnable startActivityFailRunnable = null;

    /**
     * Stores the storage flag and the callback before starting the activity, because onCreate
     * reads both.
     */
    public static void checkPermission(boolean needStoragePermission, WallpaperPermissionCallback permissionCallback) {
        WallPagerCheckPermissionActivity.needStoragePermission = needStoragePermission;
        WallPagerCheckPermissionActivity.permissionCallback = permissionCallback;

        Context context = AppContext.getContext();
        Intent intent = new Intent(context, WallPagerCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    private void startDragBackShowADelay() {
        // Does nothing unless SplashConfig has a timeout; for example, a 3000 ms timeout calls
        // showADForDragBack 3 seconds after the request starts, unless finish runs first.
        if (SplashConfig.getInstance().hasTimeout()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String reportTip = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) +
                    (SplashConfig.getInstance().getTimeoutMs() / 1000) +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            mainHandle.postDelayed(() -> YYWStartFlowManager.Companion.getInstance().showADForDragBack(), SplashConfig.getInstance().getTimeoutMs());
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // The null token removes every callback and message on the shared handler, not just this
        // instance's.
        mainHandle.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_LIVE_WALLPAPER_REQUEST_CODE) {
            // Marks the wallpaper settings screen as no longer showing before the callbacks run.
            YYWStartFlowManager.Companion.getInstance().setWallpaperSettingShowing(false);
            if (permissionCallback != null) {
                // onResultReceived fires before finish, while granted or denied fires after it.
                permissionCallback.onResultReceived();
            }
            finish();
            if (permissionCallback != null) {

                // Grant is decided by WallpaperPermissionChecker at return time, not by
                // resultCode.
                if (WallpaperPermissionChecker.INSTANCE.hasPermissionGranted(AppContext.getContext())) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied();
                }
                permissionCallback = null;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startActivityFailRunnable != null) {
            mainHandle.removeCallbacksAndMessages(startActivityFailRunnable);
            startActivityFailRunnable = null;
        }

        // The first lambda reports cancel; the second reports start, may queue the storage
        // request, and then starts the ad delay.
        WallpaperPermissionChecker.INSTANCE.requestOverlayPermission(this, SET_LIVE_WALLPAPER_REQUEST_CODE, () -> {
            if (permissionCallback != null) {
                permissionCallback.onCancel();
            }
        }, () -> {
            if (permissionCallback != null) {
                permissionCallback.onStart();
            }
            if (needStoragePermission) {
                //延迟请求存储权限
                ThreadHelper.postToMainDelayed(() -> {
                    ActivityEventReporter.reportPopupShow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    ActivityCompat.requestPermissions(WallPagerCheckPermissionActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE_PERMISSION);
                }, 200);
            }
            startDragBackShowADelay();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled; an empty grantResults array falls to the denied
        // branch. Either branch only reports the button click.
        if (requestCode == STORAGE_REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityEventReporter.reportPopupButtonClick(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                ActivityEventReporter.reportPopupButtonClick(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume while a callback is set, including the first one after onCreate
        // and the return from settings.
        if (permissionCallback != null) {
            permissionCallback.onResumed();
        }
    }

    public interface WallpaperPermissionCallback {

        void onGranted();

        void onStart();

        void onCancel();

        void onDenied();

        void onResultReceived();

        void onResumed();

    }
}
