/*
 * Sends the user to the system live-wallpaper picker from an activity with no close animation and
 * reports whether the app's wallpaper service ended up active. checkPermission stores the callback
 * statically and starts the activity, and onCreate opens the picker with a private request code.
 * onActivityResult finishes, calls onGranted or onDenied, and clears the callback.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.wallpager.WallpaperSupport;

public class WallPagerReviewCheckPermissionActivity extends BaseFullScreenActivity {
    private static ResultCallback permissionCallback;
    /**
     * Derived from the class hash so onActivityResult can tell the picker's result from any other.
     */
    private final static int SET_LIVE_WALLPAPER_REQUEST_CODE = WallPagerReviewCheckPermissionActivity.class.hashCode();

    public interface ResultCallback {
        void onGranted();

        void onDenied();
    }

    public static void checkPermission(ResultCallback callback) {
        permissionCallback = callback;
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, WallPagerReviewCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; whether the wallpaper service is running decides the outcome.
        if (requestCode == SET_LIVE_WALLPAPER_REQUEST_CODE) {
            finish();
            // The activity finishes even when no callback is waiting.
            if (permissionCallback == null) return;
            if (WallpaperSupport.INSTANCE.isWallpaperServiceActive(AppContext.getContext())) {
                permissionCallback.onGranted();
            } else {
                permissionCallback.onDenied();
            }
            // Cleared so a later result cannot call the same callback again.
            permissionCallback = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperSupport.INSTANCE.startWallpaperActivity(this, SET_LIVE_WALLPAPER_REQUEST_CODE);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }
}
