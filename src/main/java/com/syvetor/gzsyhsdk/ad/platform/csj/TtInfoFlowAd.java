/*
 * Loads one express feed ad through the mediation ad SDK, renders it and places its view in the
 * caller's container. doLoad builds a request sized to the container, keeps the first returned ad
 * in feedAd, and reports success only after rendering succeeds. doShow, the dislike callback and
 * doDestroy all use that same stored ad and its view. A missing context or code, an empty list, or
 * a non-express result is reported as a load error.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecryptor;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class TtInfoFlowAd extends CsjMediationAdapter {
    /**
     * Holds the single ad from the last load. It stays null until onFeedAdLoad runs, and doShow
     * and doDestroy read it afterwards.
     */
    private TTFeedAd feedAd;
    public TtInfoFlowAd(AdLoader.LoadParams params) {
        super(params);
    }

    /**
     * Builds the request with a width in dp taken from the container's inner width, so the
     * rendered ad fits inside the padding.
     */
    private AdSlot buildFeedAdSlot() {
        // This is the default width in dp, used when there is no container or it has no usable
        // width yet.
        int expressWidth = 320;
        if (loadParams != null && loadParams.container != null) {
            ViewGroup container = loadParams.container;
            int width = container.getWidth();
            int paddingStart = container.getPaddingStart();
            int paddingEnd = container.getPaddingEnd();
            // For example, a width of 1080px with 24px padding on each side gives 1032px, which
            // becomes 344dp at density 3. A container that is not laid out yet gives 0 or less and
            // falls back to 320.
            expressWidth = width - paddingStart - paddingEnd;
            if (expressWidth > 0) {
                expressWidth = SizeUtils.px2dp(expressWidth);
            } else {
                expressWidth = 320;
            }
        }

        AdSlot.Builder builder = newAdSlotBuilder();
        float acceptedWidth = expressWidth;
        // Requests one ad and constrains only the width, passing 0 as the height. The image size
        // uses the same width converted back to pixels, and the mediation slot adds the video,
        // download-confirmation and timing extras.
        return builder.setCodeId(adCode)
                .setAdCount(1)
                .setExpressViewAcceptedSize(acceptedWidth, 0.0F)
                .setImageAcceptedSize(SizeUtils.dp2px(acceptedWidth), SizeUtils.dp2px(0.0F))
                .setMediationAdSlot(buildMediationSlot()
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}), new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}), true)
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 1000)
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 2000)
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}), DownAPPConfirmPolicy.NOConfirm)
                        .build()).build();
    }

    @Override
    protected void doShow(Activity activity) {
        // Only express ads are attached here, which matches doLoad rejecting non-express results.
        if (feedAd != null && loadParams != null && loadParams.container != null && feedAd.getMediationManager().isExpress()) {
            View expressView = feedAd.getAdView();
            if (expressView != null) {
                feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        // The view is detached before handleClose so the ad leaves the layout at
                        // once.
                        ViewUtils.removeFromParent(expressView);
                        // 用户选择不喜欢原因后，移除广告展示
                        handleClose();
                    }

                    @Override
                    public void onCancel() {
                        // 不做处理
                    }

                    @Override
                    public void onShow() {
                    }
                });
                
                // A view can have only one parent and addView throws if it is still attached, so
                // the view is detached first. The container is then cleared so this ad is its only
                // child.
                ViewUtils.removeFromParent(expressView);
                loadParams.container.removeAllViews();
                loadParams.container.addView(expressView);
            }
        }
    }

    @Override
    protected void doLoad() {
        // Fails before sending any request when there is no context or ad code.
        if (context == null || TextUtils.isEmpty(adCode)) {
            reportLoadError(new ApiResult(500, StringDecryptor.decrypt(new byte[]{},new byte[]{})));
            return;
        }
        
        AdSlot adSlot = buildFeedAdSlot();
        getAdNative().loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportLoadError(new ApiResult(i, s));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    reportLoadError(new ApiResult(500, StringDecryptor.decrypt(new byte[]{},new byte[]{})));
                    return;
                }
                
                // The request asks for one ad, so only the first entry is kept.
                feedAd = list.get(0);
                MediationNativeManager mediationNativeManager = feedAd.getMediationManager();
                if (mediationNativeManager != null) {
                    if (mediationNativeManager.isExpress()) {
                        // Render events drive the rest of the lifecycle: show and click go to the
                        // base class, and a render failure is reported as an ad error.
                        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                            @Override
                            public void onAdClick() {
                                handleClick();
                            }

                            @Override
                            public void onAdShow() {
                                onAdShow2(feedAd, feedAd.getMediationManager());
                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {
                                onAdError(feedAd.getMediationManager(), new ApiResult(i, s));
                            }

                            @Override
                            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                                // Success is reported only after rendering, so an ad that fails to
                                // render never counts as ready.
                                onBidSuccess(feedAd, feedAd.getMediationManager());
                            }
                        });
                        // Rendering starts after the listener is set, so its callbacks have a
                        // receiver.
                        feedAd.render();
                    } else {
                        // A non-express ad has no rendered view for doShow to attach, so it counts
                        // as a load failure.
                        reportLoadError(new ApiResult(500, StringDecryptor.decrypt(new byte[]{},new byte[]{})));
                    }
                } else {
                    reportLoadError(new ApiResult(500, StringDecryptor.decrypt(new byte[]{},new byte[]{})));
                }
            }
        });
    }

    @Override
    public AType getAdType() {
        return AType.INFO_FLOW;
    }

    @Override
    public void doDestroy() {
        // The view is detached from its container before the ad is destroyed, so the layout no
        // longer holds it.
        if (feedAd != null) {
            View expressView = feedAd.getAdView();
            if (expressView != null) {
                ViewUtils.removeFromParent(expressView);
            }
            feedAd.destroy();
        }
    }
}
