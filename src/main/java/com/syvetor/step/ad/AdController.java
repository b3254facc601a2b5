/*
 * Wraps a PopupPresenter obtained from the component ad service and routes its callbacks through
 * an inner proxy to a caller's AdCallback. loadAd arms a timeout on a Handler. The proxy cancels
 * that timeout when the presenter reports a load or a failure. If the timeout fires first, it
 * reports the failure itself and then swallows the next load or failure result. The show methods
 * store a tip text and/or dialog config, which the proxy displays on the top activity once
 * onAdShowed arrives and then clears. In debug builds with a matching stored preference, load and
 * show skip the presenter and post synthetic callbacks instead.
 */
package com.syvetor.step.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.AdSettings;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdController {

    private final PopupPresenter adManager;
    private AdListenerProxy listenerProxy;
    /**
     * Created with the looper of the constructing thread and used only for the load timeout; every
     * entry point clears it with removeCallbacksAndMessages(null), so a later show or reload
     * cancels a pending timeout.
     */
    private Handler handler = new Handler();
    /**
     * Set after a timeout has already reported failure, so the presenter's late onAdLoaded or
     * onAdFailed is dropped once instead of reaching the delegate a second time; loadAd resets it.
     */
    private boolean ignoreNextFailure = false;
    /**
     * Both pending values are read and reset to null in the proxy's onAdShowed, so each stored
     * value is displayed at most once.
     */
    private Dialog2.Config pendingDialogConfig = null;
    private String pendingTip;

    public AdController(Context context, String adId, AdCallback adListenerAdapter) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setPositionId(adId);
        adManager = ComponentManager.ComponentAccessor.getInstance().getAdService().createPresenter(request);
        listenerProxy = new AdListenerProxy(adManager, adListenerAdapter);
        adManager.addListener(listenerProxy);
    }

    /**
     * Registers no listener, so listenerProxy stays null and timeouts and debug callbacks reach no
     * one until setAdListener is called.
     */
    public AdController(AdRequest request) {
        adManager = ComponentManager.ComponentAccessor.getInstance().getAdService().createPresenter(request);
    }

    public AdController(AdRequest request, AdCallback adListenerAdapter) {
        adManager = ComponentManager.ComponentAccessor.getInstance().getAdService().createPresenter(request);
        listenerProxy = new AdListenerProxy(adManager, adListenerAdapter);
        adManager.addListener(listenerProxy);
    }

    /**
     * 专门处理banner流程
     */
    public AdController(Context context, String adId, ViewGroup adLayout, AdCallback adListenerAdapter) {
        // Same as the first constructor but also sets the banner container on the request before
        // the presenter is created.
        AdRequest i = new AdRequest();
        i.setContext(context);
        i.setPositionId(adId);
        i.setBannerContainer(adLayout);
        adManager = ComponentManager.ComponentAccessor.getInstance().getAdService().createPresenter(i);
        listenerProxy = new AdListenerProxy(adManager, adListenerAdapter);
        adManager.addListener(listenerProxy);
    }


    /**
     * 展示广告，展示成功后弹出对话框
     */
    public void showTipDialog(Activity activity, String channelGiftType, Dialog2.Config tipDialogConfig) {
        handler.removeCallbacksAndMessages(null);
        // Debug-only branch: when a preference read through SpHelper equals a decoded value, the
        // presenter is not touched and onAdShowed then onAdClosed are posted through the proxy.
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> notifyFallbackAfterShow(), 1);
            return;
        }
        pendingTip = channelGiftType;
        pendingDialogConfig = tipDialogConfig;
        // Hands the activity to the presenter; the stored tip and dialog are displayed later from
        // the proxy's onAdShowed, not here.
        adManager.attachActivity(activity);
    }

    /**
     * 检查是否已经加载成功
     */
    public boolean isReady() {
        return adManager.isAvailable();
    }

    /**
     * 加载广告
     */
    public void loadAd(long loadTimeout) {
        handler.removeCallbacksAndMessages(null);
        // In the debug case no timeout is armed and ignoreNextFailure is not reset; a synthetic
        // onAdLoaded is posted with a delay of 2000 instead of the 1 used by the show paths.
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> notifyFallbackLoaded(), 2000);
            return;
        }
        adManager.onResume();
        // Reset before arming the timeout so a flag left by an earlier timed-out load does not
        // swallow this load's result.
        ignoreNextFailure = false;
        // If neither onAdLoaded nor onAdFailed arrives within loadTimeout milliseconds, onTimeout
        // reports failure; either callback removes this runnable first.
        handler.postDelayed(() -> onTimeout(), loadTimeout);
    }

    public void pauseAd() {
        adManager.hidePopup();
    }

    /**
     * 销毁
     */
    public void destroy() {
        adManager.refresh();
    }

    public AdRequest getConfig() {
        return adManager.getPopupManager();
    }

    /**
     * 展示广告，展示成功后弹出提示对话框
     */
    public void showTip(Activity activity, String channelGiftType) {
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> notifyFallbackAfterDialog(), 1);
            return;
        }
        Dialog2.Config tipDialogConfig = new Dialog2.Config();
        // Unlike showTipDialog, the dialog config is built here from the text, and the text goes
        // only into that config, not into pendingTip.
        tipDialogConfig.duration = -1;
        tipDialogConfig.tip = channelGiftType;
        pendingDialogConfig = tipDialogConfig;
        adManager.attachActivity(activity);
    }

    /**
     * 加载广告
     */
    public void loadAdWithDefaultTimeout() {
        // Uses a 5000 ms timeout.
        loadAd(5000);
    }

    public AdInfo2 getAdInfo() {
        return adManager.createAdInfo();
    }

    /**
     * 展示广告，展示成功后显示轻度提示
     */
    public void showNotice(Activity activity, String placeholderTip) {
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> notifyFallbackAfterTip(), 1);
            return;
        }
        // TextUtils.isEmpty treats null as empty, so a null tip shows no AdTipView; show(activity)
        // relies on this to display the ad alone.
        pendingTip = placeholderTip;
        adManager.attachActivity(activity);
    }

    /**
     * 添加回调
     */
    public void setAdListener(AdCallback adListenerAdapter) {
        listenerProxy = new AdListenerProxy(adManager, adListenerAdapter);
        // Registers on the object returned by getPopupManager rather than on the presenter as the
        // constructors do; the new proxy also replaces the one that onTimeout and the debug
        // callbacks use.
        adManager.getPopupManager().addListener(listenerProxy);
    }

    /**
     * 展示广告
     */
    public void show(Activity activity) {
        showNotice(activity, null);
    }

    /**
     * 展示广告
     */
    public void resumeAd() {
        adManager.show();
    }

    public void clear() {
        adManager.onClose();
    }

    public void showWhenReady() {
        // handleBack is called only when preloading is enabled in AdSettings; otherwise this
        // method does nothing.
        if (AdSettings.getInstance().isPreloadEnabled()) {
            adManager.handleBack();
        }
    }

    private void onTimeout() {
        if (listenerProxy != null) {
            // The flag is still false here, so this failure passes through the proxy and the
            // delegate does receive onAdFailed.
            listenerProxy.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Set afterwards so the presenter's next real result is dropped; e.g. with a 5000 ms
        // timeout and an ad that loads at 6000 ms, the delegate sees only the timeout failure.
        ignoreNextFailure = true;
    }

    /**
     * Forwards each presenter callback to the delegate after calling the base implementation; the
     * delegate must be non-null because no forward checks it. Load results also clear the timeout
     * and honour ignoreNextFailure, and onAdShowed first displays any pending tip or dialog.
     */
    private class AdListenerProxy extends AdCallback {

        private final PopupPresenter manager;

        private final AdCallback delegate;

        public AdListenerProxy(PopupPresenter manager, AdCallback adListenerAdapter) {
            this.manager = manager;
            this.delegate = adListenerAdapter;
        }

        @Override
        public void onAdError(AdErrorInfo errorInfo) {
            super.onAdError(errorInfo);
            delegate.onAdError(errorInfo);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            // The tip view is anchored at the request's tip anchor on the current top activity; if
            // no activity is on top the tip is skipped, but pendingTip is still cleared.
            if (!TextUtils.isEmpty(pendingTip)) {
                Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (currentActivity != null) {
                    AdTipView tipView = new AdTipView(currentActivity);
                    tipView.bind(getConfig().getTipAnchor(), pendingTip, null);
                    tipView.show(getConfig().getTipAnchor());
                }
                pendingTip = null;
            }
            // Same one-shot rule for the dialog: the config is cleared whether or not an activity
            // was found.
            if (pendingDialogConfig != null) {
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (activity != null) {
                    Dialog2 tipDialog = new Dialog2(activity);
                    tipDialog.show(pendingDialogConfig);
                }
                pendingDialogConfig = null;
            }
            // The delegate is notified only after the tip and dialog are put up.
            delegate.onAdShowed();
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            delegate.onRewardFinish();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            delegate.onVideoFinish();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            delegate.onSkippedVideo();
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            delegate.onStimulateSuccess();
        }

        @Override
        public void onAdFailed(String errorMsg) {
            super.onAdFailed(errorMsg);
            handler.removeCallbacksAndMessages(null);
            // True only after onTimeout has already reported failure; the handler was just
            // cleared, and this result is swallowed once and the flag reset.
            if (ignoreNextFailure) {
                ignoreNextFailure = false;
                return;
            }
            delegate.onAdFailed(errorMsg);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegate.onAdClosed();
        }

        @Override
        public void onAdShowFailed() {
            super.onAdShowFailed();
            delegate.onAdShowFailed();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            delegate.onAdExposed();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            handler.removeCallbacksAndMessages(null);
            // Same timeout handling as onAdFailed: a load that arrives after the timeout is
            // swallowed and never reported to the delegate.
            if (ignoreNextFailure) {
                ignoreNextFailure = false;
                return;
            }
            delegate.onAdLoaded();
        }
    }

    /**
     * Used by the debug branch of showTipDialog; like the other two show fallbacks, it emits
     * onAdShowed then onAdClosed through the proxy, so onAdShowed's pending tip and dialog
     * handling applies to whatever is already stored.
     */
    private void notifyFallbackAfterShow() {
        if (listenerProxy != null) {
            listenerProxy.onAdShowed();
            listenerProxy.onAdClosed();
        }
    }

    /**
     * Goes through the proxy's onAdLoaded, so it clears the handler and is dropped if
     * ignoreNextFailure is still set from an earlier timeout.
     */
    private void notifyFallbackLoaded() {
        if (listenerProxy != null) {
            listenerProxy.onAdLoaded();
        }
    }

    private void notifyFallbackAfterDialog() {
        if (listenerProxy != null) {
            listenerProxy.onAdShowed();
            listenerProxy.onAdClosed();
        }
    }

    private void notifyFallbackAfterTip() {
        if (listenerProxy != null) {
            listenerProxy.onAdShowed();
            listenerProxy.onAdClosed();
        }
    }

    /**
     * Each call creates a fresh presenter from adParams, calls handleBack on it and keeps no
     * reference. A delay of zero or less runs this at once on the calling thread; otherwise it is
     * posted to the main thread.
     */
    public static void preloadAd(AdRequest adParams, int delay) {
        // 延迟预加载
        if (delay <= 0) {
            ComponentManager.ComponentAccessor.getInstance().getAdService().createPresenter(adParams).handleBack();
        } else {
            ThreadHelper.postToMainDelayed(() -> ComponentManager.ComponentAccessor.getInstance().getAdService().createPresenter(adParams).handleBack(), delay);
        }
    }
}
