/*
 * Wraps one PopupPresenter from ComponentManager's presenter factory, passing lifecycle calls
 * straight to it and relaying its events through the inner ListenerForwarder to the caller's
 * AdCallback. load starts the presenter with onResume and arms a timeout on handler. Any of
 * onAdLoaded, onLoadFailed or onRequestTimeout (including the onRewardFinish and onAdFailed
 * aliases) clears that timer. If the timer fires first, onLoadTimeout reports a failure and sets
 * ignoreCallbacks, so the next failure or request-timeout callback is dropped once. Debug builds
 * can turn load and showWithTip into simulated timeouts.
 */
package com.syvetor.main.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.vipgift.StringDecryptor;

public class AdController {
    /**
     * Set once by each constructor; every public instance method delegates to it.
     */
    private final PopupPresenter adService;
    /**
     * Stays null when built with the request-only constructor, so the private timeout helpers
     * check it before reporting.
     */
    private ListenerForwarder listener;
    /**
     * The no-argument Handler runs on the Looper of the thread that builds the controller; it only
     * ever holds the load timeout, and every removeCallbacksAndMessages(null) drops it.
     */
    private Handler handler = new Handler();
    // Set after a load timeout so the late load result is swallowed once
    private boolean ignoreCallbacks = false;

    /**
     * No ListenerForwarder is registered here, so events reach no caller callback until
     * setAdListener is used.
     */
    public AdController(AdRequest request) {
        this.adService = ComponentManager.ComponentAccessor.getInstance().getPresenterFactory().createPresenter(request);
    }

    /**
     * Goes through the forwarder, so its super hooks run; dismissal follows the timeout so the
     * caller can close its show flow.
     */
    private void onShowTimeout() {
        if (this.listener != null) {
            listener.onShowTimeout();
            listener.onAdDismissed();
        }
    }

    /**
     * Runs when timeoutMillis passed with no load result; the flag is set after reporting because
     * the forwarder's onLoadFailed checks it and would otherwise swallow this very failure.
     */
    private void onLoadTimeout() {
        if (this.listener != null) {
            listener.onLoadFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        ignoreCallbacks = true;
    }

    /**
     * Builds a separate presenter that is not kept; a delay of zero or less calls handleBack at
     * once on the calling thread, otherwise on the main thread after delayedPreLoadTime.
     */
    public static void preload(final AdRequest request, int delayedPreLoadTime) {
        if (delayedPreLoadTime > 0) {
            ThreadHelper.postToMainDelayed(() -> ComponentManager.ComponentAccessor.getInstance().getPresenterFactory().createPresenter(request).handleBack(), delayedPreLoadTime);
        } else {
            ComponentManager.ComponentAccessor.getInstance().getPresenterFactory().createPresenter(request).handleBack();
        }
    }

    /**
     * Routed through the forwarder, so the timer is cleared and a pending ignoreCallbacks is
     * consumed here.
     */
    private void onRequestTimeout() {
        if (this.listener != null) {
            listener.onRequestTimeout();
        }
    }

    /**
     * Returns whatever the presenter's getPopupManager yields, typed as AdRequest.
     */
    public AdRequest getAdParams() {
        return this.adService.getPopupManager();
    }

    /**
     * Builds the AdRequest from the context and position id, then registers a forwarder around the
     * caller's callback.
     */
    public AdController(Context context, String positionID, AdCallback adListenerAdapter) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPositionId(positionID);
        this.adService = ComponentManager.ComponentAccessor.getInstance().getPresenterFactory().createPresenter(adRequest);
        listener = new ListenerForwarder(this.adService, adListenerAdapter);
        this.adService.addListener(listener);
    }

    /**
     * Same as above, with the banner container also set on the request.
     */
    public AdController(Context context, String positionID, ViewGroup bannerContainer, AdCallback adListenerAdapter) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPositionId(positionID);
        adRequest.setBannerContainer(bannerContainer);
        this.adService = ComponentManager.ComponentAccessor.getInstance().getPresenterFactory().createPresenter(adRequest);
        listener = new ListenerForwarder(this.adService, adListenerAdapter);
        this.adService.addListener(listener);
    }

    public AdController(AdRequest request, AdCallback adListenerAdapter) {
        this.adService = ComponentManager.ComponentAccessor.getInstance().getPresenterFactory().createPresenter(request);
        listener = new ListenerForwarder(this.adService, adListenerAdapter);
        this.adService.addListener(listener);
    }

    /**
     * Does nothing while AppStore reports ads are not allowed.
     */
    public void showIfReady() {
        if (!AppStore.getInstance().isAdAllowed()) {
            return;
        }
        this.adService.handleBack();
    }

    public boolean isReady() {
        return this.adService.isAvailable();
    }

    public void showWithTip(Activity activity, String tips) {
        // Cancels any pending load timeout so it cannot fire during or after the show.
        this.handler.removeCallbacksAndMessages(null);
        // Debug builds can force a show timeout through a stored setting
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Posting, even with 1 ms, delivers the timeout and dismissal after showWithTip has
            // returned.
            ThreadHelper.postToMainDelayed(() -> onShowTimeout(), 1L);
            return;
        }
        this.adService.attachActivity(activity);
    }

    public void show(Activity activity) {
        showWithTip(activity, null);
    }

    public void load(long timeoutMillis) {
        // Drops an earlier timer so only one load timeout is ever pending.
        this.handler.removeCallbacksAndMessages(null);

        // Debug builds can force a request timeout through a stored setting
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // The simulated path arms no timer and leaves ignoreCallbacks unchanged.
            ThreadHelper.postToMainDelayed(() -> onRequestTimeout(), 2000L);
            return;
        }

        this.adService.onResume();

        // Cleared before arming so a swallow left over from an earlier timed-out load cannot eat
        // this load's result.
        ignoreCallbacks = false;
        // With load(3000) and no result within 3 s, onLoadTimeout reports failure; a real failure
        // arriving at 4 s is then dropped.
        handler.postDelayed(() -> onLoadTimeout(), timeoutMillis);
    }

    public void loadWithDefaultTimeout() {
        // 5000 ms, five seconds.
        load(5000L);
    }

    /**
     * This and the next three calls only forward to the presenter; none clears the load timer or
     * touches ignoreCallbacks.
     */
    public void pause() {
        this.adService.show();
    }


    public void recycle() {
        this.adService.hidePopup();
    }

    public void destroy() {
        this.adService.refresh();
    }

    public void stop() {
        this.adService.onClose();
    }

    public AdInfo2 getAdBean() {
        return adService.createAdInfo();
    }

    /**
     * Registers on the request from getPopupManager instead of addListener; the timeout helpers
     * report through this new forwarder from now on.
     */
    public void setAdListener(AdCallback adListenerAdapter) {
        this.listener = new ListenerForwarder(this.adService, adListenerAdapter);
        this.adService.getPopupManager().setListener(listener);
    }

    /**
     * Inner, not static, so it can clear the outer handler and read ignoreCallbacks; each override
     * runs super first, then relays.
     */
    private class ListenerForwarder extends AdCallback {
        private final PopupPresenter adService;
        private final AdCallback listener;

        public ListenerForwarder(PopupPresenter adService, AdCallback adListener) {
            this.adService = adService;
            this.listener = adListener;
        }

        @Override
        public void onError(AdErrorInfo errorInfo) {
            super.onError(errorInfo);
            listener.onError(errorInfo);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            listener.onAdClicked();
        }

        @Override
        public void onShowTimeout() {
            super.onShowTimeout();
            listener.onShowTimeout();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // A successful load ends the timeout window.
            AdController.this.handler.removeCallbacksAndMessages(null);
            listener.onAdLoaded();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            listener.onAdImpression();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            listener.onAdClosed();
        }

        @Override
        public void onAdReady() {
            super.onAdReady();
            listener.onAdReady();
        }

        @Override
        public void onLoadFailed(String msg) {
            super.onLoadFailed(msg);
            // The timer is cleared before the flag check, so even a swallowed failure stops a
            // pending timeout.
            AdController.this.handler.removeCallbacksAndMessages(null);
            // The flag is consumed once: after one dropped callback, later failures pass through
            // again.
            if (AdController.this.ignoreCallbacks) {
                AdController.this.ignoreCallbacks = false;
                return;
            }
            listener.onLoadFailed(msg);
        }

        // The ad layer tells a finished load as onRewardFinish and a failed one as onAdFailed
        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            // Calls this forwarder's onAdLoaded, so the timer is cleared and the caller sees
            // onAdLoaded, not onRewardFinish.
            onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            // Passes through onLoadFailed, so the ignoreCallbacks check applies to this path as
            // well.
            onLoadFailed(msg);
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            listener.onAdShowed();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            listener.onSkippedVideo();
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            listener.onAdDismissed();
        }

        @Override
        public void onAdStart() {
            super.onAdStart();
            listener.onAdStart();
        }

        @Override
        public void onAdRequest() {
            super.onAdRequest();
            listener.onAdRequest();
        }

        @Override
        public void onRequestTimeout() {
            super.onRequestTimeout();
            AdController.this.handler.removeCallbacksAndMessages(null);
            // Shares the one flag with onLoadFailed; whichever of the two arrives first after a
            // timeout is the one dropped.
            if (AdController.this.ignoreCallbacks) {
                AdController.this.ignoreCallbacks = false;
                return;
            }
            listener.onRequestTimeout();
        }
    }
}
