/*
 * Loads a full-screen video ad as an interstitial through the mediation SDK and relays its events
 * to the base class's notify methods. doLoad requests the ad asynchronously, and the cached
 * callback stores it and reports bid success. doShow then attaches an interaction listener and
 * displays the ad. doDestroy releases the ad's mediation manager.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecryptor;

public class InterstitialAdLoader extends CsjMediationAdapter {

    /**
     * Stays null until the cached-with-ad callback fires; doShow and doDestroy do nothing while it
     * is null.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public InterstitialAdLoader(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void doShow(Activity activity) {
        if (fullScreenAd != null && activity != null) {
            // The listener is attached just before showing, so each display event for this ad maps
            // to one base-class notification.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    // Passes the ad and its mediation manager so the base class can read details
                    // of the ad that was shown.
                    notifyAdShown(fullScreenAd, fullScreenAd.getMediationManager());
                }

                @Override
                public void onAdVideoBarClick() {
                    notifyAdClicked();
                }

                @Override
                public void onAdClose() {
                    notifyAdClosed();
                }

                @Override
                public void onVideoComplete() {
                    notifyVideoComplete();
                }

                @Override
                public void onSkippedVideo() {
                    // Qualified with the outer instance because the listener has a method of the
                    // same name; an unqualified call would recurse into the listener itself.
                    InterstitialAdLoader.this.onSkippedVideo();
                }
            });
            
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    protected void doLoad() {
        // A missing context or an empty ad code fails the load at once with code 500, before any
        // SDK request is made.
        if (context == null || TextUtils.isEmpty(adCode)) {
            notifyLoadFailed(new ApiResult(500, StringDecryptor.decrypt(new byte[0], new byte[0])));
            return;
        }

        AdSlot adSlot = buildAdSlot();

        TTAdNative.FullScreenVideoAdListener fullScreenAdListener = new TTAdNative.FullScreenVideoAdListener() {  
            @Override  
            public void onError(int code, String message) {
                notifyLoadFailed(new ApiResult(code, message));
            }  
  
            @Override  
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is kept only in this overload, so bid success is reported once the media
                // is cached, not on the earlier load callback.
                fullScreenAd = ttFullScreenVideoAd;
                onBidSuccess(ttFullScreenVideoAd, fullScreenAd.getMediationManager());
            }  
  
            @Override  
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }  
  
            @Override  
            public void onFullScreenVideoCached() {
            }  
        };  

        // Returns before any listener callback; the result arrives later through
        // fullScreenAdListener.
        getAdNative().loadFullScreenVideoAd(adSlot, fullScreenAdListener);
    }

    @Override
    public AType getAdType() {
        return AType.INTERSTITIAL;
    }

    @Override
    public void doDestroy() {
        // Only the mediation manager is destroyed; the fullScreenAd reference itself is kept.
        if (fullScreenAd != null) {
            MediationFullScreenManager mediationManager = fullScreenAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }
}
