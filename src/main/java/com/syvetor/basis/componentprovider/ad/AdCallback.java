/*
 * Gives ad listeners a base where every event already has a body, so a subclass compiles without
 * overriding anything, even an empty anonymous one such as new AdCallback() {}. Events come bare,
 * with a text message, or with an AdErrorInfo carrying a code and a message.
 */
package com.syvetor.basis.componentprovider.ad;

import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;

/**
 * Listens to an ad's events; subclasses override the events they care for. The callers name some events
 * several ways (the ad layer calls the ones it knows); every event is a no-op here.
 */
public abstract class AdCallback {

    public void onAdLoaded() {
    }

    public void onAdShowed() {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdClose() {
    }

    public void onAdDismissed() {
    }

    public void onAdExposed() {
    }

    public void onAdImpression() {
    }

    public void onAdReady() {
    }

    public void onAdPreloaded() {
    }

    public void onAdRequest() {
    }

    public void onAdStart() {
    }

    public void onAdCompleted() {
    }

    public void onAdFinished() {
    }

    public void onAdReward() {
    }

    public void onAdRewarded() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }

    public void onSkippedVideo() {
    }

    public void onAdSkipped() {
    }

    public void onVideoStart() {
    }

    public void onVideoFinish() {
    }

    public void onVideoComplete() {
    }

    public void onAdVideoComplete() {
    }

    public void onAdShowFailed() {
    }

    public void onAdTimeout() {
    }

    public void onShowTimeout() {
    }

    public void onRequestTimeout() {
    }

    public void onAdFailed(String message) {
    }

    /**
     * onAdShowFailed has three overloads: no argument, String and AdErrorInfo. A call with a
     * literal null matches both the String and the AdErrorInfo form, so it does not compile
     * without a cast. A subclass has to override the exact form that is called.
     */
    public void onAdShowFailed(String message) {
    }

    public void onAdLoadFailed(String message) {
    }

    public void onLoadFailed(String message) {
    }

    public void onFailedMessage(String message) {
    }

    /**
     * onError and onAdError take the same AdErrorInfo, but each has its own empty default, so
     * overriding one leaves the other doing nothing.
     */
    public void onError(AdErrorInfo error) {
    }

    public void onAdError(AdErrorInfo error) {
    }

    public void onAdShowFailed(AdErrorInfo error) {
    }
}
