/*
 * Static helpers for view animations. Some start a view Animation or an Animator on the given view
 * at once. Others only build and return an AnimationSet that the caller must start. One turns an
 * optional shared element into an activity scene-transition options Bundle. Three interpolators
 * are held in static fields and shared by the calls that use them, while the other methods create
 * new interpolators per call; no method keeps state between calls.
 */
package com.syvetor.basis.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画
 */
public class AnimationHelper {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 pushes past the end value further than the default tension of 2, which gives
     * the pop in playLikeAnimation its strong overshoot.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Creating an instance always throws, so the class is used only through its static methods;
     * the exception message comes from StringDecryptor.
     */
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 晃动
     *
     * @param view 控件
     */
    public static void shake(View view) {
        // Moves the view from its place to 5 pixels left and back. 100 ms per pass with 3 repeats
        // in REVERSE mode gives four passes, about 400 ms in all, and the fourth pass ends where
        // the view started.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, -5.0F, 0.0F, 0.0F);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100L);
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }

    /**
     * make transition animation for activity
     *
     * @param activity      activity
     * @param sharedElement shared element.
     * @param transitionName transition name.
     * @return bundle
     */
    public static Bundle makeTransitionBundle(Activity activity, View sharedElement, String transitionName) {
        List<Pair<View, String>> pairs = new ArrayList<Pair<View, String>>();
        // A null shared element leaves the list empty, so the options describe a scene transition
        // with no shared elements.
        if (sharedElement != null)
            pairs.add(Pair.create(sharedElement, transitionName));
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()]));
        return options.toBundle();
    }

    /**
     * Runs three ObjectAnimators on the text view. The first goes from 0 to 360 with acceleration
     * over 250 ms, then the other two run together from 0.2 to 1 with the strong overshoot, so the
     * set lasts about 500 ms. Each animated property name comes from StringDecryptor.
     */
    public static void playLikeAnimation(TextView userLikeTv, AnimatorListenerAdapter listener) {
        final AnimatorSet animatorSet = new AnimatorSet();

        final ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0f, 360f);
        spinAnimator.setDuration(250);
        spinAnimator.setInterpolator(accelerateInterpolator);
        final ObjectAnimator popAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.2f, 1f);
        popAnimator.setDuration(250);
        popAnimator.setInterpolator(overshootInterpolator);
        final ObjectAnimator secondPopAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.2f, 1f);
        secondPopAnimator.setDuration(250);
        secondPopAnimator.setInterpolator(overshootInterpolator);
        // The listener sits only on this animator, which starts and ends with popAnimator in the
        // second phase, so its end callback marks the end of the whole set.
        secondPopAnimator.addListener(listener);

        // with() starts both pop animators at the same moment, and after() holds them until the
        // spin has ended.
        animatorSet.play(popAnimator).with(secondPopAnimator).after(spinAnimator);
        animatorSet.start();
    }


    /**
     * Returns an unstarted set that moves the view from its place down by one of its own heights
     * in 250 ms.
     */
    public static AnimationSet createSlideDownAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Returns an unstarted set whose scale grows from half size to full about the view's centre
     * over 3 s with a bounce. Fill-after keeps the full size once the animation ends.
     */
    public static AnimationSet createBounceScaleAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }

    /**
     * Returns an unstarted set that moves the view from one of its own heights below up to its
     * place in 250 ms, the reverse of createSlideDownAnimation.
     */
    public static AnimationSet createSlideUpAnimation(Context context){
        AnimationSet animationSet = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Alpha 1→0 over 100 ms and scale 1→0.8 about the centre over 150 ms start together, so the
     * view has faded out before the shrink ends; the overshoot interpolator is set on the set, not
     * on either child.
     */
    public static AnimationSet createFadeScaleOutAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;
    }

    /**
     * Set height animation
     *
     * @param view             the view to animate
     * @param targetHeight     target height
     * @param duration         view duration
     * @param animatorListener animation listener
     */
    public static void animateHeight(final View view, final int targetHeight, final long duration, Animator.AnimatorListener animatorListener) {
        // The start height is read once, before the animator runs; a view that has not been laid
        // out yet reports 0 here.
        final int startHeight = view.getHeight();
        // Animates the integers 1 to 100, not a fraction, and each frame divides by 100. Example:
        // start 200, target 400 and value 50 give f 0.5 and a height of 300. The first frame uses
        // at least 0.01, which gives 202.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float f = ((float) ((Integer) valueAnimator.getAnimatedValue()).intValue()) / 100;
                IntEvaluator eval = new IntEvaluator();
                view.getLayoutParams().height = eval.evaluate(f, Integer.valueOf(startHeight), Integer.valueOf(targetHeight)).intValue();
                // Setting the layout param alone does not resize the view; requestLayout makes the
                // new height take effect on the next layout pass.
                view.requestLayout();
            }
        });
        if (animatorListener != null) {
            valueAnimator.addListener(animatorListener);
        }
        valueAnimator.setDuration(duration).start();
    }

    /**
     * Mirror of createFadeScaleOutAnimation: alpha 0→1 over 100 ms and scale 0.8→1 over 150 ms,
     * with a bounce interpolator set on the set.
     */
    public static AnimationSet createFadeScaleInAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new BounceInterpolator());
        return animationSet;
    }

}
