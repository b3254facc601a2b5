/*
 * Shows a small image pinned near the bottom-right of a screen-sized area: it either draws a
 * resting icon or slides a second image left over one second. Both bitmaps are decoded, and the
 * position and hit bounds are computed, on a background thread at construction. startAnimation
 * hides the icon, marks the view as animating and drives slideOffset from 0 to -slideDistance.
 * Each frame asks WallpaperManager2 to redraw unless it refreshes on its own. Callers call
 * setIconShown(true) to switch to the icon, which makes containsTouch report hits.
 */
package com.syvetor.yyw.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.basis.utils.DimenUtils
import com.syvetor.wallpaper.R
import com.syvetor.yyw.wallpager.WallpaperManager2

class WechatWithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val screenWidth: Int,
    val screenHeight: Int,
) : View(context, attrs, defStyle) {

    private var iconBitmap: Bitmap? = null
    private var withdrawBitmap: Bitmap? = null

    private var animator: ValueAnimator? = null
    /**
     * Gap in pixels between the icon's bottom edge and the bottom of the screen.
     */
    private var bottomMargin = DimenUtils.getSize(R.dimen.gz_dp_130).toFloat()
    private var iconSize = DimenUtils.getSize(R.dimen.gz_dp_60)
    private var top = 0f
    private var left = 0f
    private var bounds = RectF()

    private var animating = false
    private var iconShown = false
    private var slideDistance = 0f
    private var slideOffset = 0f
    private var initialBottomMargin = bottomMargin
    private var initialTop = top
    private var initialLeft = left
    /**
     * Total leftward travel including the icon's own width; computeLayout subtracts iconSize to
     * get the slide distance.
     */
    private var maxSlide = DimenUtils.getSize(R.dimen.gz_dp_151)

    private var frameDelta = 0L
    private var lastDrawTime = 0L

    init {
        ThreadHelper.executeInBackground {
            iconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.hh_yyw_wechat_withdraw_icon)
            withdrawBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.hh_yyw_wechat_withdraw_img)
            computeLayout()
            updateBounds()
        }
    }

    private fun computeLayout() {
        // Places the icon's top-left corner so it sits flush with the right edge and bottomMargin
        // above the bottom edge.
        top = screenHeight - bottomMargin - iconSize
        left = (screenWidth - iconSize).toFloat()
        // Example: maxSlide 453 px and iconSize 180 px give slideDistance 273, so at animated
        // value 0.5 the image is drawn 136.5 px left of its rest position.
        slideDistance = maxSlide - iconSize.toFloat()
    }

    private fun updateBounds() {
        bounds.set(left, top, left + iconSize, top + iconSize)
    }

    fun containsTouch(x: Float, y: Float): Boolean {
        // A hidden icon never takes touches, even if the point lies inside the last computed
        // bounds.
        if (!iconShown) return false
        return bounds.contains(x, y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val curTime = System.currentTimeMillis()
        frameDelta = if (lastDrawTime == 0L) 0 else curTime - lastDrawTime
        // The icon takes priority; the slid image is drawn only while animating and the icon is
        // hidden, and nothing is drawn otherwise.
        if (iconShown) {
            iconBitmap?.let { canvas.drawBitmap(it, left, top, null) }
        } else if (animating) {
            withdrawBitmap?.let { canvas.drawBitmap(it, left + slideOffset, top, null) }
        }
        lastDrawTime = System.currentTimeMillis()
    }

    fun setIconShown(value: Boolean) {
        iconShown = value
    }

    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null

    fun startAnimation(onFinish: (() -> Unit)?) {
        // One animator is created lazily and reused for every later call.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator?.duration = 1000
        }
        // Drops the listener from the previous call so repeated starts don't stack listeners that
        // would fire an old onFinish.
        animator?.removeUpdateListener(updateListener)
        // Slides the withdraw image left and calls onFinish once the slide is complete
        val listener = ValueAnimator.AnimatorUpdateListener { ofFloat ->
            val value = ofFloat?.animatedValue
            if (value is Float) {
                val positionOffSet = value
                slideOffset = -slideDistance * positionOffSet
                // Intermediate frames only redraw; the final value also clears animating, so the
                // next draw stops showing the slid image.
                if (positionOffSet > 0f && positionOffSet < 1f) {
                    if (!WallpaperManager2.getInstance().isNeedAutoRefresh) {
                        WallpaperManager2.getInstance().redrawSurface()
                    }
                } else if (positionOffSet == 1f) {
                    animating = false
                    if (!WallpaperManager2.getInstance().isNeedAutoRefresh) {
                        WallpaperManager2.getInstance().redrawSurface()
                    }
                    onFinish?.invoke()
                }
            }
        }
        updateListener = listener
        animator?.addUpdateListener(listener)
        // State is reset before start so the first frame draws the image at its rest position with
        // the icon hidden.
        slideOffset = 0f
        iconShown = false
        animating = true
        animator?.start()
    }

    fun cancelAnimation() {
        animator?.cancel()
    }
}
