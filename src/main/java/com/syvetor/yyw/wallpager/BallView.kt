/*
 * Draws a floating battery ball made of two filled circles, a coloured ring, and a scrolling,
 * rising wave clipped to the inner circle, with text panels that rotate through a list of display
 * types. It can also draw a charge-progress arc with a pocket icon, sparks and reward pop-ups, and
 * a full-charge Lottie sequence. State arrives from two sources: BatteryMonitor callbacks update
 * batteryInfo, the loop list and the text lines, and a one-second RxJava timer reads
 * RechargeStatusCache to update charge time, chargeCount, pendingReward and the full-charge flag.
 * onDraw measures the time since the previous draw and passes that interval to every helper, which
 * advances its LoopValueAnimator by it. Bitmaps load on a background executor after construction,
 * and release must be called to detach the listener and stop the timer.
 */
package com.syvetor.yyw.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.config.ConfigValues
import com.syvetor.basis.log.LogUtils
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.DimenUtils
import com.syvetor.basis.utils.threading.BackgroundExecutor
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.battery.BatteryMonitor
import com.syvetor.yyw.battery.RechargeStatusCache
import com.syvetor.yyw.utils.DecimalUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * Every constructor takes the screen width and height, because the ball's position setters use
 * them as bounds.
 */
class BallView : View {

    private val screenWidth: Int
    private val screenHeight: Int

    private var topImage: Bitmap? = null
    private var pocketRiseOffset: Float = 0f
    private var waveSrcLeft: Int = 0
    /**
     * Holds the one-second RechargeStatusCache timer. startTimer replaces it and stopTimer
     * disposes it.
     */
    private var timerSubscription: Disposable? = null
    private var waveSrcRight: Int = 0
    /**
     * The loop index that advanceLoop left behind. previousType reads it, so it names the panel
     * currently on screen, while currentLoopIndex names the panel queued next.
     */
    private var savedIndex: Int = 0
    private var pocketTotalWidth: Float = 0f
    private var highlightBitmap: Bitmap? = null
    private var greenWave: Bitmap? = null
    private var pocketPhase: Float = 0f
    private var sparkDistanceA: Int = 0
    private var pocketAngleRad: Double = 0.0
    /**
     * Charge time divided by periodMs. onTick caps it at maxChargeCount and onBatteryChanged
     * recomputes it without a cap. It feeds the counter text, the reward rule and full-charge
     * detection.
     */
    private var chargeCount: Long = 0L
    private var titleTextY: Float = 0f
    private var dischargeFirstLineSmall: Boolean = false
    private var topImageX: Float = 0f
    private var sparkBY: Float = 0f
    private var waveDstTop: Int = 0
    /**
     * Milliseconds shouldSwitch has gathered since the last panel switch. resetSwitchTimer zeroes
     * it.
     */
    private var totalMs: Long = 0L
    private var highlightY: Int = 0
    private var greenRing: Bitmap? = null
    /**
     * Milliseconds between the start of this onDraw and the end of the previous one. It is 0 on
     * the first draw, so animators do not jump.
     */
    private var lastDrawTime: Long = 0L
    private var currentLoopIndex: Int = 0
    private var bubbleFraction: Float = 0f
    private var redPocketBitmap: Bitmap? = null
    private var currentProgress: Int = 0
    /**
     * The powerConnected value last seen by onBatteryChanged. A change in it rebuilds the panel
     * loop.
     */
    private var charging: Boolean = false
    /**
     * Taken from status.lastChargingTime in onTick. While power is connected, drawChargeArc adds
     * the live time since this moment to the stored charge time.
     */
    private var chargeStartTime: Long = 0L
    private var yellowRing: Bitmap? = null
    private var subscription: Disposable? = null
    private var subtitleX: Float = 0f
    private var pocketRight: Float = 0f
    private var sinceChargeStart: Long = 0L
    private var topImageY: Float = 0f
    private var waveSrcTop: Int = 0
    private var redWave: Bitmap? = null
    private var highlightX: Int = 0
    /**
     * Charge-count increments that onTick gathers between rewards. drawChargeArc starts a reward
     * pop-up once this reaches rewardStep, then sets it back to zero.
     */
    private var pendingReward: Int = 0
    private var waveDstBottom: Int = 0
    private var redRing: Bitmap? = null
    private var progress: Int = 0
    private var subtitleWidth: Float = 0f
    private var lastTimestamp: Long = 0L
    private var pocketTop: Float = 0f
    private var sparkAX: Float = 0f
    /**
     * Full-charge mode. onDraw replaces the clipped ball content with topLottie and adds the top
     * and bottom images, and drawChargeArc stops drawing the pocket and rewards.
     */
    private var isAnimating: Boolean = false
    private var yellowWave: Bitmap? = null
    private var chargeFirstLineSmall: Boolean = false
    private var bottomImageY: Float = 0f
    private var topTitleX: Float = 0f
    private var sparkDistanceB: Int = 0
    private var pocketLeft: Float = 0f
    /**
     * Null until the first BatteryMonitor callback. Helpers that read it fall back to green
     * bitmaps and full animation values while it is null.
     */
    private var batteryInfo: BatteryMonitor.BatteryState? = null
    /**
     * Holds status.chargingTime as last read by onTick. drawChargeArc adds the live time since
     * chargeStartTime to it.
     */
    private var elapsedSeconds: Long = 0L
    private var bottomImageX: Float = 0f
    private var sparkAY: Float = 0f
    private var pocketBottom: Float = 0f
    /**
     * chargeCount at the previous change seen by onTick. A value of 0 means no baseline yet, so
     * the first change adds nothing to pendingReward.
     */
    private var lastChargeCount: Int = 0
    private var bottomImage: Bitmap? = null
    private var pocketFraction: Float = 0f
    private var detailTextY: Float = 0f
    private var waveBitmapWidth: Int = 0
    private var sweepAngle: Float = 0f
    /**
     * Caches readFeatureEnabled. It stays null until isFeatureEnabled first runs, so the flag set
     * is read at most once.
     */
    private var featureEnabled: Boolean? = null
    private var sparkBX: Float = 0f

    /**
     * Panel types shown while charging. With the feature flag on, TYPE_COUNTER (6) is inserted
     * between the subtitle and the charge detail. The lazy delegate reads the flag only when
     * charging first needs the list.
     */
    private val chargingLoopListLazy: List<Int> by lazy {
        if (isFeatureEnabled()) listOf(2, 3, 6, 1) else listOf(2, 3, 1)
    }
    /**
     * Panel types shown while not charging: TYPE_SUBTITLE_LOW, then TYPE_DISCHARGE_DETAIL.
     */
    private val defaultLoopList: List<Int> = listOf(5, 4)
    private var loopList: List<Int> = defaultLoopList
    /**
     * Milliseconds a panel stays on screen before shouldSwitch reports that it is time to move on.
     */
    private val lottieDelay: Long = 5000L
    /**
     * True while drawLoopContent shows previousType statically and counts time. False while a
     * transition from previousType to currentType is running.
     */
    private var needAutoRefresh: Boolean = true
    /**
     * ballSize and containerSize are the width and height of the box the ball is placed in.
     * ballDiameter and innerDiameter are the sizes of the circles actually drawn inside that box.
     */
    private val ballSize: Int = DimenUtils.getSize(R.dimen.gz_dp_62)
    private val containerSize: Int = DimenUtils.getSize(R.dimen.gz_dp_82)
    private val topImageWidth: Int = DimenUtils.getSize(R.dimen.gz_dp_37)
    private val topImageHeight: Int = DimenUtils.getSize(R.dimen.gz_dp_16)
    private val bottomImageWidth: Int = DimenUtils.getSize(R.dimen.gz_dp_48)
    private val bottomImageHeight: Int = DimenUtils.getSize(R.dimen.gz_dp_18)
    private val topImageRect: RectF = RectF()
    private val bottomImageRect: RectF = RectF()
    private val ballDiameter: Int = DimenUtils.getSize(R.dimen.gz_dp_52)
    private val ballRadius: Int = ballDiameter / 2
    private val ballTopOffset: Int = DimenUtils.getSize(R.dimen.gz_dp_22)
    private val innerDiameter: Int = DimenUtils.getSize(R.dimen.gz_dp_44)
    private val innerRadius: Int = innerDiameter / 2
    private val bubbleSize: Int = DimenUtils.getSize(R.dimen.gz_dp_2)
    /**
     * Color.parseColor throws IllegalArgumentException when the decrypted text is not a colour
     * string, which would make construction fail.
     */
    private val colorOuter: Int = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val colorInner: Int = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val colorStroke: Int = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val strokeWidth: Float = DimenUtils.getSize(R.dimen.gz_dp_1).toFloat()
    private val arcInset: Float = DimenUtils.getSize(R.dimen.gz_dp_2).toFloat()
    /**
     * The charge arc radius, 2dp inside the ball's edge. For example, 26dp minus 2dp gives 24dp.
     */
    private val arcRadius: Float = ballRadius - arcInset
    private val textSizeSmall: Float = DimenUtils.getSize(R.dimen.gz_sp_8).toFloat()
    private val textSizeMedium: Float = DimenUtils.getSize(R.dimen.gz_sp_9).toFloat()
    private val textSizeLarge: Float = DimenUtils.getSize(R.dimen.gz_sp_11).toFloat()
    private val textSizeXLarge: Float = DimenUtils.getSize(R.dimen.gz_sp_17).toFloat()
    private val angleDeg15: Int = 15
    /**
     * The same spark angles expressed in radians, for the sin and cos offsets in drawArcPocket.
     * The degree values are used for canvas rotation.
     */
    private val angleRad15: Double = 15 * Math.PI / 180
    private val angleDeg35: Int = 35
    private val angleRad35: Double = 35 * Math.PI / 180
    private val highlightOffsetX: Int = DimenUtils.getSize(R.dimen.gz_dp_8)
    private val highlightOffsetY: Int = DimenUtils.getSize(R.dimen.gz_dp_5)
    private val highlightHeight: Int = DimenUtils.getSize(R.dimen.gz_dp_20)
    private val highlightWidth: Int = DimenUtils.getSize(R.dimen.gz_dp_26)
    private val arcPocketSize: Int = DimenUtils.getSize(R.dimen.gz_dp_9)
    private val sparkSize: Int = DimenUtils.getSize(R.dimen.gz_dp_6)
    private val sparkTravel: Int = DimenUtils.getSize(R.dimen.gz_dp_15)
    private val topTitleY: Float = DimenUtils.getSize(R.dimen.gz_dp_1).toFloat()
    private val subtitleY: Float = DimenUtils.getSize(R.dimen.gz_dp_2).toFloat()
    private val rewardPocketSize: Int = DimenUtils.getSize(R.dimen.gz_dp_12)
    private val rewardRise: Int = DimenUtils.getSize(R.dimen.gz_dp_18)
    private val counterTextMargin: Float = DimenUtils.getSize(R.dimen.gz_dp_6).toFloat()
    private var counterText: String = ""
    /**
     * Height of the wave strip taken from the wave bitmap and of the area it is drawn into.
     */
    private val waveHeight: Int = DimenUtils.getSize(R.dimen.gz_dp_57)
    private var wavePadding: Int = DimenUtils.getSize(R.dimen.gz_dp_4)
    /**
     * Battery percent bounds used when not charging: 60 or more shows green, 20 to 59 shows
     * yellow, and below 20 shows red.
     */
    private val threshold: Int = 60
    private val lowThreshold: Int = 20
    private val shakeAmplitude: Int = DimenUtils.getSize(R.dimen.gz_dp_2)
    private val highlightRect: Rect = Rect()
    /**
     * Centred on the origin, because drawWave runs after the canvas has been translated to the
     * ball centre.
     */
    private val ringRect: Rect = Rect(-innerRadius, -innerRadius, -innerRadius + innerDiameter, -innerRadius + innerDiameter)
    private val waveSrcRect: Rect = Rect()
    /**
     * waveSrcTop is still 0 when this initialiser runs, so the source strip starts at row 0 and is
     * waveHeight rows tall.
     */
    private var waveSrcBottom: Int = waveSrcTop + waveHeight
    private val waveDstRect: Rect = Rect()
    /**
     * The destination spans the inner circle's diameter, centred horizontally on the origin.
     */
    private var waveDstLeft: Int = -innerRadius
    private var waveDstRight: Int = waveDstLeft + innerDiameter
    /**
     * Centred on the origin, so the rotation in drawArcPocket turns the icon about its own centre.
     */
    private val arcPocketRect: Rect = Rect(-arcPocketSize / 2, -arcPocketSize / 2, arcPocketSize / 2, arcPocketSize / 2)
    private val rewardPocketRect: RectF = RectF()
    private val sparkRect: Rect = Rect(-sparkSize / 2, -sparkSize / 2, sparkSize / 2, sparkSize / 2)

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    private var paintOuter: Paint = Paint(1)
    private var paintInner: Paint = Paint(1)
    private var paintStroke: Paint = Paint(1)
    /**
     * A shared paint that only carries alpha. Wave fades, sparks, the reward icon and the top
     * image each set its alpha just before drawing, so every user must set it again.
     */
    private var paintDot: Paint = Paint(1)
    private var paintTime: Paint = Paint(1)
    private val detailLargePaint: Paint = Paint(1)
    private val topTitlePaint: Paint = Paint(1)
    private val subtitlePaint: Paint = Paint(1)
    private val detailSmallPaint: Paint = Paint(1)
    private val counterPaint: Paint = Paint(1)
    private val unitPaint: Paint = Paint(1)
    private val captionPaint: Paint = Paint(1)
    private val bubblePaint: Paint = Paint(1)

    /**
     * Built on the first getCircleBitmap call. It holds a blue oval, innerDiameter square, shifted
     * down by wavePadding, on a transparent canvas 184dp times two wide and twice waveHeight tall.
     */
    private val circleMaskBitmap: Bitmap by lazy {
        val bitmap = Bitmap.createBitmap(DimenUtils.getSize(R.dimen.gz_dp_184) * 2, waveHeight * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.BLUE
        canvas.drawOval(RectF(0.0f, wavePadding.toFloat(), innerDiameter.toFloat(), innerDiameter.toFloat() + wavePadding), paint)
        bitmap
    }

    /**
     * Its maximum is set in the constructor to innerDiameter plus wavePadding, so a full level
     * lifts the wave's top edge wavePadding above the inner circle.
     */
    private val waveRiseAnim: LoopValueAnimator = LoopValueAnimator()
    private val waveScrollAnim: LoopValueAnimator = LoopValueAnimator()
    private val fadeAnim: LoopValueAnimator = LoopValueAnimator(1000L)
    private val topImageFadeAnim: LoopValueAnimator = LoopValueAnimator(500L)
    private val shakeAnim: LoopValueAnimator = LoopValueAnimator(800L)
    private val bubbleAnim: LoopValueAnimator = LoopValueAnimator(3500L)
    private var lightHighlight: Path = Path()
    /**
     * One charge-count step per 2000 ms, capped at 88. This makes fullCycleMs 176000 ms, the
     * charge time at which the arc closes.
     */
    private var periodMs: Long = 2000L
    private var maxChargeCount: Int = 88
    private var fullCycleMs: Long = periodMs * maxChargeCount
    /**
     * Number of counted steps needed for one reward pop-up. rewardText is built once from it as
     * "+5".
     */
    private var rewardStep: Int = 5
    private var rewardText: String = "+$rewardStep"
    private val topLottie: LottieDrawable = LottieDrawable()
    private val bottomLottie: LottieDrawable = LottieDrawable()
    private val topLottieAnim: LoopValueAnimator = LoopValueAnimator()
    private val bottomLottieAnim: LoopValueAnimator = LoopValueAnimator()
    private val pendingDelta: Long = 1200L
    private var topTitle: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    private var subtitle: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    /**
     * Two-slot arrays that TimeTextFormatter fills in onBatteryChanged. bottomLines feeds the
     * charge detail panel and topLines feeds the discharge detail and low-battery views.
     */
    private val bottomLines: Array<String> = arrayOf("", "")
    private val topLines: Array<String> = arrayOf("", "")
    /**
     * Five bubbles, filled in the constructor and moved only while charging.
     */
    private val particles: MutableList<Bubble> = ArrayList()
    /**
     * Kept in a field so release can remove the same instance it registered.
     */
    private val listener: BatteryMonitor.BatteryStateListener = BatteryMonitor.BatteryStateListener { info -> onBatteryChanged(info) }
    private var topTitleWidth: Float = 0f
    private var unitTextWidth: Float = 0f
    /**
     * Ball centre in view pixels, kept in step with progress and currentProgress by the setters.
     */
    private var centerX: Int = 0
    private var centerY: Int = 0
    /**
     * Two spark animators with the same settings. The constructor moves sparkAnimB to half its
     * cycle so the two sparks alternate.
     */
    private val sparkAnimA: LoopValueAnimator = LoopValueAnimator(800L, sparkTravel, 0)
    private val sparkAnimB: LoopValueAnimator = LoopValueAnimator(800L, sparkTravel, 0)
    private val rewardAnim: LoopValueAnimator = LoopValueAnimator(1000L, 0)
    /**
     * Both slides travel innerDiameter, so the outgoing text moves exactly one circle width.
     */
    private val slideOutAnim: LoopValueAnimator = LoopValueAnimator(1200L, innerDiameter)
    private val slideInAnim: LoopValueAnimator = LoopValueAnimator(1200L, innerDiameter)

    // 构造函数
    constructor(context: Context, screenWidth: Int, screenHeight: Int) : this(context, null, 0, screenWidth, screenHeight)

    constructor(context: Context, set: AttributeSet?, width: Int, height: Int) : this(context, set, 0, width, height)

    /**
     * Sets up paints and layout, spreads the bubbles, starts bitmap loading on a background
     * thread, registers the battery listener and starts the one-second timer, in that order.
     */
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int, screenWidth: Int, screenHeight: Int) : super(context, set, defStyleAttr) {
        this.screenWidth = screenWidth
        this.screenHeight = screenHeight
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        paintStroke.color = colorStroke
        paintStroke.style = Paint.Style.STROKE
        paintStroke.strokeWidth = strokeWidth
        paintStroke.strokeCap = Paint.Cap.ROUND
        paintTime.textSize = DimenUtils.getSize(R.dimen.gz_dp_11).toFloat()
        paintTime.color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        paintTime.textAlign = Paint.Align.LEFT
        paintTime.style = Paint.Style.FILL_AND_STROKE
        // One shadow colour shared by every white text paint below.
        val shadowColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        detailLargePaint.color = Color.WHITE
        detailLargePaint.style = Paint.Style.FILL_AND_STROKE
        detailLargePaint.textSize = textSizeXLarge
        detailLargePaint.textAlign = Paint.Align.CENTER
        detailLargePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        topTitlePaint.color = Color.WHITE
        topTitlePaint.style = Paint.Style.FILL_AND_STROKE
        topTitlePaint.textSize = textSizeXLarge
        topTitlePaint.textAlign = Paint.Align.LEFT
        topTitlePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        subtitlePaint.color = Color.WHITE
        subtitlePaint.style = Paint.Style.FILL_AND_STROKE
        subtitlePaint.textSize = textSizeXLarge
        subtitlePaint.textAlign = Paint.Align.RIGHT
        subtitlePaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        // Measured with subtitlePaint, which has the same text size as topTitlePaint, so the width
        // matches. Alignment does not affect measureText.
        topTitleWidth = subtitlePaint.measureText(topTitle)
        counterPaint.color = Color.WHITE
        counterPaint.style = Paint.Style.FILL_AND_STROKE
        counterPaint.textSize = textSizeLarge
        counterPaint.textAlign = Paint.Align.CENTER
        counterPaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        detailSmallPaint.color = Color.WHITE
        detailSmallPaint.style = Paint.Style.FILL_AND_STROKE
        detailSmallPaint.textSize = textSizeLarge
        detailSmallPaint.textAlign = Paint.Align.CENTER
        detailSmallPaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        unitPaint.color = Color.WHITE
        unitPaint.style = Paint.Style.FILL_AND_STROKE
        unitPaint.textSize = textSizeMedium
        unitPaint.textAlign = Paint.Align.LEFT
        unitPaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        // The unit width is measured once. TYPE_TOP_TITLE uses it to centre the title and unit
        // together.
        unitTextWidth = unitPaint.measureText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        captionPaint.color = Color.WHITE
        captionPaint.style = Paint.Style.FILL_AND_STROKE
        captionPaint.textSize = textSizeSmall
        captionPaint.textAlign = Paint.Align.CENTER
        captionPaint.setShadowLayer(2.0f, 0.0f, 5.0f, shadowColor)
        bubblePaint.color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        bubblePaint.style = Paint.Style.FILL
        paintOuter.color = colorOuter
        paintInner.color = colorInner
        // Places the box at the right edge, with its top containerSize above the vertical middle.
        // Both setters ignore out-of-range values, leaving the field at 0, so the centre is
        // recomputed explicitly next. For example, with screenWidth 1080 and ballSize 186,
        // progress is 894 and centerX is 987.
        setProgress(screenWidth - ballSize)
        setCurrentProgress(screenHeight / 2 - containerSize)
        centerX = progress + ballSize / 2
        centerY = currentProgress + ballTopOffset + ballRadius
        waveRiseAnim.setDuration(2200L)
        // With a rise of zero the wave's top sits at innerRadius, the bottom of the inner circle.
        // At the maximum it reaches innerRadius minus (innerDiameter plus wavePadding),
        // wavePadding above the top of the circle.
        waveRiseAnim.setMaxValue(innerDiameter + wavePadding)
        waveScrollAnim.setDuration(2200L)
        // Kept at 0 until loadResources knows the wave bitmap's width, so the wave does not scroll
        // before then.
        waveScrollAnim.setMaxValue(0)
        waveScrollAnim.interpolator = DecelerateInterpolator()
        sparkAnimB.setCurrentFrame(0.5f)
        // Start fractions of 0.1 to 0.9 keep the bubbles from appearing together. Horizontal
        // offsets are 0.4 r, 0, and -0.4 r, and the random factors vary each bubble's drift per
        // instance.
        particles.add(Bubble(0.1f, innerRadius * 0.4f, innerRadius * 0.1f, 1600L, randomFactorHigh() * innerRadius, -randomFactorLow() * innerRadius))
        particles.add(Bubble(0.25f, 0.0f, innerRadius * 0.1f, 1600L, randomFactorHigh() * innerRadius, -randomFactorLow() * innerRadius))
        particles.add(Bubble(0.45f, innerRadius * -0.4f, innerRadius * 0.1f, 1600L, randomFactorHigh() * innerRadius, -randomFactorLow() * innerRadius))
        particles.add(Bubble(0.75f, 0.0f, innerRadius * 0.1f, 1600L, randomFactorHigh() * innerRadius, -randomFactorLow() * innerRadius))
        particles.add(Bubble(0.9f, 0.0f, innerRadius * 0.1f, 1600L, randomFactorHigh() * innerRadius, -randomFactorLow() * innerRadius))
        // Decoding bitmaps and parsing Lottie assets synchronously happen off the main thread.
        // Each drawing helper skips its bitmap until the matching field is set.
        BackgroundExecutor.getInstance().execute { loadResources() }
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // A circle of radius innerRadius at the origin. onDraw clips to it after translating to
        // the centre, so the wave and text stay inside the inner circle.
        lightHighlight.addCircle(0f, 0f, innerRadius.toFloat(), Path.Direction.CCW)
        BatteryMonitor.getInstance().addListener(listener)
        startTimer()
    }

    /**
     * Returns 0 when the battery is known to be unplugged, which freezes the wave. While plugged,
     * or before any battery info arrives, it advances waveScrollAnim by the frame interval.
     */
    private fun waveScrollOffset(frameInterval: Long): Int {
        val info = batteryInfo
        if (info != null && !info.powerConnected) {
            return 0
        }
        return waveScrollAnim.nextIntValue(frameInterval)
    }

    private fun isCurrentCounter(): Boolean = currentType() == TYPE_COUNTER

    private fun disposeSubscription() {
        subscription?.dispose()
    }

    private fun resetSwitchTimer() {
        totalMs = 0L
    }

    /**
     * True only when both charge lines have text and neither equals the decrypted string.
     * advanceLoop uses it to skip an empty charge detail panel.
     */
    private fun hasChargeLines(): Boolean {
        return bottomLines[0].isNotEmpty() && bottomLines[1].isNotEmpty() && bottomLines[0] != StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) && bottomLines[1] != StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun getCircleBitmap(): Bitmap = circleMaskBitmap

    // How far the wave rises: follows the battery level, or the animation while charging
    private fun waveRiseOffset(frameInterval: Long): Int {
        val info = batteryInfo
        if (info != null) {
            // A full battery always shows the wave at its highest point, whether charging or not.
            if (info.isFull()) {
                return waveRiseAnim.maxValue
            }
            if (!info.powerConnected) {
                // When unplugged the wave is still, at the level fraction of the maximum. For
                // example, level 50 of scale 100 with a maximum of 144 gives 72.
                return (info.level.toFloat() / info.scale * waveRiseAnim.maxValue).toInt()
            }
            // While charging, the animated value is scaled by the level, so each cycle the wave
            // climbs from 0 to the current level's height.
            return (info.level.toFloat() / info.scale * waveRiseAnim.nextIntValue(frameInterval)).toInt()
        }
        return waveRiseAnim.nextIntValue(frameInterval)
    }

    /**
     * Centres the bitmap horizontally on the ball and vertically on the ball's bottom edge, at
     * centerY plus ballRadius.
     */
    private fun drawBottomImage(canvas: Canvas, centerX: Int, centerY: Int, frameInterval: Long) {
        val bmp = bottomImage ?: return
        val left = centerX - bottomImageWidth / 2.0f
        bottomImageX = left
        val centerLine = (centerY + ballRadius).toFloat()
        val top = centerLine - bottomImageHeight / 2.0f
        bottomImageY = top
        bottomImageRect.set(left, top, bottomImageWidth + left, bottomImageHeight + top)
        canvas.drawBitmap(bmp, null as Rect?, bottomImageRect, null as Paint?)
    }

    /**
     * Draws the pocket icon at the tip of the charge arc, then two sparks drifting out from it. It
     * uses one save/restore pair, so all translations and rotations are dropped at the end.
     */
    private fun drawArcPocket(sweepAngle: Float, centerX: Int, arcRadius: Float, centerY: Int, canvas: Canvas, frameInterval: Long) {
        val bitmap = redPocketBitmap ?: return
        val x: Float
        val y: Float
        // Position of the arc's end point, computed per quadrant starting at 12 o'clock
        when {
            sweepAngle < 90.0f -> {
                pocketAngleRad = sweepAngle * Math.PI / 180
                // At a sweep of 45°, sin and cos are both about 0.707. With arcRadius 72 px this
                // gives x = cx + 50.9 and y = cy − 50.9, upper right of the centre.
                x = (centerX + DecimalUtils.multiplyDoubles(Math.sin(pocketAngleRad), arcRadius.toDouble())).toFloat()
                y = (centerY - DecimalUtils.multiplyDoubles(Math.cos(pocketAngleRad), arcRadius.toDouble())).toFloat()
            }
            // Exact quarter angles are handled apart and use the axis points directly.
            sweepAngle == 90.0f -> {
                x = centerX + arcRadius
                y = centerY.toFloat()
            }
            sweepAngle < 180.0f -> {
                pocketAngleRad = (sweepAngle - 90) * Math.PI / 180
                x = (centerX + DecimalUtils.multiplyDoubles(Math.cos(pocketAngleRad), arcRadius.toDouble())).toFloat()
                y = (centerY + DecimalUtils.multiplyDoubles(Math.sin(pocketAngleRad), arcRadius.toDouble())).toFloat()
            }
            sweepAngle == 180.0f -> {
                x = centerX.toFloat()
                y = centerY + arcRadius
            }
            sweepAngle < 270.0f -> {
                pocketAngleRad = (sweepAngle - 180) * Math.PI / 180
                x = (centerX - DecimalUtils.multiplyDoubles(Math.sin(pocketAngleRad), arcRadius.toDouble())).toFloat()
                y = (centerY + DecimalUtils.multiplyDoubles(Math.cos(pocketAngleRad), arcRadius.toDouble())).toFloat()
            }
            sweepAngle == 270.0f -> {
                x = centerX - arcRadius
                y = centerY.toFloat()
            }
            sweepAngle <= 360.0f -> {
                pocketAngleRad = (sweepAngle - 270) * Math.PI / 180
                x = (centerX - DecimalUtils.multiplyDoubles(Math.cos(pocketAngleRad), arcRadius.toDouble())).toFloat()
                y = (centerY - DecimalUtils.multiplyDoubles(Math.sin(pocketAngleRad), arcRadius.toDouble())).toFloat()
            }
            else -> {
                // drawChargeArc caps the sweep at 360, so this branch is not reached from there. A
                // negative sweep falls into the first branch.
                x = 0.0f
                y = 0.0f
            }
        }
        canvas.save()
        canvas.translate(x, y)
        // The extra 90° is the rotation at 12 o'clock, and the sweep is added to it, so the icon
        // keeps the same orientation relative to the arc at every point.
        canvas.rotate(90 + sweepAngle)
        canvas.drawBitmap(bitmap, null as Rect?, arcPocketRect, null as Paint?)
        sparkDistanceA = sparkAnimA.nextIntValue(frameInterval)
        sparkAX = DecimalUtils.multiplyDoubles(Math.sin(angleRad15), sparkDistanceA.toDouble()).toFloat()
        sparkAY = DecimalUtils.multiplyDoubles(Math.cos(angleRad15), sparkDistanceA.toDouble()).toFloat()
        paintDot.alpha = ((1 - sparkAnimA.currentFrame) * 153.0).toInt()
        canvas.translate(sparkAX, sparkAY)
        canvas.rotate(-angleDeg15.toFloat())
        canvas.drawBitmap(bitmap, null as Rect?, sparkRect, paintDot)
        // Undoes spark A's rotation and translation, so spark B starts again from the icon centre.
        canvas.rotate(angleDeg15.toFloat())
        canvas.translate(-sparkAX, -sparkAY)
        sparkDistanceB = sparkAnimB.nextIntValue(frameInterval)
        // Spark B mirrors the pattern on the other side, at 35° with a negated x offset.
        sparkBX = -DecimalUtils.multiplyDoubles(Math.sin(angleRad35), sparkDistanceB.toDouble()).toFloat()
        sparkBY = DecimalUtils.multiplyDoubles(Math.cos(angleRad35), sparkDistanceB.toDouble()).toFloat()
        paintDot.alpha = ((1 - sparkAnimB.currentFrame) * 153.0).toInt()
        canvas.translate(sparkBX, sparkBY)
        canvas.rotate(angleDeg35.toFloat())
        canvas.drawBitmap(bitmap, null as Rect?, sparkRect, paintDot)
        canvas.restore()
    }

    /**
     * Clears the remaining-minutes field while charging and the charging-time field otherwise, so
     * the formatter sees only the value that fits the current state.
     */
    private fun onBatteryChanged(info: BatteryMonitor.BatteryState?) {
        LogUtils.d(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + info)
        if (info != null) {
            val isCharging = info.powerConnected
            if (isCharging) {
                info.batteryRemainingMinutes = null
            } else {
                info.chargingTime = null
            }
            // On the first callback, or when powerConnected changes, it switches loop lists,
            // restarts the loop, the switch timer and the transitions, and returns to static
            // display. Connecting also restarts both wave animators.
            if (batteryInfo == null || charging != isCharging) {
                charging = isCharging
                if (isCharging) {
                    loopList = chargingLoopTypes()
                    resetLoop()
                    resetSwitchTimer()
                    needAutoRefresh = true
                    resetTransitions()
                    waveScrollAnim.reset()
                    waveRiseAnim.reset()
                } else {
                    loopList = defaultLoopList
                    resetLoop()
                    resetSwitchTimer()
                    needAutoRefresh = true
                    resetTransitions()
                }
            }
            // Only when status equals 4 is chargeCount recomputed from the stored charge time.
            // Reaching maxChargeCount can then start full-charge mode.
            if (info.status == 4) {
                chargeCount = BatteryMonitor.getInstance().getStoredChargeTime() / periodMs
                if (chargeCount.toInt() >= maxChargeCount) {
                    setFullCharged(true)
                }
            }
        }
        // Text and widths are refreshed on every callback, including a null one.
        TimeTextFormatter.fillRatioParts(info, bottomLines)
        TimeTextFormatter.fillDurationParts(info, topLines)
        subtitle = TimeTextFormatter.getValidText(info)
        subtitleWidth = subtitlePaint.measureText(subtitle)
        topTitle = TimeTextFormatter.getNameOrEmpty(info)
        topTitleWidth = subtitlePaint.measureText(topTitle)
        // Assigned last, so the null check above compares against the previous state.
        batteryInfo = info
    }

    /**
     * Adds the frame interval and reports true once lottieDelay is reached, restarting the count.
     * At 16 ms frames this happens on the 313th frame (5008 ms).
     */
    private fun shouldSwitch(frameInterval: Long): Boolean {
        totalMs += frameInterval
        if (totalMs < lottieDelay) return false
        totalMs = 0L
        return true
    }

    /**
     * Assumes the canvas is already translated to the ball centre. It draws the ring, then a
     * window of the wave bitmap: the scroll offset slides the window horizontally, and the rise
     * lifts the destination. An optional paint carries fade alpha.
     */
    private fun drawWave(canvas: Canvas, frameInterval: Long, paint: Paint? = null) {
        val ring = currentRingBitmap()
        if (ring != null) {
            canvas.drawBitmap(ring, null as Rect?, ringRect, paint)
        }
        val wave = currentWaveBitmap()
        if (wave != null) {
            val left = waveScrollOffset(frameInterval)
            waveSrcLeft = left
            val right = innerDiameter + left
            waveSrcRight = right
            waveSrcRect.set(left, waveSrcTop, right, waveSrcBottom)
            // A larger rise moves the destination up. For example, with innerRadius 66 and a rise
            // of 66, the wave's top edge sits at the centre line.
            val top = innerRadius - waveRiseOffset(frameInterval)
            waveDstTop = top
            val bottom = waveHeight + top
            waveDstBottom = bottom
            waveDstRect.set(waveDstLeft, top, waveDstRight, bottom)
            canvas.drawBitmap(wave, waveSrcRect, waveDstRect, paint)
            // Bubbles move only while charging. Each one is drawn only when its y is below the
            // wave's top edge plus wavePadding, so bubbles appear only inside the water.
            if (charging) {
                bubbleFraction = bubbleAnim.nextFloatValue(frameInterval).toFloat()
                for (bubble in particles) {
                    bubble.advanceProgress(frameInterval)
                    if (bubble.currentY() > waveDstTop + wavePadding) {
                        val life = bubble.progress
                        var alpha = 255
                        // Bubbles fade in during the first half of their life and out during the second
                        if (life < 0.5) {
                            // A life of 0.25 gives alpha 127, and so does 0.75. A life of exactly
                            // 0.5 keeps 255.
                            alpha = (255 * life / 0.5f).toInt()
                        } else if (life > 0.5) {
                            alpha = (255 * (1 - (life - 0.5f) / 0.5f)).toInt()
                        }
                        bubblePaint.alpha = alpha
                        val ovalLeft = bubble.currentX()
                        val ovalTop = bubble.currentY()
                        val ovalRight = bubble.currentX() + bubbleSize
                        val ovalTop2 = bubble.currentY()
                        canvas.drawOval(ovalLeft, ovalTop, ovalRight, bubbleSize + ovalTop2, bubblePaint)
                    }
                }
            }
        }
    }

    /**
     * The sweep is 360 times the total charge time divided by fullCycleMs, capped at 360, drawn
     * clockwise from 12 o'clock (-90°). For example, 88000 ms gives 180°.
     */
    private fun drawChargeArc(canvas: Canvas, centerX: Int, centerY: Int, frameInterval: Long) {
        val info = batteryInfo
        val isCharging = info != null && info.powerConnected
        var sinceStart = 0L
        if (isCharging && chargeStartTime > 0L) {
            sinceStart = System.currentTimeMillis() - chargeStartTime
        }
        sinceChargeStart = sinceStart
        sweepAngle = ((360 * (elapsedSeconds + sinceStart)).toFloat() / fullCycleMs).coerceAtMost(360.0f)
        canvas.drawArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, -90.0f, sweepAngle, false, paintStroke)
        val info1 = batteryInfo
        // The pocket and rewards are drawn only while plugged in and outside full-charge mode.
        if (info1 != null && info1.powerConnected && !isAnimating) {
            drawArcPocket(sweepAngle, centerX, arcRadius, centerY, canvas, frameInterval)
            val pending = pendingReward
            val step = rewardStep
            // A new pop-up starts once at least rewardStep increments are pending and chargeCount
            // is above rewardStep. The animator is restarted and the pending count cleared. Later
            // frames continue it through the enabled flag.
            if (pending >= step && chargeCount.toInt() > step) {
                rewardAnim.reset()
                rewardAnim.enabled = true
                drawReward(canvas, centerX, centerY, frameInterval)
                pendingReward = 0
            } else if (rewardAnim.enabled) {
                drawReward(canvas, centerX, centerY, frameInterval)
            }
        }
    }

    /**
     * The index is clamped into the list, so an index left over from a longer list does not go out
     * of range after a list switch. The lists used here are never empty.
     */
    private fun currentType(): Int {
        return loopList[currentLoopIndex.coerceAtMost(loopList.size - 1).coerceAtLeast(0)]
    }

    /**
     * Wraps to 0 after the last entry.
     */
    private fun nextLoopIndex() {
        currentLoopIndex = if (currentLoopIndex >= loopList.size - 1) 0 else currentLoopIndex + 1
    }

    private fun currentWaveBitmap(): Bitmap? {
        val info = batteryInfo
        if (info != null) {
            if (info.powerConnected) {
                return greenWave
            }
            // Integer percent. For example, 59 of 100 gives 59 and the yellow wave, and 19 gives
            // the red wave.
            val percent = info.level * 100 / info.scale
            if (percent >= threshold) {
                return greenWave
            }
            if (percent >= lowThreshold) {
                return yellowWave
            }
            return redWave
        }
        return greenWave
    }

    /**
     * Runs on the background executor. Fields are set one by one as they decode, so frames drawn
     * in between can show some bitmaps and not others.
     */
    private fun loadResources() {
        val wave = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_green)
        greenWave = wave
        waveBitmapWidth = wave?.width ?: 0
        // Limits scrolling so the window of innerDiameter pixels never passes the bitmap's right
        // edge. For example, a 400 px wave with innerDiameter 132 allows up to 268. A null decode
        // leaves the maximum at 0.
        waveScrollAnim.setMaxValue((waveBitmapWidth - innerDiameter).coerceAtLeast(0))
        yellowWave = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_yellow)
        redWave = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_wave_red)
        redPocketBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_red_pocket)
        greenRing = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_green)
        yellowRing = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_yellow)
        redRing = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_ring_red)
        highlightBitmap = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_hight_light)
        topImage = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_top_img)
        bottomImage = BitmapFactory.decodeResource(resources, R.drawable.hh_yyw_ballview_bottom_img)
        topLottie.enableMergePathsForKitKatAndAbove(true)
        topLottie.setComposition(LottieCompositionFactory.fromAssetSync(context, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).value)
        // Repeat count 0 plays each composition once. The bounds are ballDiameter square, so
        // callers translate by ballRadius to centre them on the ball.
        topLottie.setRepeatCount(0)
        topLottie.setBounds(0, 0, ballDiameter, ballDiameter)
        // Each animator's duration is the composition's duration, so the animator's fraction
        // follows the Lottie timeline.
        topLottieAnim.setDuration(topLottie.composition.getDuration().toLong())
        bottomLottie.enableMergePathsForKitKatAndAbove(true)
        val result = LottieCompositionFactory.fromAssetSync(context, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        bottomLottie.setComposition(result.value)
        bottomLottie.setRepeatCount(0)
        bottomLottie.setBounds(0, 0, ballDiameter, ballDiameter)
        bottomLottieAnim.setDuration(bottomLottie.composition.getDuration().toLong())
    }

    private fun chargingLoopTypes(): List<Int> = chargingLoopListLazy

    // Moves to the next type that has something to show; false when it comes back to the previous one
    private fun advanceLoop(): Boolean {
        // Saves the index being left, so that after the move previousType is the panel on screen
        // and currentType is the next one.
        savedIndex = currentLoopIndex
        val size = loopList.size
        // Runs up to size + 1 steps, enough to visit every entry and come back.
        for (i in 0..size) {
            nextLoopIndex()
            val type = currentType()
            DebugUtils.isDebug()
            // Detail panels count only when their lines have content. Otherwise the search moves
            // past them.
            if (type == TYPE_CHARGE_DETAIL && hasChargeLines()) {
                return true
            }
            if (type == TYPE_DISCHARGE_DETAIL && hasDischargeLines()) {
                return true
            }
            // Coming back to the type on screen means nothing else qualifies, so it returns false
            // and the current panel stays. Detail types are tested first, so a detail panel with
            // content is accepted even when it matches.
            if (type == previousType()) {
                return false
            }
            // Title, subtitle and counter panels are always accepted.
            if (type == TYPE_TOP_TITLE || type == TYPE_SUBTITLE || type == TYPE_SUBTITLE_LOW || type == TYPE_COUNTER) {
                return true
            }
        }
        // If no case returned within size + 1 steps, it logs both types and reports true.
        LogUtils.d(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + previousType() + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + currentType())
        return true
    }

    /**
     * A small state machine. In static mode it shows previousType and, after lottieDelay, queues
     * the next type. In transition mode it animates from previousType to currentType according to
     * which of the two is the counter. When a transition ends, advanceLoop makes the new panel the
     * previous one and static mode resumes.
     */
    private fun drawLoopContent(canvas: Canvas, frameInterval: Long) {
        val previousIsCounter = isPreviousCounter()
        if (needAutoRefresh) {
            if (previousIsCounter) {
                drawCounter(previousType(), canvas, 1.0f)
                // drawCounter leaves the origin at the ball centre. This shift holds until
                // onDraw's restore.
                canvas.translate(ballRadius.toFloat(), ballRadius.toFloat())
            } else {
                drawWave(canvas, frameInterval)
                drawTypeText(previousType(), canvas, 0.0f, innerRadius)
            }
            if (shouldSwitch(frameInterval)) {
                // When previous and current match, advanceLoop is tried. If it finds nothing new,
                // the timer restarts and the panel stays. If they already differ, the transition
                // starts at once.
                if (isSameType()) {
                    if (advanceLoop()) {
                        needAutoRefresh = false
                    } else {
                        needAutoRefresh = true
                        resetSwitchTimer()
                    }
                } else {
                    needAutoRefresh = false
                }
            }
        } else {
            val currentIsCounter = isCurrentCounter()
            // From counter to another panel: the wave and next text fade in with alpha equal to
            // fadeAnim's fraction times 255. On the finishing frame they are drawn fully opaque
            // and the loop advances.
            if (previousIsCounter && !currentIsCounter) {
                if (fadeAnim.willFinish(frameInterval)) {
                    drawWave(canvas, frameInterval)
                    drawTypeText(currentType(), canvas, 0.0f, innerRadius)
                    fadeAnim.reset()
                    advanceLoop()
                    needAutoRefresh = true
                } else {
                    val alpha = (fadeAnim.nextFloatValue(frameInterval) * 255).toInt()
                    paintDot.alpha = alpha
                    drawWave(canvas, frameInterval, paintDot)
                    drawTypeText(currentType(), canvas, 0.0f, innerRadius, alpha)
                }
            } else if (!previousIsCounter && currentIsCounter) {
                // To the counter: first the wave and old text fade out with 1 minus the fraction,
                // then bottomLottieAnim is enabled and the counter animation plays. counterText is
                // refreshed on its first frame.
                val anim = bottomLottieAnim
                if (!anim.enabled) {
                    if (fadeAnim.willFinish(frameInterval)) {
                        fadeAnim.reset()
                        bottomLottieAnim.enabled = true
                    } else {
                        val alpha = ((1 - fadeAnim.nextFloatValue(frameInterval).toFloat()) * 255).toInt()
                        paintDot.alpha = alpha
                        drawWave(canvas, frameInterval, paintDot)
                        drawTypeText(previousType(), canvas, 0.0f, innerRadius, alpha)
                    }
                } else if (anim.willFinish(frameInterval)) {
                    drawCounter(currentType(), canvas, 1.0f)
                    advanceLoop()
                    bottomLottieAnim.reset()
                    bottomLottieAnim.enabled = false
                    needAutoRefresh = true
                } else {
                    if (bottomLottieAnim.currentFrame == 0.0f) {
                        counterText = chargeCount.toString()
                    }
                    val type = currentType()
                    drawCounter(type, canvas, bottomLottieAnim.nextFloatValue(frameInterval).toFloat())
                }
            } else if (!previousIsCounter && !currentIsCounter) {
                // Between two text panels: the old text slides left by slideOutAnim while the new
                // one enters from x = 2 × innerRadius. For example, with innerRadius 66 it starts
                // at 132 and ends at 0 once slideInAnim reaches innerDiameter.
                drawWave(canvas, frameInterval)
                if (slideInAnim.willFinish(frameInterval)) {
                    drawTypeText(currentType(), canvas, 0.0f, innerRadius)
                    advanceLoop()
                    slideOutAnim.reset()
                    slideInAnim.reset()
                    needAutoRefresh = true
                } else {
                    drawTypeText(previousType(), canvas, -slideOutAnim.nextIntValue(frameInterval).toFloat(), innerRadius)
                    drawTypeText(currentType(), canvas, innerRadius * 2 - slideInAnim.nextIntValue(frameInterval).toFloat(), innerRadius)
                }
            }
        }
    }

    /**
     * Text is drawn relative to the ball centre, with x as the horizontal offset used by slides.
     * Callers always pass innerRadius as radius. When alpha is given it is applied to that type's
     * paints and put back to 255 afterwards, because the paints are shared across frames.
     */
    private fun drawTypeText(type: Int, canvas: Canvas, x: Float, radius: Int, alpha: Int? = null) {
        when (type) {
            TYPE_CHARGE_DETAIL -> {
                if (alpha != null) {
                    captionPaint.alpha = alpha
                    detailSmallPaint.alpha = alpha
                    detailLargePaint.alpha = alpha
                }
                // A first line equal to the decrypted string selects the small layout. For
                // example, with r = 66, small puts the title at −13.2 and the detail at 30, while
                // large uses −26.4 and 26.4.
                chargeFirstLineSmall = bottomLines[0] == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                if (chargeFirstLineSmall) {
                    titleTextY = -innerRadius / 5.0f
                    detailTextY = innerRadius / 2.2f
                } else {
                    titleTextY = -innerRadius / 2.5f
                    detailTextY = innerRadius / 2.5f
                }
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), x, titleTextY, captionPaint)
                if (bottomLines[0].isNotEmpty()) {
                    if (chargeFirstLineSmall) {
                        canvas.drawText(bottomLines[0], x, detailTextY, detailSmallPaint)
                    } else {
                        canvas.drawText(bottomLines[0], x, detailTextY, detailLargePaint)
                    }
                }
                if (bottomLines[1].isNotEmpty()) {
                    canvas.drawText(bottomLines[1], x, radius * 0.8f, captionPaint)
                }
                if (alpha != null) {
                    captionPaint.alpha = 255
                    detailSmallPaint.alpha = 255
                    detailLargePaint.alpha = 255
                }
            }
            TYPE_TOP_TITLE -> {
                if (alpha != null) {
                    captionPaint.alpha = alpha
                    unitPaint.alpha = alpha
                    topTitlePaint.alpha = alpha
                }
                // Centres the title and unit as one block. The unit follows the title, with
                // topTitleY (1dp) added as a gap.
                topTitleX = -(topTitleWidth + unitTextWidth) / 2.0f + x
                canvas.drawText(topTitle, topTitleX, topTitleY, topTitlePaint)
                val unit = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val unitX = topTitleX + topTitleWidth
                canvas.drawText(unit, unitX + topTitleY, topTitleY, unitPaint)
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), x, radius / 2.0f, captionPaint)
                if (alpha != null) {
                    captionPaint.alpha = 255
                    unitPaint.alpha = 255
                    topTitlePaint.alpha = 255
                }
            }
            TYPE_SUBTITLE -> {
                if (alpha != null) {
                    captionPaint.alpha = alpha
                    unitPaint.alpha = alpha
                    subtitlePaint.alpha = alpha
                }
                // subtitlePaint is right-aligned, so the text ends a quarter radius right of the
                // centre. The unit is drawn raised above the baseline, at −r/4.2.
                subtitleX = radius / 4.0f + x
                canvas.drawText(subtitle, subtitleX, 0.0f, subtitlePaint)
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), subtitleX + subtitleWidth / 16.0f, -radius / 4.2f, unitPaint)
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), x, radius / 2.0f, captionPaint)
                if (alpha != null) {
                    captionPaint.alpha = 255
                    unitPaint.alpha = 255
                    subtitlePaint.alpha = 255
                }
            }
            TYPE_DISCHARGE_DETAIL -> {
                if (alpha != null) {
                    captionPaint.alpha = alpha
                    detailSmallPaint.alpha = alpha
                    detailLargePaint.alpha = alpha
                }
                dischargeFirstLineSmall = topLines[0] == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                if (dischargeFirstLineSmall) {
                    titleTextY = -radius / 5.0f
                    detailTextY = radius / 2.2f
                } else {
                    titleTextY = -radius / 2.5f
                    detailTextY = radius / 2.5f
                }
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), x, titleTextY, captionPaint)
                if (topLines[0].isNotEmpty()) {
                    if (dischargeFirstLineSmall) {
                        canvas.drawText(topLines[0], x, detailTextY, detailSmallPaint)
                    } else {
                        canvas.drawText(topLines[0], x, detailTextY, detailLargePaint)
                    }
                }
                if (topLines[1].isNotEmpty()) {
                    canvas.drawText(topLines[1], x, radius * 0.8f, captionPaint)
                }
                if (alpha != null) {
                    captionPaint.alpha = 255
                    detailSmallPaint.alpha = 255
                    detailLargePaint.alpha = 255
                }
            }
            TYPE_SUBTITLE_LOW -> {
                if (alpha != null) {
                    captionPaint.alpha = alpha
                    unitPaint.alpha = alpha
                    subtitlePaint.alpha = alpha
                }
                // The low-battery variant puts the baseline at subtitleY, raises the unit less
                // (−r/6) and sets the caption lower (r/1.7).
                subtitleX = radius / 4.0f + x
                canvas.drawText(subtitle, subtitleX, subtitleY, subtitlePaint)
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), subtitleX + subtitleWidth / 16.0f, -radius / 6.0f, unitPaint)
                canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), x, radius / 1.7f, captionPaint)
                if (alpha != null) {
                    captionPaint.alpha = 255
                    unitPaint.alpha = 255
                    subtitlePaint.alpha = 255
                }
            }
        }
    }

    /**
     * Starting from index 0 and advancing once makes list[0] the panel on screen and queues the
     * next showable type.
     */
    private fun resetLoop() {
        currentLoopIndex = 0
        advanceLoop()
    }

    /**
     * Any earlier timer is disposed first, so repeated calls keep a single timer. Ticks arrive
     * every second on an RxJava io thread, so onTick writes the view's fields off the UI thread.
     */
    private fun startTimer() {
        timerSubscription?.dispose()
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribe { l -> onTick(this, l) }
    }

    private fun isFeatureEnabled(): Boolean {
        if (featureEnabled == null) {
            featureEnabled = readFeatureEnabled()
        }
        return featureEnabled == true
    }

    /**
     * Acts only for TYPE_COUNTER. The Lottie progress is set only when it changes. The canvas
     * moves to the ball box's top-left for the Lottie bounds and back, leaving the caller's origin
     * at the centre.
     */
    private fun drawCounter(type: Int, canvas: Canvas, fraction: Float) {
        if (type == TYPE_COUNTER) {
            if (bottomLottie.getProgress() != fraction) {
                bottomLottie.setProgress(fraction)
            }
            canvas.translate(-ballRadius.toFloat(), -ballRadius.toFloat())
            bottomLottie.draw(canvas)
            canvas.translate(ballRadius.toFloat(), ballRadius.toFloat())
            // The counter number fades in between fractions 0.17 and 0.25. For example, 0.21 gives
            // alpha 127. It is drawn centred, with its baseline counterTextMargin above the ball's
            // bottom edge.
            if (fraction >= 0.17f) {
                if (fraction <= 0.25f) {
                    counterPaint.alpha = (255 * (fraction - 0.17f) / 0.08f).toInt()
                } else {
                    counterPaint.alpha = 255
                }
                canvas.drawText(counterText, 0.0f, ballRadius - counterTextMargin, counterPaint)
            }
        }
    }

    private fun isSameType() = previousType() == currentType()

    /**
     * Uses the same colour rule as currentWaveBitmap, so the ring and the wave always match.
     */
    private fun currentRingBitmap(): Bitmap? {
        val info = batteryInfo
        if (info != null) {
            if (info.powerConnected) {
                return greenRing
            }
            val percent = info.level * 100 / info.scale
            if (percent >= threshold) {
                return greenRing
            }
            if (percent >= lowThreshold) {
                return yellowRing
            }
            return redRing
        }
        return greenRing
    }

    private fun noOp() {}

    /**
     * Plays one reward pop-up: the pocket icon and rewardText centred above the ball's top edge.
     * They rise and fade in, then keep rising and fade out. On the finishing frame nothing is
     * drawn and the animator is disabled.
     */
    private fun drawReward(canvas: Canvas, centerX: Int, centerY: Int, frameInterval: Long) {
        val bitmap = redPocketBitmap ?: return
        if (rewardAnim.willFinish(frameInterval)) {
            rewardAnim.reset()
            rewardAnim.enabled = false
            return
        }
        pocketFraction = rewardAnim.nextFloatValue(frameInterval).toFloat()
        pocketTotalWidth = arcPocketSize + paintTime.measureText(rewardText)
        val fraction = pocketFraction
        // Rises and fades in during the first 80%, then keeps rising while fading out
        if (fraction < 0.8f) {
            // For example, a fraction of 0.4 gives phase 0.5, a rise of half of rewardRise and
            // alpha 127. A fraction of 0.9 gives phase 0.5, a rise of rewardRise plus 5 px and
            // alpha 127.
            val phase = fraction / 0.8f
            pocketPhase = phase
            pocketRiseOffset = -phase * rewardRise
            paintDot.alpha = (phase * 255).toInt()
            paintTime.alpha = (pocketPhase * 255).toInt()
        } else {
            val phase = (fraction - 0.8f) / 0.2f
            pocketPhase = phase
            pocketRiseOffset = -rewardRise - 10 * phase
            paintDot.alpha = ((1 - phase) * 255).toInt()
            paintTime.alpha = ((1 - pocketPhase) * 255).toInt()
        }
        // The block's total width is arcPocketSize plus the text width. The text starts at the
        // icon's right edge, with its baseline a twelfth of the icon size above the icon's bottom.
        val left = centerX - pocketTotalWidth / 2.0f
        pocketLeft = left
        val top = centerY - ballRadius + pocketRiseOffset
        pocketTop = top
        pocketRight = rewardPocketSize + left
        pocketBottom = rewardPocketSize + top
        rewardPocketRect.set(left, top, pocketRight, pocketBottom)
        canvas.drawBitmap(bitmap, null as Rect?, rewardPocketRect, paintDot)
        canvas.drawText(rewardText, pocketRight, pocketBottom - rewardPocketSize / 12.0f, paintTime)
    }

    private fun stopTimer() {
        timerSubscription?.dispose()
    }

    private fun hasDischargeLines(): Boolean {
        return topLines[0].isNotEmpty() && topLines[1].isNotEmpty() && topLines[0] != StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) && topLines[1] != StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * Stops both slides and the counter animation, so a loop rebuilt in onBatteryChanged starts
     * from static mode.
     */
    private fun resetTransitions() {
        slideOutAnim.reset()
        slideInAnim.reset()
        bottomLottieAnim.reset()
        bottomLottieAnim.enabled = false
    }

    /**
     * Called on the timer thread with this view. It returns when no status is cached, and does
     * work only when the cached charging time has changed. For example, a chargingTime of 30000
     * with a 2000 ms period gives chargeCount 15.
     */
    private fun onTick(view: BallView, tick: Long?) {
        val status = RechargeStatusCache.load(AppContext.getContext())
        status ?: return
        val lastMs = view.elapsedSeconds
        val chargingTime = status.chargingTime
        if (lastMs != chargingTime) {
            view.chargeCount = (chargingTime / view.periodMs).coerceAtMost(view.maxChargeCount.toLong())
            val count = view.chargeCount
            // The check runs before elapsedSeconds is updated, so counterText changes here only
            // when the charging time went down.
            if (view.elapsedSeconds > status.chargingTime) {
                view.counterText = count.toString()
            }
            view.elapsedSeconds = status.chargingTime
            view.chargeStartTime = status.lastChargingTime
            val lastCount = view.lastChargeCount
            // Adds the increase since the last change, but only while fewer than rewardStep are
            // pending. A drop in count clears it. For example, going from 10 to 13 adds 3, and
            // from 13 to 16 makes 6, after which nothing more is added until drawChargeArc clears
            // it.
            if (lastCount != 0) {
                val pending = view.pendingReward
                if (pending < view.rewardStep) {
                    val current = view.chargeCount
                    if (current >= lastCount) {
                        view.pendingReward = pending + (current.toInt() - lastCount)
                    } else {
                        view.pendingReward = 0
                    }
                }
            }
            // Full-charge mode follows the count on every change: on at maxChargeCount, off below
            // it.
            if (view.chargeCount.toInt() >= view.maxChargeCount) {
                view.setFullCharged(true)
            } else {
                view.setFullCharged(false)
            }
            view.lastChargeCount = view.chargeCount.toInt()
        }
    }

    private fun isPreviousCounter() = previousType() == TYPE_COUNTER

    /**
     * True when the decrypted key is present in ConfigValues.featureFlags.
     */
    private fun readFeatureEnabled() = ConfigValues.featureFlags.contains(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

    /**
     * Entering needs the feature flag and not already being in the mode. It starts the top-image
     * fade and the counter animator. Leaving only clears isAnimating.
     */
    private fun setFullCharged(fullCharged: Boolean) {
        if (fullCharged) {
            if (isFeatureEnabled() && !isAnimating) {
                isAnimating = true
                topImageFadeAnim.enabled = true
                bottomLottieAnim.enabled = true
            }
        } else if (isAnimating) {
            isAnimating = false
        }
    }

    /**
     * Centres the bitmap on the ball's top edge. It fades in first, and on the frame the fade
     * finishes it switches to the shake animation, which repeats while enabled.
     */
    private fun drawTopImage(canvas: Canvas, centerX: Int, centerY: Int, frameInterval: Long) {
        val bitmap = topImage ?: return
        if (topImageFadeAnim.enabled && topImageFadeAnim.willFinish(frameInterval)) {
            topImageFadeAnim.enabled = false
            topImageFadeAnim.reset()
            shakeAnim.enabled = true
        }
        var offset = 0.0f
        if (topImageFadeAnim.enabled) {
            paintDot.alpha = (topImageFadeAnim.nextFloatValue(frameInterval) * 255).toInt()
        } else if (shakeAnim.enabled) {
            // For example, a shake value of 0.125 gives −0.5 × amplitude (up), 0.375 gives −0.5 ×
            // amplitude on the way back, and 0.625 gives +0.5 × amplitude (down).
            paintDot.alpha = 255
            val value = shakeAnim.nextFloatValue(frameInterval).toFloat()
            // One shake cycle: up, back, down, back
            offset = if (value <= 0.25f) {
                -value / 0.25f * shakeAmplitude
            } else if (value <= 0.5f) {
                -(1 - (value - 0.25f) / 0.25f) * shakeAmplitude
            } else if (value <= 0.75f) {
                (value - 0.5f) / 0.25f * shakeAmplitude
            } else {
                (1 - (value - 0.75f) / 0.25f) * shakeAmplitude
            }
        }
        val left = centerX - topImageWidth / 2.0f
        topImageX = left
        val centerLine = (centerY - ballRadius).toFloat()
        val top = centerLine - topImageHeight / 2.0f + offset
        topImageY = top
        topImageRect.set(left, top, topImageWidth + left, topImageHeight + top)
        canvas.drawBitmap(bitmap, null as Rect?, topImageRect, paintDot)
    }

    /**
     * Reads savedIndex, which after advanceLoop points at the panel currently shown.
     */
    private fun previousType(): Int {
        return loopList[savedIndex.coerceAtMost(loopList.size - 1).coerceAtLeast(0)]
    }

    fun getCurrentProgress() = currentProgress

    fun getProgress() = progress

    /**
     * Sets the box's top in pixels. Only values from 0 to screenHeight − containerSize are
     * accepted, and anything else is ignored. The centre lies ballTopOffset plus ballRadius below
     * the top.
     */
    fun setCurrentProgress(currentProgress: Int) {
        if (currentProgress >= 0 && currentProgress <= screenHeight - containerSize) {
            this.currentProgress = currentProgress
            centerY = currentProgress + ballTopOffset + ballRadius
        }
    }

    fun getScreenWidth() = screenWidth

    /**
     * Sets the box's left in pixels. Only values from 0 to screenWidth − ballSize are accepted.
     * The centre is half of ballSize to the right.
     */
    fun setProgress(progress: Int) {
        if (progress >= 0) {
            if (progress <= screenWidth - ballSize) {
                this.progress = progress
                centerX = progress + ballSize / 2
            }
        }
    }

    /**
     * Undoes the constructor's registration and timer. The view does not remove the listener or
     * stop ticking on its own.
     */
    fun release() {
        BatteryMonitor.getInstance().removeListener(listener)
        stopTimer()
        disposeSubscription()
    }

    fun getScreenHeight() = screenHeight

    fun getContainerSize() = containerSize

    fun getBallSize() = ballSize

    /**
     * Draw order: the outer and inner circles, then either the full-charge Lottie or the clipped
     * battery content, then the highlight, then the charge arc, and finally the full-charge
     * images, each on top of the last.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        lastDrawTime = if (lastTimestamp != 0L) System.currentTimeMillis() - lastTimestamp else 0L
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), ballRadius.toFloat(), paintOuter)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), innerRadius.toFloat(), paintInner)
        if (isAnimating) {
            // In full-charge mode topLottie plays from topLottieAnim, drawn from the ball box's
            // top-left so it covers the ball.
            topLottie.setProgress(topLottieAnim.nextFloatValue(lastDrawTime).toFloat())
            canvas.save()
            canvas.translate((centerX - ballRadius).toFloat(), (centerY - ballRadius).toFloat())
            topLottie.draw(canvas)
            canvas.restore()
        } else {
            val info = batteryInfo
            // Before the first battery callback, only the circles, highlight and arc are drawn.
            if (info != null) {
                canvas.save()
                canvas.translate(centerX.toFloat(), centerY.toFloat())
                // Translating to the centre and clipping to the inner circle keeps the wave and
                // text inside. The restore undoes both.
                canvas.clipPath(lightHighlight)
                if (charging) {
                    // A full battery while charging shows a still panel: the wave at its highest
                    // and two fixed lines.
                    if (info.isFull()) {
                        drawWave(canvas, lastDrawTime)
                        canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), 0.0f, -innerRadius / 8.0f, detailSmallPaint)
                        canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), 0.0f, innerRadius / 2.5f, detailSmallPaint)
                    } else {
                        drawLoopContent(canvas, lastDrawTime)
                    }
                } else if (info.level.toFloat() / info.scale >= 0.2f) {
                    // Unplugged at 20% or more, the panel loop runs. For example, 19 of 100 gives
                    // 0.19 and the fixed low-battery view below.
                    drawLoopContent(canvas, lastDrawTime)
                } else {
                    drawWave(canvas, lastDrawTime)
                    // Uses the same layout as TYPE_DISCHARGE_DETAIL, but fixed at x = 0 with no
                    // fading.
                    dischargeFirstLineSmall = topLines[0] == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    if (dischargeFirstLineSmall) {
                        titleTextY = -innerRadius / 5.0f
                        detailTextY = innerRadius / 2.2f
                    } else {
                        titleTextY = -innerRadius / 2.5f
                        detailTextY = innerRadius / 2.5f
                    }
                    canvas.drawText(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), 0.0f, titleTextY, captionPaint)
                    if (topLines[0].isNotEmpty()) {
                        if (dischargeFirstLineSmall) {
                            canvas.drawText(topLines[0], 0.0f, detailTextY, detailSmallPaint)
                        } else {
                            canvas.drawText(topLines[0], 0.0f, detailTextY, detailLargePaint)
                        }
                    }
                    if (topLines[1].isNotEmpty()) {
                        canvas.drawText(topLines[1], 0.0f, innerRadius * 0.8f, captionPaint)
                    }
                }
                canvas.restore()
            }
        }
        // The highlight is drawn after the content, inset 8dp and 5dp from the ball box's
        // top-left, so it sits on top of the wave.
        val highlight = highlightBitmap
        if (highlight != null) {
            val left = centerX - ballRadius + highlightOffsetX
            highlightX = left
            val top = centerY - ballRadius + highlightOffsetY
            highlightY = top
            highlightRect.set(left, top, highlightWidth + left, highlightHeight + top)
            canvas.drawBitmap(highlight, null as Rect?, highlightRect, null as Paint?)
        }
        if (isFeatureEnabled()) {
            drawChargeArc(canvas, centerX, centerY, lastDrawTime)
        }
        if (isAnimating) {
            drawTopImage(canvas, centerX, centerY, lastDrawTime)
            drawBottomImage(canvas, centerX, centerY, lastDrawTime)
        }
        // The timestamp is taken at the end, so the next interval includes this draw's own time.
        lastTimestamp = System.currentTimeMillis()
    }

    /**
     * Panel type ids used in the loop lists and dispatched by drawTypeText and drawCounter.
     */
    companion object {
        const val TYPE_CHARGE_DETAIL = 1
        const val TYPE_TOP_TITLE = 2
        const val TYPE_SUBTITLE = 3
        const val TYPE_DISCHARGE_DETAIL = 4
        const val TYPE_SUBTITLE_LOW = 5
        const val TYPE_COUNTER = 6

        /**
         * IntRange.random includes both ends, so this returns 0.6 to 1.0 in steps of 0.1, and
         * randomFactorHigh returns 0.7 to 1.0.
         */
        private fun randomFactorLow(): Float = (6..10).random(Random.Default) / 10.0f

        private fun randomFactorHigh(): Float = (7..10).random(Random.Default) / 10.0f
    }
}
