package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.android.volley.Response
import com.android.volley.VolleyError
import com.syvetor.account.request.UserAccountManager
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.callback.BiCallback
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.autoclose.AppConfig2
import com.syvetor.basis.base.activity.BaseActivity
import com.syvetor.basis.cache.CMAutoACenter
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.account.UserInfo
import com.syvetor.basis.componentprovider.ad.EmptySyhService
import com.syvetor.basis.componentprovider.ad.PopupPresenter
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.ad.AdLoader
import com.syvetor.main.debug.DebugToolLauncher
import com.syvetor.basis.componentprovider.ad.bean.SceneAdParams
import com.syvetor.basis.componentprovider.ad.bean.StartupRequest
import com.syvetor.basis.componentprovider.ad.bean.SyhInitInfo
import com.syvetor.basis.componentprovider.ad.bean.ValidCache
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.callback.ActionListener
import com.syvetor.basis.componentprovider.main.callback.MainDataListener
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.IYYWService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService
import com.syvetor.basis.oss.ConfigRequest
import com.syvetor.basis.utils.AppContext
import com.syvetor.gzsyhsdk.adcache.ShowCountStore
import com.syvetor.basis.utils.AppStore
import com.syvetor.gzsyhsdk.activate.ActivateManager
import com.syvetor.gzsyhsdk.core.GZSyhManager
import com.syvetor.gzsyhsdk.core.SdkEntry
import com.syvetor.gzsyhsdk.vip.VipChecker
import com.syvetor.basis.utils.threading.BackgroundExecutor
import com.syvetor.basis.model.LaunchConfig
import com.syvetor.basis.model2.KeyValue
import com.syvetor.basis.componentprovider.main.callback.FailureCallback
import org.greenrobot.eventbus.EventBus
import com.syvetor.main.callback2.CallbackRegistry
import com.syvetor.main.report.EventReporter
import com.syvetor.basis.utils.EventTracker
import com.syvetor.main.report.RequestService
import com.syvetor.basis.bean.NotificationContentBean
import com.syvetor.main.MainActivity
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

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
    private val failed = ConcurrentHashMap.newKeySet<Class<*>>()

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
     * path; ARouter makes each once), else the type's fallback, made once. A provider whose init fails
     * (ARouter then makes none) is not asked again: its fallback stands.
     */
    private fun <T : Any> service(type: Class<T>, path: String?, fallback: () -> T): T {
        val found = if (type in failed) null else try {
            if (path == null) ARouter.getInstance().navigation(type) else ARouter.getInstance().build(path).navigation()
        } catch (e: HandlerException) {
            failed.add(type)
            null
        }
        return if (type.isInstance(found)) type.cast(found) else type.cast(fallbacks.getOrPut(type, fallback))
    }

    fun getMainBusinessService(): IMainBusinessService =
        service(IMainBusinessService::class.java, "/main_business/service/main") { EmptyMainBusinessService() }

    val businessService: IYYWBusinessService
        get() = service(IYYWBusinessService::class.java, "/yyw_business/service/main") { YYWBusinessEmptyService() }

    fun getYywService(): IYYWService =
        service(IYYWService::class.java, "/gz_yyw/service/YYWProviderService") { YYWEmptyService() }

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
    private val webComponent = WebComponent()
    private val splashProvider = SplashProvider()
    private val counterProvider = CounterProvider()
    private val mainService = MainService()
    private val privacyComponent = PrivacyComponent()
    private val loginStore = LoginStore()
    private val appConfig = AppConfig()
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
    private val envService = EnvService()
    fun getEnvService() = envService
    fun getWebConfig() = webComponent
    fun getPrimaryProvider() = splashProvider
    fun getFallbackProvider() = splashProvider
    fun getSplashProvider() = splashProvider
    fun getCounterProvider() = counterProvider
    fun getMainService() = mainService
    fun getAppComponent() = appComponent
    fun getPrivacyComponent() = privacyComponent
    fun getService() = statService
    fun getTaskScheduler(): BackgroundExecutor = BackgroundExecutor.getInstance()
    fun getLoginStore() = loginStore
    fun getAppConfig() = appConfig
    fun getSyhProvider() = syhProvider
    fun getStatistics() = statistics
    fun getPresenterFactory() = adProvider
    fun getAppInfoProvider() = statService
    private val adStatusProvider = AdStatusProvider()
    fun getAdStatusProvider() = adStatusProvider
    private val userProvider = UserProvider()
    fun getUserProvider() = userProvider
    val cacheManager = CacheManager()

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
        /** The ad module holds no switch that lifts the hot launch's cooldown, so the tracker's cooldown rule decides. */
        fun fetchAdSwitch(callback: BiCallback<Boolean, Boolean>) = callback.accept(false, false)
        fun refresh() = getInstance().syhService.refresh(AppContext.getContext())
        fun onAppForeground(activity: Activity) = getInstance().syhService.onResume(activity)
        fun onAppBackground(activity: Activity) = getInstance().syhService.onPause(activity)
    }

    /** The eCPM of the last ad shown through the ad provider's pages; empty before one. */
    class EcpmInfo {
        @Volatile
        internal var presenter: PopupPresenter? = null

        fun getEcpm(): String = presenter?.createAdInfo()?.getEcpm()?.toInt()?.toString() ?: ""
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
        /** Shows an ad over the auto-closed ad page when one is at hand; no class of the tree shows such an ad. */
        fun tryShowCloseAd(adPreferred: Boolean) = false
    }

    /** The ad layer's cache: the loaded ads waiting for a placement, best eCPM first. */
    class CacheManager {
        fun queryValidCaches(position: String, count: Int): List<ValidCache> = getInstance().syhService.getValidCaches(position, count)
    }

    /**
     * The user as the ads see them: ad-free while the stored VIP status says VIP; the id is the account
     * service's, empty while nobody is signed in.
     */
    class UserProvider {
        fun isAdFree() = VipChecker.readVipStatus() == true
        fun getUserId(): String = getInstance().accountService.getUserInfo()?.userId ?: ""

        /** Coins were earned on a page: the account's user info is fetched anew. */
        fun onCoinSuccess() = getInstance().accountService.refreshUserInfo()

        /** No other app of the maker's is handed on to here: the caller opens its own page. */
        fun launchMyApp(args: JSONObject, callback: Callback<Boolean>) = callback.accept(false)
    }

    /**
     * Features that may hold the app back (e.g. a page that must not be covered). None here. The ad preload
     * center goes on in the foreground and pauses in the background.
     */
    class FeatureComponent {
        fun isBlocking(activity: Activity) = false
        fun refresh() {}
        fun refreshInBackground() {}
        fun onAppForeground(activity: Activity) = CMAutoACenter.instance.onResume()
        fun onAppBackground(activity: Activity) = CMAutoACenter.instance.onPause()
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
            val info = presenter?.createAdInfo()
            EventTracker.track(event, JSONObject().put("ad_id", info?.getAdId()).put("ecpm", info?.getEcpm() ?: 0.0))
        }
    }

    /** Hears how the reward probe (main.callback2.RewardAdManager) ended. No module here waits on it. */
    class AdStatusProvider {
        fun onEcpmResult(loaded: Boolean, success: Boolean) {}
        fun onLoadTimeout() {}
    }

    /** Analytics events, sent through the analytics SDK. */
    class Statistics {
        fun track(event: String, properties: JSONObject) = EventTracker.track(event, properties)
    }

    /**
     * The signed-in account, as the account module (UserAccountManager) fetches it from the server and caches it:
     * signed in while the user info carries a token. The account module keeps no channel.
     */
    class AccountService {
        fun getUserInfo(): UserInfo? = UserAccountManager.getInstance().cachedUserInfo
        fun isLogin() = getToken().isNotEmpty()
        fun getToken(): String = getUserInfo()?.token ?: ""
        fun getChannel() = ""

        /** Drops the account module's copy in memory and fetches the user info anew. */
        fun refreshUserInfo() {
            UserAccountManager.releaseInstance()
            UserAccountManager.getInstance().getUserInfo(null)
        }

        /** Withdraws the account's deletion request; the account module has no such request: it fails. */
        fun cancelLogout(onSuccess: Response.Listener<JSONObject>, onError: Response.ErrorListener) =
            onError.onErrorResponse(VolleyError("no account deletion request"))
    }

    /** The user's standing: signed in as the account service says. The tree holds no VIP data: the user is no VIP. */
    class UserComponent {
        fun isVip() = false
        val isVipUser: Boolean get() = isVip()
        /** No trial data in this tree: the user is on no trial. */
        val isTrialUser: Boolean get() = false
        fun observeLoginState(callback: Callback<Boolean>) = callback.accept(getInstance().getAccountService().isLogin())
    }

    /** Login data kept apart from the account module's store. None in this tree: nothing to clear. */
    class LoginStore {
        fun clearAll() {}
    }

    /** The app's configuration from the server. The activity channel comes with the device's activation. */
    class AppConfig {
        fun getActivityChannel(): String = ActivateManager.getInstance().activityChannel ?: ""
    }

    /**
     * The app's opening and the user's state. Opening the app starts the device's activation; the
     * user's state is the stored VIP flag, and awaitReady waits until it is loaded. No module here
     * fetches the app info.
     */
    class StatService {
        @Volatile
        private var userStateLoaded = false
        private val waiting = CopyOnWriteArrayList<Callback<Boolean>>()

        fun openApp() = GZSyhManager.getInstance().startActivation(AppContext.getContext())
        fun appInfo() {}
        fun loadUserState(callback: Callback<Boolean>) {
            val vip = VipChecker.readVipStatus() == true
            userStateLoaded = true
            callback.accept(vip)
            waiting.forEach { if (waiting.remove(it)) it.accept(true) }
        }

        fun awaitReady(callback: Callback<Boolean>) {
            if (userStateLoaded) callback.accept(true) else {
                waiting.add(callback)
                if (userStateLoaded && waiting.remove(callback)) callback.accept(true)
            }
        }
    }

    /**
     * The server's configuration: the app config request's answer goes into AppConfig2; the
     * callback hears whether it came.
     */
    class ConfigService {
        fun refresh() = request(null)
        fun refreshConfig(callback: Callback<Boolean>) = request(callback)

        private fun request(callback: Callback<Boolean>?) {
            ConfigRequest(AppContext.getContext()).requestAppConfig({ response ->
                AppConfig2.getInstance().applyServerConfig(response)
                callback?.accept(true)
            }, { callback?.accept(false) })
        }
    }

    /**
     * Preloading of ads: the preload center loads its scene's placement until the ad layer holds a valid cache,
     * and looks again each time a cache's lifetime has run out.
     */
    class PreloadService {
        fun init(application: Application) {}
        fun preload() = CMAutoACenter.instance.let {
            it.startAutoLoad(listOf(it.scene), 1, (it.cacheExpirySeconds * 1000).toLong(), {}, { _, _ -> })
        }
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

    /** The server's ad switch. The ad module holds none (its started state is not one): null, so the store's own switch decides. */
    class SwitchComponent {
        fun getAdSwitch(): Boolean? = null
    }

    /**
     * The host app's own settings. No app module here to switch page exposure reporting on: it is off.
     */
    class AppProvider {
        fun getAdLoadTimeout() = getInstance().adConfig.timeout.toInt()
        fun isPageReportEnabled() = false
        /** No module here holds the ad preload back. */
        fun shouldDeferPreload() = false
        /** No module here turns on automatic taps. */
        fun isAutoClickEnabled() = false
        fun isMainActivity(activity: Activity) = getInstance().getYywService().isMainActivity(activity)
        /** The app's own pages are BaseActivity; the ad SDKs' pages are not. */
        fun isAppActivity(activity: Activity) = activity is BaseActivity
        fun isAppForeground() = com.blankj.utilcode.util.AppUtils.isAppForeground()
    }

    /**
     * The web pages' address: the yyw business module's token is the pages' base URL (empty or null: the page's own
     * fallback address).
     */
    class WebComponent {
        fun fetchUrl(callback: Callback<String>) = getInstance().businessService.fetchToken(callback)
    }

    /**
     * The splash switches of the business modules. No module of this tree gives any: no splash is
     * switched off and no config key is named.
     */
    class SplashProvider {
        fun isSplashDisabled() = false
        fun getSplashDHConfigKey(): String? = null
        fun getSplashDAltConfigKey(): String? = null

        /** Loads a splash ad for the given placement ahead of its page, through the ad layer, and tells the caller whether it loaded. */
        fun preloadSplash(activity: Activity, positionId: String, count: Int, callback: Callback<Boolean>?) =
            AdLoader.preloadDelayed(AdRequest().apply {
                this.activity = activity; this.context = activity; this.positionId = positionId
                listener = object : AdCallback() {
                    override fun onRewardFinish() { callback?.accept(true) }
                    override fun onAdFailed(message: String?) { callback?.accept(false) }
                }
            }, 0)
    }

    /** How often an ad position was shown, as the ad layer counts it. */
    class CounterProvider {
        fun getTrackCount(key: String): Int =
            ShowCountStore.getAdPositionShowCount().adPositionCurrentShowCounts[key] ?: 0
    }

    /** The app's settings (SwitchConfig) as last stored; onDataLoaded when none is. */
    class MainService {
        fun getAppInfo(listener: MainDataListener) {
            val info = AppStore.getInstance().getAppInfo()
            if (info != null) listener.onItemSelected(info) else listener.onDataLoaded("")
        }
    }

    /** Consent: a page's "withdraw consent" opens the revoke dialog. */
    class PrivacyComponent {
        fun handlePrivacyAgreementBack(activity: Activity) = SdkEntry.attachActivity(activity)
    }

    /** Main page figures: the eCPM of the last ad shown. */
    class MainComponent {
        fun getSingleEcpm() = getInstance().adComponent.getEcpmInfo().getEcpm()
    }

    // yyw module's hub members
    private val statProvider = StatProvider()
    private val notificationProvider = NotificationProvider()
    private val flowManager = FlowManager()
    private val appComponent = AppComponent()
    private val notificationService = NotificationService()
    private val mainPageService = MainPageService()
    val remoteConfigServer = RemoteConfigServer()
    val runtimeManagerServer = RuntimeManagerServer()

    fun getStatProvider() = statProvider
    fun getNotificationProvider() = notificationProvider
    fun getFlowManager() = flowManager
    fun getComponent() = appComponent
    fun getNotificationService() = notificationService
    fun getMainPageService() = mainPageService
    fun getMainProvider() = mainPageService

    /** Notification actions a push module may take over. No push module here: none is. */
    class NotificationService {
        fun interceptAction(action: String?) = false
    }

    /** The main page. */
    class MainPageService {
        fun isMainPageOpen(activity: Activity?) = activity is MainActivity

        /** The test shortcut opens the debug panel. */
        fun launchTestPage() = DebugToolLauncher.openDebugTool(ActivityUtils.getTopActivity())

        /** Shows the open main page again, with the state it reads now. */
        fun refreshMain() = ActivityUtils.getActivityList().filterIsInstance<MainActivity>().forEach { it.onRefresh() }
    }

    /** The app's run state as the yyw module reads it. */
    class AppComponent {
        /** Warm: the app already has a live page. */
        fun isWarmStart() = ActivityUtils.getActivityList().isNotEmpty()

        fun shouldResetPending() = false

        /** The server's custom-widget flag: no module here gives one. */
        fun requestFlag(callback: Callback<Boolean>) = callback.accept(null)

        /** The check before the device's activation: the business module's activation check. */
        fun checkStatus(callback: Callback<Boolean>) = getInstance().businessService.checkActivation(callback)

        private val loginState = LoginState()
        private val privacy = Privacy()
        fun getLoginState() = loginState
        fun getPrivacy() = privacy
    }

    /**
     * The user's login as the account service has it; each block runs now when its state holds. No module here
     * keeps guests or opens the app by itself, and no page is kept from a signed-in user.
     */
    class LoginState {
        fun isLoggedIn() = getInstance().accountService.isLogin()
        fun isGuest() = false
        fun isAutoOpen() = false
        fun isPageAllowed(activity: Activity?) = true
        fun onLoggedIn(block: () -> Unit) { if (isLoggedIn()) block() }
        fun onLoggedOut(block: () -> Unit) { if (!isLoggedIn()) block() }
    }

    /** Consent: the privacy policy and the user agreement are agreed to in one dialog (AppStore keeps it). */
    class Privacy {
        fun isPrivacyAccepted() = AppStore.getInstance().isPrivacyDialogShown()
        fun isAgreementAccepted() = AppStore.getInstance().isPrivacyDialogShown()
    }

    /** Custom events for the server, each sent once: main.report.EventReporter. */
    class StatProvider {
        fun track(event: KeyValue) = EventReporter.getInstance().report(event)
    }

    /** Notification texts given by the server. No push module here: none, so the notifications use their own. */
    class NotificationProvider {
        fun getNotificationContents(): Map<Int, NotificationContentBean> = emptyMap()
    }

    /** The start flow: asks the main page for the start-flow splash page, and hears when it is skipped. */
    class FlowManager {
        fun applyLaunchConfig(config: LaunchConfig) = EventBus.getDefault().post(config)
        fun addCallback(callback: FailureCallback) = CallbackRegistry.addSkipCallback(callback)
    }

    /** Ad positions set on the server. No ad module here gives any: the callers keep their own. */
    class RemoteConfigServer {
        fun getCrashPath(): String? = null
        fun getCropPath(): String? = null
        fun getExternalPath(): String? = null
        fun getPrimaryPath(): String? = null
        fun getRootPath(): String? = null
        fun getSharedPath(): String? = null
    }

    /** How often each ad position has shown. No ad module here: none has. */
    class RuntimeManagerServer {
        fun getCount(positionId: String) = 0
        fun getRecords(positionId: String, limit: Int): List<Long> = emptyList()
    }

    /** The build's environment, written to the log for a test build to check against. */
    class EnvService {
        fun printEnv() {
            android.util.Log.i("EnvService", com.syvetor.basis.utils.DebugUtils.getDebugInfo() + " host " +
                com.syvetor.basis.net.NetConfigHelper.getHost(com.syvetor.basis.utils.DebugUtils.isDebug()))
        }
    }

    // The yyw module's parts (wallpaper, widgets, navigation after a tap).
    val loginComponent = LoginComponent()
    val controller = WidgetController()
    val settings = Settings()
    val isNotTakeOverBackFromFrontAd = Switch()
    private val deskComponent = DeskComponent()
    private val adposConfig = AdposConfig()
    private val guard = Guard()
    private val widgetProvider = WidgetProvider()
    fun getAdposConfig() = adposConfig

    private val adConfig = AdConfig()

    fun getAdConfig() = adConfig

    /** The ad load settings: the time a page waits for its ad, the loaders' default. */
    class AdConfig {
        val timeout = 5000L
    }
    fun getGuard() = guard
    fun getWidgetProvider() = widgetProvider
    private val redPocketProvider = RedPocketProvider()
    private val wallpaperComponent = com.syvetor.basis.componentprovider.yyw.WallpaperComponent()
    fun getDeskComponent() = deskComponent
    fun getRedPocketProvider() = redPocketProvider
    fun getWallpaperComponent() = wallpaperComponent

    /** Login as the account service keeps it: its state is loaded at once, so waiting actions run now. */
    class LoginComponent {
        val isLoggedIn: Boolean get() = getInstance().getAccountService().isLogin()
        val isAdFlowEnabled: Boolean get() = getInstance().getUserComponent().isVipUser
        /** No login can be put off here. */
        val isLoginDeferrable: Boolean get() = false
        fun runWhenLoginReady(action: Runnable) = action.run()
        fun runAfterLogin(action: Runnable) = action.run()
        fun registerLoginAction(action: com.syvetor.basis.componentprovider.main.callback.ActionListener) {}
        fun registerLogoutAction(action: com.syvetor.basis.componentprovider.main.callback.ActionListener) {}
        fun navigateToPath(path: String) { ARouter.getInstance().build(path).navigation() }
    }

    /** Widgets a server's custom-widget flag hands to another module. No such module here: none. */
    class WidgetController {
        val widgetCount: Int get() = 0
        fun hasWidgetEnabled() = false
        fun hasWidgetPermission() = false
        fun checkWidgetState(tag: String?, pin: Boolean, callback: Callback<Boolean>) = callback.accept(false)
        fun isPinBlocked(tag: String?) = false
        fun isPinned(tag: String?) = false
        fun markPinned(tag: String?) {}
    }

    /** A switch no module of this tree sets: off. */
    class Settings {
        val isEnabled: Boolean get() = false
        fun isAllowed(activity: Activity?) = false
    }

    /** A remote switch no module of this tree sets: off. */
    class Switch {
        fun isEnabled() = false
    }

    /** The splash ad positions' config keys set on the server. No ad module here gives any: empty. */
    class AdposConfig {
        fun getColdSplashAdposId() = ""
        fun getHotSplashAdposId() = ""
    }

    /** Widget actions another module blocks. None here: none is. */
    class Guard {
        fun isBlocked(action: String?) = false
    }

    /** Widgets of another module. None here: it names none and takes no action. */
    class WidgetProvider {
        fun getComponentName(context: android.content.Context, widgetType: Int): android.content.ComponentName? = null
        fun handleAction(action: String?) = false
    }

    /** Another module's desktop component. None here: none is added. */
    class DeskComponent {
        fun isWidgetAdded() = false
    }

    /** Red-pocket windows from another module. None here: the wallpaper uses its own. */
    class RedPocketProvider {
        fun requestRedPocketWindow(callback: Callback<com.syvetor.basis.componentprovider.yyw.redpocket.IRedPocketWindow>) = callback.accept(null)
    }
}
