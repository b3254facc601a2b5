/*
 * Bridges a DWebView page to native features: battery state and stored charge time, splash ad
 * preload and display, coin and app-launch hooks, and push events forwarded into the page. The
 * page calls the @JavascriptInterface methods, and results go back through a dsbridge
 * CompletionHandler, either once through complete or repeatedly through setProgressData. onCreate
 * must run before the page calls the container-dependent methods, because it stores the web view
 * and the BackPressHandler and registers with EventBus. onDestroy undoes all three and drops the
 * battery listener. Work that touches the listener registry or the container is posted to the main
 * thread, since interface methods are invoked off it.
 */
package com.syvetor.yyw.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.autoclose.PushInfoHolder;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.web.BackPressHandler;
import com.syvetor.basis.componentprovider.web.WebConfig;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.battery.BatteryMonitor;
import com.syvetor.yyw.utils.StartupNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class YYWWebInterface implements WebConfig {

    /**
     * Set in onCreate and nulled in onDestroy; handlePushEvent checks it, so a push arriving after
     * destroy is dropped rather than evaluated.
     */
    private DWebView dWebView;

    /**
     * Only used when it is an InjectJSContainer; with any other handler or null,
     * getOuterPageStatus and showSplashScreen return without ever answering the page.
     */
    private BackPressHandler mInjectJSContainer;
    /**
     * At most one listener per bridge is meant to be registered with BatteryMonitor; it is
     * replaced on each addBatteryStateListener call and removed in onDestroy.
     */
    private BatteryMonitor.BatteryStateListener mBatteryStateListener;

    @JavascriptInterface
    public void addBatteryStateListener(JSONObject args, final CompletionHandler handler) {
        // The old listener is captured before the field is overwritten, so the posted task can
        // unregister it and register the new one; a repeated call from the page replaces its
        // subscriber instead of adding a second one.
        BatteryMonitor.BatteryStateListener temp = mBatteryStateListener;
        mBatteryStateListener = new BatteryMonitor.BatteryStateListener() {
            @Override
            public void onBatteryStateChanged(BatteryMonitor.BatteryState stateLevelBean) {
                // Each state change is serialized with fastjson and streamed as progress data, so
                // the JS callback can fire many times and is never completed here.
                handler.setProgressData(JSON.toJSONString(stateLevelBean));
            }
        };
        // Both registry changes run in one main-thread task, remove before add.
        ThreadHelper.postAlwaysToMain(() -> {
            if (temp != null) {
                BatteryMonitor.getInstance().removeListener(temp);
            }
            // The field is read again when the task runs, so if onDestroy has already nulled it,
            // nothing is registered.
            if (mBatteryStateListener != null) {
                BatteryMonitor.getInstance().addListener(mBatteryStateListener);
            }
        });
    }

    @JavascriptInterface
    public long getBatteryTime(JSONObject args) {
        // Returned synchronously as the JS call's value; no handler is involved.
        long totalMs = BatteryMonitor.getInstance().getStoredChargeTime();
        return totalMs;
    }

    @JavascriptInterface
    public void getOuterPageStatus(JSONObject args, final CompletionHandler handler) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + args.toString();
        // Without the concrete container the handler is never completed, so the page's callback
        // stays pending.
        if (!(mInjectJSContainer instanceof InjectJSContainer)) {
            return;
        }
        ThreadHelper.postAlwaysToMain(() -> {
            // Adapter passing each of the container's three callbacks straight to the JS handler:
            // complete with a value, progress data, and bare complete.
            ProgressCallback progressCallBack = new ProgressCallback() {
                @Override
                public void complete(String retValue) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logText1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + retValue;
                    handler.complete(retValue);
                }

                @Override
                public void setProgressData(String value) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logText1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + value;
                    handler.setProgressData(value);
                }

                @Override
                public void complete() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    handler.complete();
                }
            };
            ((InjectJSContainer) mInjectJSContainer).getOuterPageStatus(progressCallBack);
        });
    }

    /**
     * EventBus delivers this on the main thread only while registered, between onCreate and
     * onDestroy; a null event, empty data or missing web view ends it silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushInfoHolder.PushEvent pushEvent) {
        if (null == pushEvent) {
            return;
        }
        String jsonString = pushEvent.getData();
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        if (dWebView != null) {
            try {
                // Parsing checks that the push data is JSON before it is spliced into the script;
                // malformed data throws JSONException, which is printed, and no script runs.
                JSONObject jsonObject = new JSONObject(jsonString);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonObject;
                // The script is built by concatenating fixed strings around the parsed object's
                // text form.
                dWebView.evaluateJavascript(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonObject + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(DWebView dWebView, BackPressHandler injectJSContainer) {
        this.dWebView = dWebView;
        this.mInjectJSContainer = injectJSContainer;
        // Registration lets handlePushEvent receive PushEvent posts; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(DWebView dWebView) {
        // The listener is removed before the fields are cleared so BatteryMonitor stops calling
        // into a handler tied to the destroyed page.
        if (mBatteryStateListener != null) {
            BatteryMonitor.getInstance().removeListener(mBatteryStateListener);
            mBatteryStateListener = null;
        }
        this.dWebView = null;
        this.mInjectJSContainer = null;
        EventBus.getDefault().unregister(this);
    }

    @JavascriptInterface
    public void preloadSplashScreen(JSONObject args) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + args.toString();
        // A missing key yields an empty string, and preloading then happens only when a URL is
        // present and some activity is on top.
        String videoUrl = args.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (!videoUrl.isEmpty() && currentActivity != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String preloadText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + videoUrl;
            ComponentManager.ComponentAccessor.getInstance().getSplashProvider().preloadSplash(currentActivity,videoUrl,1,null);
        }
    }

    @JavascriptInterface
    public void resetBatteryTime(JSONObject args) {
        // Runs asynchronously and returns nothing to the page.
        BatteryMonitor.getInstance().resetChargeTimeAsync();
    }

    @JavascriptInterface
    public void showSplashScreen(JSONObject args, CompletionHandler completionHandler) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + args.toString();
        if (!(mInjectJSContainer instanceof InjectJSContainer)) {
            return;
        }
        ThreadHelper.postAlwaysToMain(() -> {
            // Defaults are close button shown and an empty position; with null args they stay, and
            // an empty position means showSplash is skipped and the handler never hears back.
            boolean showCloseBtn = true;
            String posId = "";
            if (args != null) {
                showCloseBtn = args.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                posId = args.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }
            if (!posId.isEmpty()) {
                ((InjectJSContainer) mInjectJSContainer).showSplash(
                        posId, showCloseBtn, new SplashAdCallback(posId, completionHandler));
            }
        });
    }

    // Reports every splash ad event to the page as a numeric status code.
    public class SplashAdCallback extends AdCallback {
        /**
         * One object is reused across all events of a single show, so keys put by an earlier
         * event, such as the error message, stay in it and are sent again with later reports.
         */
        private final JSONObject result;
        private CompletionHandler handler;
        private String position;

        /**
         * Supplied from outside through setAdInfo; while null, fillResult adds no ad details.
         */
        private AdInfo2 adInfo;

        public SplashAdCallback(String position, CompletionHandler handler) {
            this.result = new JSONObject();
            this.position = position;
            this.handler = handler;
            try {
                // The position is put first so every report carries it; a failing put is
                // swallowed.
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), position);
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdError(AdErrorInfo errorInfo) {
            // Every override calls super first, then puts its code and reports: 1 loaded, 2
            // failed, 3 shown, 4 clicked, 5 error, 6 skipped, 7 closed, 8 video complete, 9
            // rewarded, 10 timeout. Loaded then shown thus sends two progress messages, the second
            // carrying 3.
            super.onAdError(errorInfo);
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5);
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorInfo.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 7);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        public AdInfo2 getAdInfo() {
            return adInfo;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onAdVideoComplete() {
            super.onAdVideoComplete();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onAdTimeout()
        {
            super.onAdTimeout();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 6);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        /**
         * Copies ad id, source name, source type and eCPM into the object, the type only when
         * non-null. One failing put stops the rest: a NaN eCPM makes JSONObject.put throw, which
         * is printed, and the keys put before it remain.
         */
        public void fillResult(JSONObject result) {
            AdInfo2 adInfo = this.adInfo;
            if (adInfo != null) {
                String adTitle = adInfo.getSourceName();
                String adId = adInfo.getAdId();
                double adPrice = adInfo.getEcpm();
                try {
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adId);
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adTitle);
                    AInfoAdSourceType sourceType = adInfo.getSourceType();
                    if (null != sourceType) {
                        result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),sourceType.getType());
                    }
                    result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),adPrice);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onAdRewarded() {
            super.onAdRewarded();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 9);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }

        public void setAdInfo(AdInfo2 aInfo) {
            adInfo = aInfo;
        }

        /**
         * Ad details are merged first, then the whole object goes out as a progress update, so the
         * page gets one message per ad event and this class never completes the handler.
         */
        public void reportResult(JSONObject result, CompletionHandler handler) {
            fillResult(result);
            handler.setProgressData(result.toString());
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportResult(result, handler);
        }
    }

    @JavascriptInterface
    public void yywCoinSuccess(JSONObject args) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + args.toString();
        // Only forwards the notification to the user provider; the page gets no result.
        ComponentManager.ComponentAccessor.getInstance().getUserProvider().onCoinSuccess();
    }

    private static final String METHOD_ON_PUSH_INFO  = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @JavascriptInterface
    public void yywLaunchMyApp(JSONObject args) {
        // Null args do nothing and nothing is reported back.
        if(args!=null){
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + args.toString();
            // launchMyApp reports through the callback whether it handled the request; only a
            // false result runs the fallback below.
            ComponentManager.ComponentAccessor.getInstance().getUserProvider().launchMyApp(args, new Callback<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if(!aBoolean){
                        // The raw args are stored in PushInfoHolder before any navigation happens.
                        PushInfoHolder.getInstance().updatePushInfo(args.toString());
                        String action = args.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // One action value routes through StartupNavigator with both flags false;
                        // any other value opens a fixed ARouter path.
                        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                            StartupNavigator.instance.handleStartup(false, false);
                        } else {
                            ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).navigation();
                        }
                    }
                }
            });
        }
    }
}
