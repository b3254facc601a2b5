/*
 * Default AdListener whose callbacks all do nothing, so code can hold a non-null listener and call
 * it without checks. Because the class is public and not final, callers can extend it and override
 * only the events they care about.
 */
package com.syvetor.gzsyhsdk.ad;

import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;

/**
 * 一个空的广告监听器实现，默认
 */
public class EmptyAdListener implements AdListener {

    @Override
    public void onAdLoaded() {
        // empty
    }

    @Override
    public void onAdShown2() {
        // empty
    }

    /**
     * Error details are dropped silently; an override is needed to observe failures.
     */
    @Override
    public void onAdError(ApiResult errorInfo) {
        // empty
    }

    @Override
    public void onAdClosed2() {
        // empty
    }

    @Override
    public void onAdClicked2() {
        // empty
    }

    @Override
    public void onAdRewarded() {
        // empty
    }

    @Override
    public void onAdLoadError2(ApiResult errorInfo) {
        // empty
    }

    @Override
    public void onAdVideoComplete() {
        // empty
    }

    @Override
    public void onAdVideoStart() {
        // empty
    }

    @Override
    public void onSkippedVideo() {
        // empty
    }
}
