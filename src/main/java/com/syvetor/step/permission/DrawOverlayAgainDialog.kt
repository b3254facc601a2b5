/*
 * Dialog with a title, a body, open and reject buttons and a close icon, built on AnimationDialog2
 * with its own layout. The caller assigns the three Runnable actions, and each click runs its
 * action if one is set. All four texts come from StringDecryptor in initView.
 */
package com.syvetor.step.permission

import android.content.Context
import android.view.View
import android.widget.TextView
import com.syvetor.basis.base.dialog.AnimationDialog2
import com.syvetor.step.R
import com.syvetor.vipgift.StringDecryptor

class DrawOverlayAgainDialog(context: Context):AnimationDialog2(context) {

    override fun getLayoutId(): Int = R.layout.hh_step_dialog_draw_overlay_again_layout

    /**
     * The listeners read these when a click happens, so the actions can be set after initView has
     * run. A null action makes its click do nothing.
     */
    var closeAction: Runnable? = null
    var openAction: Runnable? = null
    var rejectAction: Runnable? = null

    override fun initView() {
        // With setCancelable(false), the back key and touches outside don't close the dialog. The
        // listeners below do nothing but run the actions, so closing is left to them.
        setCancelable(false)
        findViewById<View>(R.id.tv_open).setOnClickListener {
            openAction?.run()
        }
        findViewById<View>(R.id.tv_reject).setOnClickListener {
            rejectAction?.run()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener{
            closeAction?.run()
        }

        // These texts replace any text the layout defines for the same views.
        findViewById<TextView>(R.id.tv_title)?.setText(
            StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
            )
        )
        findViewById<TextView>(R.id.tv_content)?.setText(
            StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
            )
        )
        findViewById<TextView>(R.id.tv_open)?.setText(
            StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
            )
        )
        findViewById<TextView>(R.id.tv_reject)?.setText(
            StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
            )
        )
    }
}
