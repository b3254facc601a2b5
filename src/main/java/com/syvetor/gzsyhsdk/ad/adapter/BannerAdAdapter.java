/*
 * Shows a TBSyveTor banner ad inside the caller's container. loadAdView creates the banner view
 * and attaches a listener that turns SDK callbacks into the base class's notify methods. It then
 * builds a request from the ad code, request URL and load parameters, and starts the load. On
 * success the SDK's valid ad caches go through handleAdCaches before notifyLoaded, so session info
 * is filled before listeners hear of the load. doShow later moves that same view into
 * loadParams.container. The bannerView field is shared by loading, showing, readiness and destroy.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import android.app.Activity;

import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader.LoadParams;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.banner.TBSyveTorBannerListener;
import com.syvetor.hhbt.sdk.banner.TBSyveTorBannerRequest;
import com.syvetor.hhbt.sdk.banner.TBSyveTorBannerView;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;
import java.util.Map;

public class BannerAdAdapter extends BaseAdAdapter {
    /**
     * Created by loadAdView and null before the first load, which is why doShow and doDestroy test
     * it.
     */
    private TBSyveTorBannerView bannerView;

    public BannerAdAdapter(LoadParams params) {
        super(params);
    }

    @Override
    protected void loadAdView(Activity activity) {
        bannerView = new TBSyveTorBannerView(activity);
        bannerView.setAdListener(new TBSyveTorBannerListener() {
            @Override
            public void onAdLoadSuccess(String placementId) {

                // Both price maps are passed as null, so only the highest-eCPM ad's details reach
                // session info and no bid-loss or loss prices are recorded.
                List<AdInfo> adCaches = bannerView.checkValidAdCaches();
                handleAdCaches(adCaches, null, null);
                notifyLoaded();
            }

            @Override
            public void onAdLoadError(TBSyveTorError ev, String placementId) {
                onAdLoadFailed(ev);
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                // The shown ad is cached first so that getEcpm, the placement id and session info
                // describe it before registerView and notifyShown run.
                setCachedAdInfo(adInfo);
                registerView(bannerView);
                notifyShown();
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                notifyClicked();
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                notifyClosed();
            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {
                // 自动刷新成功
            }

            @Override
            public void onAdAutoRefreshFail(TBSyveTorError ev, String placementId) {
            }
        });

        String url = buildRequestUrl();
        Map<String, Object> loadParams = buildLoadParams();
        TBSyveTorBannerRequest request = new TBSyveTorBannerRequest(adCode, url, loadParams);
        bannerView.loadAd(request);
    }

    @Override
    protected void doShow(Activity activity) {
        // A missing view, missing container or an SDK view that is not ready ends the show with a
        // 503 result through notifyResult, and nothing is added.
        if (bannerView == null || loadParams == null || loadParams.container == null
                || !bannerView.isReady()) {
            notifyResult(new ApiResult(503,
                    com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        // A view that still has a parent cannot be added to another one, so it is detached first;
        // clearing the container leaves this banner as its only child.
        ViewUtils.removeFromParent(bannerView);
        loadParams.container.removeAllViews();
        loadParams.container.addView(bannerView);
    }

    @Override
    public AType getAdType() {
        return AType.BANNER;
    }

    @Override
    public boolean isReady() {
        // Readiness needs both the base loader's state and the SDK view's own readiness.
        return super.isReady() && this.bannerView.isReady();
    }

    @Override
    public void doDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
