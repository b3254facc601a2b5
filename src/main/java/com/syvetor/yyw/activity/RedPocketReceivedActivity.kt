/*
 * Transparent routed page that shows a loading animation and tries to load a first ad into one
 * container, while a web page loads whose address comes from the web config, or from a local
 * fallback, with the launch source appended. A loaded first ad opens a separate ad page for a
 * result. When that page returns OK, when the ad fails, or when the ad is skipped because there is
 * no position or access is restricted, the page marks the first ad as gone and completes the web
 * progress handlers queued so far; handlers that register later are completed at once. The web
 * page can also request a second ad in another container and take over the back key. The page
 * finishes itself when it stops while on top, or after the second ad settles if closing was
 * requested.
 */
package com.syvetor.yyw.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.utils.ActivityStack
import com.syvetor.basis.utils.AppStore
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.web.keyboard.WebViewUtils
import com.syvetor.web.view.BaseWebView
import com.syvetor.wallpaper.R
import com.syvetor.yyw.ad.AdLoader
import com.syvetor.yyw.config.ConfigManager
import com.syvetor.yyw.manger.AppLaunchManager
import com.syvetor.yyw.manger.RunnableRegistry
import com.syvetor.yyw.manger.TimeLimitManager
import com.syvetor.wallpaper.report.PopReporter
import com.syvetor.yyw.sysinfo.RomInfo
import com.syvetor.yyw.utils.ActivityManagerHook
import com.syvetor.yyw.utils.CustomSplashPositionUtil
import com.syvetor.yyw.web.WebPageCallback
import com.syvetor.yyw.web.YYWQuanWebView
import com.syvetor.yyw.web.YYWWebInterface
import java.util.HashSet
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/gz_yyw/wallpaper/RedPocketReceivedActivity")
class RedPocketReceivedActivity : BaseTransparentActivity() {

    /**
     * Views are looked up lazily on first use, so they must not be touched before the layout from
     * layoutResID is in place.
     */
    private val quanWebView by lazy { findViewById<YYWQuanWebView>(R.id.quan_web_view)}
    private val sdkContainer by lazy { findViewById<FrameLayout>(R.id.sdk_container)}
    private val sdkContainer2 by lazy { findViewById<FrameLayout>(R.id.sdk_container_2)}
    private val redPocketRoot by lazy { findViewById<ViewGroup>(R.id.red_pocket_root)}
    private val loadingLottieView by lazy { findViewById<LottieAnimationView>(R.id.loading_lottie_view)}

    /**
     * These three flags are public; within this class the first two are only written, by the
     * second ad's callbacks.
     */
    var YYWA2Loaded = false //自己的布放广告加载完成
    var YYWA2LoadedFailed = false //自己的布放广告加载失败
    /**
     * Once true, progress handlers from the web page complete immediately instead of being queued;
     * it is set when the first ad fails, is skipped, or its ad page returns OK.
     */
    var a1SplashScreenInVisible = false //自己的闪屏广告已经不可见
    private var firstAdLoader: AdLoader? = null
    private var secondAdLoader: AdLoader? = null
    /**
     * Set by the web page through enableOnBackPressed; while true, a back press runs a script in
     * the current web view instead of closing the page.
     */
    private var takeOverBackPressed = false

    private var mYYWA2IsShowing = false
    private var mYYWAIsShowing = false
    /**
     * Decides whether a second-ad result finishes this page; it starts true, is replaced by the
     * cancelable flag on each web request, and is forced back to true when the web page takes a
     * back press.
     */
    private var mIsFinishCurPageOnClose = true
    /**
     * True from the start of the first ad load until it loads or fails; back presses are ignored
     * in that window.
     */
    private var loadingA = false//A广告是否正在加载


    // App启动前，App是否已经在前台了。
    @JvmField
    @Autowired(name = "appForegroundBeforeLaunch")
    var appForegroundBeforeLaunch = !true



    /**
     * Holds progress handlers that arrive before the first ad is gone, with strong references;
     * adding the same handler twice stores it once.
     */
    private val completionHandlerWeakSet: MutableSet<ProgressCallback?> =
        HashSet()
    //app启动的前一个页面
    @JvmField
    @Autowired(name = "from")
    var from:String = ""


   /**
    * Completes each queued non-null handler with the same one-key JSON object whose value is true,
    * then empties the set so a repeat call does nothing; with an empty set no JSON is built.
    */
   private fun checkCompletionHandler() {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + completionHandlerWeakSet

        if (completionHandlerWeakSet.isNotEmpty()) {
            val resultJson = JSONObject()
            try {
                resultJson.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
            } catch (e: JSONException) {
                //not happen.
            }
            for (completionHandler in completionHandlerWeakSet) {
                if (completionHandler != null) {
                    completionHandler.complete(resultJson.toString())
                }
            }
            // Clearing after the loop, not inside it, avoids changing the set while it is being
            // iterated.
            completionHandlerWeakSet.clear()
        }
    }



    /**
     * Shows the overlay and starts the animation, then reports a pop show for whichever of the
     * three sources matches; any other source reports nothing.
     */
    private fun showRedPocketLoading(){
        redPocketRoot.visibility = View.VISIBLE
        loadingLottieView.playAnimation()
        if(DESK_TOP == from){
            PopReporter.reportPopShow(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }else if(SHORTCUT == from){
            PopReporter.reportPopShow(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }else if(LOCK_SCREEN == from){
            PopReporter.reportPopShow(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }
    }

     /**
      * Stops the animation before hiding the overlay; called from both first-ad callbacks and from
      * the skip path in initView.
      */
     fun hideRedPocketLoading(){
        loadingLottieView.cancelAnimation()
        redPocketRoot.visibility = View.GONE
    }

    override fun layoutResID(): Int = R.layout.hh_yyw_activity_red_pocket_received

    override fun backgroundColor(): Int {
        return R.color.transparent
    }

    override fun activityBackgroundColor(): Int {
        return R.color.transparent
    }

    /**
     * Runs before the content view is set: tells the launch manager whether the store has a valid
     * cache, then registers this page on the activity stack.
     */
    override fun initBeforeContentView() {
        super.initBeforeContentView()
        AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), AppStore.getInstance().hasValidCache(),null)

        ActivityStack.getInstance().add(this)

    }

    /**
     * Shows the first container, starts a load bounded by the ad config timeout, keeps the loader,
     * and only then shows the loading overlay. Both outcomes hide the overlay, load the web page
     * and clear loadingA. Only failure marks the ad gone, flushes handlers and reports the close
     * here; on success those steps wait for onActivityResult.
     */
    private fun loadA1(splashADId : String){
        loadingA = true
        sdkContainer.visibility = View.VISIBLE
        val adRequest = AdRequest().apply {
            sceneTag = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            container = sdkContainer
            positionId = splashADId
            context = this@RedPocketReceivedActivity
        }


        val adLoader = AdLoader(adRequest)
        adLoader.setListener(object : AdCallback() {
            // Failure falls straight through to the web content, following the same steps as the
            // skip path in initView.
            override fun onFailedMessage(adNo: String?) {
                super.onFailedMessage(adNo)
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + splashADId
                a1SplashScreenInVisible = true
                hideRedPocketLoading()
                checkCompletionHandler()

                loadWebUrl()
                sensorTrack()
                loadingA = false
            }

            // Success opens the ad page first, then loads the web page underneath it.
            override fun onAdLoaded() {
                super.onAdLoaded()
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + splashADId
                hideRedPocketLoading()
                showA1()

                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + splashADId
                loadWebUrl()

                loadingA = false
            }

        })
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + splashADId
        adLoader.loadWithTimeout(ComponentManager.getInstance().getAdConfig().timeout)
        firstAdLoader = adLoader

        // Shown after the load is started; the callbacks above hide it again.
        showRedPocketLoading()
    }

    /**
     * Preloads an ad for the content position into the first container with a second argument of 0
     * and no listener; nothing in this class reads the result.
     */
    private fun loadA1D(splashADId : String) {
        val adRequest = AdRequest().apply {
            sceneTag = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            container = sdkContainer
            positionId = splashADId
            context = this@RedPocketReceivedActivity
        }

        AdLoader.preloadAd(adRequest, 0)
    }

    /**
     * Fetches the base address asynchronously. A null or empty result uses the value of
     * RomInfo.getUserAgent() as the prefix instead. Either way a decrypted fragment and the launch
     * source follow, so the URL is prefix + fragment + from, loaded with the second argument true.
     */
    internal fun loadWebUrl(){
        ComponentManager.getInstance().getWebConfig().fetchUrl(object : Callback<String>() {
            override fun accept(s: String?) {
                var url: String
                url = if (TextUtils.isEmpty(s)) {
                    //本地兜底地址
                    RomInfo.getUserAgent() + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + this@RedPocketReceivedActivity.from
                } else {
                    //中台地址
                    s + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + this@RedPocketReceivedActivity.from
                }

                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + url
                quanWebView.loadUrl(url, true)
            }
        })
    }

    /**
     * Destroys the inner web view on detach, but only when one currently exists.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(quanWebView.currentWebView != null ) WebViewUtils.destroyWebView(quanWebView.currentWebView)
    }

    /**
     * Finishes only if this page is still the top activity after stopping, for example when the
     * user leaves the app; if the ad page sits on top, this page stays alive to receive its
     * result.
     */
    override fun onStop() {
        super.onStop()
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == this) {
            finish()
        }
    }

    /**
     * Sets up the web container, reports a pop pause for the matching source, then either skips or
     * starts the first ad, and finally installs ActivityManagerHook.
     */
    override fun initView() {
        quanWebView.apply {
            bindActivity(this@RedPocketReceivedActivity)
            enablePullToRefresh(!true)


            setWebInterface(null, object : WebPageCallback() {
                // Null handlers are ignored; any other handler is answered now if the first ad is
                // already gone, or queued for checkCompletionHandler otherwise.
                override fun registerCompletionHandler(onProgressCompletionHandler: ProgressCallback?) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    if (onProgressCompletionHandler != null) {
                        if (a1SplashScreenInVisible) {
                            //重点重点：。。。下面这段逻辑要和 checkCompletionHandler 保持一致啊！
                            val resultJson = JSONObject()
                            try {
                                resultJson.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                            } catch (e: JSONException) {
                                //not happen.
                                e.printStackTrace()
                            }
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + resultJson
                            onProgressCompletionHandler.complete(resultJson.toString())
                        } else {
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                            completionHandlerWeakSet.add(onProgressCompletionHandler)
                        }
                    }
                }


                // cancelable is stored even when the ad number is empty; in that case no second ad
                // is loaded.
                override fun loadSplashAd(
                        adNo: String, cancelable: Boolean,
                        s: YYWWebInterface.SplashAdCallback?
                ) {
                    mIsFinishCurPageOnClose = cancelable
                    if (adNo.isNotEmpty()) {
                        loadA2(adNo,s)
                    }
                }


                // Only records the flag, which onBackPressed reads.
                override fun enableOnBackPressed(enable: Boolean) {
                    takeOverBackPressed = enable
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                }
            })

            // 关闭标题栏隐藏显示。
            setTitleBarVisible(false)

            setHistoryEnabled(true)
        }

        if(DESK_TOP == from){
            PopReporter.reportPopPause(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
            // Only the DESK_TOP source also runs the ConfigManager frequency check; a true answer
            // adds two clicks through RedPocketBooleanCallback.
            ConfigManager.getInstance().checkVivoPullUpFreq(RedPocketBooleanCallback())
        }else if(SHORTCUT == from){
            PopReporter.reportPopPause(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }else if(LOCK_SCREEN == from){
            PopReporter.reportPopPause(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }


        val customSplashPositionUtil = CustomSplashPositionUtil.getInstance()
        //广告点位
        val title: String = customSplashPositionUtil.getTitle()
        // A true result from checkAccess is treated as restricted and skips the first ad.
        var accessRestricted = TimeLimitManager.getInstance().checkAccess()

        // 如果，广点为空 或 广点被时间限制。不显示A1广告，则直接加载网址。
        if (TextUtils.isEmpty(title) || accessRestricted) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            // Marked gone before the flush, so any handler that registers afterward completes
            // immediately.
            a1SplashScreenInVisible = true
            loadWebUrl()
            checkCompletionHandler()
            hideRedPocketLoading()
            sensorTrack()
        }else{
            // The title position becomes the first ad; a non-empty content position is preloaded
            // alongside it.
            loadA1(title)
            val conent = customSplashPositionUtil.getContent()
            if(!TextUtils.isEmpty(conent)){
                loadA1D(conent)//预加载
            }
        }

        // Installed after both branches, each time the view is initialised.
        ActivityManagerHook.install()
    }

    /**
     * The checks run in order. While the first ad is loading, the key is swallowed. Otherwise, if
     * the web page has taken over and its current view is a BaseWebView, a script runs and the
     * page stays open. Every other case falls through to the default close.
     */
    override fun onBackPressed() {
        // A1广告正在加载时，点【返回】键，什么事情都不做。
        if (loadingA) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }

        // 网页接管返回键时，交给网页处理
        if (takeOverBackPressed) {
            var webView = quanWebView.currentWebView as? BaseWebView
            if (webView != null) {
                // The close-on-result flag returns to true before the key is handed to the script.
                mIsFinishCurPageOnClose = true
                WebViewUtils.evaluateJsSafely(
                        webView,
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * Loads the second ad into the second container and shows the base loading dialog while
     * waiting. Both outcomes notify the web callback, set a result flag, hide the dialog, and
     * finish the page if closing was requested; only success opens the ad page first.
     */
    private fun loadA2(splashADId : String, splashAdCallback: YYWWebInterface.SplashAdCallback?){
        val adRequest = AdRequest().apply {
            sceneTag = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            container = sdkContainer2
            positionId = splashADId
            context = this@RedPocketReceivedActivity
        }

        sdkContainer2.visibility = View.VISIBLE
        val adLoader = AdLoader(adRequest)
        adLoader.setListener(object : AdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                splashAdCallback?.onAdLoaded()
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adRequest.positionId
                YYWA2Loaded = true

                showA2()

                hideLoadingDialog()
                if(mIsFinishCurPageOnClose){
                    // With cancelable true, the page finishes right after showA2 has started
                    // navigating to the ad page.
                    finish()
                }
            }

            override fun onFailedMessage(adNo: String?) {
                super.onFailedMessage(adNo)
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adRequest.positionId
                hideLoadingDialog()
                splashAdCallback?.onAdFailed(adNo)
                YYWA2LoadedFailed = true
                if(mIsFinishCurPageOnClose){
                    finish()
                }
            }
        })
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + splashADId
        // The web callback is given the loader's adInfo before the load starts.
        splashAdCallback?.adInfo = adLoader.adInfo
        adLoader.loadWithTimeout(ComponentManager.getInstance().getAdConfig().timeout)
        showLoadingDialog()
        secondAdLoader = adLoader
    }

    /**
     * Only an OK result for AD_REQUEST_CODE, which comes from the page opened by showA1, clears
     * the first container and completes the first ad's success path; any other result leaves
     * queued handlers waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(Activity.RESULT_OK == resultCode && AD_REQUEST_CODE == requestCode){
            a1SplashScreenInVisible = true
            sdkContainer.removeAllViews()
            sdkContainer.visibility = View.GONE
            checkCompletionHandler()
            sensorTrack()
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Reports a pop close for the matching source; it is called where the first ad ends, whether
     * by failure, skip or an OK result.
     */
    private fun sensorTrack(){

        if(DESK_TOP == from){
            PopReporter.reportPopClose(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }else if(SHORTCUT == from){
            PopReporter.reportPopClose(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }else if(LOCK_SCREEN == from){
            PopReporter.reportPopClose(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), appForegroundBeforeLaunch)
        }
    }

    /**
     * Sets the shared launchAdPage flag and registers a runnable that clears it, then opens the ad
     * route for a result with no transition animation and one boolean extra set to true.
     */
    private fun showA1(){
          launchAdPage = true
            RunnableRegistry.getInstance().register(Runnable {
                launchAdPage = false
            })

            ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    .withTransition(0, 0)
                    .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                    .navigation(this, AD_REQUEST_CODE)
    }

    /**
     * Like showA1, but it refreshes the splash config first and navigates without a request code,
     * so onActivityResult never matches its result.
     */
    private fun showA2() {
        AppLaunchManager.getInstance().fetchSplashConfig()
        launchAdPage = true
        RunnableRegistry.getInstance().register(Runnable {
              launchAdPage = false
        })

        ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                .withTransition(0, 0)
                .navigation(this)
    }

    companion object{
        /** The page's route, for opening it through the app's start (StartupNavigator.navigateWithArgument). */
        val route = "/gz_yyw/wallpaper/RedPocketReceivedActivity"
        fun launchTarget() = route
        /**
         * Matched in onActivityResult to recognise the result from the first ad page.
         */
        val AD_REQUEST_CODE = 0x16
        /**
         * Shared by every instance; showA1 and showA2 set it, and only the runnables they register
         * clear it.
         */
        var launchAdPage = false          //app是否正在展示自己的页面
        /**
         * Launch-source values compared against from; they are computed once, when the companion
         * object is initialised.
         */
        val DESK_TOP = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val SHORTCUT = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val LOCK_SCREEN = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

}
