/*
 * Serves the main page's business hooks. It builds the main page fragment through ARouter,
 * supplies a login-state callback, runs the permission check, and forwards many user, config and
 * ad calls to an EmptyMainBusinessService held as a delegate. Loading the main fragment depends on
 * AppStore's ad flag. When ads are allowed, it builds the fragment from gamePageUrl, which a debug
 * URL may replace. Otherwise openFragment builds it from pageUrlHead and attaches the web
 * interface class name. Permission results push or remove an entry on PageStackManager and notify
 * the MainPageListener.
 */
package com.syvetor.step.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.autoclose.PageInfo
import com.syvetor.basis.autoclose.PageStackManager
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.ad.bean.AdBean
import com.syvetor.basis.componentprovider.main.EmptyMainBusinessService
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.basis.componentprovider.main.config.SwitchConfig
import com.syvetor.basis.componentprovider.main.callback.MainPageConfig
import com.syvetor.basis.componentprovider.main.callback.MainPageListener
import com.syvetor.basis.componentprovider.web.callback.JsonCallback
import com.syvetor.basis.config.ConfigValues
import com.syvetor.basis.model.ChannelMarker
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.utils.AppStore
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.step.cache.AppStartCache
import com.syvetor.step.consts.debug.DebugPage
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.permission.MustCheckPermissionActivity
import com.syvetor.step.web.StepWebInterface
import com.syvetor.step.web.WebJsonHandler
import com.syvetor.vipgift.StringDecryptor
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {
    /**
     * Created on first need by getLoginStateCallback and then reused, so later calls made while
     * ads are not allowed return this same listener.
     */
    private var refreshListener: Callback<Boolean>? = null
    private var resumed = false
    /**
     * Receives every forwarding call below, so those results are exactly what the delegate
     * returns.
     */
    private val emptyDelegate: EmptyMainBusinessService = EmptyMainBusinessService()


    /**
     * 打开游戏界面
     */
    private fun openFragment(
        switchConfig: SwitchConfig?,
        fragmentCallback: IMainBusinessService.FragmentCallback?
    ) {
        // A null config or a null pageUrlHead becomes an empty string, so the prefix test below
        // always runs on a non-null value.
        val gamePageUrl = switchConfig?.pageUrlHead ?: ""
        val fragment: LayoutBaseFragment
        // URLs starting with the decrypted prefix open through one fixed route, with the URL
        // passed as an extra. Any other URL is used as the route itself.
        if (gamePageUrl.startsWith(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
            // Besides the URL, this branch passes StepWebInterface's canonical name and a false
            // boolean extra. A null or non-fragment navigation result makes the cast throw.
            fragment = ARouter.getInstance()
                .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .withString(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), gamePageUrl)
                .withString(
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                    StepWebInterface::class.java.canonicalName
                )
                .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), false).navigation() as LayoutBaseFragment
        } else {
            // The URL is parsed into a Uri and used as the route path, so it must match a
            // registered route. Only the interface class name is attached.
            fragment = ARouter.getInstance()
                .build(Uri.parse(gamePageUrl))
                .withString(
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                    StepWebInterface::class.java.canonicalName
                )
                .navigation() as LayoutBaseFragment
        }
        // The fragment reaches the caller only through this callback. With a null callback it is
        // built and then discarded.
        fragmentCallback?.onFragmentCreated(fragment)
    }

    /**
     * Returns null rather than true or false, so no value is given for this switch.
     */
    override fun getNotificationSwitch(): Boolean? = null


    /**
     * Activity results, new intents, release, create, destroy and init are all empty hooks in this
     * service.
     */
    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {

    }

    override fun release() {

    }

    override fun onMainPageEnter(activity: Activity) {
        super.onMainPageEnter(activity)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * Runs the dialog action at once, on the caller's thread, with no check before it.
     */
    override fun beforeClick(activity: Activity, dialogClickShow: Runnable) {
        dialogClickShow.run()
    }

    override fun onMainPageExit(activity: Activity) {
        super.onMainPageExit(activity)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    override fun isFirstLaunch() = false

    /**
     * Local config loading, SDK init and foreground push display are always requested, whatever
     * config has been parsed.
     */
    override fun needLoadLocalConfig(): Boolean {
        return true
    }

    override fun needInitSdk() = true

    override fun showPushInForeground() = true


    override fun parsePushConfig(jsonObject: JSONObject?) {
    }

    /**
     * Global, ad, switch and app config parsing go straight to the delegate, while push, reward
     * and task config are ignored here.
     */
    override fun parseGlobalConfig(jsonObject: JSONObject?) {
        emptyDelegate.parseGlobalConfig(jsonObject)
    }

    override fun parseAdConfig(jsonObject: JSONObject?) {
        emptyDelegate.parseAdConfig(jsonObject)
    }

    override fun getNickName(): String? {
        return emptyDelegate.getNickName()
    }


    override fun parseRewardConfig(jsonObject: JSONObject?) {
    }

    override fun parseUserInfo(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val userObj = jsonObject.optJSONObject(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            if (userObj != null) {
                val userInfoObj = userObj.optJSONObject(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                if (userInfoObj != null) {
                }
            }
        }
    }

    override fun isTabHidden(): Boolean {
        return false
    }


    override fun getLockScreenSwitch(): Boolean? {
        return null
    }

    override fun parseTaskConfig(jsonObject: JSONObject?) {
    }

    /**
     * Light mode gives dark status bar icons, and the transparent bar lets page content draw
     * beneath it.
     */
    override fun setupStatusBar(activity: Activity) {
        BarUtils.setStatusBarLightMode(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun getUserId(): String? {
        return emptyDelegate.getUserId()
    }

    /**
     * Test channel, audit mode, guide and login checks are all hard-coded false, so this service
     * never asks for those flows.
     */
    override fun isTestChannel() = false


    /**
     * Reports every click action as unhandled, null included.
     */
    override fun handleClickAction(constants: String?) = false

    /**
     * Always an empty string, never null.
     */
    override fun getExtraParams(): String = ""

    override fun getAvatarUrl(): String? {
        return emptyDelegate.getAvatarUrl()
    }

    override fun isVip(): Boolean {
        return emptyDelegate.isVip()
    }

    /**
     * When ads are allowed, a null switchConfig produces no fragment and no callback. When ads are
     * not allowed, openFragment runs and still calls back even with a null config.
     */
    override fun loadMainFragment(
        activity: Activity?,
        switchConfig: SwitchConfig?,
        showBottomTab: IMainBusinessService.FragmentCallback?
    ) {
        if (AppStore.getInstance().isAdAllowed) {
            if (switchConfig != null) {
                // In debug builds, a non-empty debug URL with the decrypted prefix overwrites
                // switchConfig.gamePageUrl in place, so the change stays on the caller's config
                // object after this call.
                if (DebugUtils.isDebug()) {
                    val debugUrl = InformationEdit.getWebUrl()
                    if (debugUrl.isNotEmpty() && debugUrl.startsWith(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
                        switchConfig.gamePageUrl = debugUrl
                    }
                }

                // Reads gamePageUrl rather than pageUrlHead. Unlike openFragment, neither branch
                // here attaches the StepWebInterface name.
                val gamePageUrl = switchConfig.gamePageUrl
                val fragment: LayoutBaseFragment
                if (gamePageUrl.startsWith(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
                    fragment = ARouter.getInstance()
                        .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), gamePageUrl)
                        .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), false).navigation() as LayoutBaseFragment
                } else {
                    fragment = ARouter.getInstance()
                        .build(Uri.parse(gamePageUrl))
                        .navigation() as LayoutBaseFragment
                }
                showBottomTab?.onFragmentCreated(fragment)
            }
        } else {
            // With ads not allowed, the fragment comes from openFragment and pageUrlHead instead.
            openFragment(switchConfig, showBottomTab)
        }
    }

    override fun getWebJsonHandler(): JsonCallback? {
        // Every call returns WebJsonHandler's shared instance rather than a new handler.
        return WebJsonHandler.getInstance()
    }

    override fun beforeShowDialog(activity: Activity, dialogClickShow: Runnable) {
        dialogClickShow.run()
    }

    override fun onMainPause(activity: Activity?) {
        resumed = false
    }

    override fun onMainResume(activity: Activity?) {
        // Calls AppStartCache.recordLaunch on every resume, not only on first start.
        AppStartCache.recordLaunch()
    }

    override fun onMainShow(activity: Activity?) {
        // Posted sticky, so subscribers that register later still receive the latest
        // ChannelMarker.
        EventBus.getDefault().postSticky(ChannelMarker())
    }

    override fun checkEnvironment() {
        val flavor: String = ConfigValues.FLAVOR
        // Environment printing happens only for flavors that begin with the decrypted prefix.
        if (flavor.startsWith(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
            ComponentManager.getInstance().getEnvService().printEnv()
        }
    }

    override fun parseSwitchConfig(jsonObject: JSONObject?) {
        emptyDelegate.parseSwitchConfig(jsonObject)
    }

    /**
     * With ads allowed the result is null. Otherwise a single LoginStateListener is created once
     * and returned on every later call.
     */
    override fun getLoginStateCallback(): Callback<Boolean>? {
        if (AppStore.getInstance().isAdAllowed) {
            return null
        } else if (refreshListener == null) {
            refreshListener = LoginStateListener()
        }
        return refreshListener
    }

    override fun parseAppConfig(jsonObject: JSONObject?) {
        emptyDelegate.parseAppConfig(jsonObject)
    }

    override fun onMainCreate(
        activity: Activity?,
        bundle: Bundle?
    ) {

    }

    override fun showExitDialog(
        activity: Activity?,
        onClickAction: Runnable?,
        onFinish: Runnable?
    ) {
        emptyDelegate.showExitDialog(activity, onClickAction, onFinish)
    }

    override fun handleAd(adBean: AdBean?) {
        emptyDelegate.handleAd(adBean)
    }

    /**
     * Returns null, so no tab fragment is offered from this service.
     */
    override fun createTabFragment(switchConfig: SwitchConfig?): LayoutBaseFragment? {
        return null
    }

    override fun getDebugModel(): DebugModel {
        return DebugPage.createDebugModel()
    }

    override fun getPluginId(): String? {
        return emptyDelegate.getPluginId()
    }

    /**
     * Fixed answers for every call, independent of any parsed config.
     */
    override fun isAuditMode() = false

    override fun needShowGuide(): Boolean  = false

    override fun needLogin(): Boolean = false

    override fun setEnabledState(enabled: Boolean) {
        emptyDelegate.setEnabledState(enabled)
    }

    /**
     * Whether back presses are intercepted rests wholly on the delegate's answer.
     */
    override fun interceptBackPressed(activity: Activity): Boolean {
        return emptyDelegate.interceptBackPressed(activity)
    }

    override fun checkPermission(mainPageListener: MainPageListener?) {
        // onBeforeShow fires before the check begins. PermissionCallback then reports onShow on
        // grant or onTabSelected on denial.
        mainPageListener?.onBeforeShow()
        MustCheckPermissionActivity.checkPermission(PermissionCallback(mainPageListener))
    }

    override fun isLogin(): Boolean {
        return emptyDelegate.isLogin()
    }

    override fun refreshUserInfo() {
        emptyDelegate.refreshUserInfo()
    }

    override fun onMainDestroy(activity: Activity) {
    }

    override fun onWebActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun init(context: Context?) {
    }

    /**
     * No main page config is supplied, so callers get null.
     */
    override fun getMainPageConfig(): MainPageConfig? {
        return null
    }

    /**
     * Ignores the login value it receives, null included, and posts the same sticky ChannelMarker
     * as onMainShow on every call.
     */
    internal class LoginStateListener : Callback<Boolean>() {

        override fun accept(aBoolean: Boolean?) {
            EventBus.getDefault().postSticky(ChannelMarker())
        }

    }




    /**
     * 权限检查结果回调，通知首页监听并更新页面栈
     */
    internal class PermissionCallback (
        mainPageListener: MainPageListener?
    ) : MustCheckPermissionActivity.PermissionCallback {

        /**
         * Nullable, and every callback below uses safe calls. A null listener only skips the
         * notification, and the page stack is still updated.
         */
        private val mainPageListener: MainPageListener?

        init {
            this.mainPageListener = mainPageListener
        }

        /**
         * Grant and denial both remove an entry built from the same decrypted class name that
         * onStart pushes. Each check therefore pairs one push with one removal.
         */
        override fun onGranted() {
            mainPageListener?.onShow()
            val pageStackManager = PageStackManager.getInstance()
            val source = PageInfo.PageSource()
            source.className = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            pageStackManager.removePage(PageInfo.ofSource(source))
        }

        /**
         * Runs when the check begins and records the permission page on the page stack before any
         * result arrives.
         */
        override fun onStart() {
            val pageStackManager = PageStackManager.getInstance()
            val source = PageInfo.PageSource()
            source.className = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            pageStackManager.pushPage(PageInfo.ofSource(source))
        }

        /**
         * On denial the listener gets onTabSelected instead of onShow. The stack entry is then
         * removed as on grant.
         */
        override fun onDenied() {
            mainPageListener?.onTabSelected()

            val pageStackManager = PageStackManager.getInstance()
            val source = PageInfo.PageSource()
            source.className = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            pageStackManager.removePage(PageInfo.ofSource(source))
        }

    }
}
