/*
 * Wraps the base library AdLoader and puts AdListenerProxy between it and the caller's callback,
 * so callbacks are forwarded while this class adds a load timeout and a one-time tip.
 * loadWithTimeout starts the base load without its own timeout and posts onTimeoutError on a
 * Handler. The loaded, failed and timeout callbacks cancel that post. If the timer fires first,
 * the caller gets a failure, and the timeoutHandled flag swallows the next failure or timeout from
 * the base layer. showWithTip stores pendingTip, and the proxy shows it over the top activity when
 * the ad is shown.
 */
package com.syvetor.yyw.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.model.RunnableWrapper;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.vipgift.StringDecryptor;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用默认的AdLoader，在基础库的AdLoader上做一层包装，不会处理任何广告上报逻辑
 */
public class AdLoader {
    private final com.syvetor.basis.ad.AdLoader baseLoader;
    private AdListenerProxy listenerProxy;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * timeout runnable runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * True only between the local timer firing and the next onAdFailed or onAdTimeout from the
     * base layer, which it then swallows once before resetting.
     */
    private boolean timeoutHandled = false;

    /**
     * Set by showWithTip and used once by onAdShowed; null or empty means no tip.
     */
    private String pendingTip;

    private class AdListenerProxy extends AdCallback {
        private final com.syvetor.basis.ad.AdLoader loader;
        private final AdCallback adListenerAdapter;

        public AdListenerProxy(com.syvetor.basis.ad.AdLoader loader, AdCallback adListenerAdapter) {
            this.loader = loader;
            this.adListenerAdapter = adListenerAdapter;
        }

        @Override
        public void onError(AdErrorInfo error) {
            super.onError(error);
            adListenerAdapter.onError(error);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Cancels the pending load timer, so a load that arrives in time never produces the
            // timeout failure.
            handler.removeCallbacksAndMessages(null);
            adListenerAdapter.onAdLoaded();
        }

        // The ad layer tells a finished load as onRewardFinish
        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            // Goes through this proxy's onAdLoaded, so the timer is cancelled and the caller sees
            // onAdLoaded rather than onRewardFinish.
            onAdLoaded();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();

            if (!TextUtils.isEmpty(pendingTip)) {
                Activity activity = ActivityUtils.getTopActivity();
                // With no top activity the tip is skipped, but it is still cleared below, so it is
                // never shown later.
                if (activity != null) {

                    AdTipView adTipView = new com.syvetor.basis.widget.AdTipView(activity);
                    adTipView.bind(getParam().getPositionId(), pendingTip, null);
                    adTipView.show(getParam().getPositionId());
                }

                pendingTip = null;
            }

            adListenerAdapter.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            adListenerAdapter.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            adListenerAdapter.onAdClosed();
        }

        @Override
        public void onAdReward() {
            super.onAdReward();
            adListenerAdapter.onAdReward();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            adListenerAdapter.onAdExposed();
        }

        @Override
        public void onAdFailed(String message) {
            super.onAdFailed(message);
            handler.removeCallbacksAndMessages(null);
            // The local timer already reported a failure, so this later base-layer failure is
            // dropped and the flag reset, giving the caller one failure per load.
            if (timeoutHandled) {
                timeoutHandled = false;
                return;
            }
            // Also reached from onTimeoutError itself, which calls this method before setting
            // timeoutHandled; setting the flag first would swallow the timer's own failure.
            adListenerAdapter.onFailedMessage(message);
        }

        @Override
        public void onAdFinished() {
            super.onAdFinished();
            adListenerAdapter.onAdFinished();
        }

        @Override
        public void onAdPreloaded() {
            super.onAdPreloaded();
            adListenerAdapter.onAdPreloaded();
        }

        @Override
        public void onAdStart() {
            super.onAdStart();
            adListenerAdapter.onAdStart();
        }

        @Override
        public void onAdTimeout() {
            super.onAdTimeout();
            handler.removeCallbacksAndMessages(null);
            // Same once-only check as onAdFailed, so after a local timeout the caller does not
            // also get onAdTimeout.
            if (timeoutHandled) {
                timeoutHandled = false;
                return;
            }
            adListenerAdapter.onAdTimeout();
        }
    }

    public AdLoader(AdRequest param, AdCallback adListenerAdapter) {
        baseLoader = new com.syvetor.basis.ad.AdLoader(param);
        baseLoader.setListener(listenerProxy = new AdListenerProxy(baseLoader, adListenerAdapter));
    }

    public AdLoader(Context context, String positionId, AdCallback adListenerAdapter) {
        AdRequest param = new AdRequest();
        param.setContext(context);
        param.setPositionId(positionId);
        baseLoader = new com.syvetor.basis.ad.AdLoader(param);
        baseLoader.setListener(listenerProxy = new AdListenerProxy(baseLoader, adListenerAdapter));
    }

    public AdLoader(Context context, String positionId, ViewGroup contentView,
                    AdCallback adListenerAdapter) {
        AdRequest param = new AdRequest();
        param.setContext(context);
        param.setPositionId(positionId);
        param.setBannerContainer(contentView);
        baseLoader = new com.syvetor.basis.ad.AdLoader(param);
        baseLoader.setListener(listenerProxy = new AdListenerProxy(baseLoader, adListenerAdapter));
    }

    /**
     * No proxy is created here, so releaseAd, notifyAdAborted and onTimeoutError do nothing until
     * setListener is called.
     */
    public AdLoader(AdRequest param) {
        baseLoader = new com.syvetor.basis.ad.AdLoader(param);
    }

    public static void preloadAd(AdRequest param, int delayedPreLoadTime) {
        // A positive delay in milliseconds posts the preload to the main thread; zero or a
        // negative delay runs it right away on the calling thread.
        if (delayedPreLoadTime > 0) {
            ThreadHelper.postToMainDelayed(() -> {
                ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(param).handleBack();
            }, delayedPreLoadTime);
        } else {
            ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(param).handleBack();
        }
    }

    private void releaseAd() {
        if (listenerProxy != null) {
            // Fakes a shown-then-finished ad through the proxy, so a stored pendingTip is handled
            // as in a real show.
            listenerProxy.onAdShowed();
            listenerProxy.onAdFinished();
        }
    }

    private void notifyAdAborted() {
        if (listenerProxy != null) {
            listenerProxy.onAdTimeout();
        }
    }

    public void setListener(AdCallback listener) {
        // Replaces the proxy and registers it on the request params instead of through
        // baseLoader.setListener.
        listenerProxy = new AdListenerProxy(baseLoader, listener);
        baseLoader.getParam().setListener(listenerProxy);
    }

    public AdRequest getParam() {
        return baseLoader.getParam();
    }

    public boolean isReady() {
        return baseLoader.isReady();
    }

    public void loadWithTimeout(long timeout) {
        // Drops a timer left by an earlier load, so only the newest load can time out.
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug()) {
            String strategy = SpHelper.getInstance().getString(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            // Debug only: when the stored strategy matches, no load starts and the caller gets a
            // timeout after 2000 ms.
            if (strategy.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                ThreadHelper.postToMainDelayed(this::notifyAdAborted, 2000L);
                return;
            }
        }
        baseLoader.startWithoutTimeout();
        // Reset before the timer is posted, so a flag left from an earlier timeout does not
        // swallow this load's callbacks.
        timeoutHandled = false;
        handler.postDelayed(this::onTimeoutError, timeout);
    }

    private void onTimeoutError() {
        if (listenerProxy != null) {
            listenerProxy.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        timeoutHandled = true;
    }

    public void loadAd() {
        // Fixed 5000 ms timeout: a load that reports neither loaded nor failed in that time gets
        // onTimeoutError.
        loadWithTimeout(5000);
    }

    public void refreshIfAllowed() {
        if (AppStore.getInstance().isAdAllowed()) {
            // No timer is posted, so this refresh never produces this class's timeout failure;
            // nothing happens when AppStore disallows ads.
            baseLoader.requestWithoutTimeout();
        }
    }

    public void release() {
        baseLoader.stop();
    }

    public void showWithTip(Activity activity, String adTip) {
        // Cancels any pending load timer, so an ad shown before the timeout does not also get a
        // timeout failure.
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug()) {
            String strategy = SpHelper.getInstance().getString(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            if (strategy.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // Debug only: when the strategy matches, nothing is shown and releaseAd fakes the
                // shown and finished callbacks after 1 ms.
                ThreadHelper.postToMainDelayed(this::releaseAd, 1L);
                return;
            }
        }
        pendingTip = adTip;
        // The base loader shows no tip of its own; the proxy shows pendingTip in onAdShowed.
        baseLoader.showAdNoTip(activity);
    }

    public void show(Activity activity) {
        showWithTip(activity, null);
    }

    public void resume() {
        baseLoader.resume();
    }

    public void pause() {
        baseLoader.pause();
    }

    public void destroy() {
        baseLoader.release();
    }

    public AdInfo2 getAdInfo() {
        return baseLoader.getAdInfo();
    }

    public static void showPendingTip() {
        // The position id comes from PathProvider.INSTANCE.getBaseDir(); an empty value means
        // nothing is preloaded.
        String positionId = PathProvider.INSTANCE.getBaseDir();
        if (!TextUtils.isEmpty(positionId)) {
            if (ComponentManager.ComponentAccessor.getInstance().getAppProvider().shouldDeferPreload()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // When the app provider asks to defer preloading, the preload is wrapped in a
                // RunnableWrapper and posted on the default EventBus instead of running now.
                EventBus.getDefault().post(new RunnableWrapper(() -> {
                    AdRequest param = new AdRequest();
                    param.setPositionId(positionId);
                    preloadAd(param, 0);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String string = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + positionId;
                }));
            } else {
                AdRequest param = new AdRequest();
                param.setPositionId(positionId);
                preloadAd(param, 0);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String string = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + positionId;
            }
        }
    }
}
