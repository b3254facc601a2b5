/*
 * Presents a red packet with an open button and a close button, and completes the unlock only
 * after an ad request started in init has produced a result. The ad result and the open click can
 * arrive in either order, and three flags guarded by lock decide which side finishes. If the ad
 * result comes first, it stores openCallback for the click to run. If the click comes first, the
 * open button is hidden and the later ad callback calls finishUnlock directly. Either path stops
 * the loading animation and runs closeCallback, which the owner supplies.
 */
package com.syvetor.yyw.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.utils.AppStore
import com.syvetor.basis.utils.LottieImageLoader
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.ad.AdLoader
import com.syvetor.yyw.manger.AppLaunchManager
import com.syvetor.wallpaper.report.PopReporter

class StepUnlockRedPocketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private var loadingView: LottieAnimationView? = null
    private var redPocketView: ImageView? = null
    private var openView: ImageView? = null
    private var closeView: ImageView? = null
    /**
     * This is set only by the ad callbacks, so it stays null until the ad has loaded or failed.
     */
    private var openCallback: Runnable? = null
    /**
     * The close button and finishUnlock both run this callback, so the host gets one signal for
     * both closing and a completed unlock.
     */
    var closeCallback: Runnable? = null
    /**
     * The clicked, adLoaded and ready flags are read and written under lock, which lets the click
     * and the ad result agree on who finishes.
     */
    private var clicked: Boolean = false
    private var adLoaded: Boolean = false
    private var ready: Boolean = false
    private val lock = Any()

    init {
        inflate(context, R.layout.hh_yyw_unlock_screen_view, this)

        loadingView = findViewById(R.id.loading_lottie_view)
        redPocketView = findViewById(R.id.red_pocket_iv)

        openView = findViewById(R.id.open_iv)
        openView?.setOnClickListener {
            // The entry launch and the close report run on every click, before the lock is taken,
            // even while the ad result is still pending.
            AppLaunchManager.getInstance()
                .openAppEntry(
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                    AppStore.getInstance().hasValidCache(), null
                )
            PopReporter.reportPopClose(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), null)
            synchronized(lock) {
                clicked = true
                // Either flag means an ad result has already arrived and stored openCallback, so
                // the unlock finishes right away.
                if (adLoaded || ready) {
                    openCallback?.run()
                } else {
                    // Hiding the button blocks repeat clicks while waiting. The pending ad
                    // callback will see clicked and finish the unlock.
                    openView?.visibility = View.GONE
                    resetLoading()
                }
            }
        }

        closeView = findViewById(R.id.close_iv)
        closeView?.setOnClickListener {
            closeCallback?.run()
        }

        // The loading animation loops until cancelLoading stops it.
        loadingView?.repeatCount = LottieDrawable.INFINITE

        if ("".isNotEmpty()) {
            LottieImageLoader.loadImageWithError(
                context, redPocketView, "",
                R.drawable.hh_yyw_unlock_screen_redpack
            )
        }

        if ("".isNotEmpty()) {
            LottieImageLoader.loadImageWithError(
                context, openView, "",
                R.drawable.hh_yyw_close_icon
            )
        }

        requestAd()
    }

    private fun requestAd() {
        val adRequest = AdRequest()
        adRequest.setPositionId(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        adRequest.setSource(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        adRequest.setContext(context)
        val adLoader = AdLoader(adRequest)
        adLoader.setListener(object : AdCallback() {
            override fun onFailedMessage(message: String?) {
                super.onFailedMessage(message)
                synchronized(lock) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    // A failed load unlocks the same way as a loaded ad; only the flag it sets
                    // differs.
                    ready = true
                    if (clicked) {
                        finishUnlock()
                    } else {
                        // The unlock is deferred until the open click runs this callback.
                        openCallback = Runnable {
                            finishUnlock()
                        }
                    }
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                synchronized(lock) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    adLoaded = true
                    if (clicked) {
                        finishUnlock()
                    } else {
                        openCallback = Runnable {
                            finishUnlock()
                        }
                    }
                }
            }

        })
        // The flags are cleared before loading, so only this request's callbacks can set them.
        adLoaded = false
        ready = false

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        adLoader.loadAd()
    }

    private fun resetLoading() {
        if ("".isNotEmpty()) {
            loadingView?.apply {
                LottieImageLoader.loadLottie(this, "")
            }
        }
    }

    private fun cancelLoading() {
        loadingView?.cancelAnimation()
    }

    private fun finishUnlock() {
        // Cancelling first stops the infinite loop before the host handles closeCallback.
        cancelLoading()
        closeCallback?.run()
    }

    companion object {
        private val TAG = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }
}
