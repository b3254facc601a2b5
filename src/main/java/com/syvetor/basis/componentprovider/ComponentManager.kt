package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.callback.BiCallback
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.account.UserInfo
import com.syvetor.basis.componentprovider.ad.EmptySyhService
import com.syvetor.basis.componentprovider.ad.PopupPresenter
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.componentprovider.ad.bean.SceneAdParams
import com.syvetor.basis.componentprovider.ad.bean.StartupRequest
import com.syvetor.basis.componentprovider.ad.bean.SyhInitInfo
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.callback.ActionListener
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.IYYWService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.EventTracker
import com.syvetor.main.report.RequestService
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 模块中心：按调用方要的类型交出各模块的服务。模块服务经 ARouter 按路径找到；
 * 模块不在本次构建里时交出它的空实现。
 *
 * 唯一入口：ComponentManager.ComponentAccessor.getInstance()（Kotlin 里 ComponentManager.getInstance()）。
 */
class ComponentManager private constructor() {

    companion object ComponentAccessor {
        private val manager by lazy { ComponentManager() }

        fun getInstance(): ComponentManager = manager
    }

    private val fallbacks = ConcurrentHashMap<Class<*>, Any>()

    /**
     * What the program's start loaded the components with; null before the start has run.
     */
    var startupRequest: StartupRequest? = null
        private set

    /**
     * The program's start: keeps its request, turns on ARouter's log for a debuggable build and
     * creates the module services, which ARouter initialises with the application.
     */
    fun load(request: StartupRequest) {
        startupRequest = request
        if (request.debuggable) {
            ARouter.openLog()
        }
        getMainBusinessService()
        businessService
        getYywService()
    }

    /**
     * The module service of the given type: the one ARouter finds at path (by type when there is no
     * path; ARouter makes each once), else the type's fallback, made once.
     */
    private fun <T : Any> service(type: Class<T>, path: String?, fallback: () -> T): T {
        val found = if (path == null) ARouter.getInstance().navigation(type) else ARouter.getInstance().build(path).navigation()
        return if (type.isInstance(found)) type.cast(found) else type.cast(fallbacks.getOrPut(type, fallback))
    }

    fun getMainBusinessService(): IMainBusinessService =
        service(IMainBusinessService::class.java, "/main_business/service/main") { EmptyMainBusinessService() }

    val businessService: IYYWBusinessService
        get() = service(IYYWBusinessService::class.java, "/yyw_business/service/main") { YYWBusinessEmptyService() }

    fun getYywService(): IYYWService = service(IYYWService::class.java, null) { YYWEmptyService() }

    /** The ad module (gzsyhsdk's GZSyhProviderService), or the empty service while it isn't routed. */
    val syhService: IGZSyhService
        get() = service(IGZSyhService::class.java, "/gzsyh/provider/GZSyhService") { EmptySyhService() }

    private val launch by lazy { LaunchComponent() }
    private val adComponent = AdComponent()
    private val featureComponent = FeatureComponent()
    private val overlayComponent = OverlayComponent()
    private val adService = AdService()
    private val adProvider = AdProvider()
    private val accountService = AccountService()
    private val userComponent = UserComponent()
    private val statService = StatService()
    private val configService = ConfigService()
    private val preloadService = PreloadService()
    private val pushService = PushService()
    private val upgradeService = UpgradeService()
    private val pluginService = PluginService()
    private val switchComponent = SwitchComponent()
    private val mainComponent = MainComponent()
    private val appProvider = AppProvider()
    private val syhProvider = SyhProvider()
    private val statistics = Statistics()

    fun getLaunchComponent() = launch
    fun getAdComponent() = adComponent
    fun getFeatureComponent() = featureComponent
    fun getOverlayComponent() = overlayComponent
    fun getAdService() = adService
    fun getAdProvider() = adProvider
    fun getAccountService() = accountService
    fun getUserComponent() = userComponent
    fun getStatService() = statService
    fun getConfigService() = configService
    fun getPreloadService() = preloadService
    fun getPushService(): IPushService = pushService
    fun getUpgradeService() = upgradeService
    fun getPluginService() = pluginService
    fun getSwitchComponent() = switchComponent
    fun getMainComponent() = mainComponent
    fun getReportService(): RequestService = RequestService.getInstance()
    fun getAppProvider() = appProvider
    fun getSyhProvider() = syhProvider
    fun getStatistics() = statistics

    /**
     * The launcher activity, as the package manager names it.
     */
    class LaunchComponent {
        private val entryClassName: String? = AppContext.getContext().let { app ->
            app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className
                ?.removePrefix(app.packageName + ".")
        }

        /** The launcher's class name, relative to the package like Activity.getLocalClassName(). */
        fun getEntryClassName(): String? = entryClassName
    }

    /**
     * Ads across the app: the ad module's switch (querySwitch), config refresh and foreground/background;
     * no ad page is tracked as showing, and the eCPM is the last ad shown through the ad provider's pages.
     */
    class AdComponent {
        private val ecpmInfo = EcpmInfo()

        fun isShowing() = false
        fun getEcpmInfo() = ecpmInfo
        fun fetchAdSwitch(callback: BiCallback<Boolean, Boolean>) =
            getInstance().syhService.querySwitch(object : Callback<Boolean>() {
                override fun accept(on: Boolean) = callback.accept(on, on)
            })
        fun refresh() = getInstance().syhService.refresh(AppContext.getContext())
        fun onAppForeground(activity: Activity) = getInstance().syhService.onResume(activity)
        fun onAppBackground(activity: Activity) = getInstance().syhService.onPause(activity)
    }

    /** The eCPM of the last ad shown through the ad provider's pages; empty before one. */
    class EcpmInfo {
        @Volatile
        internal var presenter: PopupPresenter? = null

        fun getEcpm(): String = presenter?.createLayout()?.getEcpm()?.toInt()?.toString() ?: ""
    }

    /**
     * The ad pages' provider: presenters and pages come from the ad module. No listener waits on an
     * ad page, and resets, stops and click reports have nothing to act on.
     */
    class AdProvider {
        fun createPresenter(request: AdRequest): PopupPresenter? = getInstance().syhService.createAd(request)
        fun createPopupPresenter(activity: Activity, info: JSONObject, callback: AdCallback): PopupPresenter? =
            getInstance().syhService.loadPage(activity, info, callback)
        fun showPopup(activity: Activity, info: JSONObject, presenter: PopupPresenter) {
            getInstance().adComponent.getEcpmInfo().presenter = presenter
            getInstance().syhService.showPage(activity, info, presenter)
        }
        /** No class of the tree turns a single placement off. */
        fun isAdDisabled(placementId: String) = false
        fun getActionListener(): ActionListener? = null
        fun resetState() {}
        fun onStop() {}
        fun reportClick(info: JSONObject) {}
    }

    /**
     * Features that may hold the app back (e.g. a page that must not be covered). None here.
     */
    class FeatureComponent {
        fun isBlocking(activity: Activity) = false
        fun refresh() {}
        fun refreshInBackground() {}
        fun onAppForeground(activity: Activity) {}
        fun onAppBackground(activity: Activity) {}
    }

    /** Overlays over the app (floating windows). None here. */
    class OverlayComponent {
        fun isShowing() = false
    }

    /** The ad SDK service: the ad module's start and version. Limit mode and test configs have no taker here. */
    class AdService {
        fun createPresenter(request: AdRequest): PopupPresenter? = getInstance().syhService.createAd(request)
        fun preInit(application: Application, params: SceneAdParams) = getInstance().syhService.preInit(application, SyhInitInfo())
        fun init(application: Application, params: SceneAdParams) = getInstance().syhService.initSdk(application, SyhInitInfo())
        fun setLimitMode(application: Application, limit: Boolean) {}
        fun setTestConfig(config: String) {}
        fun getSDKVersionCode() = getInstance().syhService.getVersion()?.toIntOrNull() ?: 0
        fun getSDKVersionName() = getInstance().syhService.getVersion() ?: ""
    }

    /** The ad module's page reports: an ad page closed by the user or by its ad. */
    class SyhProvider {
        fun trackPageClose(presenter: PopupPresenter?) = track("ad_page_close", presenter)
        fun trackAdClose(presenter: PopupPresenter?) = track("ad_close", presenter)

        private fun track(event: String, presenter: PopupPresenter?) {
            val info = presenter?.createLayout()
            EventTracker.track(event, JSONObject().put("ad_id", info?.getAdId()).put("ecpm", info?.getEcpm() ?: 0.0))
        }
    }

    /** Analytics events, sent through the analytics SDK. */
    class Statistics {
        fun track(event: String, properties: JSONObject) = EventTracker.track(event, properties)
    }

    /** The signed-in account. No account module here: nobody is signed in. */
    class AccountService {
        fun getUserInfo(): UserInfo? = null
        fun isLogin() = false
        fun getToken() = ""
        fun getChannel() = ""
        fun refreshUserInfo() {}
    }

    /** The user's standing. No user module here: the user is no VIP and signs in to nothing. */
    class UserComponent {
        fun isVip() = false
        fun observeLoginState(callback: Callback<Boolean>) = callback.accept(false)
    }

    /** Start statistics sent to the server. No statistics module here. */
    class StatService {
        fun openApp() {}
        fun appInfo() {}
        fun loadUserState(callback: Callback<Boolean>) = callback.accept(false)
    }

    /** The server's configuration. No config module here: nothing is refreshed. */
    class ConfigService {
        fun refresh() {}
        fun refreshConfig(callback: Callback<Boolean>) = callback.accept(false)
    }

    /** Preloading of ads and pages. No preload module here. */
    class PreloadService {
        fun init(application: Application) {}
        fun preload() {}
    }

    /** Push. No push SDK here. */
    class PushService : IPushService {
        override fun init(application: Application) {}
    }

    /** App upgrades. No upgrade module here. */
    class UpgradeService {
        fun checkUpgrade() {}
    }

    /** Plugins. No plugin module here. */
    class PluginService {
        fun init(application: Application) {}
    }

    /** The server's ad switch: the ad module's once it has started, null before. */
    class SwitchComponent {
        fun getAdSwitch(): Boolean? = getInstance().syhService.let { if (it.isInitialized()) it.isEnabled() else null }
    }

    /**
     * The host app's own settings. No app module here to switch page exposure reporting on: it is off.
     */
    class AppProvider {
        fun isPageReportEnabled() = false
    }

    /** Main page figures: the eCPM of the last ad shown. */
    class MainComponent {
        fun getSingleEcpm() = getInstance().adComponent.getEcpmInfo().getEcpm()
    }
}
