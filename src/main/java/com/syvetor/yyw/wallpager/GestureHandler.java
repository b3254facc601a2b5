package com.syvetor.yyw.wallpager;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.manger.AppLaunchManager;
import com.syvetor.yyw.manger.AutoPullUpManager;
import com.syvetor.yyw.manger.ModeState;
import com.syvetor.wallpaper.report.ActivityFloatTracker;
import com.syvetor.wallpaper.report.AppUsageReporter;
import com.syvetor.wallpaper.report.PopReporter;
import com.syvetor.yyw.utils.StartupNavigator;

class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    final RedPocketOverlay overlay;
    float pendingTouchX;
    float pendingTouchY;

    Runnable launchTask = new LaunchCheckTask(this);

    GestureHandler(RedPocketOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onContextClick(@NonNull MotionEvent motionEvent) {
        return super.onContextClick(motionEvent);
    }

    @Override
    public boolean onDoubleTap(@NonNull MotionEvent motionEvent) {
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public boolean onDoubleTapEvent(@NonNull MotionEvent motionEvent) {
        return super.onDoubleTapEvent(motionEvent);
    }

    @Override
    public boolean onDown(@NonNull MotionEvent motionEvent) {
        float touchX = motionEvent.getX();
        float touchY = motionEvent.getY();

        if (overlay.ballView != null && overlay.ballVisible) {
            boolean red = overlay.ballView.getProgress() <= touchX &&
                touchX <= overlay.ballView.getProgress() + overlay.ballView.getBallSize() &&
                overlay.ballView.getCurrentProgress() <= touchY &&
                touchY <= overlay.ballView.getCurrentProgress() + overlay.ballView.getContainerSize();
            overlay.touchingBall = red;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + overlay.touchingBall;

        return super.onDown(motionEvent);
    }

    @Override
    public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(@NonNull MotionEvent e) {
        super.onLongPress(e);
        overlay.longPressed = true;

        float currentX = e.getX();
        float currentY = e.getY();
        overlay.touchX = currentX;
        overlay.touchY = currentY;

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentX
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentY;

        ConfigManager.getInstance().checkUninstallItem(new TouchPointCallback(this, currentX, currentY));

        AppUsageReporter.reportLongPress(currentX, currentY);
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        float currentX = e1.getX();
        float currentY = e1.getY();

        // Dragging the ball moves it along with the finger.
        if (overlay.touchingBall && overlay.ballView != null) {
            overlay.lastScrollX = e2.getX();
            overlay.lastScrollY = e2.getY();
            boolean moved = Math.abs(distanceX) > 1.0f || Math.abs(distanceY) > 1.0f;
            if (moved) {
                overlay.ballView.setProgress(overlay.ballView.getProgress() - (int) distanceX);
                overlay.ballView.setCurrentProgress(overlay.ballView.getCurrentProgress() - (int) distanceY);
            }
        }

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(@NonNull MotionEvent motionEvent) {
        super.onShowPress(motionEvent);
    }

    @Override
    public boolean onSingleTapConfirmed(@NonNull MotionEvent motionEvent) {
        float touchX = motionEvent.getX();
        float touchY = motionEvent.getY();

        if (overlay.withdrawView != null && overlay.withdrawView.containsTouch(touchX, touchY)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ActivityFloatTracker.reportOpenAppFloating(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            AppCacheStore.setLastPullUpTime(System.currentTimeMillis());
            AutoPullUpManager.Companion.getInstance().cancelPullUpRunnable();
            WallpaperManager2.getInstance().requestCallback(() -> {
                AutoPullUpManager.Companion.getInstance().rescheduleDialogCheck();
                return null;
            });
        } else if ((AutoPullUpManager.Companion.getPullUpState() == AutoPullUpManager.PULL_UP_ALL || AutoPullUpManager.Companion.getPullUpState() == 2) &&
            AutoPullUpManager.Companion.getInstance().canPullUp()) {
            ActivityFloatTracker.reportOpenAppFloating(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            String k0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String v0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (AutoPullUpManager.Companion.getInstance().isNotShownToday()) {
                AppCacheStore.setLastPullUpTime(System.currentTimeMillis());
                AutoPullUpManager.Companion.getInstance().cancelPullUpRunnable();
                WallpaperManager2.getInstance().requestCallback(() -> {
                    AutoPullUpManager.Companion.getInstance().rescheduleDialogCheck();
                    return null;
                });
            } else {
                AutoPullUpManager.Companion.getInstance().rescheduleDialogCheck();
            }
        } else if (overlay.ballView != null && overlay.ballVisible &&
            overlay.ballView.getProgress() <= touchX &&
            touchX <= overlay.ballView.getProgress() + overlay.ballView.getBallSize() &&
            overlay.ballView.getCurrentProgress() <= touchY &&
            touchY <= overlay.ballView.getCurrentProgress() + overlay.ballView.getContainerSize()) {
            ThreadHelper.removeFromMain(launchTask);
            StartupNavigator.instance.checkAppStateAndStart();
        } else if (overlay.redPocketView != null && overlay.redPocketView.isTouchInArea(touchX, touchY)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            ThreadHelper.removeFromMain(launchTask);
            PopReporter.reportPopResume(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            ConfigManager.getInstance().checkVivoPullUpFreq(new ClickFallbackCallback(this));
        } else if (overlay.caiMiView != null && overlay.caiMiView.containsPoint(touchX, touchY)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            StartupNavigator.instance.navigateToRoute(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            if (!WallpaperManager2.getInstance().isRefreshing() && !ModeState.INSTANCE.isEnabled()) {
                ConfigManager.getInstance().checkUninstallItem(new DelayedTouchCallback(this, touchX, touchY));
            }
        }

        ModeState.INSTANCE.setEnabled(false);

        return super.onSingleTapConfirmed(motionEvent);
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
        overlay.touchingBall = false;
        AppLaunchManager.getInstance().resetPendingTime();
        return super.onSingleTapUp(motionEvent);
    }
}
