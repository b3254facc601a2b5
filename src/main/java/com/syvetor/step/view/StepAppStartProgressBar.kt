/*
 * A loading bar that, once inflated from layout XML, animates its inner ProgressBar from 20 to
 * 1000 over the duration returned by getLoadingDuration, slowing toward the end. The running
 * animator is kept so that release can cancel it.
 */
package com.syvetor.step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.step.R
import com.syvetor.vipgift.StringDecryptor

class StepAppStartProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGameLoadingProgressBar(context, attrs, defStyleAttr) {

    private val rootView: View
    private var progressBar: ProgressBar? = null
    private var animator: Animator? = null

    init {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.step_app_start_progress_bar, this, true)
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun startAnimation() {
        val duration = getLoadingDuration()
        val longText = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + duration
        progressBar?.let {
            // Progress runs on a 0..1000 scale, and starting at 20 shows a sliver of fill at once,
            // about 2 percent.
            it.max = 1000
            val animator =
                ValueAnimator.ofInt(20, 1000).setDuration(duration.toLong())
                    .apply {
                        addUpdateListener { animation ->
                            run { updateProgress(it, this@StepAppStartProgressBar, animation) }
                        }
                    }
            // Stored in the field so that release can cancel it later.
            this.animator = animator
            this.animator?.interpolator = DecelerateInterpolator()
            this.animator?.start()
        }

    }

    private fun updateProgress(
        it: ProgressBar,
        gameProgressBar: StepAppStartProgressBar,
        animation: ValueAnimator
    ) {
        val progress = animation.animatedValue as Int
        // Skips setting the progress when the integer value has not changed between frames.
        if (progress != it.progress) {
            it.progress = progress
            val logTag = gameProgressBar.logTag
            val longText = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + animation.animatedValue as Int
        }
    }

    override fun release() {
        super.release()
        // Cancelling stops further update callbacks once the view is released.
        animator?.cancel()
    }

    /**
     * This runs only when the view comes from XML inflation, so a bar built in code never starts
     * animating on its own.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation()
    }
}
