package com.syvetor.gzsyhsdk.core

import android.content.Context
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppKvManager
import com.syvetor.gzsyhsdk.activate.ActivateManager
import com.syvetor.gzsyhsdk.activate.PrivacyManager
import com.syvetor.gzsyhsdk.oaid.OaidManager
import com.syvetor.gzsyhsdk.vip.VipChecker

/**
 * SDK core. These are its identity, session and activation members: the SDK config (with the VIP
 * judge as its nature judge), the device's ids, the OAID cache and the start of the activation.
 */
class GZSyhManager private constructor() {

    companion object {
        private val manager by lazy { GZSyhManager() }

        private const val KEY_OAID = "oaid"

        fun getInstance(): GZSyhManager = manager
    }

    private val sdkConfig = SdkConfig().apply { listener = VipChecker() }

    private fun identityStore() = AppKvManager.getInstance().getMmkv("gzsyh_identity")

    fun getSdkConfig(): SdkConfig = sdkConfig

    fun getSessionState(): SdkConfig = sdkConfig

    /** The signed-in account's token. */
    fun getSessionValue(): String = ComponentManager.getInstance().getAccountService().getToken()

    /** The id this device's session runs under: the device id made once and kept. */
    fun getSessionId(): String = PrivacyManager.getInstance().deviceId

    /** The device id sent with the activation: made once and kept. */
    fun fetchDeviceDid(): String = PrivacyManager.getInstance().deviceId

    /** The OAID kept from an earlier fetch, or null. */
    fun getCachedDeviceId(): String? = identityStore().decodeString(KEY_OAID, null)

    fun persistCachedToken(oaid: String) {
        identityStore().encode(KEY_OAID, oaid)
    }

    /**
     * Starts the device's activation: the device id is at hand (result 1) and the OAID is fetched
     * (result 3, or 4 without one); once both are in, the activation request goes out.
     */
    fun startActivation(context: Context) {
        ActivateManager.getInstance().onDeviceIdResult(1)
        OaidManager.getInstance(context).getOaid(context, null)
    }
}
