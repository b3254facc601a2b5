/*
 * Draws a tappable red-pocket card, centred near the bottom of the wallpaper, and opens the
 * red-pocket page when it is tapped. layout() sizes the card and places the text and icon, then
 * loads the images on a background thread. When checkVivoPullUpFreq reports true, refresh() uses
 * the click-limit state to choose between three bitmaps; otherwise a configured or bundled image
 * is used. draw() paints nothing until mainBitmap exists, runs the callback once on the first
 * frame that has it, and animates a finger icon. The bitmaps and sizes sit in the companion, so
 * every instance shares and overwrites them.
 */
package com.syvetor.yyw.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetor.basis.autoclose.SplashConfig
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.yyw.WallpaperComponent
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.basis.utils.AppStateUtils
import com.syvetor.basis.utils.DimenUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.clicklimit.ClickLimitGuard
import com.syvetor.yyw.config.ConfigManager
import com.syvetor.wallpaper.report.SplashScreenReporter
import com.syvetor.yyw.utils.StartupNavigator

class RedPocketWindow1(val context : Context) : WallpaperComponent.Window {
    companion object {
        /** The red-pocket page's route (its @Route path), opened without a build-time tie to the web page. */
        private const val RECEIVED_PAGE_ROUTE = "/gz_yyw/wallpaper/RedPocketReceivedActivity"
        /**
         * Shared across all instances: a later loadImages() or refresh() on any window replaces
         * what every window draws.
         */
        private var redPocketBitmap: Bitmap? = null
        private var blankBitmap: Bitmap? = null
        private var tomorrowBitmap: Bitmap? = null
        private var mainBitmap: Bitmap? = null
        private var fingerBitmap: Bitmap? = null
        /**
         * Read once, when the companion is first used, so a later configuration change does not
         * resize the card.
         */
        private var cardWidth =  DimenUtils.getSize(R.dimen.gz_dp_312)
        private var cardHeight =  DimenUtils.getSize(R.dimen.gz_dp_116)
        private var iconSize = DimenUtils.getSize(R.dimen.gz_dp_56)

        private fun openReceivedActivity(){
            StartupNavigator.navigateWithArgument(RECEIVED_PAGE_ROUTE)
        }

        /**
         * In the true branch, the three state bitmaps are decoded before refresh() picks one, and
         * resultListener is never called. In the other branch, mainBitmap comes from the
         * configured URL through Glide, or from the bundled drawable when it is null or empty.
         * Only the Glide outcome reports to resultListener (true when loaded, false when failed),
         * so an empty URL reports nothing.
         */
        private fun loadImages(window: RedPocketWindow1) {
            ConfigManager.getInstance().checkVivoPullUpFreq(object : Callback<Boolean>() {
                override fun accept(t: Boolean?) {
                    // A null result counts as false.
                    val checkVivoPullUpFreq = t == true
                    if (checkVivoPullUpFreq) {
                        redPocketBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_wallpaper_red_pocket)
                        blankBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_blank_wallpaper_red_pocket)
                        tomorrowBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_tomorrow_wallpaper_red_pocket)
                        window.refresh()
                        window.updateClickArea()
                        if (window.showFinger) {
                            // The finger is decoded after refresh(), so frames drawn in between
                            // skip it through the null check in draw().
                            fingerBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_finger)
                        }
                    } else {
                        window.updateClickArea()
                        val redpackImage = ConfigManager.getInstance().redpackImage

                        if (redpackImage.isNullOrEmpty()) {
                            mainBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_wallpaper_red_pocket)
                            if (window.showFinger) {
                                fingerBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_finger)
                            }
                        } else {
                            Glide.with(AppContext.getContext())
                                    .asBitmap()
                                    .load(redpackImage)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            mainBitmap = resource
                                            if (window.showFinger) {
                                                fingerBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_finger)
                                            }
                                            window.resultListener?.accept(true)
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            super.onLoadFailed(errorDrawable)
                                            mainBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_wallpaper_red_pocket)
                                            if (window.showFinger) {
                                                fingerBitmap = BitmapFactory.decodeResource(window.context.resources, R.drawable.hh_yyw_finger)
                                            }
                                            window.resultListener?.accept(false)
                                        }
                                    })
                        }
                    }
                }
            })
        }
    }

    /**
     * Set by the first draw() that has a bitmap, not by layout().
     */
    private var initialized = false

    fun release() {

    }

    override fun isInitialized(): Boolean = initialized

    private var resultListener: Callback<Boolean>? = null;

    private var textPadding = 0
    private var titleX = 0f
    private var titleY = 0f
    private var subtitleX = 0f
    private var subtitleY = 0f
    private var iconBaseX = 0
    private var iconBaseY = 0
    private var iconX = 0
    private var iconY = 0
    private var iconOffset = 0
    private var subtitleOffset = 0

    /**
     * Holds the unlock time that ClickLimitGuard reports while the window is in the
     * interval-locked state.
     */
    private var subtitle = ""

    override fun setResultListener(callback: Callback<Boolean>?) {
        this.resultListener = callback
    }

    /**
     * The daily lock is checked before the interval lock, so a window under both shows the
     * tomorrow image. When the check is false, state and mainBitmap are left unchanged. If the
     * bitmaps are not decoded yet, mainBitmap becomes null and nothing is drawn.
     */
    override fun refresh() {
        ConfigManager.getInstance().checkVivoPullUpFreq(object : Callback<Boolean>() {
            override fun accept(t: Boolean?) {
                val checkVivoPullUpFreq = t == true
                if (checkVivoPullUpFreq) {
                    if (ClickLimitGuard.Companion.getInstance().isDailyClickLocked()) { //当天次数用完
                        state = tomorrowState
                        mainBitmap = tomorrowBitmap
                    } else if (ClickLimitGuard.Companion.getInstance().isTimeClickLocked()) { //间隔
                        state = blankState
                        subtitle = ClickLimitGuard.Companion.getInstance().getTimeClickUnlockTime() + "";
                        mainBitmap = blankBitmap
                    } else { //在允许范围内就正常显示
                        state = redPocketState
                        mainBitmap = redPocketBitmap
                    }
                }
            }
        })
    }

    /**
     * Reads the shared companion bitmap, so it reflects loads triggered by any instance.
     */
    override fun hasMainBitmap(): Boolean {
        return mainBitmap != null
    }

    private var bottomMargin = DimenUtils.getSize(R.dimen.gz_dp_120)
    private var callback: Runnable? = null

    /**
     * True only if a callback was already set when the first bitmap frame ran it. A callback set
     * afterwards does not change it.
     */
    private var hasCallback = false
    override fun setCallback(callback: Runnable?) {
        this.callback = callback
    }

    private val bounds = Rect()
    private val iconRect = Rect()
    private val clickArea = RectF()

    /**
     * nextReversingValue() on this animator gives the offset added to both coordinates of the
     * finger, so the finger moves diagonally by equal x and y amounts.
     */
    private val animator = LoopValueAnimator(500, 0, DimenUtils.getSize(R.dimen.gz_dp_20))

    /**
     * clickArea is empty until updateClickArea() runs after layout(), and an empty RectF contains
     * no point, so taps before then are ignored.
     */
    override fun isTouchInArea(x: Float, y: Float) = clickArea.contains(x, y)

    /**
     * Both are in milliseconds. The first frame gets an elapsed time of 0 so the animation does
     * not jump.
     */
    private var lastFrameTime = 0L //最后绘制时间
    private var elapsedTime = 0L   //从最后刷新绘制流逝的时间差，ms

    private var showFinger = true

    private val redPocketState = 1
    private val blankState = 2
    private val tomorrowState = 3
    /**
     * Chosen by refresh(). Only blankState draws text, and only redPocketState draws the finger.
     */
    private var state = redPocketState

    /**
     * Lazy, so the paint is built on the first blank-state frame. The title is 22dp, the subtitle
     * 25dp.
     */
    private val titlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(22f).toFloat()
            color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val subtitlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(25f).toFloat()
            color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Spans cardWidth leftward from the right edge of bounds. Because layout() makes bounds
     * exactly cardWidth wide, this equals bounds; with bounds 72,1632,1008,1980 the click area is
     * 72,1632,1008,1980.
     */
    private fun updateClickArea() {
        val bottom = bounds.bottom
        val right = bounds.right
        val top = bounds.top
        // The indexed assignment calls RectF.set(left, top, right, bottom).
        clickArea[(right - cardWidth).toFloat(), top.toFloat(), right.toFloat()] = bottom.toFloat()
    }
    /**
     * lastFrameTime is updated even on frames with no bitmap, so elapsedTime is always the gap
     * between consecutive draw() calls.
     */
    override fun draw(canvas: Canvas?) {
        if (canvas == null) return
        elapsedTime = if (lastFrameTime == 0L) 0 else System.currentTimeMillis() - lastFrameTime

        val bitmap = mainBitmap
        if (bitmap != null) {
            if (!initialized) {
                if (callback != null) {
                    hasCallback = true
                }
                callback?.run()
                initialized = true
            }
            // A null source rect stretches the whole bitmap to fill bounds.
            canvas.drawBitmap(bitmap, null, bounds, null)
            if (state == blankState) {
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), titleX, titleY, titlePaint)
                canvas.drawText(subtitle, subtitleX, subtitleY, subtitlePaint)
            }else {
                if (showFinger && state == redPocketState) {
                    val fingerBitmap = fingerBitmap
                    if (fingerBitmap != null) {
                        iconOffset = animator.nextReversingValue(elapsedTime)
                        iconX = iconBaseX + iconOffset
                        iconY = iconBaseY + iconOffset
                        // A square of iconSize whose top-left corner is the animated point.
                        iconRect[iconX, iconY, iconX + iconSize] = iconY + iconSize
                        canvas.drawBitmap(fingerBitmap, null, iconRect, null)
                    }
                }
            }
        }
        lastFrameTime = System.currentTimeMillis()
    }

    override fun isCallbackSet(): Boolean {
        return hasCallback
    }

    /**
     * Example with width 1080, height 2340, bottomMargin 360, cardWidth 936 and cardHeight 348:
     * bottom is 1980, left is (1080-936)/2=72, top is 1632 and right is 1008.
     */
    override fun layout(layoutWidth: Int, layoutHeight: Int) {
        val bottom = layoutHeight - bottomMargin
        val left = (layoutWidth - cardWidth) / 2
        val top = bottom - cardHeight
        val right = left + cardWidth
        bounds[left, top, right] = bottom
        // The base point is the icon's top-left corner, 48dp in from the card's right edge and
        // 35dp above its bottom edge, before the animated offset is added.
        iconBaseX = right - DimenUtils.getSize(R.dimen.gz_dp_48)
        iconBaseY = bottom - DimenUtils.getSize(R.dimen.gz_dp_35)
        titleX = (bounds.left + DimenUtils.getSize(R.dimen.gz_dp_100)).toFloat()
        subtitleX = (bounds.left + DimenUtils.getSize(R.dimen.gz_dp_100)).toFloat()
        titleY = (bounds.top + DimenUtils.getSize(R.dimen.gz_dp_42)).toFloat()
        // The subtitle baseline sits 28dp below the title baseline, and both start 100dp in from
        // the card's left edge.
        subtitleY = titleY + DimenUtils.getSize(R.dimen.gz_dp_28)
        //布局变了，要重新更新绘制所需的图片和坐标信息
        ThreadHelper.executeInBackground {
            //不能在主线程，因为有IO
            loadImages(this)
        }
    }

    /**
     * Both paths open the same route. With the splash enabled, the reporter is told true and
     * navigation waits until the app is in the foreground; otherwise it is told false and
     * navigation happens at once.
     */
    override fun onClick() {
        if (SplashConfig.getInstance().isSplashEnabled()) {
            SplashScreenReporter.resolveSplashType(true)
            AppStateUtils.runWhenForeground(Runnable {
                openReceivedActivity()
            })
        } else {
            SplashScreenReporter.resolveSplashType(false)
            StartupNavigator.navigateWithArgument(RECEIVED_PAGE_ROUTE)
        }
    }
}
