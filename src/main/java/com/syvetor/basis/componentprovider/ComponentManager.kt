package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.account.request.UserAccountManager
import com.syvetor.basis.callback.BiCallback
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.autoclose.AppConfig2
import com.syvetor.basis.componentprovider.account.UserInfo
import com.syvetor.basis.componentprovider.ad.bean.SceneAdParams
import com.syvetor.basis.componentprovider.ad.bean.StartupRequest
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.callback.ActionListener
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.IYYWService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService
import com.syvetor.basis.oss.ConfigRequest
import com.syvetor.basis.utils.AppContext
import com.syvetor.gzsyhsdk.adcache.ShowCountStore
import com.syvetor.basis.utils.threading.BackgroundExecutor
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
    private val splashProvider = SplashProvider()
    private val counterProvider = CounterProvider()
    private val loginStore = LoginStore()
    private val appConfig = AppConfig()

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
    fun getPrimaryProvider() = splashProvider
    fun getFallbackProvider() = splashProvider
    fun getCounterProvider() = counterProvider
    fun getTaskScheduler(): BackgroundExecutor = BackgroundExecutor.getInstance()
    fun getLoginStore() = loginStore
    fun getAppConfig() = appConfig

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
     * Ads across the app. There is no ad module here: no ad shows and the hot-start switches
     * are off.
     */
    class AdComponent {
        private val ecpmInfo = EcpmInfo()

        fun isShowing() = false
        fun getEcpmInfo() = ecpmInfo
        fun fetchAdSwitch(callback: BiCallback<Boolean, Boolean>) = callback.accept(false, false)
        fun refresh() {}
        fun onAppForeground(activity: Activity) {}
        fun onAppBackground(activity: Activity) {}
    }

    /** The eCPM of the ads shown; none here. */
    class EcpmInfo {
        fun getEcpm() = ""
    }

    /**
     * The ad pages' provider. No ad module here: no listener waits on an ad page, and resets,
     * stops and click reports have nothing to act on.
     */
    class AdProvider {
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

    /** The ad SDK service. The ad SDK isn't in this build: it sets nothing up and has no version. */
    class AdService {
        fun preInit(application: Application, params: SceneAdParams) {}
        fun init(application: Application, params: SceneAdParams) {}
        fun setLimitMode(application: Application, limit: Boolean) {}
        fun setTestConfig(config: String) {}
        fun getSDKVersionCode() = 0
        fun getSDKVersionName() = ""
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
    }

    /** The user's standing: signed in as the account service says. The tree holds no VIP data: the user is no VIP. */
    class UserComponent {
        fun isVip() = false
        fun observeLoginState(callback: Callback<Boolean>) = callback.accept(getInstance().getAccountService().isLogin())
    }

    /** Login data kept apart from the account module's store. None in this tree: nothing to clear. */
    class LoginStore {
        fun clearAll() {}
    }

    /** The app's configuration from the server. The activity channel comes with activation, not in this build. */
    class AppConfig {
        fun getActivityChannel() = ""
    }

    /** Start statistics sent to the server. No statistics module here. */
    class StatService {
        fun openApp() {}
        fun appInfo() {}
        fun loadUserState(callback: Callback<Boolean>) = callback.accept(false)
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

    /** The server's ad switch: null while it has given none. */
    class SwitchComponent {
        fun getAdSwitch(): Boolean? = null
    }

    /**
     * The host app's own settings. No app module here to switch page exposure reporting on: it is off.
     */
    class AppProvider {
        fun isPageReportEnabled() = false
    }

    /**
     * The splash switches of the business modules. No module of this tree gives any: no splash is
     * switched off and no config key is named.
     */
    class SplashProvider {
        fun isSplashDisabled() = false
        fun getSplashDHConfigKey(): String? = null
        fun getSplashDAltConfigKey(): String? = null
    }

    /** How often an ad position was shown, as the ad layer counts it. */
    class CounterProvider {
        fun getTrackCount(key: String): Int =
            ShowCountStore.getAdPositionShowCount().adPositionCurrentShowCounts[key] ?: 0
    }

    /** Main page figures from the server. None here. */
    class MainComponent {
        fun getSingleEcpm() = ""
    }
}
