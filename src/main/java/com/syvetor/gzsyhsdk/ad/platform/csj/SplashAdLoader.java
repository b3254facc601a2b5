/*
 * Loads a splash ad through the mediation SDK and shows it inside the container from loadParams.
 * doLoad requests the ad with timeoutMillis; on render success the ad is stored and bid success is
 * reported. doShow records that a show was attempted, attaches a listener that maps the SDK's
 * close types to notifications, and shows the splash view. The shown flag decides whether a later
 * render failure counts as a load failure or an ad error.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecryptor;

public class SplashAdLoader extends CsjMediationAdapter {

    private CSJSplashAd splashAd;
    /**
     * Becomes true on the first doShow call and is never reset; render-failure handling reads it.
     */
    private boolean shown;

    public SplashAdLoader(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void doShow(Activity activity) {
        // Set before the null checks, so a show attempt that displays nothing still makes later
        // render failures count as ad errors.
        shown = true;

        // Showing needs a container from loadParams; without one the ad stays loaded but is not
        // displayed.
        if (splashAd != null && loadParams != null && loadParams.container != null) {
            splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    notifyAdShown(csjSplashAd, csjSplashAd.getMediationManager());
                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    notifyAdClicked();
                }

                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                    // Every close type produces exactly one notifyAdClosed. Types 2 and 4 first
                    // also report video completion; type 1, type 3 and any other value only close.
                    if (closeType == 1) {
                        notifyAdClosed();
                    } else if (closeType == 2 || closeType == 4) {
                        notifyVideoComplete();
                        notifyAdClosed();
                    } else if (closeType == 3) {
                        notifyAdClosed();
                    } else {
                        notifyAdClosed();
                    }
                }
            });
            
            splashAd.showSplashView(loadParams.container);
        }
    }

    @Override
    protected void doLoad() {
        if (context == null || TextUtils.isEmpty(adCode)) {
            notifyLoadFailed(new ApiResult(500, StringDecryptor.decrypt(new byte[0], new byte[0])));
            return;
        }

        AdSlot adSlot = buildAdSlot();

        TTAdNative.CSJSplashAdListener splashAdListener = new TTAdNative.CSJSplashAdListener() {  
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad is stored on render success, not load success, so bid success is only
                // reported for an ad that has rendered.
                splashAd = csjSplashAd;
                onBidSuccess(csjSplashAd, splashAd.getMediationManager());
            }  
  
            @Override  
            public void onSplashLoadFail(CSJAdError csjAdError) {
                notifyLoadFailed(new ApiResult(csjAdError.getCode(), csjAdError.getMsg()));
            }  
  
            @Override  
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // If doShow already ran, a render failure goes to onAdError with the ad's
                // mediation manager; before that it is reported as a load failure, for example an
                // error code and message from csjAdError.
                if (shown) {
                    onAdError(csjSplashAd.getMediationManager(), new ApiResult(csjAdError.getCode(), csjAdError.getMsg()));
                } else {
                    notifyLoadFailed(new ApiResult(csjAdError.getCode(), csjAdError.getMsg()));
                }
            }  

            @Override  
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }  
        };  
            
        // The SDK applies timeoutMillis to the load; a timeout arrives through the listener's
        // failure callbacks.
        getAdNative().loadSplashAd(adSlot, splashAdListener, timeoutMillis);
    }

    @Override
    public AType getAdType() {
        return AType.SPLASH;
    }

    @Override
    public void doDestroy() {
        // Does nothing if no ad ever rendered.
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }
}
