/*
 * Shows a start-up progress bar that fills by animation over the loading duration supplied by the
 * base class. The init block inflates the layout into this view and looks up the child
 * ProgressBar. onFinishInflate then starts a decelerating ValueAnimator whose updates write into
 * that bar, and release cancels the animator.
 */
package com.syvetor.yyw.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R

/**
 * 开屏进度条
 */
class StepAppStartProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGameLoadingProgressBar(context, attrs, defStyleAttr) {
    private val rootView: View
    private val progressBar: ProgressBar?
    private var animator: Animator? = null

    init {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.hh_yyw_app_start_progress_bar, this, true)
        // The bar may be null if the layout lacks this id, in which case the safe call below skips
        // the animation.
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun startProgressAnimation() {
        val l = getLoadingDuration()
        // Message is built but not output
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + l
        progressBar?.let { bar ->
            bar.max = 1000
            // The range 20..1000 against a max of 1000 starts the bar at 2% and ends it full. With
            // DecelerateInterpolator, at half the duration the fraction is 1-(1-0.5)^2 = 0.75, so
            // the value is 20 + 0.75*980 = 755.
            animator = ValueAnimator.ofInt(20, 1000).apply {
                duration = l
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Int
                    // Several frames can map to the same integer, so this skips writing a progress
                    // value that has not changed.
                    if (value != bar.progress) {
                        bar.progress = value
                        // Message is built but not output
                        logTag
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + animator.animatedValue as Int
                    }
                }
            }
            animator?.interpolator = DecelerateInterpolator()
            animator?.start()
        }
    }

    override fun release() {
        super.release()
        // Cancelling the animator stops further progress writes. It stays null when the view was
        // never inflated from XML, because only onFinishInflate starts it.
        animator?.cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        startProgressAnimation()
    }
}
