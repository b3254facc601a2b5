package com.syvetor.yyw.utils

/**
 * 当前入口对应的开屏广告位（位置、广告单元、标题、内容），由入口管理写入，开屏与自动拉起读取。
 */
class CustomSplashPositionUtil private constructor() {
    var positionId: String = ""
    var adUnitId: String = ""
    var title: String = ""
    var content: String = ""

    companion object {
        private val instance = CustomSplashPositionUtil()

        @JvmStatic
        fun getInstance(): CustomSplashPositionUtil = instance
    }
}
