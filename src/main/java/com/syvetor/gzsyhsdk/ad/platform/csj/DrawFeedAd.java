/*
 * Loads and shows a draw-style video feed ad through a mediated SDK slot, and reports load, show,
 * click and close events to the shared adapter. doLoad checks its inputs, then requests one ad and
 * accepts it only if the ad has a mediation manager and is express. It registers a render listener
 * and calls render(); load success is reported only once rendering succeeds. doShow must run after
 * that: it puts the rendered view into the container given in the load params and wires a dislike
 * dialog that removes the view. doDestroy releases the ad.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecryptor;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class DrawFeedAd extends com.syvetor.gzsyhsdk.ad.platform.csj.CsjMediationAdapter {

    public DrawFeedAd(AdLoader.LoadParams params) {
        super(params);
    }

    /**
     * Holds the first loaded ad; it stays null until onDrawFeedAdLoad gets a non-empty list, and
     * doShow and doDestroy both check it for null.
     */
    private com.bytedance.sdk.openadsdk.TTDrawFeedAd drawAd;

    @Override
    protected void doLoad() {
        // Fails with code 500 before any SDK request when there is no context or no ad code.
        if (context == null || TextUtils.isEmpty(adCode)) {
            failCallback(new com.syvetor.gzsyhsdk.ad.source.result.ApiResult(500,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        getAdNative().loadDrawFeedAd(buildDrawFeedAdSlot(), new com.bytedance.sdk.openadsdk.TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                failCallback(
                        new ApiResult(code, message));
            }

            @Override
            public void onDrawFeedAdLoad(List<com.bytedance.sdk.openadsdk.TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    failCallback(
                            new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }

                // Only the first ad is kept, and the slot asks for just one.
                drawAd = ads.get(0);
                com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager manager = drawAd.getMediationManager();
                if (manager == null) {
                    failCallback(
                            new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }

                // Non-express ads are rejected here, and doShow repeats the check, so only an
                // express ad reaches the container.
                if (!manager.isExpress()) {
                    failCallback(
                            new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }

                //在render()之前，需要调用此方法注册回调。
                drawAd.setExpressRenderListener(new com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener() {
                    @Override
                    public void onAdClick() {
                        notifyAdClicked();
                    }

                    @Override
                    public void onAdShow() {
                        onAdShow2(drawAd, drawAd.getMediationManager());
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        failCallback(
                                new ApiResult(code, msg));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isVideo) {
                        // The ad counts as loaded only here, after rendering, not when the list
                        // arrives, so a render failure ends the load through failCallback instead.
                        onBidSuccess(drawAd, drawAd.getMediationManager());
                    }
                });


                // Rendering decides the load outcome: onRenderSuccess or onRenderFail above ends
                // it.
                drawAd.render();
            }
        });
    }


    @Override
    public AType getAdType() {
        return AType.DRAW_VIDEO;
    }

    @Override
    public void doDestroy() {

        if (drawAd != null) {
            drawAd.destroy();
        }
    }

    @Override
    protected void doShow(Activity activity) {
        // Does nothing when called before a successful load or without a container to show into.
        if (drawAd == null || loadParams == null || loadParams.container == null) {
            return;
        }
        if (!drawAd.getMediationManager().isExpress()) {
            return;
        }

        View adView = drawAd.getAdView();
        if (adView == null) return;

        // 2) 绑定 dislike
        drawAd.setDislikeCallback(activity,
                new com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback() {
                    @Override public void onShow() {}
                    @Override public void onCancel() {}

                    // Choosing a dislike reason removes the view and reports the ad closed;
                    // showing or cancelling the dialog does nothing.
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        ViewUtils.removeFromParent(adView);
                        notifyAdClosed();
                    }
                });

        // 3) 把广告 view 加到容器
        ViewUtils.removeFromParent(adView);
        // The view is detached first because an Android view can have only one parent; clearing
        // the container then leaves this ad as its only child.
        loadParams.container.removeAllViews();
        loadParams.container.addView(adView);
    }

    /**
     * Width comes from the container's content area: 1080 px with 24 px padding on each side gives
     * 1032 px, which is 344 dp at density 3; a missing or not yet measured container gives 0 and
     * falls back to 320 dp.
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildDrawFeedAdSlot() {
        // 2) 容器宽度
        int widthPx = loadParams != null && loadParams.container != null
                ? loadParams.container.getWidth()
                - loadParams.container.getPaddingStart()
                - loadParams.container.getPaddingEnd()
                : 0;
        // 3) px -> dp 并兜底
        int expressWidthDp = widthPx > 0 ? SizeUtils.px2dp(widthPx) : 320;
        float finalWidth = expressWidthDp;

        // Height is 0 for both the express size and the image size, and the image width is the dp
        // width converted back to px. The mediation slot carries two string-keyed extra objects: a
        // video option with muted autoplay and policy 1, and request parameters with download
        // confirm policy 2.
        return newAdSlotBuilder()
                .setCodeId(adCode)
                .setAdCount(1)
                .setExpressViewAcceptedSize(finalWidth, 0.0F)
                .setImageAcceptedSize(
                        SizeUtils.dp2px(finalWidth), SizeUtils.dp2px(0.0F))

                .setMediationAdSlot(
                        buildMediationSlot()
                                // 优量汇：全局视频参数
                                .setExtraObject(
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        , new VideoOption.Builder()
                                                .setAutoPlayMuted(true)   // 静音播放
                                                .setAutoPlayPolicy(1)
                                                .build()
                                )
                                // 百度：下载确认策略
                                .setExtraObject(
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        , new RequestParameters.Builder()
                                                .downloadAppConfirmPolicy(2)
                                                .build()
                                )
                                .build()

                )
                .build();
    }

}
