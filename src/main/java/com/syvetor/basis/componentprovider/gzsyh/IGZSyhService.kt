/*
 * Declares the syh ad service's contract: set-up steps, ad creation that yields a PopupPresenter
 * or null, and listener registration. It also covers yes-or-no queries answered through a
 * Callback, activity lifecycle forwarding, and getters for its config and counters. It extends
 * ARouter's IProvider, so init(Context) comes from there. EmptySyhService implements it with
 * answers that do nothing or are empty.
 */
package com.syvetor.basis.componentprovider.gzsyh

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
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
import com.syvetor.debugtool.model.DebugModel
import org.json.JSONObject

/**
 * The syh ad module's service; the ComponentManager finds it through ARouter
 * (/gzsyh/provider/GZSyhService). Ads that can't be made come back as null.
 */
interface IGZSyhService : IProvider {

    fun preInit(application: Application, info: SyhInitInfo)

    fun initSdk(application: Application, info: SyhInitInfo)

    fun setupApplication(application: Application, cacheNum: Boolean)

    /**
     * Takes the work as a Kotlin lambda; EmptySyhService runs it inside the call itself.
     */
    fun runAfterInit(context: Context, function: () -> Unit)

    fun isInitialized(): Boolean

    fun isReady(): Boolean

    fun isActive(): Boolean

    fun isEnabled(): Boolean

    fun isSupported(value: String?): Boolean

    /**
     * Can return null, as can the other ad-making methods, so callers must check the result before
     * passing it on. showPage, for example, takes a non-null presenter.
     */
    fun showAd(context: Context, scenario: String, listener: AdCallback): PopupPresenter?

    fun loadAd(request: AdRequest, listener: AdCallback): PopupPresenter?

    fun createAd(request: AdRequest): PopupPresenter?

    fun preloadAd(context: Context, scenario: String, prelaodContainer: ViewGroup, listener: AdCallback): PopupPresenter?

    fun loadPage(activity: Activity, pageInfo: JSONObject, callback: AdCallback): PopupPresenter?

    fun showPage(activity: Activity, pageInfo: JSONObject, presenter: PopupPresenter)

    fun preload(context: Context)

    fun refresh(context: Context)

    fun notifyResult(sSuccess: Boolean)

    fun registerStateListener(activity: Activity, listener: StateListener)

    fun registerVisibilityListener(activity: Activity, listener: VisibilityListener)

    fun setPopupListener(context: Context, listener: PopupListener)

    /**
     * These queries answer through the Callback rather than a return value, so the answer may
     * arrive later. EmptySyhService gives false before returning.
     */
    fun querySwitch(callback: Callback<Boolean>)

    fun queryStatus(callback: Callback<Boolean>)

    fun queryAvailability(callback: Callback<Boolean>)

    fun queryEnabled(callback: Callback<Boolean>)

    fun onResume(activity: Activity)

    fun onPause(activity: Activity)

    fun onDestroy(activity: Activity)

    fun updateUrl(url: String)

    fun setHost(host: String)

    fun getConfig(): SyhConfig?

    fun getData(): SyhData?

    fun getWebConfig(): WebConfig?

    fun getDebugModel(): DebugModel?

    fun getUserId(): String?

    fun getChannel(): String?

    fun getVersion(): String?

    fun getValidCaches(key: String, cacheNum: Int): MutableList<ValidCache>

    fun getRemainTimes(scenario: String): Int

    fun getShowTimes(scenario: String): Int

    fun getCount(): Int

    /**
     * Declared here because ARouter's IProvider has only init(Context), and this interface does
     * not extend IBasicIProvider.
     */
    fun release()
}
