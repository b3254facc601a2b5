/*
 * Inflates a layout and, on startLoading, drives its progress bar from 0 toward 1000 over 12
 * seconds with a decelerating curve. Updates stop before the bar looks full, and stopLoading
 * cancels the running animation.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.main.R

class UninstallLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.uninstall_loading_view, this, true)
    /**
     * The lookup runs after the inflation in the property above. It is nullable, so a layout
     * without progress_bar leaves this null.
     */
    private var progressBar: ProgressBar? = findViewById(R.id.progress_bar)
    private var animator:Animator? = null

    private val durationMillis: Long = 12000
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun updateProgress(progressBar: ProgressBar, valueAnimator: ValueAnimator) {
                // The value is an Int because of ofInt. Frames at 990 or above are skipped, so the
                // bar never reaches its max of 1000.
                val animatedValue = valueAnimator.animatedValue as Int
        // 进度停在 990 以下，不走满
        if (animatedValue < 990) {
            progressBar.progress = animatedValue
        }
    }

    override fun startLoading() {
        // When the layout has no progress bar, no animator is created and a later stopLoading
        // stays a no-op.
        val progressBar = progressBar ?: return
        progressBar.max = 1000
        val animator = ValueAnimator.ofInt(0, 1000).apply {
            duration = durationMillis
        }
        animator.addUpdateListener {
            updateProgress(progressBar, it)
        }
        this.animator = animator
        this.animator?.interpolator = DecelerateInterpolator()
        this.animator?.start()
    }

    override fun stopLoading() {
        // The call cancels only the latest animator and leaves the bar at its current progress.
        animator?.cancel()
    }
}
