/*
 * A custom view that draws a looping Lottie animation with a small icon and a text label on top of
 * it. The view sits near the right edge of the given screen size, just below its vertical middle.
 * The constructor loads the assets synchronously and computes the hit rectangle once. onDraw
 * advances the animation by the wall-clock time since its previous call, moves the canvas into
 * that rectangle, and paints the animation, then the icon, then the text. containsPoint tests
 * touch coordinates against the same rectangle.
 */
package com.syvetor.yyw.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.SizeUtils
import com.syvetor.basis.utils.DimenUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.wallpager.LoopValueAnimator

class CaiMiView : View {
    var text: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    private var lottieDrawable: LottieDrawable? = null
    private var animator: LoopValueAnimator? = null
    private var redPackIcon: Drawable? = null
    private val bounds = RectF()
    /**
     * Milliseconds between the previous and the current onDraw call; it is 0 on the first frame.
     */
    private var elapsedTime = 0L
    private val redPackIconSize = DimenUtils.getSize(R.dimen.gz_dp_17)
    private val redPackOffsetX = DimenUtils.getSize(R.dimen.gz_dp_70).toFloat()
    private val redPackOffsetY = DimenUtils.getSize(R.dimen.gz_dp_50).toFloat()
    val screenWidth: Int
    val screenHeight: Int
    /**
     * Wall-clock time of the last onDraw call; 0 means no frame has been drawn yet.
     */
    private var lastDrawTime: Long = 0

    constructor(context: Context, screenWidth: Int, screenHeight: Int) : this(context, null, screenWidth, screenHeight)
    constructor(context: Context, attrs: AttributeSet?, screenWidth: Int, screenHeight: Int) : this(context, attrs, 0, screenWidth, screenHeight)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        screenWidth: Int, screenHeight: Int
    ) : super(context, attrs, defStyleAttr) {
        this.screenWidth = screenWidth
        this.screenHeight = screenHeight
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        initAssets()
        // The bounds depend on screenWidth and screenHeight, so they are computed only after both
        // are assigned. They are never recomputed afterwards.
        updateBounds()
    }

    private val redPocketTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(12.0f).toFloat()
            color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private var textX: Float = 0F
    private var textBaselineY: Float = 0F

    private fun initAssets() {
        val drawable = LottieDrawable()
        drawable.enableMergePathsForKitKatAndAbove(true)
        // The composition is parsed synchronously on the thread that constructs the view. Its
        // duration in milliseconds then becomes the loop length passed to LoopValueAnimator.
        drawable.setComposition(LottieCompositionFactory.fromAssetSync(context, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).getValue())
        drawable.setRepeatCount(LottieDrawable.INFINITE)
        drawable.setBounds(0, 0, viewWidth, viewHeight)
        animator = LoopValueAnimator(drawable.getComposition().getDuration().toLong())
        lottieDrawable = drawable

        redPackIcon =
            AppCompatResources.getDrawable(context, R.drawable.hh_yyw_bg_caimi_redpack_num)
        redPackIcon?.setBounds(0, 0, redPackIconSize, redPackIconSize)

        // The paint uses Align.CENTER, so half the icon size centres the text on the icon; with a
        // 34 px icon, textX is 17. The baseline sits gz_dp_4_5 above the icon's bottom edge.
        textX = (redPackIconSize / 2).toFloat()
        textBaselineY = redPackIconSize - DimenUtils.getSize(R.dimen.gz_dp_4_5) * 1f
    }

    private fun updateBounds() {
        // The view's right edge ends gz_dp_8 from the screen edge. For example, a 1080 px screen,
        // a 300 px view and a 24 px margin give left = 756.
        val left =
            screenWidth - viewWidth - DimenUtils.getSize(R.dimen.gz_dp_8)
        // The top sits half a view height plus gz_dp_5 below the screen's vertical centre. For
        // example, a height of 2000, a view height of 240 and 15 px give 1000 + 120 + 15 = 1135.
        val top = screenHeight / 2 + viewHeight / 2 + DimenUtils.getSize(R.dimen.gz_dp_5)

        bounds.set(left.toFloat(), top.toFloat(), (left + viewWidth).toFloat(), (top + viewHeight).toFloat())
    }

    /**
     * The coordinates are in the same space as screenWidth and screenHeight, not relative to the
     * view.
     */
    fun containsPoint(x: Float, y: Float): Boolean {
        return bounds.contains(x, y)
    }

    // 按两帧间隔推进动画进度，再绘制红包图标和文字
    override fun onDraw(canvas: Canvas) {
        // onDraw never calls invalidate, so the animation advances only when something else causes
        // the view to redraw.
        super.onDraw(canvas)
        // The first frame advances by 0, so the animation starts where the animator stands instead
        // of jumping by an arbitrary gap.
        elapsedTime = if(lastDrawTime == 0L){
            0
        }else{
            System.currentTimeMillis() - lastDrawTime
        }
        val lottieDrawable = lottieDrawable
        val animator = animator
        if (lottieDrawable != null && animator != null) {
            val animationValue = animator.nextFloatValue(elapsedTime)
            lottieDrawable.setProgress(animationValue.toFloat())
            // save and restore bracket both translations, which leaves the canvas unchanged for
            // any drawing that follows.
            canvas.save()
            canvas.translate(bounds.left, bounds.top)

            with(lottieDrawable) {
                draw(canvas)
                // This translation adds to the first one, so the icon and text are placed at the
                // rectangle's top-left plus the red pack offsets.
                canvas.translate(redPackOffsetX, redPackOffsetY)
                redPackIcon?.draw(canvas)
                canvas.drawText(text, textX, textBaselineY, redPocketTextPaint)

                canvas.restore()
            }
        }
        // The time is recorded even when nothing was drawn, so each elapsed time measures the gap
        // between consecutive onDraw calls.
        lastDrawTime = System.currentTimeMillis()
    }

    fun reset() {

    }

    companion object {
        /**
         * These sizes are shared by every instance and are read during construction by initAssets
         * and updateBounds for the drawable and hit-rectangle sizes.
         */
        private var viewHeight: Int = DimenUtils.getSize(R.dimen.gz_dp_80)
        private var viewWidth: Int = DimenUtils.getSize(R.dimen.gz_dp_100)
    }
}
