/*
 * Adapts the ad SDK's mediation layer to the AbstractAdLoader base. It builds the AdSlot that
 * subclasses request ads with, and attaches a MediationAdSlot whose extra object carries a JSON of
 * device, user, session and price data. Subclasses call onBidSuccess after a bid resolves,
 * onAdShow2 when an ad shows and onAdError on failure. These read the mediation manager's eCPM
 * record into sessionInfo and the price fields, then forward to the base's listener events through
 * the notify and report wrappers. getEcpm prefers the shown price over the best bid, so once an ad
 * is on screen its price wins.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader.LoadParams;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.switches.RemoteSwitch;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.gromore.GroMoreAdHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * In this class the three fields below are written only by applyShowEcpm and applyBestEcpm; until
 * one of them runs they stay null and getEcpm returns 0.
 */
public abstract class CsjMediationAdapter extends AbstractAdLoader {
    /** GroMore SlotID */
    protected String slotId;
    /** 当前展示采用的Ecpm(元) */
    protected Double showEcpmValue;
    /** 最佳Ecpm(元) */
    protected Double bestEcpmValue;

    public CsjMediationAdapter(LoadParams params) {
        super(params);
    }

    /**
     * Creates a new TTAdNative on every call, preferring the Activity behind the loader's context
     * and falling back to the context itself when no Activity is found.
     */
    protected TTAdNative getAdNative() {
        Activity ac = ActivityUtils.getActivityByContext(context);
        if (ac != null) {
            return TTAdSdk.getAdManager().createAdNative(ac);
        } else {
            return TTAdSdk.getAdManager().createAdNative(context);
        }

    }

    @Override
    public String getAdPosition() {
        // Null until an eCPM record has been applied, so callers can see null before any bid or
        // show.
        return slotId;
    }

    @Override
    public String getSourceAdId() {
        return adCode;
    }

    @Override
    public double getEcpm() {
        // Price in yuan: the shown ad's price if set, else the best bid, else 0. Example: best
        // 1.50 and show 1.20 returns 1.20.
        if (showEcpmValue != null) {
            return showEcpmValue;
        }
        if (bestEcpmValue != null) {
            return bestEcpmValue;
        }
        return 0;
    }

    /**
     * Puts eight values into a JSONObject under keys produced by StringDecryptor: params JSON,
     * device id, current eCPM, source ad id, ad type name, request id, holder session id and user
     * id. The eCPM is whatever was applied before the slot is built, or 0 if none has been applied
     * yet.
     */
    protected String buildExtraJson() {
        JSONObject extraObj = null;
        try {
            extraObj = new JSONObject();
            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NetConfigHelper.getParamJson(AppContext.getContext()));
            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GZSyhManager.Companion.getInstance().getDeviceId());

            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getEcpm());
            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSourceAdId());
            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getAdType().getName());

            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionInfo.getHolderSessionId());
            extraObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getUserId());

        } catch (Exception e) {
            // Any exception drops the whole object, so the method returns an empty string rather
            // than partial JSON.
            extraObj = null;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logstring = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraObj;
        return extraObj != null ? extraObj.toString() : "";
    }

    /**
     * Bid notification is always on, and the splash shake button follows
     * RemoteSwitch.isPrimaryEnabled. The builder is returned unbuilt so callers can add settings
     * before build.
     */
    protected MediationAdSlot.Builder buildMediationSlot() {
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        builder.setBidNotify(true);
        if (RemoteSwitch.isPrimaryEnabled()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            builder.setSplashShakeButton(true);
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            builder.setSplashShakeButton(false);
        }
        builder.setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), buildExtraJson());
        return builder;
    }

    /**
     * Hook that subclasses can override to start from a builder with more settings. buildAdSlot
     * calls it first, so the user id is set on every slot built there.
     */
    protected AdSlot.Builder newAdSlotBuilder() {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setUserID(getUserId());

        return builder;
    }


    protected AdSlot buildAdSlot() {
        AdSlot.Builder builder = newAdSlotBuilder();
        // Screen size in pixels. Image size takes pixels, while the express view size is converted
        // to dp through px2dp.
        int sw = ScreenUtils.getAppScreenWidth();
        int sh = ScreenUtils.getAppScreenHeight();
        builder.setCodeId(adCode)
                //是否支持 DeepLink 对 builder 的影响详见 DeepLink 功能使用指南文档
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(sw, sh)
                //模板广告需要设置期望个性化模板广告的大小(Banner广告规格有要求)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(sw), SizeUtils.px2dp(sh))
                //广告方向设置为竖屏。
                .setOrientation(TTAdConstant.VERTICAL);

        // For splash ads only, the container passed in loadParams overrides the full-screen size.
        // If there is no container, the screen size set above stays.
        if (getAdType() == AType.SPLASH && loadParams != null) {
            //传入的参数才是正确宽高
            ViewGroup container = null;
            //获取容器的宽高
            container = loadParams.container;
            if (container != null) {
                int containWidth = 0;
                int containHeight = 0;
                //在可见的情况下用 LayoutParams
                ViewGroup.LayoutParams containeLayoutParams = container.getLayoutParams();
                if (containeLayoutParams != null) {
                    containWidth = containeLayoutParams.width;
                    containHeight = containeLayoutParams.height;
                }
                //非可见的获取容器
                if (containWidth == 0 && containHeight == 0) {
                    containWidth = container.getWidth();
                    containHeight = container.getHeight();
                }

                //布局资源建议：中间一个广告容器，4边用背景
                if (containWidth > 0 && containHeight > 0) {
                    builder.setImageAcceptedSize(containWidth, containHeight);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(containWidth),
                            SizeUtils.px2dp(containHeight));
                } else {
                    //布满全屏
                    builder.setImageAcceptedSize(sw, sh);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(sw),
                            SizeUtils.px2dp(sh));
                }
            }
        }

        //这里是对 Mediation 部分 api 的接入，请确认在 Build.Builder 中调用了 setMediationAdSlot 方法
        MediationAdSlot mediationAdSlot =
                buildMediationSlot()
                        .build();
        // The mediation slot is built last, so buildExtraJson reads the loader's state at the
        // moment the AdSlot is assembled.
        builder.setMediationAdSlot(mediationAdSlot);
        AdSlot adSlot = builder.build();
        return adSlot;
    }

    /**
     * 取定制的SDKName
     */
    public static String normalizeSdkName(String gmSdkName) {

        // Checks gmSdkName case-insensitively against five decrypted names in order and returns
        // the mapped name for the first match. Any other input, including null, comes back
        // unchanged, since equalsIgnoreCase(null) is false.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(gmSdkName)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        return gmSdkName;
    }

    /**
     * 分转元;
     */
    private double fenToYuan(String ecpmFen) {
        // Throws on null or non-numeric input, and every caller here wraps the call in a catch.
        BigDecimal priceFen = new BigDecimal(ecpmFen);
        // 将分转换为元
        BigDecimal priceYuan = priceFen.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return priceYuan.doubleValue();
    }

    /**
     * Joins every field of the record with decrypted separators. In this class it is reached only
     * through reportShowEcpm and reportBestEcpm under DebugUtils.isDebug, and those check the
     * record for null first.
     */
    protected void logEcpmInfo(MediationAdEcpmInfo item) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logstring = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getSdkName() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getCustomSdkName() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getSlotId() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getEcpm() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getReqBiddingType() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getErrorMsg() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getRequestId() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getRitType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getAbTestId()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getScenarioId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getSegmentId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getChannel()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getSubChannel() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getCustomData();
    }


    private void reportShowEcpm(MediationBaseManager mediationManager) {
        // Fetches the record again from the manager instead of reusing the one applyShowEcpm read.
        MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();
        if (ecpmInfo != null) {
            logEcpmInfo(ecpmInfo);
        }
    }

    private void reportBestEcpm(MediationBaseManager mediationManager) {
        MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
        if (ecpmInfo != null) {
            logEcpmInfo(ecpmInfo);
        }

    }

    /**
     * 填充Ecpm字段
     *
     * @param mediationManager Mediation
     */
    private void applyShowEcpm(MediationBaseManager mediationManager) {
        // A null manager skips everything and leaves earlier values in place. The record's ids go
        // to sessionInfo: the normalized SDK name, segment id, A/B test id, slot id, request id,
        // and the bidding type as a string.
        if (mediationManager != null) {
            MediationAdEcpmInfo mit = mediationManager.getShowEcpm();
            if (mit != null) {
                slotId = mit.getSlotId();
                sessionInfo.requestInfo = normalizeSdkName(mit.getSdkName());
                sessionInfo.adInfoKey = mit.getSegmentId();

                sessionInfo.ecpmKey = mit.getAbTestId();

                sessionInfo.todayKey = slotId;
                sessionInfo.totalImpKey = mit.getRequestId();
                sessionInfo.sessionKey = String.valueOf(mit.getReqBiddingType());

            }
            if (mit != null) {
                // The price conversion is guarded on its own, so a bad eCPM string leaves
                // showEcpmValue and the session eCPM unchanged while the ids above are still
                // stored.
                try {
                    showEcpmValue = fenToYuan(mit.getEcpm());
                    sessionInfo.setEcpm(showEcpmValue.toString());
                } catch (Exception e) {
                }
            }
            if (DebugUtils.isDebug()) {
                reportShowEcpm(mediationManager);
            }
        }
    }

    /**
     * 填充BestEcpm字段
     *
     * @param gmAd             GroMore广告实例
     * @param mediationManager Mediation
     */
    private void applyBestEcpm(Object gmAd, MediationBaseManager mediationManager) {
        // Same mapping as applyShowEcpm but from the best bid, which is not necessarily the ad
        // later shown; a later applyShowEcpm overwrites these session fields.
        if (mediationManager != null) {
            //最佳，不一定展示
            MediationAdEcpmInfo mit = mediationManager.getBestEcpm();
            if (mit != null) {
                slotId = mit.getSlotId();
                sessionInfo.requestInfo = normalizeSdkName(mit.getSdkName());
                sessionInfo.adInfoKey = mit.getSegmentId();

                sessionInfo.ecpmKey = mit.getAbTestId();

                sessionInfo.todayKey = slotId;
                sessionInfo.totalImpKey = mit.getRequestId();
                sessionInfo.sessionKey = String.valueOf(mit.getReqBiddingType());

            }
            if (mit != null) {
                try {
                    bestEcpmValue = fenToYuan(mit.getEcpm());
                    sessionInfo.setEcpm(bestEcpmValue.toString());
                } catch (Exception e) {
                }

            }
            // Fallback when no price came from the record, either because the record is null or
            // its eCPM failed to parse, and no earlier call set one. The helper's value is treated
            // as cents; for example, 250.0 becomes "250.0" and then 2.50.
            if (bestEcpmValue == null) {
                try {
                    //Ecpm上报是不全面的
                    double v = GroMoreAdHelper.queryEcpm(gmAd, 0, getSourceAdId(), 0);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logstring = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + v;
                    bestEcpmValue = fenToYuan(String.valueOf(v));
                    sessionInfo.setEcpm(bestEcpmValue.toString());
                } catch (Throwable e) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logstring = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
                }

            }
            if (DebugUtils.isDebug()) {
                reportBestEcpm(mediationManager);
            }
        }
    }

    /**
     * 竞价结果成功
     *
     * @param gmAd             GroMore广告实例
     * @param mediationManager Mediation
     */
    protected void onBidSuccess(Object gmAd, MediationBaseManager mediationManager) {
        // The best eCPM is applied before notifying, so listeners reading getEcpm see the winning
        // bid's price.
        applyBestEcpm(gmAd, mediationManager);
        notifyBidComplete();
    }

    /**
     * 展示回调
     *
     * @param gmAd             GroMore广告实例
     * @param mediationManager Mediation
     */
    protected void onAdShow2(Object gmAd, MediationBaseManager mediationManager) {
        // The shown price is applied first, so both loadWithLoader and the shown events see the
        // shown ad's eCPM and slot.
        applyShowEcpm(mediationManager);
        loadController.loadWithLoader(gmAd, this);
        notifyShown();
    }


    /**
     * 错误回调
     *
     * @param mediationManager Mediation
     * @param error            错误信息
     */
    protected void onAdError(MediationBaseManager mediationManager, ApiResult error) {
        // Records the show-time eCPM, if the manager has one, before reporting, so the error
        // carries the latest session fields.
        applyShowEcpm(mediationManager);
        reportError(error);
    }


    // The loaders' hooks, handed on to the AdListener events the base reports through.

    protected String getUserId() {
        // Read from the manager singleton on each call rather than cached.
        return GZSyhManager.Companion.getInstance().getUserId();
    }

    protected void notifyAdShown(Object gmAd, MediationBaseManager mediationManager) {
        // Route through onAdShow2 so that pricing and the loader hand-off happen before the shown
        // events.
        onAdShow2(gmAd, mediationManager);
    }

    /** The ad is on screen: shown, then its impression. */
    protected void notifyShown() {
        onAdShown2();
        onAdVideoComplete();
    }

    protected void notifyVideoComplete() {
        onAdVideoComplete();
    }

    protected void notifyBidComplete() {
        // Called by onBidSuccess once the best eCPM is set; it forwards to the base's
        // onAdRewarded.
        onAdRewarded();
    }

    protected void notifyAdClicked() {
        onAdClicked2();
    }

    protected void handleClick() {
        // Same event as notifyAdClicked; both names exist so subclasses can use either.
        onAdClicked2();
    }

    /** The ad is closed: dismissed, then closed (VideoAdSource hears the close as onAdLoaded). */
    protected void notifyAdClosed() {
        onAdClosed2();
        onAdLoaded();
    }

    protected void handleClose() {
        // Same as notifyAdClosed, so both events fire in the same order.
        notifyAdClosed();
    }

    /** The AdListener chain carries no reward or reward-close event of its own; the close follows as notifyAdClosed. */
    protected void notifyRewardArrived() {
    }

    protected void notifyRewardAdClose() {
    }

    /**
     * notifyLoadFailed, failCallback and reportLoadError all reach onAdLoadError2 with the result
     * unchanged.
     */
    protected void notifyLoadFailed(ApiResult result) {
        onAdLoadError2(result);
    }

    protected void failCallback(ApiResult result) {
        onAdLoadError2(result);
    }

    protected void reportLoadError(ApiResult result) {
        onAdLoadError2(result);
    }

    /**
     * Goes to the base's one-argument onAdError, not this class's two-argument onAdError, so no
     * eCPM is applied on this path.
     */
    protected void reportError(ApiResult result) {
        onAdError(result);
    }
}
