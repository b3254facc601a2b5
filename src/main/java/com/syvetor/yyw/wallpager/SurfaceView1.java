/*
 * Paints a wallpaper preview onto a surface, either as a static composite or as an animated stack
 * of background, bottom image, effect and Lottie layers. When the surface is created with no
 * preview callback, or with one that reports ready, a RefreshThread is started and startRendering
 * runs on it: it loads the effect renderer and Lottie, draws once, then starts the thread's
 * refresh animator. Each animator tick goes through onFrameUpdate to frameUpdateRunnable on the UI
 * thread, which advances Lottie and the effect by the elapsed milliseconds and posts drawAllLayers
 * back to the refresh thread. When the callback reports not ready, resume hands drawing to
 * WallpaperManager2 instead. All drawing methods and surfaceDestroyed synchronize on this view, so
 * a frame never overlaps teardown.
 */
package com.syvetor.yyw.wallpager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DimenUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.wallpager.animation.FrameRenderer;
import com.syvetor.yyw.wallpager.animation.LottieFrameRenderer;
import com.syvetor.yyw.wallpager.animation.PreviewLayer;

public class SurfaceView1 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Bound once to drawAllLayers so the same instance is posted every frame; postRefresh clears
     * the queue before posting, so only the newest redraw waits.
     */
    private final Runnable drawRunnable;
    /**
     * Created on first use in drawWallpaper as the full-screen destination, so the wallpaper is
     * scaled to screenWidth x screenHeight.
     */
    private RectF screenRect;
    /**
     * Fetched from WallpaperBitmapManager on first draw and kept; surfaceDestroyed clears it on
     * the ready path so the next surface fetches it again.
     */
    private Bitmap bottomBitmap;
    private Bitmap wallpaperBitmap;
    private LottieDrawable lottieDrawable;
    /**
     * Starts as the view's own holder and is replaced by attachHolder; getHolder returns it, so
     * every lockCanvas goes to this holder.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Stays null unless attachHolder sets it; its isReady result chooses between the
     * WallpaperManager2 path and the Lottie path in surfaceCreated and surfaceDestroyed.
     */
    private PreviewCallback previewCallback;
    /**
     * Added to centerX, so the Lottie drawable's left edge sits this far right of the screen
     * centre.
     */
    private static final int horizontalPadding = DimenUtils.getSize(R.dimen.gz_dp_20);
    private RefreshThread animationThread;
    /**
     * Vertical offset of the Lottie drawable, computed in setupLottie from the screen height,
     * drawable height, bottomMargin and sometimes the nav bar height.
     */
    private float lottieTop;
    private RectF surfaceRect;
    private boolean surfaceReady = false;
    private boolean active = true;
    /**
     * Set by setVisible; drawIfVisible draws only while this is true.
     */
    private boolean visible;
    private int screenWidth;
    private int centerX;
    private int screenHeight;
    /**
     * Static, so the value written by setupLottie is shared by every instance until the next
     * setupLottie call.
     */
    private static int bottomMargin = SizeUtils.dp2px(25);
    private Bitmap backgroundBitmap;

    /**
     * Holds the effect renderer's isLoaded result after init; while true, drawLottie waits for the
     * effect to report isReady.
     */
    private boolean effectEnabled = false;

    private FrameRenderer effectRenderer;
    /**
     * Built in setupLottie from the composition duration in milliseconds; its
     * nextFloatValue(elapsed) result is passed to setProgress every frame.
     */
    private LoopValueAnimator frameTimer;
    /**
     * Milliseconds between the current and previous run of frameUpdateRunnable; lastFrameTime 0
     * means no previous run, so the first delta is 0.
     */
    private long elapsedTime = 0;
    private long lastFrameTime = 0;
    /**
     * Chains to the four-argument constructor with null attributes and -1 for both style values.
     */
    public SurfaceView1(Context context) {
        this(context, null);
    }


    public SurfaceView1(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Screen size is read once here; centerX is half the width, e.g. 1080 gives 540. The view
     * registers itself on its own holder for surface events.
     */
    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawRunnable = this::drawAllLayers;
        surfaceRect = new RectF();
        surfaceReady = false;
        screenWidth = ScreenUtils.getScreenWidth();
        centerX = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();
        this.surfaceHolder = super.getHolder();
        this.surfaceHolder.addCallback(this);
        surfaceRect.set(0, 0, screenWidth, screenHeight);
    }

    /**
     * Draws the wallpaper background
     */
    private void drawWallpaper(@NonNull Canvas canvas) {
        // The home thumbnail from WallpaperBitmapManager wins; only when it is null is the system
        // wallpaper drawable used.
        wallpaperBitmap = WallpaperBitmapManager.getInstance().getHomeThumbnail();
        if (wallpaperBitmap == null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppContext.getContext());
            try {
                // If the system drawable is not a BitmapDrawable the cast throws, the exception is
                // caught, and this frame gets no wallpaper layer.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperManager.getDrawable();
                wallpaperBitmap = bitmapDrawable.getBitmap();
                if (screenRect == null) {
                    screenRect = new RectF(0, 0, screenWidth, screenHeight);
                }
                // A null source rect draws the whole bitmap scaled into screenRect.
                canvas.drawBitmap(wallpaperBitmap, null, screenRect, null);
            } catch (Exception e) {
                e.printStackTrace();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            if (screenRect == null) {
                screenRect = new RectF(0, 0, screenWidth, screenHeight);
            }
            canvas.drawBitmap(wallpaperBitmap, null, screenRect, null);
        }
    }


    /**
     * Makes the refresh thread's animator repeat forever and sends each update to onFrameUpdate.
     * It is started from startRendering on the refresh thread, so its updates arrive on that
     * thread's looper.
     */
    private void startAnimator(ValueAnimator refreshAnimator) {
        if (refreshAnimator != null) {
            refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);

            if (lottieDrawable != null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String animInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + lottieDrawable.getComposition().getDuration();
            }

            refreshAnimator.addUpdateListener(this::onFrameUpdate);

            if (!refreshAnimator.isStarted()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            // A running animator is cancelled first, so start() restarts it from the beginning.
            if (refreshAnimator.isRunning()) {
                refreshAnimator.cancel();
            }
            refreshAnimator.start();
        }
    }


    /**
     * Draws the background bitmap
     */
    private void drawBackground(@NonNull Canvas canvas) {
        // Fetched once from WallpaperBitmapManager and drawn unscaled at the origin; null is
        // tolerated and draws nothing.
        if (backgroundBitmap == null) {
            backgroundBitmap = WallpaperBitmapManager.getInstance().getPreviewBitmap();
        }
        if (backgroundBitmap != null && canvas != null) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        }
    }


    /**
     * Sets up the Lottie animation and loads resources
     */
    private void setupLottie() {
        lottieDrawable = new LottieDrawable();
        lottieDrawable.enableMergePathsForKitKatAndAbove(true);

        // Parses the asset synchronously; startRendering calls this on the refresh thread, not the
        // UI thread.
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null).getValue();
        lottieDrawable.setComposition(composition);
        // Fixed 170 x 176 dp bounds; lottieTop below uses this height.
        lottieDrawable.setBounds(0, 0, DimenUtils.getSize(R.dimen.gz_dp_170), DimenUtils.getSize(R.dimen.gz_dp_176));
        frameTimer = new LoopValueAnimator((long) lottieDrawable.getComposition().getDuration());
        // The margin depends on the ROM checks: 10 dp for a restricted ROM, else 30 dp when
        // special permission is needed, else 55 dp.
        if (WallpaperPermissionChecker.INSTANCE.isRestrictedRom()) {
            bottomMargin = SizeUtils.dp2px(10);
        } else if (WallpaperPermissionChecker.INSTANCE.needsSpecialPermission()) {
            bottomMargin = SizeUtils.dp2px(30);
        } else {
            bottomMargin = SizeUtils.dp2px(55);
        }
        boolean inMultiWindowMode = false;
        // Despite its name, inMultiWindowMode holds whether the top activity's navigation bar is
        // visible; with no top activity it stays false.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            inMultiWindowMode = BarUtils.isNavBarVisible(activity);
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String navInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + inMultiWindowMode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + BarUtils.getNavBarHeight();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String versionInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
        // Example: screenHeight 2340, bounds height 528 px (176 dp at 3x), margin 165 px (55 dp),
        // nav bar 126 px gives 2340 - 528 - 165 - 126 = 1521; without the nav bar it is 1647.
        if (inMultiWindowMode) {
            lottieTop = screenHeight - lottieDrawable.getBounds().height() - bottomMargin - BarUtils.getNavBarHeight();
        } else {
            lottieTop = screenHeight - lottieDrawable.getBounds().height() - bottomMargin;
        }
    }


    /**
     * Updates the animation frame
     */
    private final Runnable frameUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (lastFrameTime == 0) {
                elapsedTime = 0;
            } else {
                elapsedTime = System.currentTimeMillis() - lastFrameTime;
            }

            // Update Lottie animation frame
            if (lottieDrawable != null && frameTimer != null) {
                // Lottie progress comes from frameTimer fed with the elapsed delta, not with an
                // absolute time.
                lottieDrawable.setProgress(frameTimer.nextFloatValue(elapsedTime));
            }

            // Update effect frame
            if (effectRenderer != null) {
                // The effect receives the same millisecond delta as Lottie.
                effectRenderer.seekTo(elapsedTime);
            }
            if (animationThread != null) {
                // The redraw runs on the refresh thread, after the state above has changed on the
                // UI thread.
                animationThread.postRefresh(drawRunnable);
            }

            // Taken after posting, so the next delta includes the time spent in this run.
            lastFrameTime = System.currentTimeMillis();
        }
    };

    /**
     * Called on each animation frame update
     */
    private void onFrameUpdate(@NonNull ValueAnimator animation) {
        // The update arrives on the refresh thread's looper; Lottie and effect state are advanced
        // on the UI thread instead.
        ThreadUtils.runOnUiThread(frameUpdateRunnable);
    }

    private void initEffectRenderer() {
        // A missing item, missing params or empty jsonUrl returns early, leaving effectRenderer
        // null and effectEnabled false.
        ConfigManager.RemoteConfig.WallpaperSettingPageItem dynamicJpgItem = ConfigManager.getInstance().getWallpaperSettingItem();
        if (dynamicJpgItem == null || dynamicJpgItem.params == null || TextUtils.isEmpty(dynamicJpgItem.params.jsonUrl)) {
            return;
        }
        // The URL suffix picks the renderer: a match gives LottieFrameRenderer, anything else
        // gives PreviewLayer; both take height before width.
        if (dynamicJpgItem.params.jsonUrl.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            effectRenderer = new LottieFrameRenderer(screenHeight, screenWidth);
        } else {
            effectRenderer = new PreviewLayer(screenHeight, screenWidth);
        }
        effectRenderer.init();
        effectEnabled = effectRenderer.isLoaded();
    }

    private void drawFrame() {
        // Shares this lock with the other draw methods and surfaceDestroyed. If lockCanvas returns
        // null because the surface is gone, drawing throws and the catch absorbs it, as it does
        // the failed post.
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaper(canvas);
                drawOverlay(canvas);
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    /**
     * Draws the overlay content
     */
    private void drawOverlay(@NonNull Canvas canvas) {
        // The overlay is drawn entirely by the WallpaperManager2 singleton.
        WallpaperManager2.getInstance().draw(canvas);
    }


    /**
     * Order matters: the effect renderer must exist before drawAllLayers, setupLottie sets
     * lottieTop and frameTimer before the first draw and tick, and the animator starts last.
     * getRefreshAnimator is non-null because postRefresh created it before posting this job.
     */
    private void startRendering() {
        initEffectRenderer();
        setupLottie();
        drawAllLayers();
        startAnimator(animationThread.getRefreshAnimator());
    }

    private void drawEffect(@NonNull Canvas canvas) {
        if (effectRenderer != null) {
            effectRenderer.draw(canvas);
        }
    }


    private void drawBottomBitmap(@NonNull Canvas canvas) {
        if (bottomBitmap == null) {
            bottomBitmap = WallpaperBitmapManager.getInstance().getStepReviewBackground();
        }
        if (bottomBitmap != null && canvas != null) {
            // Anchored to the bottom edge: a 600 px tall bitmap on a 2340 px screen is drawn at y
            // = 1740.
            canvas.drawBitmap(bottomBitmap, 0, screenHeight - bottomBitmap.getHeight(), null);
        }
    }


    /**
     * Draws all layers in sequence: background -> bottom bitmap -> effect -> Lottie
     */
    private void drawAllLayers() {
        // Same lock and lock/post pattern as drawFrame; exceptions are printed and swallowed, so a
        // failed frame does not stop the refresh thread.
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawBackground(canvas);
                drawBottomBitmap(canvas);
                drawEffect(canvas);
                drawLottie(canvas);
            } catch (Exception e) {
                e.printStackTrace();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    private void drawLottie(@NonNull Canvas canvas) {
        // While a loaded effect is not yet ready, no Lottie frame is drawn.
        if (effectEnabled && effectRenderer != null && !effectRenderer.isReady()) {
            return;
        }
        if (lottieDrawable != null && canvas != null) {
            canvas.save();
            // Example: centerX 540 plus 60 px padding places the drawable at x = 600, y =
            // lottieTop.
            canvas.translate(centerX + horizontalPadding, lottieTop); // Move position
            lottieDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Used as the RefreshThread runnable in resume; ticks that arrive while hidden draw nothing.
     */
    private void drawIfVisible() {
        if (visible) {
            drawFrame();
        }
    }

    /**
     * Any existing thread is stopped first so only one runs. WallpaperManager2 is initialised with
     * this view and the screen size, then either redraws on every tick through drawIfVisible or
     * draws one frame.
     */
    public void resume() {
        if (animationThread != null) {
            animationThread.stopAnimations();
            animationThread.quitSafely();
            animationThread = null;
        }

        Bitmap bitmap = WallpaperBitmapManager.getInstance().getHomeThumbnail();
        WallpaperManager2.getInstance().init(this, screenWidth, screenHeight);

        // Restart animation
        if (WallpaperManager2.getInstance().isNeedAutoRefresh()) {
            animationThread = new RefreshThread(this::drawIfVisible);
            animationThread.start();
        } else {
            drawFrame();
        }

    }

    /**
     * Replaces the holder that getHolder returns and subscribes this view to its surface events;
     * the preview callback controls which path surfaceCreated takes.
     */
    public void attachHolder(SurfaceHolder surfaceHolder, PreviewCallback previewCallback) {
        this.surfaceHolder = surfaceHolder;
        this.previewCallback = previewCallback;
        surfaceHolder.addCallback(this);
    }

    public void refreshBackground() {
        wallpaperBitmap = WallpaperBitmapManager.getInstance().getHomeThumbnail();
        drawFrame();
    }

    public void drawPreview(@NonNull Canvas canvas) {
        WallpaperManager2.getInstance().drawWallpaper(canvas);
    }

    /**
     * Returns the attached holder whenever the field is set, and otherwise the view's own holder.
     */
    @Override
    public SurfaceHolder getHolder() {
        if (surfaceHolder != null) {
            return surfaceHolder;
        }
        return super.getHolder();
    }

    /**
     * Like drawFrame, but the overlay comes from WallpaperManager2.drawWallpaper through
     * drawPreview.
     */
    public void drawWallpaperFrame() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaper(canvas);
                drawPreview(canvas);
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }


    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + (previewCallback == null) + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + (previewCallback != null && previewCallback.isReady());
        // A not-ready callback clears the old Lottie and effect, stops the thread and moves to the
        // WallpaperManager2 path through resume.
        if (previewCallback != null && !previewCallback.isReady()) {
            if (lottieDrawable != null) {
                lottieDrawable.clearComposition();
            }

            if (effectRenderer != null) {
                effectRenderer.release();
            }
            if (animationThread != null) {
                animationThread.stopAnimations();
                animationThread.quitSafely();
                animationThread = null;
            }
            resume();
        } else {
            surfaceReady = true;
            if (animationThread != null) {
                animationThread.stopAnimations();
                animationThread.quitSafely();
                animationThread = null;
            }
            WallpaperBitmapManager.getInstance().markActive();
            // A null runnable means startTickAnimator does nothing; frames come only from the
            // refresh animator that startRendering starts.
            animationThread = new RefreshThread(null);
            animationThread.start();
            // Posted after start() so getLooper can return the thread's looper;
            // HandlerThread.getLooper waits until the looper is ready.
            animationThread.postRefresh(this::startRendering);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Taking the lock waits for any frame in progress before resources are released.
        synchronized (this) {
            if (previewCallback == null || previewCallback.isReady()) {
                surfaceReady = false;
            }
            // release
            if (animationThread != null) {
                animationThread.stopAnimations();
                animationThread.quitSafely();
                animationThread = null;
            }
            // release
            if (lottieDrawable != null) {
                lottieDrawable.clearComposition();
                // Nulling the drawable makes frameUpdateRunnable and drawLottie skip the Lottie
                // layer.
                lottieDrawable = null;
            }

            if (effectRenderer != null) {
                effectRenderer.release();
                effectRenderer = null;
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + previewCallback + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + (previewCallback != null && previewCallback.isReady());
            // The not-ready path drops only the wallpaper; the other path drops the cached
            // background and bottom bitmaps so they are fetched again.
            if (previewCallback != null && !previewCallback.isReady()) {
                wallpaperBitmap = null;
            } else {
                backgroundBitmap = null;
                bottomBitmap = null;
            }
        }

    }

    /**
     * The flag gates drawIfVisible, and the change is also forwarded to WallpaperManager2.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        WallpaperManager2.getInstance().onVisibilityChanged(visible);
    }

    /**
     * Stops only the refresh thread; bitmaps, Lottie and the effect renderer are left in place.
     */
    public void release() {
        if (animationThread != null) {
            animationThread.stopAnimations();
            animationThread.quitSafely();
            animationThread = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is forwarded, and returning true consumes the gesture so the rest of its
        // events keep arriving here.
        WallpaperManager2.getInstance().onTouchEvent(event);
        return true;
    }

    /**
     * Its isReady result picks which rendering path the surface callbacks follow.
     */
    public interface PreviewCallback {
        boolean isReady();
    }

    /**
     * Background thread that runs refresh work and, when given a runnable, re-posts it on every animator tick.
     */
    public static class RefreshThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        /**
         * When null, the thread runs only explicitly posted work and has no tick animator.
         */
        private final Runnable refreshRunnable;
        /**
         * An endless 0-to-1 animator used only as a frame clock; it starts on the thread that
         * calls start(), and each update reposts refreshRunnable.
         */
        private ValueAnimator tickAnimator;
        private Handler handler;
        /**
         * Created by the first postRefresh and handed to startAnimator, which adds the frame
         * listener and starts it.
         */
        private ValueAnimator refreshAnimator;

        public RefreshThread(Runnable refreshRunnable) {
            super(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.refreshRunnable = refreshRunnable;
        }

        private void startTickAnimator() {
            if (refreshRunnable != null && tickAnimator == null) {
                tickAnimator = ValueAnimator.ofInt(0, 1);
                tickAnimator.setRepeatCount(ValueAnimator.INFINITE);
                tickAnimator.addUpdateListener(this);
                tickAnimator.start();
            }
        }

        public ValueAnimator getRefreshAnimator() {
            return refreshAnimator;
        }

        /**
         * The handler is created lazily; before the thread starts getLooper returns null, no
         * handler exists, and the runnable is dropped.
         */
        public void postRefresh(Runnable runnable) {
            if (refreshAnimator == null) {
                refreshAnimator = ValueAnimator.ofFloat(0f, 1f);
            }
            if (handler == null) {
                Looper looper = getLooper();
                if (looper != null) {
                    handler = new Handler(looper);
                }
            }
            if (handler != null) {
                // Clearing the queue first keeps at most one job pending, so slow frames merge
                // instead of piling up.
                handler.removeCallbacksAndMessages(null);
                handler.post(() -> {
                    try {
                        // Exceptions are swallowed so a failing job cannot end the looper thread.
                        runnable.run();
                    } catch (Exception e) {
                    }
                });
            }
        }

        /**
         * Pending jobs are discarded and both animators cancelled; callers then call quitSafely,
         * so nothing queued earlier runs afterwards.
         */
        public void stopAnimations() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (tickAnimator != null) {
                tickAnimator.cancel();
                tickAnimator = null;
            }
            if (refreshAnimator != null) {
                refreshAnimator.cancel();
                refreshAnimator = null;
            }
        }

        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            // Only tickAnimator has this listener, so this runs once per tick, and only when a
            // runnable was supplied.
            postRefresh(refreshRunnable);
        }

        @Override
        public synchronized void start() {
            super.start();
            startTickAnimator();
        }
    }
}
