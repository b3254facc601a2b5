/*
 * The same dialog pattern as DrawOverlayAgainDialog, but inflating the draw-overlay layout
 * instead. initView blocks cancellation, binds open, reject and close clicks to nullable Runnables
 * and fills the four text views from StringDecryptor. Each click runs the action held at click
 * time, so callers can assign actions through the setters at any point before the user taps.
 */
package com.syvetor.yyw.permission

import android.content.Context
import android.view.View
import android.widget.TextView
import com.syvetor.basis.base.dialog.AnimationDialog2
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R

class DrawOverlayDialog(context: Context) : AnimationDialog2(context) {
    private var openAction: Runnable? = null
    private var rejectAction: Runnable? = null
    private var closeAction: Runnable? = null

    override fun getLayoutId(): Int = R.layout.hh_yyw_dialog_draw_overlay_layout

    override fun initView() {
        // Back presses and outside touches are ignored, so the configured actions decide when the
        // dialog goes away.
        setCancelable(false)
        // setOnClickListener is called on the lookup result directly, so these three ids must
        // exist in the layout.
        findViewById<View>(R.id.tv_open).setOnClickListener {
            openAction?.run()
        }
        findViewById<View>(R.id.tv_reject).setOnClickListener {
            rejectAction?.run()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            closeAction?.run()
        }

        // Text assigned here replaces any text set in the layout resource.
        findViewById<TextView>(R.id.tv_title)?.text =
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        findViewById<TextView>(R.id.tv_content)?.text =
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        findViewById<TextView>(R.id.tv_open)?.text =
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        findViewById<TextView>(R.id.tv_reject)?.text =
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    fun getOpenAction(): Runnable? {
        return openAction
    }

    fun setOpenAction(openAction: Runnable?) {
        this.openAction = openAction
    }

    fun getRejectAction(): Runnable? {
        return rejectAction
    }

    fun setRejectAction(rejectAction: Runnable?) {
        this.rejectAction = rejectAction
    }

    fun getCloseAction(): Runnable? {
        return closeAction
    }

    /**
     * Null leaves the close icon with no effect.
     */
    fun setCloseAction(closeAction: Runnable?) {
        this.closeAction = closeAction
    }
}
