/*
 * Runs as an invisible trampoline activity for the overlay permission. checkPermission stores a
 * static callback and starts this activity from the application context. onCreate opens a system
 * settings screen for this package with startActivityForResult. When that screen returns, the
 * activity finishes and checks overlay permission directly. It then calls the callback once and
 * clears it.
 */
package com.syvetor.yyw.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.report.SplashScreenReporter;

public class CanDrawOverlaysPermissionActivity extends BaseActivity {
    /**
     * The request code is derived from the class hash so that onActivityResult can tell its own
     * result apart.
     */
    private static final int CAN_DRAW_OVERLAYS_REQUEST_CODE = CanDrawOverlaysPermissionActivity.class.hashCode();

    /**
     * Static so the callback set in the static launcher reaches the activity instance; a second
     * checkPermission before a result arrives replaces the first callback.
     */
    private static PermissionResultCallback permissionCallback;

    public static void checkPermission(PermissionResultCallback permissionCallback) {
        CanDrawOverlaysPermissionActivity.permissionCallback = permissionCallback;

        Context context = AppContext.getContext();
        Intent intent = new Intent(context, CanDrawOverlaysPermissionActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation so the trampoline closes without a visible transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; Settings.canDrawOverlays decides granted or denied, and the
        // callback is cleared so it fires at most once.
        if (requestCode == CAN_DRAW_OVERLAYS_REQUEST_CODE) {
            finish();
            if (permissionCallback != null) {
                if (Settings.canDrawOverlays(AppContext.getContext())) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied();
                }
            }
            permissionCallback = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the next app screen as coming back from a system permission page.
        SplashScreenReporter.setFromSystemPermissionPage(true);

        //授权控制界面
        startActivityForResult(new Intent(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}),
                Uri.parse(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + AppContext.getContext().getPackageName())), CAN_DRAW_OVERLAYS_REQUEST_CODE);
    }

    public interface PermissionResultCallback{

        void onGranted();

        void onDenied();

    }
}
