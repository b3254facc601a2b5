/*
 * Shows a popup ad inside a transparent activity. create builds a VideoAdSource for a position and
 * size, registers the caller's callback and resumes it. start stores that presenter in a static
 * field and launches the page with size and auto-close extras. Once the container is posted,
 * initView saves the callback held by the presenter's popupManager, points the popup at the page
 * container, and adds a listener that forwards each event to the saved callback, reports at most
 * one close track and finishes the page. finish hands the saved callback back and clears the
 * static presenter.
 */
package com.syvetor.gzsyhsdk.a.style

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.ad.Attachable
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.PopupPresenter
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.utils.WindowUtils
import com.syvetor.gzsyhsdk.R
import com.syvetor.gzsyhsdk.ad2.VideoAdSource
import com.syvetor.vipgift.StringDecryptor

/**
 * 透明页
 */
class CPOnSPage : BaseTransparentActivity(), Attachable {

    companion object {
        /**
         * Extra keys read back in initView, decoded once when the companion is initialized.
         */
        private val IN_WIDTH = StringDecryptor.decrypt(byteArrayOf(
        ), byteArrayOf(
        ))
        private val IN_HEIGHT = StringDecryptor.decrypt(byteArrayOf(
        ), byteArrayOf(
        ))
        private val AUTO_CLOSE = StringDecryptor.decrypt(byteArrayOf(
        ), byteArrayOf(
        ))

        /**
         * Static hand-off from start to the launched page; being a single field, a second start
         * replaces the first presenter. finish sets it to null.
         */
        private var inA: PopupPresenter? = null

        /**
         * The container is a detached FrameLayout whose bounds are set directly, so adWidth 720
         * and adHeight 1280 give a 0..720 by 0..1280 box without any layout pass.
         */
        fun create(
            context: Context,
            adPositionId: String,
            adWidth: Int,
            adHeight: Int,
            adCallback: AdCallback?
        ): PopupPresenter {
            val inAAd = VideoAdSource(AdRequest().also { ad ->
                ad.setContext(context)
                ad.setPositionId(adPositionId)
                ad.setContainer(FrameLayout(context).apply {
                    left = 0
                    right = adWidth
                    top = 0
                    bottom = adHeight
                })
            })
            // The listener is added before onResume, so adCallback is in place before the source
            // resumes.
            inAAd.addListener(adCallback)
            inAAd.onResume()
            return inAAd
        }

        /**
         * Call with the presenter from create; inA is set before the activity starts, so initView
         * finds it.
         */
        fun start(context: Context, width: Int, height: Int, isAutoClose: Boolean, presenter: PopupPresenter) {
            inA = presenter
            val intent = Intent(context, CPOnSPage::class.java)
            intent.putExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), width)
            intent.putExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), height)
            intent.putExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), isAutoClose)
            context.startActivity(intent)
            // Cancels the open animation only when the context resolves to an activity; a
            // non-activity context skips this step.
            ActivityUtils.getActivityByContext(context)?.overridePendingTransition(0, 0)
        }
    }

    private val ivClose by lazy { findViewById<View>(R.id.iv_close) }

    /**
     * Callback saved from the popupManager in initView; every event this page handles is forwarded
     * to it.
     */
    private var inAListenerAdapter: AdCallback? = null
    /**
     * One flag for all close paths, so a tap, an ad close or an auto-close reports a close track
     * at most once per page.
     */
    private var callCloseTrack = false
    /**
     * Set by onVideoFinish so the next onAdClosed is ignored once.
     */
    private var callOnVideoFinish = false

    override fun finish() {
        // The saved callback is handed back before inA is cleared, since both steps read the same
        // static field.
        inA?.addListener(inAListenerAdapter)
        inA = null
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initBeforeContentView() {
        super.initBeforeContentView()
        WindowUtils.prepareWindow(this)
    }
    override fun backgroundColor(): Int {
        return R.color.color_80000000
    }

    override fun activityBackgroundColor(): Int {
        return R.color.color_00000000
    }
    
    override fun initView() {
        val container = findViewById<ViewGroup>(R.id.fl_container)
        // Hidden until onVideoFinish reveals it.
        ivClose.visibility = View.INVISIBLE

        // Missing extras read as -1, which the size check below rejects.
        val width = intent.getIntExtra(IN_WIDTH, -1)
        val height = intent.getIntExtra(IN_HEIGHT, -1)
        val autoClose = intent.getBooleanExtra(AUTO_CLOSE, false)

        // Posted so the resize and showPopup run once the container is attached.
        container.post {
            // Both must be positive: 720 and 1280 resize the container, while a 0 or a missing
            // extra keeps the layout's own size.
            if (width > 0 && height > 0) {
                container.layoutParams.width = width
                container.layoutParams.height = height
                container.requestLayout()
            }
            // Saved before this page's listener is added; finish gives it back to the presenter.
            inAListenerAdapter = inA?.popupManager?.getCallback()
            inA?.popupManager?.setContainer(container)
            inA?.addListener(object : AdCallback() {

                override fun onAdShowed() {
                    super.onAdShowed()
                    // The whole content area becomes a close target only after the ad shows: a tap
                    // forwards onAdClosed, reports a page close once and finishes.
                    baseContentMain.setOnClickListener {
                        inAListenerAdapter?.onAdClosed()
                        if (!callCloseTrack) {
                            ComponentManager.getInstance().getSyhProvider().trackPageClose(inA)
                            callCloseTrack = true
                        }
                        finish()
                    }
                    inAListenerAdapter?.onAdShowed()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // Only the first close after playback ends is skipped; any later close is
                    // forwarded and finishes the page.
                    if(callOnVideoFinish) {
                        // 视频播放完成后的首次关闭回调不处理
                        callOnVideoFinish = false
                        return
                    }
                    callOnVideoFinish = false
                    inAListenerAdapter?.onAdClosed()
                    if (!callCloseTrack) {
                        // An ad-driven close uses trackAdClose, while taps and auto-close use
                        // trackPageClose; callCloseTrack lets only the first of them report.
                        ComponentManager.getInstance().getSyhProvider().trackAdClose(inA)
                        callCloseTrack = true
                    }
                    finish()
                }

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    callOnVideoFinish = true
                    ivClose.visibility = View.VISIBLE
                    inAListenerAdapter?.onVideoFinish()
                    // With autoClose the page forwards a close and finishes at once, and
                    // callOnVideoFinish still makes it ignore the ad's own next onAdClosed.
                    if (autoClose) {
                        inAListenerAdapter?.onAdClosed()
                        if (!callCloseTrack) {
                            ComponentManager.getInstance().getSyhProvider().trackPageClose(inA)
                            callCloseTrack = true
                        }
                        finish()
                    }
                }

                // Load and show failures are forwarded and close the page with no close tracking.
                override fun onAdFailed(error: String?) {
                    super.onAdFailed(error)
                    inAListenerAdapter?.onAdFailed(error)
                    finish()
                }

                override fun onAdShowFailed(error: AdErrorInfo?) {
                    super.onAdShowFailed(error)
                    inAListenerAdapter?.onAdShowFailed(error)
                    finish()
                }
            })
            // Returns without showing when the presenter or its popupManager is gone.
            inA?.showPopup(this, inA?.popupManager ?: return@post)
        }
    }
    
    override fun layoutResID(): Int {
        return R.layout.gz_syh_gz_cp_on_s_page
    }

    // 忽略返回键
    override fun onBackPressed() {
    }
}
