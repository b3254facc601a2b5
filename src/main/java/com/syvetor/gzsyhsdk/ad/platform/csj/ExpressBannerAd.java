/*
 * Loads and shows a mediated express banner ad, reporting load, impression, click, render failure
 * and close through the shared adapter. doLoad checks its inputs, requests one banner and reports
 * success as soon as an ad arrives. doShow must follow a successful load: it registers interaction
 * and dislike callbacks, then places the ad view in the container from the load params. An atomic
 * counter limits impression reporting to the first show callback. doDestroy releases the ad.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.widget.ViewUtils;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ExpressBannerAd extends CsjMediationAdapter {

    /**
     * Counts show callbacks over this instance's life; it is never reset, so only the instance's
     * first impression reaches onAdShow2.
     */
    private final AtomicInteger impressionCount = new AtomicInteger(0);
    /**
     * Set only when a load returns a non-empty list; null until then.
     */
    private TTNativeExpressAd expressAd;

    public ExpressBannerAd(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    protected void doLoad() {
        // Fails with code 500 before any request when the context or ad code is missing.
        if (context == null || TextUtils.isEmpty(adCode)) {
            failCallback(new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        getAdNative().loadBannerExpressAd(buildBannerAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                failCallback(new ApiResult(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    failCallback(
                            new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    return;
                }
                expressAd = ads.get(0);
                // Unlike the draw ad, success is reported as soon as the list arrives, with no
                // render step before it.
                onBidSuccess(expressAd, expressAd.getMediationManager());
            }
        });
    }

    @Override
    public AType getAdType() {
        return AType.BANNER;
    }

    @Override
    public void doDestroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (expressAd == null || loadParams == null || loadParams.container == null) {
            return;
        }

        View adView = expressAd.getExpressAdView();
        if (adView == null) return;

        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(View view, int minInteractionType) {
                // The first callback gets 1 and goes on to report; a second gets 2 and returns
                // before reporting.
                int showCount = impressionCount.incrementAndGet();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + showCount;
                // only the first impression is reported
                if (showCount > 1) {
                    return;
                }
                // Clears the inherited exposed and initialized flags just before onAdShow2 handles
                // the impression.
                exposed = false;
                initialized = false;
                onAdShow2(expressAd, expressAd.getMediationManager());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure during showing goes to onAdError with the mediation manager,
                // not failCallback, because the load has already been reported as a success.
                onAdError(expressAd.getMediationManager(), new ApiResult(code, msg));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {}

            // Both the SDK's dismiss and a dislike selection below report the ad closed.
            @Override
            public void onAdDismiss() {
                notifyAdClosed();
            }
        });

        // 2) 绑定 dislike
        expressAd.setDislikeCallback(activity,
                new TTAdDislike.DislikeInteractionCallback() {
                    @Override public void onShow() {}
                    @Override public void onCancel() {}

                    // Choosing a dislike reason removes the view from its parent; showing or
                    // cancelling the dialog does nothing.
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        ViewUtils.removeFromParent(adView);
                        notifyAdClosed();
                    }
                });

        // 3) 把广告 view 加到容器
        ViewUtils.removeFromParent(adView);
        // The view was detached just above because a view can have only one parent; clearing the
        // container leaves the banner as its only child.
        loadParams.container.removeAllViews();
        loadParams.container.addView(adView);
    }

    /**
     * Uses the same width rule as the draw ad, the container width minus its horizontal padding in
     * dp, or 320 dp when that is not positive. The mediation slot here carries no extra objects.
     */
    private AdSlot buildBannerAdSlot() {
        // 2) 容器宽度
        int widthPx = loadParams != null && loadParams.container != null
                ? loadParams.container.getWidth()
                - loadParams.container.getPaddingStart()
                - loadParams.container.getPaddingEnd()
                : 0;
        // 3) px -> dp 并兜底
        int expressWidthDp = widthPx > 0 ? SizeUtils.px2dp(widthPx) : 320;
        float finalWidth = expressWidthDp;

        AdSlot.Builder b = newAdSlotBuilder();
        b.setMediationAdSlot(buildMediationSlot().build())
                .setCodeId(adCode)
                .setAdCount(1)
                .setExpressViewAcceptedSize(finalWidth, 0.0F)
                .setImageAcceptedSize(
                        SizeUtils.dp2px(finalWidth), SizeUtils.dp2px(0.0F));

        return b.build();
    }


}
