/*
 * Adapts a splash request from the TBSyveTor SDK to BaseAdAdapter by wrapping it in a
 * SplashAdManager. The manager relays listener events to the base-class hooks. loadAdView builds
 * the request, registers the listener and starts loading. A successful load stores the manager's
 * ad, price and ecpm maps before signalling success. doShow then places the view into
 * loadParams.container only once the manager reports ready, and doDestroy releases it. splashAd is
 * assigned only in loadAdView, so that call must come before any show.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.cache.SplashAdManager;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Map;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends BaseAdAdapter {

    /**
     * Null until loadAdView runs. Set once per load, and released in doDestroy.
     */
    private SplashAdManager splashAd;

    public SplashAdAdapter(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void doShow(Activity activity) {
        // Showing needs the manager, the load params and a container. If any is missing, or the ad
        // is not ready, each path builds a message and then falls through to reportFailure with
        // code 503.
        if (splashAd == null || loadParams == null || loadParams.container == null) {
            if (splashAd == null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            if (loadParams == null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (loadParams.container == null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } else if (splashAd.checkReady()) {
            // The ad is shown only when checkReady is true. The return skips the failure report
            // below.
            splashAd.showInto(loadParams.container);
            return;
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // 开屏广告显示失败
        reportFailure(new ApiResult(503, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    @Override
    public AType getAdType() {
        return AType.SPLASH;
    }

    @Override
    public boolean isReady() {
        // The base check runs first; because of short-circuit evaluation, checkReady is called
        // only when it passes.
        return super.isReady() && splashAd.checkReady();
    }

    @Override
    protected void loadAdView(Activity activity) {
        String placementId = getPlatformPlacementId();
        Map<String, Object> extras = buildLoadParams();

        TBSyveTorSplashRequest splashAdLoader = new TBSyveTorSplashRequest(context, placementId, extras);
        // Passing true disables the request's automatic hiding of the ad, leaving the close to be
        // reported through onSplashClosed.
        splashAdLoader.setDisableAutoHideAd(true);

        splashAd = new SplashAdManager(activity, splashAdLoader, new TBSyveTorSplashListener() {

            @Override
            public void onSplashAdSuccessPresent(AdInfo info) {
                SplashAdAdapter.this.setCachedAdInfo(info);
                // The view is registered only once the ad has actually been presented, after the
                // cached AdInfo is stored.
                SplashAdAdapter.this.registerView(splashAd.getSplashView());
                SplashAdAdapter.this.onAdPresented();
            }

            @Override
            public void onSplashAdSuccessLoad(String s) {
                // The caches are stored before onLoadSuccess, so code reacting to success already
                // sees the ad list, price and ecpm maps.
                SplashAdAdapter.this.handleAdCaches(splashAd.getAdInfoList(), splashAd.getPriceMap(), splashAd.getEcpmMap());
                SplashAdAdapter.this.onLoadSuccess();
            }

            @Override
            public void onSplashAdFailToLoad(TBSyveTorError error, String placementId) {
                SplashAdAdapter.this.onAdLoadFailed(error);
            }

            @Override
            public void onSplashAdClicked(AdInfo info) {
                SplashAdAdapter.this.onAdClicked();
            }

            @Override
            public void onSplashClosed(AdInfo info, TBSyveTorSplashEye splashEyeAd) {
                // A closeType of 2 reports a skip and then the close. Every other value reports
                // only the close.
                if (info.closeType == 2) {
                    SplashAdAdapter.this.onSplashSkipped();
                    SplashAdAdapter.this.onAdClosed();
                } else {
                    SplashAdAdapter.this.onAdClosed();
                }
            }
        }, holder.getPlacementId(), holder.isReloading(), holder.isFromCache(), sessionInfo);

        // 开始加载
        splashAd.startLoad();
    }

    @Override
    public void doDestroy() {
        // The null check covers a destroy that happens before loadAdView ever created the manager.
        if (splashAd != null) {
            splashAd.release();
        }
    }
}
