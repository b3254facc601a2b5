/*
 * Answers every call of the syh ad service without doing any ad work and without keeping any
 * state, so calls may come in any order and may repeat. Methods that make or load an ad answer
 * null, and counts answer 0. The config, data and identity getters answer null. Query answers
 * reach the callback before the query returns.
 */
package com.syvetor.basis.componentprovider.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.componentprovider.ad.bean.SyhConfig
import com.syvetor.basis.componentprovider.ad.bean.SyhData
import com.syvetor.basis.componentprovider.ad.bean.SyhInitInfo
import com.syvetor.basis.componentprovider.ad.bean.ValidCache
import com.syvetor.basis.componentprovider.gzsyh.IGZSyhService
import com.syvetor.basis.componentprovider.syh.listener.PopupListener
import com.syvetor.basis.componentprovider.syh.listener.StateListener
import com.syvetor.basis.componentprovider.syh.listener.VisibilityListener
import com.syvetor.basis.componentprovider.web.WebConfig
import com.syvetor.debugtool.model.DebugModel
import org.json.JSONObject

/**
 * IGZSyhService 的空实现：没有 syh 广告模块时使用。不出广告，查询一律回调 false，
 * 初始化后的任务直接执行。
 */
class EmptySyhService : IGZSyhService {

    override fun init(context: Context?) {}

    override fun preInit(application: Application, info: SyhInitInfo) {}

    override fun initSdk(application: Application, info: SyhInitInfo) {}

    override fun setupApplication(application: Application, cacheNum: Boolean) {}

    /**
     * The function runs synchronously inside this call, on the caller's thread, even though
     * isInitialized() answers false. Code after runAfterInit therefore already sees its effects.
     */
    override fun runAfterInit(context: Context, function: () -> Unit) {
        function()
    }

    override fun isInitialized() = false

    override fun isReady() = false

    override fun isActive() = false

    override fun isEnabled() = false

    override fun isSupported(value: String?) = false

    override fun showAd(context: Context, scenario: String, listener: AdCallback): PopupPresenter? = null

    override fun loadAd(request: AdRequest, listener: AdCallback): PopupPresenter? = null

    override fun createAd(request: AdRequest): PopupPresenter? = null

    override fun preloadAd(context: Context, scenario: String, prelaodContainer: ViewGroup, listener: AdCallback): PopupPresenter? = null

    override fun loadPage(activity: Activity, pageInfo: JSONObject, callback: AdCallback): PopupPresenter? = null

    /**
     * No method of this class ever makes a presenter, so there is nothing to show, and all three
     * arguments are ignored.
     */
    override fun showPage(activity: Activity, pageInfo: JSONObject, presenter: PopupPresenter) {}

    override fun preload(context: Context) {}

    override fun refresh(context: Context) {}

    override fun notifyResult(sSuccess: Boolean) {}

    override fun registerStateListener(activity: Activity, listener: StateListener) {}

    override fun registerVisibilityListener(activity: Activity, listener: VisibilityListener) {}

    override fun setPopupListener(context: Context, listener: PopupListener) {}

    /**
     * Calls back with false before returning, so a caller waiting on the answer is not left
     * pending. The other three queries do the same.
     */
    override fun querySwitch(callback: Callback<Boolean>) {
        callback.accept(false)
    }

    override fun queryStatus(callback: Callback<Boolean>) {
        callback.accept(false)
    }

    override fun queryAvailability(callback: Callback<Boolean>) {
        callback.accept(false)
    }

    override fun queryEnabled(callback: Callback<Boolean>) {
        callback.accept(false)
    }

    override fun onResume(activity: Activity) {}

    override fun onPause(activity: Activity) {}

    override fun onDestroy(activity: Activity) {}

    override fun updateUrl(url: String) {}

    override fun setHost(host: String) {}

    override fun getConfig(): SyhConfig? = null

    override fun getData(): SyhData? = null

    override fun getWebConfig(): WebConfig? = null

    override fun getDebugModel(): DebugModel? = null

    override fun getUserId(): String? = null

    override fun getChannel(): String? = null

    override fun getVersion(): String? = null

    /**
     * Hands back a new empty list on each call, whatever the key and cacheNum, so a caller may add
     * to it without changing what later calls return.
     */
    override fun getValidCaches(key: String, cacheNum: Int): MutableList<ValidCache> = mutableListOf()

    /**
     * Both scenario counts answer 0 for any scenario: getRemainTimes("x") and getShowTimes("x")
     * are both 0.
     */
    override fun getRemainTimes(scenario: String) = 0

    override fun getShowTimes(scenario: String) = 0

    override fun getCount() = 0

    /**
     * Nothing to free: no listener, presenter or cache is held.
     */
    override fun release() {}
}
