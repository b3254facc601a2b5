/*
 * Exposes the gzsyh component's service contract to callers that find it through ARouter by path,
 * so they do not need to reference this module directly. Every override passes its arguments
 * unchanged to the object returned by GZSyhManager.getInstance() and returns whatever that call
 * returns. Behavior, threading and any required call order, such as setup before use, are decided
 * by the manager and not by this class. The class has no fields, and the manager is fetched again
 * inside each method.
 */
package com.syvetor.gzsyhsdk.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.ad.PopupPresenter
import com.syvetor.basis.componentprovider.ad.bean.SyhConfig
import com.syvetor.basis.componentprovider.ad.bean.SyhInitInfo
import com.syvetor.basis.componentprovider.ad.bean.ValidCache
import com.syvetor.basis.componentprovider.ad.bean.SyhData
import com.syvetor.basis.componentprovider.syh.listener.PopupListener
import com.syvetor.basis.componentprovider.syh.listener.StateListener
import com.syvetor.basis.componentprovider.syh.listener.VisibilityListener
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.gzsyhsdk.core.GZSyhManager
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.componentprovider.web.WebConfig

import org.json.JSONObject

/**
 * ARouter maps this path string to the class, so a caller that looks up a different string will
 * not get this service.
 */
@Route(path = "/gzsyh/provider/GZSyhService")
class GZSyhProviderService : IGZSyhService {

    /**
     * The context is nullable here and is forwarded as is, because this layer performs no null
     * check.
     */
    override fun init(context: Context?) {
        GZSyhManager.getInstance().init(context)
    }

    override fun isSupported(value: String?): Boolean {
        return GZSyhManager.getInstance().isSupported(value)
    }

    /**
     * The PopupPresenter comes straight from the manager, and this layer neither wraps it nor
     * keeps it.
     */
    override fun showAd(context: Context, scenario: String, listener: AdCallback): PopupPresenter {
        return GZSyhManager.getInstance().showAd(context, scenario, listener)
    }

    override fun isActive(): Boolean {
        return GZSyhManager.getInstance().isActive()
    }

    override fun registerStateListener(activity: Activity, listener: StateListener) {
        GZSyhManager.getInstance().registerStateListener(activity, listener)
    }

    override fun querySwitch(callback: Callback<Boolean>) {
        GZSyhManager.getInstance().querySwitch(callback)
    }

    override fun onResume(activity: Activity) {
        GZSyhManager.getInstance().onResume(activity)
    }

    /**
     * loadAd and createAd both take an AdRequest and return the manager's PopupPresenter, but only
     * loadAd also takes an AdCallback.
     */
    override fun loadAd(
        request: AdRequest,
        listener: AdCallback
    ): PopupPresenter {
        return GZSyhManager.getInstance().loadAd(request, listener)
    }

    override fun createAd(request: AdRequest): PopupPresenter {
        return GZSyhManager.getInstance().createAd(request)
    }

    /**
     * The flag is forwarded unchanged, and this layer keeps no record of it.
     */
    override fun notifyResult(sSuccess: Boolean) {
        GZSyhManager.getInstance().notifyResult(sSuccess)
    }

    override fun registerVisibilityListener(activity: Activity, listener: VisibilityListener) {
        GZSyhManager.getInstance().registerVisibilityListener(activity,listener)
    }

    override fun preload(context: Context) {
        GZSyhManager.getInstance().preload(context)
    }

    override fun updateUrl(url: String) {
        GZSyhManager.getInstance().updateUrl(url)
    }

    /**
     * The container view and the listener pass straight through, so the manager decides whether
     * the view is used or kept.
     */
    override fun preloadAd(context: Context, scenario: String, prelaodContainer: ViewGroup, listener: AdCallback): PopupPresenter {
        return GZSyhManager.getInstance().preloadAd(context, scenario, prelaodContainer, listener)
    }

    override fun isEnabled(): Boolean {
        return GZSyhManager.getInstance().isEnabled()
    }

    override fun getConfig(): SyhConfig {
        return GZSyhManager.getInstance().getConfig()
    }


    override fun getUserId(): String {
        return GZSyhManager.getInstance().getUserId()
    }

    override fun isInitialized(): Boolean {
        return GZSyhManager.getInstance().isInitialized()
    }


    /**
     * The key and cacheNum reach the manager without range checks, so zero or negative counts are
     * left to it. The returned list is the manager's own object.
     */
    override fun getValidCaches(key: String, cacheNum: Int) : MutableList<ValidCache> {
        return GZSyhManager.getInstance().getValidCaches(key, cacheNum)
    }


    override fun getDebugModel(): DebugModel? {
        return GZSyhManager.getInstance().getDebugModel()
    }

    override fun refresh(context: Context) {
        GZSyhManager.getInstance().refresh(context)
    }

    override fun getData(): SyhData {
        return GZSyhManager.getInstance().getData()
    }

    override fun getWebConfig(): WebConfig? {
        return GZSyhManager.getInstance().getWebConfig()
    }

    /**
     * The manager's Unit result is returned, so this behaves as a plain forwarding call.
     */
    override fun setPopupListener(context: Context, listener: PopupListener) {
        return GZSyhManager.getInstance().setPopupListener(context, listener)
    }

    override fun getChannel(): String {
        return GZSyhManager.getInstance().getChannel()
    }

    /**
     * Both initSdk and preInit take the same Application and SyhInitInfo, and this class does not
     * enforce any order between them.
     */
    override fun initSdk(application: Application, info: SyhInitInfo) {
        GZSyhManager.getInstance().initSdk(application, info)
    }

    override fun preInit(application: Application, info: SyhInitInfo) {
        GZSyhManager.getInstance().preInit(application, info)
    }

    override fun getVersion(): String {
        return GZSyhManager.getInstance().getVersion()
    }



    override fun getRemainTimes(scenario: String): Int  {
        return GZSyhManager.getInstance().getRemainTimes(scenario)
    }

    override fun getShowTimes(scenario: String): Int {
        return GZSyhManager.getInstance().getShowTimes(scenario)
    }

    /**
     * These query methods return nothing themselves. Results can only arrive through the callback,
     * which is handed to the manager and never called here.
     */
    override fun queryStatus(callback: Callback<Boolean>) {
        GZSyhManager.getInstance().queryStatus(callback)
    }

    override fun getCount(): Int {
        return GZSyhManager.getInstance().getCount()
    }

    override fun onDestroy(activity: Activity) {
        GZSyhManager.getInstance().onDestroy(activity)
    }


    override fun release() {
        GZSyhManager.getInstance().release()
    }


    /**
     * The function is given to the manager rather than run here, so when and on which thread it
     * executes is decided there.
     */
    override fun runAfterInit(context: Context, function: () -> Unit) {
        GZSyhManager.getInstance().runAfterInit(context, function)
    }

    override fun setHost(host: String) {
        GZSyhManager.getInstance().setHost(host)
    }

    /**
     * The Boolean flag is forwarded unchanged alongside the Application.
     */
    override fun setupApplication(application: Application, cacheNum: Boolean) {
        GZSyhManager.getInstance().setupApplication(application, cacheNum)
    }

    override fun onPause(activity: Activity) {
        GZSyhManager.getInstance().onPause(activity)
    }

    override fun queryAvailability(callback: Callback<Boolean>) {
        GZSyhManager.getInstance().queryAvailability(callback)
    }

    /**
     * loadPage returns a PopupPresenter and showPage accepts one, so a caller can pass the result
     * of the first into the second with the same activity and pageInfo.
     */
    override fun loadPage(
        activity: Activity,
        pageInfo: JSONObject,
        callback: AdCallback
    ) : PopupPresenter {
        return GZSyhManager.getInstance().loadPage(activity, pageInfo, callback)
    }

    override fun showPage(
        activity: Activity,
        pageInfo: JSONObject,
        presenter: PopupPresenter
    ) {
        GZSyhManager.getInstance().showPage(activity, pageInfo, presenter)
    }

    override fun queryEnabled(callback: Callback<Boolean>) {
        GZSyhManager.getInstance().queryEnabled(callback)
    }

    /**
     * The readiness state is read fresh from the manager on each call, because nothing is cached
     * in this class.
     */
    override fun isReady(): Boolean {
        return GZSyhManager.getInstance().isReady()
    }

}
