package com.syvetor.gzsyhsdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.PopupPresenter
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.componentprovider.ad.bean.SyhConfig
import com.syvetor.basis.componentprovider.ad.bean.SyhData
import com.syvetor.basis.componentprovider.ad.bean.SyhInitInfo
import com.syvetor.basis.componentprovider.ad.bean.ValidCache
import com.syvetor.basis.componentprovider.syh.listener.PopupListener
import com.syvetor.basis.componentprovider.syh.listener.StateListener
import com.syvetor.basis.componentprovider.syh.listener.VisibilityListener
import com.syvetor.basis.componentprovider.web.WebConfig
import com.syvetor.basis.net.NetConfigHelper
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppKvManager
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.gzsyhsdk.SdkConstants
import com.syvetor.gzsyhsdk.a.style.CPOnSPage
import com.syvetor.gzsyhsdk.ad.config.AdConfigManager
import com.syvetor.gzsyhsdk.ad.source.AdSourceManager
import com.syvetor.gzsyhsdk.ad2.ShowCountManager
import com.syvetor.gzsyhsdk.ad2.VideoAdSource
import com.syvetor.gzsyhsdk.adcache.ValidCacheProvider
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.gzsyhsdk.activate.ActivateManager
import com.syvetor.gzsyhsdk.activate.PrivacyManager
import com.syvetor.gzsyhsdk.oaid.OaidManager
import com.syvetor.gzsyhsdk.vip.VipChecker
import com.syvetor.gzsyhsdk.web.GzSyhWebInterface

/**
 * The ad SDK's core: every IGZSyhService call (router/GZSyhProviderService) ends here. Ads are
 * VideoAdSource presenters over the placement's loaders (ad/platform/AdLoader: cache, request
 * scheduler, waterfall); the ad sources start with initSdk (AdSourceManager.checkAndInit).
 * The identity and session members hand on to the activation (PrivacyManager, OaidManager, VipChecker).
 */
class GZSyhManager private constructor() {

    companion object {
        /** The keys of loadPage's page info: the placement, the ad's size in px and whether the page closes after the video. */
        const val PAGE_POSITION = "adPositionId"
        const val PAGE_WIDTH = "width"
        const val PAGE_HEIGHT = "height"
        const val PAGE_AUTO_CLOSE = "autoClose"

        private val manager by lazy { GZSyhManager() }

        fun getInstance(): GZSyhManager = manager
    }

    private var application: Application? = null
    @Volatile
    private var initialized = false
    private var host: String? = null
    private val afterInit = CopyOnWriteArrayList<() -> Unit>()
    private val stateListeners = CopyOnWriteArrayList<StateListener>()
    private val visibilityListeners = CopyOnWriteArrayList<VisibilityListener>()
    private val popupListeners = CopyOnWriteArrayList<PopupListener>()

    fun init(context: Context?) {
        (context?.applicationContext as? Application)?.let { application = it }
    }

    fun preInit(application: Application, info: SyhInitInfo) {
        this.application = application
    }

    /** Starts the ad sources (none for a VIP) and then what waited for the start. */
    fun initSdk(application: Application, info: SyhInitInfo) {
        this.application = application
        AdSourceManager.getInstance().checkAndInit()
        val pending = synchronized(afterInit) {
            initialized = true
            afterInit.toList().also { afterInit.clear() }
        }
        pending.forEach { it() }
    }

    fun setupApplication(application: Application, cacheNum: Boolean) {
        this.application = application
    }

    fun runAfterInit(context: Context, function: () -> Unit) {
        synchronized(afterInit) {
            if (!initialized) {
                afterInit.add(function)
                return
            }
        }
        function()
    }

    fun isInitialized(): Boolean = initialized

    /** Whether an ad source has started. */
    fun isReady(): Boolean = AdSourceManager.getInstance().allSources.any { it.isInitialized }

    fun isActive(): Boolean = initialized

    fun isEnabled(): Boolean = initialized

    fun isSupported(value: String?): Boolean = !value.isNullOrEmpty()

    /** The presenter of a placement, not yet loaded. */
    fun createAd(request: AdRequest): PopupPresenter = VideoAdSource(request)

    /** Loads the request's placement; the listener hears the load and shows it with attachActivity/showPopup. */
    fun loadAd(request: AdRequest, listener: AdCallback): PopupPresenter {
        request.addListener(listener)
        return createAd(request).also { it.onResume() }
    }

    fun showAd(context: Context, scenario: String, listener: AdCallback): PopupPresenter =
        loadAd(AdRequest().apply {
            setContext(context)
            setPositionId(scenario)
        }, listener)

    fun preloadAd(context: Context, scenario: String, prelaodContainer: ViewGroup, listener: AdCallback): PopupPresenter =
        loadAd(AdRequest().apply {
            setContext(context)
            setPositionId(scenario)
            setContainer(prelaodContainer)
        }, listener)

    /** Loads the page info's placement for the full-screen transparent page (CPOnSPage). */
    fun loadPage(activity: Activity, pageInfo: JSONObject, callback: AdCallback): PopupPresenter =
        CPOnSPage.create(activity, pageInfo.optString(PAGE_POSITION), pageInfo.optInt(PAGE_WIDTH, -1),
            pageInfo.optInt(PAGE_HEIGHT, -1), callback)

    /** Opens the full-screen transparent page showing the presenter's ad. */
    fun showPage(activity: Activity, pageInfo: JSONObject, presenter: PopupPresenter) {
        CPOnSPage.start(activity, pageInfo.optInt(PAGE_WIDTH, -1), pageInfo.optInt(PAGE_HEIGHT, -1),
            pageInfo.optBoolean(PAGE_AUTO_CLOSE, false), presenter)
    }

    /** Fetches the placements' ad config again. */
    fun preload(context: Context) {
        AdConfigManager.getInstance().refreshConfig()
    }

    fun refresh(context: Context) {
        AdConfigManager.getInstance().refreshConfig()
    }

    fun notifyResult(sSuccess: Boolean) {
        stateListeners.forEach {
            it.onStateChanged(if (sSuccess) StateListener.STATE_DONE else StateListener.STATE_IDLE)
            it.onFinish()
        }
    }

    fun registerStateListener(activity: Activity, listener: StateListener) {
        stateListeners.add(listener)
    }

    fun registerVisibilityListener(activity: Activity, listener: VisibilityListener) {
        visibilityListeners.add(listener)
    }

    fun setPopupListener(context: Context, listener: PopupListener) {
        popupListeners.add(listener)
    }

    fun querySwitch(callback: Callback<Boolean>) = callback.accept(isEnabled())

    fun queryStatus(callback: Callback<Boolean>) = callback.accept(isInitialized())

    fun queryAvailability(callback: Callback<Boolean>) = callback.accept(isReady())

    fun queryEnabled(callback: Callback<Boolean>) = callback.accept(isEnabled())

    fun onResume(activity: Activity) {
        AdSourceManager.getInstance().allSources.forEach { it.onActivityCreated(activity) }
        visibilityListeners.forEach {
            it.onVisibilityChanged(true)
            it.onShown()
        }
    }

    fun onPause(activity: Activity) {
        visibilityListeners.forEach { it.onVisibilityChanged(false) }
    }

    fun onDestroy(activity: Activity) {
        stateListeners.clear()
        visibilityListeners.clear()
    }

    fun updateUrl(url: String) {
        host = url
    }

    fun setHost(host: String) {
        this.host = host
    }

    fun getConfig(): SyhConfig = SyhConfig()

    fun getData(): SyhData = SyhData()

    /** The JS bridge of the SDK's web pages. */
    fun getWebConfig(): WebConfig = GzSyhWebInterface()

    /** The ad SDK's page of the debug panel. */
    fun getDebugModel(): DebugModel? = com.syvetor.gzsyhsdk.debug.ADebugModel().createDebugModel()

    fun getUserId(): String = getCachedUserId()

    fun getChannel(): String = getSdkConfig().channel ?: ""

    fun getVersion(): String = SdkConstants.sdkVersionCode.toString()

    fun getValidCaches(key: String, cacheNum: Int): MutableList<ValidCache> =
        ValidCacheProvider.getInstance().getValidCaches(key).take(cacheNum).toMutableList()

    /** Today's shows of the placement. */
    fun getShowTimes(scenario: String): Int = ShowCountManager.getInstance().getTodayShowCount(scenario)

    /** All shows of the placement kept so far. */
    fun getRemainTimes(scenario: String): Int = ShowCountManager.getInstance().getTotalShowCount(scenario)

    /** The ad sources started. */
    fun getCount(): Int = AdSourceManager.getInstance().allSources.count { it.isInitialized }

    fun release() {
        stateListeners.clear()
        visibilityListeners.clear()
        popupListeners.clear()
        afterInit.clear()
    }

    // identity and session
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
    fun getCachedDeviceId(): String? = identityStore().decodeString("oaid", null)

    fun persistCachedOaid(oaid: String) {
        identityStore().encode("oaid", oaid)
    }

    private var trackedApplication: Application? = null

    /**
     * Starts the device's activation: the device id is at hand (result 1) and the OAID is fetched
     * (result 3, or 4 without one); once both are in, the activation request goes out. The
     * application's ActivityTracker asks for it again each time the app comes to the front.
     */
    fun startActivation(context: Context) {
        val app = context.applicationContext as Application
        if (trackedApplication !== app) {
            trackedApplication = app
            app.registerActivityLifecycleCallbacks(ActivityTracker())
        }
        ActivateManager.getInstance().onDeviceIdResult(1)
        OaidManager.getInstance(context).getOaid(context, null)
    }

    /** The device's id: the one made once for the activation and kept. */
    fun getDeviceId(): String = PrivacyManager.getInstance().deviceId

    fun getDeviceDid(): String = fetchDeviceDid()

    /** The user id kept from the last activation; empty before one. */
    fun getCachedUserId(): String = identityStore().decodeString("user_id", "") ?: ""
}
