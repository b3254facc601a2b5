package com.syvetor.yyw.wallpager.animation

import android.graphics.Canvas

interface FrameRenderer {

    /**
     * 初始化渲染器
     */
    fun init()

    /**
     * 定位到指定时间
     * @param time 时间毫秒
     */
    fun seekTo(time: Long)

    /**
     * 动画是否绘制完成
     */
    fun isReady(): Boolean

    /**
     * 准备是否完成
     */
    fun isLoaded(): Boolean

    /**
     * 绘制一帧的画面
     * @param canvas 画布
     */
    fun draw(canvas: Canvas?)

    /**
     * 释放所有资源
     */
    fun release()
}
