/*
 * Tracks ad show, exposure and position events through EventTracker for the ad held by a
 * PopupPresenter, using one shared instance. All three events start from the same property
 * builder. That builder adds the ad id and eCPM when the presenter yields ad info. The position
 * event also carries the given position string.
 */
package com.syvetor.basis.statistics

import com.syvetor.basis.componentprovider.ad.PopupPresenter
import com.syvetor.basis.utils.EventTracker
import org.json.JSONObject

/**
 * 信息流广告（H5 游戏页）的展示、曝光和广告位上报。
 */
class SensorsMustangAD private constructor() {

    companion object {
        private val instance = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = instance
    }

    fun trackAdShow(adLoader: PopupPresenter?) {
        EventTracker.track("ad_show", adProperties(adLoader))
    }

    fun trackAdExposure(adLoader: PopupPresenter?) {
        EventTracker.track("ad_exposure", adProperties(adLoader))
    }

    fun trackAdPosition(adLoader: PopupPresenter?, adPosition: String?) {
        val properties = adProperties(adLoader)
        // A null position removes the key in org.json instead of storing null, so the event goes
        // out without ad_position.
        properties.put("ad_position", adPosition)
        EventTracker.track("ad_position", properties)
    }

    private fun adProperties(adLoader: PopupPresenter?): JSONObject {
        val properties = JSONObject()
        // A null presenter, or a null result from createAdInfo, returns an empty object. The event
        // is still tracked, just without ad fields.
        val adInfo = adLoader?.createAdInfo() ?: return properties
        properties.put("ad_id", adInfo.getAdId())
        properties.put("ecpm", adInfo.getEcpm())
        return properties
    }
}
