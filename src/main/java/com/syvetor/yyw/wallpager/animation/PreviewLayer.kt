/*
 * Shows one still wallpaper preview bitmap, anchored to the bottom of the screen and centred
 * horizontally. init picks the source once: a bundled drawable when the configured URL's file name
 * matches, otherwise an asynchronous Glide download of that URL, or the bundled drawable again
 * when no URL is set and the settings switch is off. Each source is scaled to screen width, then
 * passed to layoutBitmap, which sets the offsets that draw uses. isReady stays false and draw
 * paints nothing until one source has finished.
 */
package com.syvetor.yyw.wallpager.animation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.StringUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.config.ConfigManager
import java.util.concurrent.atomic.AtomicBoolean

class PreviewLayer(val screenHeight: Int, val screenWidth: Int) : FrameRenderer {
    /**
     * Set at the start of init and cleared when a load finishes or fails, or when no load is
     * started; while it is true, later init calls return at once.
     */
    private val decoding = AtomicBoolean(false)
    /**
     * When true, neither the Glide result nor the bundled fallback is applied.
     */
    private val fallbackBusy = AtomicBoolean(false)

    /**
     * Aligns the bitmap to the bottom edge and centres it: on a 1080x2400 screen a 1080x1920
     * bitmap gets offsetY 480 and offsetX 0. A null bitmap leaves everything unchanged.
     */
    private fun layoutBitmap(bitmap: Bitmap?) {
        if (bitmap == null) return
        offsetY = (screenHeight - bitmap.height).toFloat()
        offsetX = (screenWidth - bitmap.width) / 2f
        previewBitmap = bitmap
    }

    /**
     * Returns null for a null URL, an empty file name, or a name that the decrypted string does
     * not end with (case ignored); otherwise it returns the bundled drawable scaled to screen
     * width.
     */
    private fun loadLocalBitmap(mJsonUrl: String?) : Bitmap?{
        if (mJsonUrl != null) {
            var cleanName = StringUtils.getFileNameFromUrl(mJsonUrl)
            if (!TextUtils.isEmpty(cleanName) && StringDecryptor.decrypt(
                    ByteArray(0),
                ByteArray(0)
                ).endsWith(cleanName, true)
            ) {
                StringDecryptor.decrypt(
                    ByteArray(0),
                    ByteArray(0)
                )
                StringDecryptor.decrypt(
                    ByteArray(0),
                    ByteArray(0)
                )
                val localBitmap = BitmapFactory.decodeResource(
                    AppContext.getContext().getResources(),
                    R.drawable.live1_6604_lottie_img_3
                )
                return createThumbnail(localBitmap)
            }
        }
        return null
    }

    /** 按屏幕宽度等比缩放 */
    private fun createThumbnail(src: Bitmap): Bitmap {
        // Example: a 720x1280 source on a 1080-wide screen gives ratio 1.777..., so targetH is
        // 1920; the product is truncated by toInt.
        val ratio: Float = src.height.toFloat() / src.width.toFloat()
        val targetW = screenWidth
        val targetH = (targetW * ratio).toInt()
        return ThumbnailUtils.extractThumbnail(src, targetW, targetH)
    }

    /**
     * Nothing in this class clears previewBitmap, so once true this stays true.
     */
    override fun isReady(): Boolean = previewBitmap != null

    override fun draw(c: Canvas?) {
        if (c == null) return
        previewBitmap?.let { c.drawBitmap(it, offsetX, offsetY, null) }
    }

    override fun init() {
        // Once a bitmap exists, repeated init calls do nothing.
        if (previewBitmap != null) {
            return
        }
        if (decoding.get()) {
            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            return
        }
        decoding.set(true)
        // A missing setting item or params falls through the safe calls as null and is treated
        // like an empty URL.
        val mJsonUrl = ConfigManager.getInstance().getWallpaperSettingItem()?.params?.jsonUrl
        if (!mJsonUrl.isNullOrEmpty()) {
            // The bundled image is decoded synchronously, so decoding is cleared right away and no
            // network load starts.
            var localBitmap = loadLocalBitmap(mJsonUrl)
            if (localBitmap != null) {
                layoutBitmap(localBitmap)
                decoding.set(false)
                StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                StringDecryptor.decrypt(ByteArray(0), ByteArray(0)) + mJsonUrl
                return
            }
            // Stops a second Glide request while one is still pending.
            if (loading) {
                StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                return
            }
            loading = true
            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            // The request finishes later on a Glide callback, so previewBitmap is still null when
            // init returns.
            Glide.with(AppContext.getContext()).asBitmap().load(mJsonUrl)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Both flags are reset so that a later init call can retry the download.
                        super.onLoadFailed(errorDrawable)
                        StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                        StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                        loading = false
                        decoding.set(false)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                        StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                        loading = false
                        if (!fallbackBusy.get()) {
                            layoutBitmap(createThumbnail(resource))
                            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                        }
                        // Cleared whether or not the bitmap was applied, so a later init call can
                        // start again if previewBitmap is still null.
                        decoding.set(false)
                        StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                        StringBuilder().append(StringDecryptor.decrypt(ByteArray(0), ByteArray(0))).append(previewBitmap == null).toString()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else if (ComponentManager.ComponentAccessor.getInstance().settings.isEnabled.not()) {
            // 配置地址为空且开关未开启时，兜底展示本地壁纸
            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            // Checked again because previewBitmap may have been set between the start of init and
            // this point.
            if (previewBitmap == null && !fallbackBusy.get()) {
                val defaultBitmap = BitmapFactory.decodeResource(
                    AppContext.getContext().getResources(),
                    R.drawable.live1_6604_lottie_img_3
                )
                layoutBitmap(createThumbnail(defaultBitmap))
                StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
                StringDecryptor.decrypt(ByteArray(0), ByteArray(0))
            }
            decoding.set(false)
        }else{
            // Reached when a URL is empty and the switch is on: no bitmap is set, and the flag is
            // cleared so that init can run again.
            decoding.set(false)
        }
    }

    override fun seekTo(ms: Long) {}
    /**
     * Always false, even when a bitmap is shown; isReady is the check that tracks the bitmap.
     */
    override fun isLoaded(): Boolean = false

    override fun release() {
    }

    /**
     * Written only by layoutBitmap, and only together with the two offsets below.
     */
    private var previewBitmap: Bitmap? = null
    private var offsetY = 0f
    private var offsetX = 0f
    private var loading = false

}
