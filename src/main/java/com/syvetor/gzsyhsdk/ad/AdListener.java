/*
 * Callback contract for an ad's lifecycle: load, show, click, close, reward, video start, complete
 * and skip, plus two error callbacks that each carry an ApiResult.
 */
package com.syvetor.gzsyhsdk.ad;

import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;

/**
 * 广告监听器接口
 */
public interface AdListener {

    void onAdLoaded();

    void onAdShown2();

    void onAdError(ApiResult errorInfo);

    void onAdClosed2();

    void onAdClicked2();

    void onAdRewarded();

    void onAdLoadError2(ApiResult errorInfo);

    void onAdVideoComplete();

    void onAdVideoStart();

    void onSkippedVideo();
}
