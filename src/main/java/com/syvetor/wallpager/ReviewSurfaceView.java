/*
 * Draws the live wallpaper frame as a thumbnail background from ReviewWallpaperManager, a looping
 * Lottie animation near the bottom centre, and a step-count overlay on top. When a surface is
 * created, a RefreshThread is started and runs setup on its looper; setup draws one frame and
 * starts the animation. Each Lottie update then posts drawFrame to that thread. Drawing, posting
 * and teardown all synchronize on the view, and frames are drawn only while visible is true, after
 * which surfaceDestroyed stops the thread and releases the drawable.
 */
package com.syvetor.wallpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.step.R;
import com.syvetor.step.utils.BarHeights;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpager.stepoverlay.StepCountOverlay;

public class ReviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Offsets that position the Lottie animation, resolved once when the class loads.
     */
    private static final int LOTTIE_OFFSET_X = BarHeights.getDimenPixelSize(R.dimen.gz_dp_10);
    private static final int LOTTIE_OFFSET_Y = BarHeights.getDimenPixelSize(R.dimen.gz_dp_180);

    private SurfaceHolder surfaceHolder;
    /**
     * This is the initial value only, because drawBackground re-reads the thumbnail on every
     * frame.
     */
    private Bitmap background = ReviewWallpaperManager.getInstance().getThumbnail();
    private LottieDrawable lottieDrawable;
    private boolean visible;


    /**
     * The screen size is read once at construction, and centerX and bottom place the Lottie
     * drawable in drawLottie.
     */
    private final int width = ScreenUtils.getScreenWidth();
    private final int centerX = width / 2;
    private final int bottom = ScreenUtils.getScreenHeight();
    private StepCountOverlay overlay;
    private RefreshThread refreshThread;
    private boolean needsRedraw;

    public ReviewSurfaceView(Context context) {
        this(context, null);
    }

    /**
     * Runs on the refresh thread and draws one frame straight away, so the background shows before
     * the first animation update.
     */
    private void setup() {
        drawFrame();
        startAnimation();
    }

    private void startAnimation() {
        lottieDrawable = new LottieDrawable();
        lottieDrawable.enableMergePathsForKitKatAndAbove(true);
        // Loads the composition synchronously from a decrypted asset name on the refresh thread,
        // so no load callback is needed.
        LottieComposition lottieComposition = (LottieComposition) LottieCompositionFactory.fromAssetSync(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getValue();
        lottieDrawable.setComposition(lottieComposition);
        // A repeat count of -1 makes the animation loop without end.
        lottieDrawable.setRepeatCount(-1);
        int lottieWidth = BarHeights.getDimenPixelSize(R.dimen.gz_dp_192);
        int lottieHeight = BarHeights.getDimenPixelSize(R.dimen.gz_dp_284);
        // The bounds stay at the origin, and drawLottie translates the canvas instead of moving
        // the bounds.
        lottieDrawable.setBounds(0, 0, lottieWidth, lottieHeight);
        lottieDrawable.addAnimatorUpdateListener(this::onAnimationFrame);
        lottieDrawable.start();
    }

    /**
     * A HandlerThread that runs posted work on its looper and drops any pending work each time new
     * work is posted, so only the latest request runs. When refreshRunnable is non-null, the first
     * posted job also starts an endlessly repeating ValueAnimator whose every tick re-posts that
     * runnable.
     */
    public static class RefreshThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        private Handler handler;
        private final Runnable refreshRunnable;
        private ValueAnimator animator;

        public RefreshThread(Runnable refreshRunnable) {
            super(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.refreshRunnable = refreshRunnable;
        }

        /**
         * Runs the job, then makes sure the repeating animator has been started.
         */
        private void runAndRefresh(Runnable runnable) {
            runnable.run();
            scheduleRefresh();
        }

        private void scheduleRefresh() {
            if (refreshRunnable != null) {
                // The animator is created once, and later calls see it as non-null and skip
                // creating it.
                if (animator == null) {
                    animator = ValueAnimator.ofInt(0, 1);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.addUpdateListener(this);
                    animator.start();
                }
            }
        }

        public void post(Runnable runnable) {
            // start() must come first, because on a thread that is not alive getLooper() returns
            // null.
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            // Every queued job is cleared before posting, so a burst of requests collapses to the
            // newest one: three drawFrame posts made before the looper runs leave a single draw.
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> runAndRefresh(runnable));
        }

        public void stopRefresh() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                // Nulling the handler means a later post builds a fresh one.
                handler = null;
            }
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each animator tick re-posts the refresh runnable.
            post(refreshRunnable);
        }

        @Override
        public synchronized void start() {
            super.start();
        }
    }

    private void drawFrame() {
        // The whole draw holds the view's lock, the same lock surfaceDestroyed takes, so the
        // Lottie drawable cannot be released partway through a frame.
        synchronized (this) {
            if (visible) {
                Canvas canvas = null;
                SurfaceHolder holder = null;
                try {
                    holder = surfaceHolder;
                    // lockCanvas may return null, and in that case nothing is drawn but the unlock
                    // is still attempted in finally.
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        // The call order sets the layering: background first, then the animation,
                        // then the overlay on top.
                        drawBackground(canvas);
                        drawLottie(canvas);
                        drawOverlay(canvas);
                    }
                } catch (Exception e) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } finally {
                    if (holder != null) {
                        // Failures while posting the frame are ignored
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    private void drawBackground(Canvas canvas) {
        // The thumbnail is re-fetched every frame, so a changed thumbnail appears on the next
        // draw.
        background = ReviewWallpaperManager.getInstance().getThumbnail();
        canvas.drawBitmap(background, 0, 0, null);
    }

    private void drawOverlay(Canvas canvas) {
        // The overlay is created lazily on the first drawn frame.
        if (overlay == null) {
            overlay = new StepCountOverlay(getContext());
        }
        overlay.drawStepText(canvas);
    }

    private void drawLottie(Canvas canvas) {
        if (lottieDrawable != null) {
            // Saving and restoring the canvas keeps the translation from shifting the overlay
            // drawn afterwards.
            canvas.save();
            // Centres the drawable, then shifts it by LOTTIE_OFFSET_X; for example, with a 1080 px
            // screen, 500 px bounds and a 30 px offset, the result is 540 - 250 + 30 = 320.
            int right = centerX - (lottieDrawable.getBounds().width() / 2) + LOTTIE_OFFSET_X;
            // Puts the drawable's bottom LOTTIE_OFFSET_Y above the screen bottom; for example,
            // with a 2400 px screen, 700 px height and 500 px offset, top = 2400 - 1200 = 1200.
            int top = bottom - (lottieDrawable.getBounds().height() + LOTTIE_OFFSET_Y);
            canvas.translate(right, top);
            lottieDrawable.draw(canvas);
            canvas.restore();
        }
    }

    private void onAnimationFrame(ValueAnimator animator) {
        // The lock keeps this from posting to a thread that surfaceDestroyed is tearing down, and
        // once refreshThread is null, updates are dropped.
        synchronized (this) {
            if (refreshThread != null) {
                refreshThread.post(this::drawFrame);
            }
        }
    }

    public ReviewSurfaceView(Context context, AttributeSet attrs) {
        // The constructors chain down to the four-argument one, passing -1 for the unset style
        // values.
        this(context, attrs, -1);
    }

    public ReviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ReviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The view starts with its own holder, and setSurfaceHolder later replaces it with the
        // engine's holder.
        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);
    }
    public void setSurfaceHolder(SurfaceHolder customSurfaceHolder) {
        surfaceHolder = customSurfaceHolder;
        // Registers this view as a callback on the new holder while leaving the old holder's
        // registration as it is.
        customSurfaceHolder.addCallback(this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public SurfaceHolder getHolder() {
        // Returns the holder that drawFrame locks, and falls back to the framework holder only
        // while the field is null.
        return surfaceHolder != null ? surfaceHolder : super.getHolder();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Any thread left from an earlier surface is stopped before a new one starts, so only one
        // refresh thread posts frames.
        if (refreshThread != null) {
            refreshThread.stopRefresh();
            refreshThread.quitSafely();
            refreshThread = null;
        }
        // With a null runnable the thread's own animator never starts, so redraws come only from
        // Lottie updates through onAnimationFrame.
        refreshThread = new RefreshThread(null);
        // The thread is started before post because post builds its Handler from this thread's
        // looper.
        refreshThread.start();
        refreshThread.post(() -> {
            setup();
        });
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        synchronized (this) {
            if (refreshThread != null) {
                // quitSafely lets messages that are already due run before the looper exits.
                refreshThread.quitSafely();
                refreshThread = null;
            }
            if (lottieDrawable != null) {
                // The drawable is cancelled and dropped, and the next surfaceCreated builds a new
                // one through setup.
                lottieDrawable.cancelAnimation();
                lottieDrawable.clearComposition();
                lottieDrawable = null;
            }
        }
    }
}
