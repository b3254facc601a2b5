/*
 * Callback that receives the list of WifiScanItem results once it is loaded.
 */
package com.syvetor.wifi.callback

import com.syvetor.wifi.model.WifiScanItem

/**
 * @ClassName DischargeListener
 */
interface DischargeListener {

    fun onListLoaded(dischargeInfoList: List<WifiScanItem>)

}
