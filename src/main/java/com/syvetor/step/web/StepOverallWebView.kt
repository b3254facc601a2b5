/*
 * Hosts a QuanWebView inside a FrameLayout and filters touch gestures by screen regions. On each
 * down event, dispatchTouchEvent runs hitTestAreas, which sets touchAllowed, and that flag governs
 * the whole gesture until the next down. bindCallback registers a ready callback on the wrapped
 * view. prepareIfReady loads RomInfo.apiPrefix only once that view reports ready, so calling it
 * earlier does nothing.
 */
package com.syvetor.step.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.syvetor.basis.callback.Callback
import com.blankj.utilcode.util.SizeUtils
import com.syvetor.step.bean.DisableTouchAreaBean
import com.syvetor.step.config.RomInfo
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.web.view.QuanWebView

class StepOverallWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private val LOG_TAG = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    var interceptEnabled: Boolean = false
    private var disableTouchAreas: List<DisableTouchAreaBean>? = null
    /**
     * The wrapped view is created and added as a child during construction, so it exists before
     * any bind or prepare call.
     */
    private var webView: QuanWebView? = QuanWebView(context).also { addView(it) }
    /**
     * Holds the decision from the last down event and starts true, so touches pass through before
     * any areas are checked.
     */
    private var touchAllowed: Boolean = true

    // With areas configured, touches are only passed on when the down event lands inside one of them
    private fun hitTestAreas(x: Float, y: Float) {
        // With null areas the previous decision stands, while an empty list blocks every gesture
        // because nothing can match.
        disableTouchAreas?.let { areas ->
            touchAllowed = false
            for (area in areas) {
                // Area values are dp converted to px, e.g. x=10 and w=20 at density 2 give left 20
                // and right 60.
                val left = SizeUtils.dp2px(area.getX())
                val right = SizeUtils.dp2px(area.getW()) + left
                val top = SizeUtils.dp2px(area.getY())
                val bottom = SizeUtils.dp2px(area.getH()) + top
                val rect = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + left + "-" + right +
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + top + "-" + bottom
                // Bounds are exclusive, so a touch exactly on an edge counts as outside.
                if (x > left && x < right && y > top && y < bottom) {
                    val hittedRect = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + left + "-" + right +
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + top + "-" + bottom
                    touchAllowed = true
                    return
                }
            }
        }
    }

    fun bindCallback(callback: Callback<Boolean>) {
        webView?.setReadyCallback(callback)
    }

    fun prepareIfReady() {
        webView?.takeIf { it.isReady() }?.let(::prepareWebView)
    }

    private fun prepareWebView(webViewInstance: QuanWebView?) {
        webViewInstance?.loadUrl(RomInfo.apiPrefix, true)
    }

    val innerWebView: WebView?
        get() = webView?.getInnerWebView()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Raw coordinates are relative to the screen, so areas are matched against screen
        // position, not this view's position.
        val rawX = event.rawX
        val rawY = event.rawY
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            hitTestAreas(rawX, rawY)
        }
        // Returning false for the down event means this view receives no further events of that
        // gesture.
        return if (touchAllowed) {
            super.dispatchTouchEvent(event)
        } else {
            false
        }
    }
}
