/*
 * Keeps one overlay renderer and one floating ball manager per process, and passes a surface
 * view's draw, touch and visibility events to both. init stores the surface view and screen size
 * and builds the renderer. It builds the ball only when overlay drawing is permitted, and sets
 * needAutoRefresh when it is not. Many public methods call the renderer and then redrawSurface, so
 * the surface paints a new frame. The two config-refresh methods ask ConfigManager asynchronously,
 * then set ball visibility from the click limit and the pull-up state.
 */
package com.syvetor.yyw.wallpager;

import android.graphics.Canvas;
import android.provider.Settings;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.manger.AutoPullUpManager;
import com.syvetor.yyw.utils.OverlayPermissionChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WallpaperManager2 implements VisibilityListener {

    /**
     * Holder idiom: class initialization creates INSTANCE on the first getInstance call, and it
     * happens once even if the first calls are concurrent.
     */
    private static class SingletonHolder {
        private static final WallpaperManager2 INSTANCE = new WallpaperManager2();
    }

    private RedPocketOverlay wallpaperRenderer;
    private SurfaceView1 surfaceView;
    private FloatingBallManager wallpaperBall;
    private int screenHeight;
    private int screenWidth;
    /**
     * Only stored and read through setRefreshing and isRefreshing; nothing in this class acts on
     * it.
     */
    private boolean refreshing = false;
    /**
     * init sets this to true when overlay permission is missing and to false when it is granted.
     */
    private boolean needAutoRefresh;

    public static WallpaperManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WallpaperManager2() {
    }

    /**
     * Only called from the task that draw posts after it saw a non-null ball; the field is never
     * set back to null here.
     */
    private void drawBall(Canvas c) {
        wallpaperBall.draw(c);
    }

    /**
     * 初始化ball
     */
    private void initBall() {
        // The first call sizes the ball from ScreenUtils rather than from the size given to init,
        // and starts observing its enabled state. Later calls only re-apply config visibility.
        if (wallpaperBall == null) {
            wallpaperBall = new FloatingBallManager(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight());
            wallpaperBall.observeBallEnabled();
        } else {
            refreshFromConfig();
        }
    }

    /**
     * Uses the size stored by init; both values are still 0 if init has not run.
     */
    private void createBallIfNeeded() {
        if (wallpaperBall == null) {
            wallpaperBall = new FloatingBallManager(screenWidth, screenHeight);
        }
    }


    public void requestCallback(Function0<Unit> callback) {
        // Without a renderer the callback is dropped and never invoked.
        if (wallpaperRenderer != null)
            wallpaperRenderer.showWithdraw(callback);
    }


    public void init(SurfaceView1 moreWallpaperSurfaceView, int screenWidth, int screenHeight) {
        // The fields are set first because the ball, the renderer and later redraws all read them.
        this.surfaceView = moreWallpaperSurfaceView;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        if (Settings.canDrawOverlays(AppContext.getContext())) {
            needAutoRefresh = false;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + Settings.canDrawOverlays(AppContext.getContext());
            if (wallpaperBall == null) {
                wallpaperBall = new FloatingBallManager(screenWidth, screenHeight);
            }

            if (wallpaperRenderer == null) {
                // The renderer's callback redraws only while basic permissions are held.
                wallpaperRenderer = new RedPocketOverlay(screenWidth, screenHeight, false, true, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (OverlayPermissionChecker.INSTANCE.hasBasicPermissions()) {
                            redrawSurface();
                        }
                    }
                });
            } else {
                // needAutoRefresh was just set to false, so this call releases the surface view
                // before redrawing.
                updateWallpaper(false, needAutoRefresh);
            }
        } else {
            // A renderer built here keeps these flags. A later init with permission takes the
            // updateWallpaper branch instead of rebuilding it.
            if (wallpaperRenderer == null) {
                wallpaperRenderer = new RedPocketOverlay(screenWidth, screenHeight, true, true, null);
            }
            needAutoRefresh = true;
        }
    }

    /**
     * Clears the red pocket and then repaints, so the cleared state becomes visible.
     */
    public void stopWallpaper() {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.clearRedPocket();
            redrawSurface();
        }
    }

    /**
     * 更新配置信息
     */
    public void reloadConfig() {
        // Each call starts its own async config check; the order in which their callbacks run is
        // not fixed.
        refreshRendererFromConfig();
        refreshFromConfig();
    }

    public boolean isRunning() {
        return wallpaperRenderer != null && wallpaperRenderer.isRedPocketOpened();
    }

    public FloatingBallManager getWallpaperBall() {
        return wallpaperBall;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.onVisibilityChanged(visibility);
        }
        if (wallpaperBall != null) {
            wallpaperBall.onVisibilityChanged(visibility);
        }
    }

    /**
     * Does nothing until init has supplied a surface view.
     */
    public void redrawSurface() {
        if (surfaceView != null) {
            surfaceView.drawWallpaperFrame();
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Reports whether the renderer has a red pocket; the ball manager is not consulted.
     */
    public boolean isBallShowing() {
        if (wallpaperRenderer != null) {
            return wallpaperRenderer.hasRedPocket();
        }
        return false;
    }

    public void setWallpaperShown(final boolean withdrawWallpaperShown) {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.setWithdrawVisible(withdrawWallpaperShown);
            // The redraw is posted to the main thread, so this method can be called from any
            // thread.
            ThreadHelper.postAlwaysToMain(() -> redrawSurface());
        }

    }

    public void resumeSurface() {
        if (surfaceView != null) {
            surfaceView.refreshBackground();
        }
    }

    /**
     * Only reports whether the renderer is ready; nothing is started here.
     */
    public boolean tryStart() {
        if (wallpaperRenderer != null) {
            return wallpaperRenderer.isRedPocketReady();
        }
        return false;
    }

    public void resetRenderer() {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.ensureCaiMiView();
            redrawSurface();
        }
    }

    /**
     * Collects the red pocket and then repaints so the frame reflects it.
     */
    public void pauseRender() {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.collectRedPocket();
            redrawSurface();
        }
    }

    public void updateBallFrame() {
        // Needs both WeChat installed and overlay permission; otherwise the ball is left
        // unchanged.
        if (WallpaperPermissionChecker.INSTANCE.isWeChatInstalled() && Settings.canDrawOverlays(AppContext.getContext())) {
            if (wallpaperBall != null) {
                wallpaperBall.showRedPocket();
            }
        }
    }

    /**
     * With needAutoRefresh false, for example updateWallpaper(true, false), the surface view is
     * released and then redrawn. With true, only the redraw happens.
     */
    public void updateWallpaper(boolean ballVisible, boolean needAutoRefresh) {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.updateBall(ballVisible);
            if (!needAutoRefresh) {
                if (surfaceView != null) {
                    surfaceView.release();
                }
            }
            redrawSurface();
        }
    }

    @Override
    public void draw(Canvas c) {
        // The renderer draws on the caller's thread, while ball drawing goes through
        // ThreadUtils.runOnUiThread.
        if (wallpaperRenderer != null) {
            wallpaperRenderer.draw(c);
        }
        if (wallpaperBall != null) {
            ThreadUtils.runOnUiThread(() -> drawBall(c));
        } else {
            // Lazily creates a missing ball once permission exists, so a later frame can draw it.
            if (Settings.canDrawOverlays(AppContext.getContext())) {
                ThreadUtils.runOnUiThread(()-> createBallIfNeeded());
            }
        }
    }

    public void prepareSurface() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(surfaceView == null).toString();
        // Does nothing without a surface view. Otherwise it creates the ball if permitted and
        // missing, then resumes the view.
        if (surfaceView != null) {
            if (Settings.canDrawOverlays(AppContext.getContext()) && wallpaperBall == null) {
                wallpaperBall = new FloatingBallManager(screenWidth, screenHeight);
            }
            surfaceView.resume();
        }
    }

    public void drawWallpaper(Canvas canvas) {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.draw(canvas);
        }
    }

    public void postInitBall() {
        // Without overlay permission the ball is neither created nor refreshed.
        if (Settings.canDrawOverlays(AppContext.getContext())) {
            ThreadUtils.runOnUiThread(() -> initBall());
        }
    }

    public void refreshFromConfig() {
        ConfigManager.getInstance().checkVivoPullUpFreq(new Callback<Boolean>() {
            @Override
            public void accept(Boolean success) {
                // The ternary binds after &&, so showRefresh is false only when the check
                // succeeded and clicks are limited. For example, success=true with limited=true
                // hides the ball, while success=false gives true.
                boolean showRefresh = success && ClickLimitGuard.Companion.getInstance().isClickLimited() ? false : true;
                // The callback can arrive before any ball exists, so it re-checks.
                if (wallpaperBall ==null){
                    return;
                }
                if (!showRefresh) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{});
                    wallpaperBall.setBallVisible(false);

                } else {
                    //设置球的状态
                    boolean isViviSkipped = AutoPullUpManager.Companion.getPullUpState() == AutoPullUpManager.PULL_UP_OFF;
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logMessage = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + isViviSkipped;
                    wallpaperBall.setBallVisible(isViviSkipped);
                }
            }
        });

    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isAnimating() {
        if (wallpaperRenderer != null) {
            return wallpaperRenderer.isRedPocketBusy();
        }
        return false;
    }

    public void refreshRendererFromConfig() {
        ConfigManager.getInstance().checkVivoPullUpFreq(new Callback<Boolean>() {
            @Override
            public void accept(Boolean success) {
                // Same rule as refreshFromConfig, but it sets the renderer's ball and repaints
                // only when a renderer exists.
                boolean showRefresh = success && ClickLimitGuard.Companion.getInstance().isClickLimited() ? false : true;
                if (wallpaperRenderer != null) {
                    if (!showRefresh) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        wallpaperRenderer.setBallVisible(false);
                    } else {
                        //设置球的状态
                        boolean isViviSkipped = AutoPullUpManager.Companion.getPullUpState() == AutoPullUpManager.PULL_UP_OFF;
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String logMessage = StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}) + isViviSkipped;
                        wallpaperRenderer.setBallVisible(isViviSkipped);
                    }
                    redrawSurface();
                }
            }
        });


    }

    /**
     * Resets without repainting, unlike stopWallpaper and pauseRender.
     */
    public void clearRenderer() {
        if (wallpaperRenderer != null) {
            wallpaperRenderer.resetRedPocket();
        }
    }

    public void showRedPocket(String redPocketNum) {
        if (wallpaperRenderer != null) {
            // The string goes to the renderer unchanged and is followed by a repaint.
            wallpaperRenderer.showCaiMiNumber(redPocketNum);
            redrawSurface();
        }
    }

    public boolean isNeedAutoRefresh() {
        return needAutoRefresh;
    }

    public void setNeedAutoRefresh(boolean needAutoRefresh) {
        this.needAutoRefresh = needAutoRefresh;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Every event goes to the renderer first and then to the ball; neither call can stop the
        // other from receiving it.
        if (wallpaperRenderer != null) {
            wallpaperRenderer.onTouchEvent(event);
        }
        if (wallpaperBall != null ) {
            wallpaperBall.onTouchEvent(event);
        }
    }

}
