/*
 * Registers with ARouter an implementation of the business-service interface that forwards most
 * calls to a delegate or returns fixed values, while a few query methods also start a launch flow.
 * launchWithPolicy and checkAndNavigate read privacy, agreement and login state from the
 * ComponentManager component. Depending on that state, they relaunch the app by its own package
 * name, route to an ARouter path, or register a login-state callback that later reports a JSON
 * payload through XiaomiPermissionStatusHelper. hasPermission, isTypeSupported and matchesAction
 * run these flows and then return true whatever happened. fetchToken answers from
 * ConfigValues.KEY_SUBDIR alone.
 */
package com.syvetor.step.yyw

import android.content.ComponentName
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.bean.WidgetConfig
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.yyw.IYYWBusinessService
import com.syvetor.basis.componentprovider.yyw.YYWBusinessEmptyService
import com.syvetor.basis.componentprovider.yyw.bean.BusinessInfo
import com.syvetor.basis.config.ConfigValues
import com.syvetor.basis.permission.XiaomiPermissionStatusHelper
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppUtils
import com.syvetor.step.config.RomInfo
import com.syvetor.vipgift.StringDecryptor

import org.json.JSONException
import org.json.JSONObject

/**
 * The path under which ARouter resolves this class when the service is looked up through the
 * router.
 */
@Route(path = "/yyw_business/service/main")
class CDYYWBusinessService : IYYWBusinessService {

    /**
     * Every forwarding override below calls this one instance, which is created together with the
     * service object.
     */
    private val emptyService = YYWBusinessEmptyService()

    /**
     * Pushes the payload's string form to the permission helper, and is registered as the
     * logged-out callback in the last branch of launchWithPolicy.
     */
    private fun reportWithLog(json: JSONObject) {
        XiaomiPermissionStatusHelper.getInstance().setPermissionList(json.toString())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val logMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + json
    }

    /**
     * Registered through onLoggedIn in the logged-in branch of launchWithPolicy, and reports the
     * JSON built there as its string form.
     */
    private fun reportOnly(json: JSONObject) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        XiaomiPermissionStatusHelper.getInstance().setPermissionList(json.toString())
    }

    /**
     * Builds a new one-entry JSON object and reports it. A JSONException from put is only printed,
     * and the object, possibly still empty, is reported anyway. checkAndNavigate registers this
     * through onLoggedOut.
     */
    private fun reportStatusOnly() {
        val json = JSONObject()
        try {
            json.put(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ), StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XiaomiPermissionStatusHelper.getInstance().setPermissionList(json.toString())
    }

    /**
     * Builds its payload the same way as reportStatusOnly, but checkAndNavigate registers it
     * through onLoggedIn in its logged-in branch instead.
     */
    private fun reportStatus() {
        val json = JSONObject()
        try {
            json.put(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ), StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XiaomiPermissionStatusHelper.getInstance().setPermissionList(json.toString())
    }

    /**
     * Reports first and routes second, so the helper already holds the payload when navigation
     * starts. navigation() is called without a context argument. It is used for guests when
     * isAutoOpen is false.
     */
    private fun reportAndNavigate(json: JSONObject) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        XiaomiPermissionStatusHelper.getInstance().setPermissionList(json.toString())
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
            .navigation()
    }

    /**
     * Used for guests when isAutoOpen is true, and keeps the same report-then-route order as
     * reportAndNavigate.
     */
    private fun reportAndOpen(json: JSONObject) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        XiaomiPermissionStatusHelper.getInstance().setPermissionList(json.toString())
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
            .navigation()
    }

    /**
     * When logged in, registers reportStatus and routes only if the top activity fails
     * isPageAllowed, so an allowed foreground page is left in place. Otherwise registers
     * reportStatusOnly and relaunches the app by its own package name.
     */
    private fun checkAndNavigate() {
        if (ComponentManager.getInstance().getComponent().getLoginState().isLoggedIn()) {
            ComponentManager.getInstance().getComponent().getLoginState().onLoggedIn { reportStatus() }
            // The check uses whatever activity is on top at call time, so identical calls can
            // route or not depending on what is showing.
            if (!ComponentManager.getInstance().getComponent().getLoginState().isPageAllowed(ActivityUtils.getTopActivity())) {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(
                        byteArrayOf(), byteArrayOf()
                    ))
                    .navigation()
            }
        } else {
            ComponentManager.getInstance().getComponent().getLoginState().onLoggedOut { reportStatusOnly() }
            AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
        }
    }

    /**
     * Accepted privacy or agreement leads to a plain relaunch with no report. Otherwise a payload
     * is built and one branch is taken: a guest with auto-open gets onLoggedIn(reportAndOpen), and
     * a guest without it gets onLoggedOut(reportAndNavigate). A logged-in user gets
     * onLoggedIn(reportOnly) plus an immediate route, and anyone else gets
     * onLoggedOut(reportWithLog) plus a relaunch. Example: privacy false, agreement false, not a
     * guest, logged in: the route happens now and the report comes later.
     */
    fun launchWithPolicy() {
        val isPrivacyReady = ComponentManager.getInstance().getComponent().getPrivacy().isPrivacyAccepted()
        val isAgreementReady = ComponentManager.getInstance().getComponent().getPrivacy().isAgreementAccepted()

        // Either flag alone is enough; for example, privacy false with agreement true still takes
        // this relaunch branch.
        if (isPrivacyReady || isAgreementReady) {
            if (isPrivacyReady) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            }
            if (isAgreementReady) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            }
            AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
        } else {
            // Built once and captured by whichever callback below is registered; a failed put
            // leaves the object unchanged.
            val json = JSONObject()
            try {
                json.put(StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
                ), StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
                ))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Guest is tested before logged-in, so a state that reports both takes the guest path.
            if (ComponentManager.getInstance().getComponent().getLoginState().isGuest()) {
                if (ComponentManager.getInstance().getComponent().getLoginState().isAutoOpen()) {
                    ComponentManager.getInstance().getComponent().getLoginState().onLoggedIn { reportAndOpen(json) }
                } else {
                    ComponentManager.getInstance().getComponent().getLoginState().onLoggedOut { reportAndNavigate(json) }
                }
            } else if (ComponentManager.getInstance().getComponent().getLoginState().isLoggedIn()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                ComponentManager.getInstance().getComponent().getLoginState().onLoggedIn { reportOnly(json) }
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(
                        byteArrayOf(), byteArrayOf()
                    ))
                    .navigation()
            } else {
                ComponentManager.getInstance().getComponent().getLoginState().onLoggedOut { reportWithLog(json) }
                AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
            }
        }
    }

    /**
     * Forwards the callback, including null, unchanged to the delegate; the other one-line
     * forwarding overrides follow the same pattern.
     */
    override fun loadBusinessInfo(callback: Callback<BusinessInfo>?) {
        emptyService.loadBusinessInfo(callback)
    }

    override fun checkActivation(callback: Callback<Boolean>?) {
        emptyService.checkActivation(callback)
    }

    override fun isActivated(): Boolean {
        return emptyService.isActivated()
    }

    override fun getAccountName(): String? {
        return emptyService.getAccountName()
    }

    override fun checkStatus(json: JSONObject?, callback: Callback<Boolean>?) {
        emptyService.checkStatus(json, callback)
    }

    override fun getWidgetComponent(context: Context?, id: Int): ComponentName {
        return emptyService.getWidgetComponent(context, id)
    }

    override fun isBusinessEnabled(): Boolean {
        return emptyService.isBusinessEnabled()
    }

    // Hands back the base prefix only when the configured sub-directory matches one of the known values
    override fun fetchToken(callback: Callback<String>?) {
        // The five contains checks are joined by OR, so the first match short-circuits. When none
        // match, the callback receives an empty string rather than null, and with a null callback
        // both branches do nothing.
        if (ConfigValues.KEY_SUBDIR.contains(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
            || ConfigValues.KEY_SUBDIR.contains(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
            || ConfigValues.KEY_SUBDIR.contains(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
            || ConfigValues.KEY_SUBDIR.contains(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))
            || ConfigValues.KEY_SUBDIR.contains(StringDecryptor.decrypt(
                byteArrayOf(), byteArrayOf()
            ))) {
            callback?.accept(RomInfo.basePrefix)
        } else {
            callback?.accept("")
        }
    }

    override fun checkAgreement(callback: Callback<Boolean>?) {
        emptyService.checkAgreement(callback)
    }

    /**
     * Runs the full launchWithPolicy flow on every call and returns true regardless, so the result
     * never tells a caller whether a launch or route occurred.
     */
    override fun hasPermission(): Boolean {
        launchWithPolicy()
        return true
    }

    override fun checkEntry(entry: String?, callback: Callback<Boolean>?) {
        emptyService.checkEntry(entry, callback)
    }

    override fun getLaunchCount(): Int {
        return emptyService.getLaunchCount()
    }

    override fun isRegistered(): Boolean {
        return emptyService.isRegistered()
    }

    override fun setEntryEnabled(entry: String?, enabled: Boolean, callback: Callback<Boolean>?) {
        emptyService.setEntryEnabled(entry, enabled, callback)
    }

    override fun isReady(): Boolean {
        return emptyService.isReady()
    }

    /**
     * Fixed null. This and the nearby overrides that return null, false or 0, or have empty
     * bodies, never consult the delegate.
     */
    override fun getRegion(): String? {
        return null
    }

    override fun refreshData() {
        emptyService.refreshData()
    }

    override fun getChannelId(): String? {
        return null
    }

    override fun clearCache() {
    }

    override fun hasEntry(entry: String?): Boolean {
        return false
    }

    override fun isActionSupported(action: String?): Boolean {
        return false
    }

    override fun isAvailable(): Boolean {
        return emptyService.isAvailable()
    }

    override fun getCurrentEntry(): String? {
        return null
    }

    override fun getUserId(): String? {
        return null
    }

    override fun recordEntry(entry: String?) {
    }

    override fun isVipUser(): Boolean {
        return false
    }

    override fun getDeviceToken(): String? {
        return null
    }

    override fun init(context: Context?) {
    }

    override fun getVersionCode(): Int {
        return 0
    }

    override fun reportLaunch() {
        emptyService.reportLaunch()
    }

    override fun isTypeSupported(type: String?): Boolean {
        // Ignores the type, including null, runs checkAndNavigate, and reports true for every
        // input.
        checkAndNavigate()
        return true
    }

    override fun matchesAction(action: String?): Boolean {
        // Same behaviour as isTypeSupported: the action is ignored, checkAndNavigate runs, and
        // true is returned.
        checkAndNavigate()
        return true
    }

    override fun isDebugMode(): Boolean {
        // Always true, unlike the other fixed flags in this class, which return false.
        return true
    }

    override fun getLegacyId(): String? {
        return null
    }

    override fun isNewUser(): Boolean {
        return false
    }

    /**
     * Returns null rather than an empty map, so callers must check for null before iterating.
     */
    override fun getWidgetConfigs(): Map<Int, WidgetConfig>? {
        return null
    }

    override fun getSessionId(): String? {
        return null
    }
}
