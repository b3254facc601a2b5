/*
 * Base FrameLayout for loading views. It declares the startLoading and stopLoading hooks that each
 * concrete view implements.
 */
package com.syvetor.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseAdShowingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 开启加载
     */
    abstract fun startLoading()

    /**
     * 停止加载
     */
    abstract fun stopLoading()
}
