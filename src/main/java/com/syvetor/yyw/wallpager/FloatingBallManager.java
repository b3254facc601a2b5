package com.syvetor.yyw.wallpager;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.wallpaper.report.PopReporter;
import com.syvetor.yyw.utils.StartupNavigator;
import com.syvetor.yyw.view.StepUnlockRedPocketView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class FloatingBallManager implements VisibilityListener, ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator tickAnimator;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (ScreenUtils.isScreenLock()) {
            return;
        }

        PowerManager powerManager = (PowerManager) AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 屏幕不可交互时不刷新小球
        if (powerManager == null || !powerManager.isInteractive()) {
            return;
        }

        ballView.postInvalidate();
    }

    private View clickMask;
    private WindowManager.LayoutParams maskLayoutParams;

    // 小球
    private final BallView ballView;
    // 小球布局参数
    private final WindowManager.LayoutParams ballLayoutParams;

    // 获取 WindowManager
    private final WindowManager windowManager;

    // 手势检测 各种手势
    private final GestureDetector gestureDetector;
    // 保证初始化操作只执行一次
    private volatile AtomicBoolean initialized = new AtomicBoolean();
    private StepUnlockRedPocketView redPocketView;
    private boolean visible;
    private boolean ballAdded;
    private final FrameLayout placeholderView;
    private WindowManager.LayoutParams redPocketLayoutParams;

    public FloatingBallManager(int width, int height) {
        ballView = new BallView(AppContext.getContext(), 0, 0);
        placeholderView = new FrameLayout(AppContext.getContext());
        //获取 WindowManager
        windowManager = (WindowManager) AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 设置LayoutParam
        ballLayoutParams = new WindowManager.LayoutParams();

        //设置总是出现在应用程序窗口之上
        //noinspection deprecation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ballLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            ballLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置图片格式，效果为背景透明
        ballLayoutParams.format = PixelFormat.RGBA_8888;
        //以左上角为坐标原点
        ballLayoutParams.gravity = Gravity.TOP | Gravity.START;
        //设置悬浮窗的长得宽
        ballLayoutParams.width = ballView.getBallSize();
        ballLayoutParams.height = ballView.getContainerSize();
        // 设置默认处于最右侧
        ballLayoutParams.x = width - ballView.getBallSize();
        ballLayoutParams.y = height / 2 - ballView.getContainerSize() / 2;

        ballLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // 创建一个手势管理器
        gestureDetector = new GestureDetector(AppContext.getContext(), new GestureDetector.SimpleOnGestureListener() {
            // 按下时小球的窗口坐标
            private int downX;
            private int downY;

            @Override
            public boolean onContextClick(MotionEvent e) {
                return super.onContextClick(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                downX = ballLayoutParams.x;
                downY = ballLayoutParams.y;
                return super.onDown(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // 整个发生拖动的距离，通过移动后的坐标点减去按下时的坐标点，获取移动的距离
                final float downX = e1.getRawX();
                final float downY = e1.getRawY();

                // 移动时手指的屏幕坐标点
                final float moveX = e2.getRawX();
                final float moveY = e2.getRawY();

                // 视图坐标原点在左上角，更新小球的坐标即可
                ballLayoutParams.x = this.downX + (int) (moveX - downX);
                ballLayoutParams.y = this.downY + (int) (moveY - downY);

                // 把移动的指令交给WindowsManager
                windowManager.updateViewLayout(ballView, ballLayoutParams);

                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                StartupNavigator.instance.checkAppStateAndStart();
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }
        });
    }

    private ViewGroup.LayoutParams createRedPocketParams() {
        if (redPocketLayoutParams == null) {
            redPocketLayoutParams = new WindowManager.LayoutParams();
            //noinspection deprecation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                redPocketLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                //设置总是出现在应用程序窗口之上
                redPocketLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            redPocketLayoutParams.format = PixelFormat.RGBA_8888;
            redPocketLayoutParams.gravity = Gravity.TOP | Gravity.START;
            redPocketLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            redPocketLayoutParams.width = ScreenUtils.getScreenWidth();
            redPocketLayoutParams.height = ScreenUtils.getScreenHeight();
            redPocketLayoutParams.x = 0;
            redPocketLayoutParams.y = 0;
        }

        return redPocketLayoutParams;
    }

    private void pauseAnimator() {
        if (tickAnimator != null) {
            tickAnimator.pause();
        }
    }

    private void addClickMask() {
        if (windowManager == null) {
            return;
        }

        if (!Settings.canDrawOverlays(AppContext.getContext())) {
            return;
        }

        try {
            if (clickMask == null) {
                clickMask = new View(AppContext.getContext());
                clickMask.setBackgroundColor(0);
                if (ConfigManager.getInstance().hasNotFirstDayPullUpItem()) {
                    clickMask.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartupNavigator.instance.navigateIfNeeded();

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }

            if (maskLayoutParams == null) {
                maskLayoutParams = new WindowManager.LayoutParams();
                //noinspection deprecation
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    maskLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    //设置总是出现在应用程序窗口之上
                    maskLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                //设置图片格式，效果为背景透明
                maskLayoutParams.format = PixelFormat.RGBA_8888;
                //以左上角为坐标原点
                maskLayoutParams.gravity = Gravity.TOP | Gravity.START;
                //设置不获取焦点
                maskLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                //设置悬浮窗的长得宽
                maskLayoutParams.width = 1;
                maskLayoutParams.height = 1;
                maskLayoutParams.x = 0;
                maskLayoutParams.y = 0;
            }

            windowManager.addView(clickMask, maskLayoutParams);
            clickMaskAdded = true;
        } catch (Exception ignore) {
        }
    }

    private boolean clickMaskAdded;

    private void removeRedPocketView() {
        if (redPocketView != null) {
            windowManager.removeView(redPocketView);
            redPocketView = null;
        }
    }

    private void startAnimator() {
        if (tickAnimator == null) {
            tickAnimator = ValueAnimator.ofInt(0, 1);
            tickAnimator.setRepeatCount(ValueAnimator.INFINITE);
            tickAnimator.addUpdateListener(this);
            tickAnimator.start();
        } else {
            tickAnimator.resume();
        }
    }

    public void showRedPocket() {
        // 特殊：检查悬浮窗权限
        if (!Settings.canDrawOverlays(AppContext.getContext())) {
            return;
        }
        try {
            if (redPocketView != null) {
                windowManager.removeView(redPocketView);
                redPocketView = null;
            }
            redPocketView = new StepUnlockRedPocketView(AppContext.getContext());
            redPocketView.setCloseCallback(this::removeRedPocketView);
            windowManager.addView(redPocketView, createRedPocketParams());
            PopReporter.reportPopCreate(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
    }

    public void observeBallEnabled() {
        ConfigManager.getInstance().checkOverlayBallItem(new Callback<Boolean>() {
            @Override
            public void accept(Boolean ability) {
                // 特殊：检查悬浮窗权限
                if (!Settings.canDrawOverlays(AppContext.getContext())) {
                    return;
                }

                try {
                    if (ability) {
                        ballView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
                        startAnimator();
                        if (!ClickLimitGuard.Companion.getInstance().isClickLimited()) {
                            windowManager.addView(ballView, ballLayoutParams);
                            ballAdded = true;
                        } else {
                            pauseAnimator();
                        }

                        WallpaperManager2.getInstance().setNeedAutoRefresh(false);

                        WallpaperManager2.getInstance().updateWallpaper(false, false);
                    } else {
                        // 不显示小球时添加一个空的占位视图
                        windowManager.addView(placeholderView, ballLayoutParams);
                    }
                } catch (Exception ignore) {
                }

            }
        });
    }

    public void setBallVisible(boolean visible) {
        if (ballAdded) {
            // 特殊：检查悬浮窗权限
            if (!Settings.canDrawOverlays(AppContext.getContext())) {
                return;
            }

            try {
                if (visible) {
                    windowManager.addView(ballView, ballLayoutParams);
                    startAnimator();
                } else {
                    windowManager.removeView(ballView);
                    pauseAnimator();
                }
            } catch (Exception ignore) {
            }
        } else if (visible) {
            observeBallEnabled();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!initialized.get()) {
            observeBallEnabled();
            addClickMask();
            initialized.set(true);

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public boolean performMaskClick() {
        // 特殊：检查悬浮窗权限
        if (!Settings.canDrawOverlays(AppContext.getContext())) {
            return false;
        }

        if (clickMaskAdded && clickMask != null) {
            clickMask.performClick();
            return true;
        }
        return false;
    }

}
