/*
 * A process-wide holder of four strings, each starting empty, with plain getters and setters and
 * no checks or locking. Readers get whatever the last setter wrote, or empty before any write.
 */
package com.syvetor.yyw.utils

/**
 * 当前入口对应的开屏广告位（位置、广告单元、标题、内容），由入口管理写入，开屏与自动拉起读取。
 */
class CustomSplashPositionUtil private constructor() {
    private var positionId = ""
    private var adUnitId = ""
    private var title = ""
    private var content = ""

    fun getPositionId() = positionId
    fun setPositionId(positionId: String) {
        this.positionId = positionId
    }

    fun getAdUnitId() = adUnitId
    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun getTitle() = title
    fun setTitle(title: String) {
        this.title = title
    }

    fun getContent() = content
    fun setContent(content: String) {
        this.content = content
    }

    companion object {
        private val instance = CustomSplashPositionUtil()

        @JvmStatic
        fun getInstance(): CustomSplashPositionUtil = instance
    }
}
