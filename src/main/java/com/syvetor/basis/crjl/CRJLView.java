/*
 * Shows a full-width bar pinned to the top of the current activity's content, holding a title, a
 * give-up button and a progress strip whose width grows by animation. show waits 100 ms on the
 * main thread. Then showCountdown attaches the view, fills in the texts and animates the strip
 * toward the requested fraction of maxWidth. The layout width of progressView carries state
 * between calls: each animation starts from it, so the strip only grows until resetProgress sets
 * it back to dp_40.
 */
package com.syvetor.basis.crjl;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.DimenUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 *
 * description 顶部进度View，带标题和放弃按钮
 */
public class CRJLView extends FrameLayout {
    private TextView titleView, giveUpView;
    private View progressView;
    private ValueAnimator animator;
    /**
     * Ninety percent of the screen width, computed once in the constructor, so a progress of 1.0
     * maps to this width.
     */
    private double maxWidth;
    public CRJLView(@NonNull Context context) {
        this(context, null);
    }

    private void showCountdown(String giveUp, Runnable giveUpListener, String title, double progress) {
        attachToTopActivity();
        setVisibility(VISIBLE);

        giveUpView.setText(giveUp);
        // The listener runs first, and only then is the click recorded by
        // SensorsDataAutoTrackHelper.
        giveUpView.setOnClickListener(v -> {
            giveUpListener.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        titleView.setText(title);

        int width = (int) (progress * maxWidth);
        // The old animation is cancelled first so that two animators never write the width at
        // once, and cancelling leaves the width where it stopped, which then becomes currentWidth.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        int currentWidth = progressView.getLayoutParams().width;
        // Example on a 1080 px wide screen: maxWidth is 972 and progress 0.5 gives 486. If the
        // strip is already 600 wide it stays at 600, and progress 1.2 gives 1166, which is clamped
        // to 972.
        int validWidth = width > currentWidth ? width : currentWidth;
        if (validWidth >= maxWidth) {
            validWidth = (int) maxWidth;
        }

        animator = ValueAnimator.ofInt(currentWidth, validWidth);
        animator.setDuration(15000);
        animator.addUpdateListener(this::updateProgressWidth);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void attachTo(View target) {
        try {
            // Removing the view from any current parent first is needed because addView refuses a
            // child that already has a parent.
            detach();

            // The bar fills the target's width at its own content height along the top edge, and
            // bringToFront keeps it above views added earlier.
            FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            ((ViewGroup) target).addView(this, lp);

            this.bringToFront();
        } catch (Exception e) {
            // do nothing
        }
    }

    private void updateProgressWidth(ValueAnimator valueAnimator) {
        final ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
        layoutParams.width = (int) valueAnimator.getAnimatedValue();
        progressView.requestLayout();
    }

    public void attachToTopActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        // No bar is attached over BaseActivity screens or when no activity is on top, but
        // showCountdown still sets the texts and runs the animation.
        if (activity instanceof BaseActivity) return;
        final View target = activity.findViewById(android.R.id.content);
        if (target instanceof ViewGroup) {
            // Attaching is posted to the content view's queue, so it happens only after the rest
            // of showCountdown has run.
            target.post(() -> attachTo(target));
        }
    }

    public void show(double progress, String title, String giveUp, Runnable giveUpListener) {
        ThreadHelper.postToMainDelayed(() -> {
            showCountdown(giveUp, giveUpListener, title, progress);
        }, 100);
    }

    public void resetProgress() {
        final ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
        // This sets the start width that later animations in showCountdown grow from.
        layoutParams.width = DimenUtils.getSize(R.dimen.dp_40);
        progressView.requestLayout();
    }

    public void detach() {
        ViewParent parent = getParent();
        if (parent == null) return;
        if (!(parent instanceof ViewGroup)) return;
        ((ViewGroup) parent).removeView(this);
    }

    public CRJLView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CRJLView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public CRJLView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating the layout into this view is what lets the findViewById calls below find its
        // children.
        inflate(context, R.layout.gz_basic_crjl_view_layout, this);
        titleView = findViewById(R.id.tv_title);
        giveUpView = findViewById(R.id.tv_give_up);
        progressView = findViewById(R.id.v_progress);
        maxWidth = 0.9 * ScreenUtils.getScreenWidth();
        resetProgress();
    }
}
