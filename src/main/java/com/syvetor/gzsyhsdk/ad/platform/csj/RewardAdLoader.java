/*
 * Loads and shows a rewarded video ad through the mediation SDK, mapping its callbacks to the base
 * class's notifications. doLoad issues an asynchronous request, and the cached-with-ad callback
 * stores the ad and reports bid success. doShow attaches a listener that reports show, click,
 * close, completion, skip, playback error and reward events, then plays the video. doDestroy
 * releases the mediation manager.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecryptor;

public class RewardAdLoader extends CsjMediationAdapter {

    /**
     * Assigned only in the cached callback; it stays null if loading fails or has not finished.
     */
    private TTRewardVideoAd rewardAd;

    public RewardAdLoader(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void doShow(Activity activity) {
        if (rewardAd != null && activity != null) {
            // Set on every show, so the listener always refers to this instance's current
            // rewardAd.
            rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                notifyAdShown(rewardAd, rewardAd.getMediationManager());
            }

            @Override
            public void onAdVideoBarClick() {
                notifyAdClicked();
            }

            @Override
            public void onAdClose() {
                // The reward-specific close is sent before the generic close, so receivers see
                // them in that order.
                RewardAdLoader.this.notifyRewardAdClose();
                notifyAdClosed();
            }

            @Override
            public void onVideoComplete() {
                notifyVideoComplete();
            }

            @Override
            public void onVideoError() {
                // A playback error happens after the ad has loaded, so it is reported through
                // onAdError with code 503 and the mediation manager, not as a load failure.
                RewardAdLoader.this.onAdError(rewardAd.getMediationManager(), new ApiResult(503, StringDecryptor.decrypt(new byte[0], new byte[0])));
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
                // Only a valid reward notifies. Both rewardType branches make the same call, so
                // for example type 0 and type 1 each give one notifyRewardArrived, and an invalid
                // reward gives none.
                if (isRewardValid) {
                    if (rewardType == 0) {
                        notifyRewardArrived();
                    } else {
                        notifyRewardArrived();
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                // The outer qualifier avoids recursing into the listener's own onSkippedVideo.
                RewardAdLoader.this.onSkippedVideo();
            }
        });
            rewardAd.showRewardVideoAd(activity);
        }
    }

    @Override
    protected void doLoad() {
        // Fails fast with code 500 when there is no context or the ad code is empty.
        if (context == null || TextUtils.isEmpty(adCode)) {
            notifyLoadFailed(new ApiResult(500, StringDecryptor.decrypt(new byte[0], new byte[0])));
            return;
        }

        AdSlot adSlot = buildAdSlot();

        TTAdNative.RewardVideoAdListener rewardAdListener = new TTAdNative.RewardVideoAdListener() {  
            @Override  
            public void onError(int code, String message) {
                notifyLoadFailed(new ApiResult(code, message));
            }  
  
            @Override  
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            }  
  
            @Override  
            public void onRewardVideoCached() {
            }  
  
            @Override  
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // Storing the ad here, and not in onRewardVideoAdLoad, means bid success waits
                // until the video is cached.
                rewardAd = ttRewardVideoAd;
                onBidSuccess(ttRewardVideoAd, rewardAd.getMediationManager());
            }  
        };  

        // Asynchronous; the outcome arrives through rewardAdListener.
        getAdNative().loadRewardVideoAd(adSlot, rewardAdListener);
    }

    @Override
    public AType getAdType() {
        return AType.REWARD;
    }

    @Override
    public void doDestroy() {
        // The manager may be null, so it is checked before destroy.
        if (rewardAd != null) {
            MediationRewardManager mediationManager = rewardAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }
}
