/*
 * Loads a native feed ad through NativeAdWrapper and, on show, places its express view into the
 * container from the load parameters. Loading runs in two stages. The feed-load callback takes the
 * native data, rejects it unless it is an express ad, attaches the interaction listener and calls
 * render. Only a successful render records ad caches and reports loaded. Exposure stores the
 * AdInfo, registers the data, reports shown and starts another async load on the wrapper.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import android.app.Activity;
import android.view.View;

import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.cache.NativeAdWrapper;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Map;

public class NativeFeedAdapter extends BaseAdAdapter{
    /**
     * Set by loadAdView; isReady reads it through nativeAd.isReady.
     */
    private NativeAdWrapper nativeAd;
    /**
     * Filled in the feed-load callback and null before it runs; doShow fails while it is null.
     */
    private TBSyveTorNativeData nativeData;

    public NativeFeedAdapter(AdLoader.LoadParams aHolderParams) {
        super(aHolderParams);
    }

    @Override
    protected void doShow(Activity activity) {
        // Without native data the show fails with code 503; otherwise the express view is taken
        // from the data.
        if (nativeData == null) {
            showFailed(new ApiResult(503, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        View adView = nativeData.getExpressAdView();

        nativeData.setDislikeInteractionCallback(activity, new TBSyveTorNativeData.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            // Choosing a dislike option removes the ad view from its parent and reports the ad as
            // closed.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                ViewUtils.removeFromParent(adView);
                notifyClosed();
            }

            @Override
            public void onCancel() {

            }
        });

        // detach from any previous parent before attaching to the container
        ViewUtils.removeFromParent(adView);
        // Clearing the container first leaves the ad view as its only child.
        loadParams.container.removeAllViews();
        loadParams.container.addView(adView);
    }

    @Override
    public AType getAdType() {
        return AType.INFO_FLOW;
    }

    @Override
    public boolean isReady() {
        return super.isReady() && nativeAd.isReady();
    }

    @Override
    protected void loadAdView(Activity activity) {
        String reqId = buildRequestUrl();
        Map<String, Object> params = buildLoadParams();
        TBSyveTorNativeRequest request = new TBSyveTorNativeRequest(this.adCode, reqId, 1, params);
        nativeAd = new NativeAdWrapper(activity, request, holder.getPlacementId(), holder.isReloading(), holder.isFromCache(), sessionInfo);
        nativeAd.setLoadListener(new TBSyveTorNative.NativeAdLoadListener() {

            @Override
            public void onError(TBSyveTorError tbSyveTorError, String s) {
                // Wrapper load errors are turned into an ApiResult that carries the error code and
                // message.
                loadFailed(new ApiResult(tbSyveTorError.getErrorCode(), tbSyveTorError.getMessage()));
            }

            @Override
            public void onFeedAdLoad(String s) {
                nativeData = nativeAd.getNativeData(holder.isFromCache(), sessionInfo);
                // Missing or non-express data fails the load with code 500, because doShow only
                // uses the express view.
                if (nativeData == null || !nativeData.isExpressAd()) {
                    loadFailed(new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }
                nativeData.setInteractionListener(new TBSyveTorNativeData.NativeAdInteractionListener() {
                    @Override
                    public void onADExposed(AdInfo adInfo) {
                        setCachedAdInfo(adInfo);
                        registerView(nativeData);
                        notifyShown();
                        // The wrapper is asked to load again asynchronously only after the shown
                        // notification.
                        nativeAd.loadAdAsync();
                    }

                    @Override
                    public void onADClicked(AdInfo adInfo) {
                        notifyClicked();
                    }

                    @Override
                    public void onADError(AdInfo adInfo, TBSyveTorError tbSyveTorError) {
                        notifyLoadFailed(tbSyveTorError);
                    }

                    @Override
                    public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
                        // Loaded is reported here, once render succeeds, rather than in
                        // onFeedAdLoad.
                        handleAdCaches(nativeAd.getValidAdCaches(), nativeAd.getBidEcpmMap(), nativeAd.getEcpmMap());
                        notifyLoaded();
                    }
                });
                nativeData.render();
            }
        });
    }

    @Override
    public void doDestroy() {
        if (nativeAd != null) {
            // The native data is destroyed only when present, and preloadIfEnabled is then called
            // on any existing wrapper.
            if (nativeData != null) {
                nativeData.destroy();
            }
            nativeAd.preloadIfEnabled();
        }
    }

}
