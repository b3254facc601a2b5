/*
 * Plays a Lottie animation as wallpaper frames. init picks a composition: a bundled asset chosen
 * by the file name of the configured jsonUrl, otherwise one loaded from that URL, otherwise a
 * default asset when a component flag is off. It then sets fixed bounds and builds a
 * LoopValueAnimator from the composition's duration. Callers call init first, then seekTo with a
 * time to set the drawable's progress through the animator, and draw to paint it shifted by
 * offsetY.
 */
package com.syvetor.yyw.wallpager.animation

import android.graphics.Canvas
import android.text.TextUtils
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.DimenUtils
import com.syvetor.basis.utils.StringUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.config.ConfigManager
import com.syvetor.yyw.wallpager.LoopValueAnimator

class LottieFrameRenderer(val screenHeight: Int, val screenWidth: Int) : FrameRenderer {
    private var drawable: LottieDrawable? = null
    private var animationController: LoopValueAnimator? = null
    /**
     * Set only by the second asset branch of loadComposition; init reads this flag and loop after
     * that call, so both take effect.
     */
    private var alignBottom: Boolean = false
    private var loop: Boolean = true
    private var offsetY: Float = 0f
    /**
     * Becomes true only in the second asset branch, so isLoaded stays false for every other
     * source.
     */
    private var loaded = false

    /**
     * Returns null when the name matches neither decoded value, which lets init fall back to
     * loading the URL.
     */
    private fun loadComposition(zipDir: String?): LottieComposition? {
        if (zipDir != null) {
            val dir = StringUtils.getFileNameFromUrl(zipDir)
            if (!TextUtils.isEmpty(dir)) {
                // Matches the URL's file name against a decoded name, ignoring case; this branch
                // keeps looping and top alignment.
                if (StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()).equals(dir, true)) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return LottieCompositionFactory.fromAssetSync(
                        AppContext.getContext(),
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        null
                    )
                        .getValue() as LottieComposition
                } else if (StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()).equals(dir, true)) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    // This template plays once and sits at the screen bottom instead of looping
                    // from the top.
                    alignBottom = true
                    loop = false
                    loaded = true
                    return LottieCompositionFactory.fromAssetSync(
                        AppContext.getContext(),
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        null
                    )
                        .getValue() as LottieComposition
                }
            }
        }
        return null
    }

    override fun seekTo(time: Long) {
        val drawable = drawable ?: return
        val controller = animationController ?: return
        // The animator maps the time to a value that becomes the drawable's progress; this returns
        // early until init has built the controller.
        val value = controller.nextFloatValue(time)
        drawable.setProgress(value.toFloat())
    }

    override fun isReady(): Boolean {
        // Stays false until init creates a controller.
        return animationController?.isFinished ?: false
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun release() {
        drawable?.clearComposition()
    }

    override fun draw(canvas: Canvas?) {
        val canvas = canvas ?: return
        val drawable = drawable ?: return
        // save and restore keep the translation from leaking onto the caller's canvas.
        canvas.save()
        canvas.translate(0f, offsetY)
        drawable?.draw(canvas)
        canvas.restore()
    }

    override fun init() {
        val drawable = LottieDrawable().apply {
            enableMergePathsForKitKatAndAbove(true)
        }
        var composition: LottieComposition? = null
        //根据不同的本地连接地址，应用不同的模板
        val WallpaperSettingItemParam =
            ConfigManager.getInstance().wallpaperSettingItem
        val jsonUrl = WallpaperSettingItemParam?.params?.jsonUrl
        if (!jsonUrl.isNullOrEmpty()) {
            composition = loadComposition(jsonUrl)
            if (composition == null) {
                // A blocking load from the URL, tried only when no bundled asset matched.
                composition = LottieCompositionFactory.fromUrlSync(AppContext.getContext(), jsonUrl, null)
                    .getValue() as LottieComposition?
            }
        }
        // The default asset is used only when the flag is disabled; otherwise composition can stay
        // null.
        if (composition == null && !ComponentManager.ComponentAccessor.getInstance()
                .isNotTakeOverBackFromFrontAd.isEnabled()
        ) {// 默认模板
            composition = LottieCompositionFactory.fromAssetSync(
                AppContext.getContext(),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                null
            )
                .getValue() as LottieComposition?
        }
        composition?.let {
            drawable.setComposition(it)
            drawable.setBounds(
                0,
                0,
                DimenUtils.getSize(R.dimen.gz_dp_360),
                DimenUtils.getSize(R.dimen.gz_dp_720)
            )
            // One animator cycle spans the composition's duration in milliseconds.
            animationController = LoopValueAnimator(
                drawable.getComposition()
                    .getDuration()
                    .toLong()
            )
                .apply {
                    setRepeat(loop)
                }
            if (alignBottom) {
                // For example, a screenHeight of 1920 and a bounds height of 1440 give an offsetY
                // of 480, so the animation's bottom meets the screen bottom.
                offsetY = (screenHeight - drawable.bounds.height()).toFloat()
            }
        }
        // Stored even when no composition was set; draw then still runs while seekTo returns
        // early.
        this.drawable = drawable
    }
}
