/*
 * Base for ad adapters built on AbstractAdLoader. doLoad checks that the context yields an
 * Activity and then hands the load to the subclass's loadAdView. Ad info from the SDK enters
 * through handleAdCaches on load or setCachedAdInfo on show, and applyAdInfo then copies network,
 * placement, group, bid and eCPM details into the shared sessionInfo used for reporting. getEcpm
 * prefers the shown ad over the loaded one and converts cents to yuan. buildLoadParams and
 * buildBaseParams build the request map that subclasses hand to the SDK, sized by ad type and
 * container. The block of notify methods at the end maps adapter events onto the loader's listener
 * methods.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader.LoadParams;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.ad.cache.AdCacheBase;
import com.syvetor.gzsyhsdk.ad.platform.csj.CsjMediationAdapter;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告适配器基类，统一管理广告加载、结果回调和上报
 */
public abstract class BaseAdAdapter extends AbstractAdLoader {
    /**
     * Network id treated as the custom network. For this id, applyAdInfo reads the placement id
     * and source from the ad's JSON options, and resolveNetworkName returns a fixed name. The
     * field is public, static and not final, so changing it affects every adapter.
     */
    public static int customNetworkId = 22;
    /**
     * Copied from the last ad info passed to applyAdInfo; it is 0 until then.
     */
    private int networkId;
    /**
     * Highest-eCPM ad chosen by the latest handleAdCaches call.
     */
    protected AdInfo loadedAdInfo;
    /**
     * Ad reported as shown through setCachedAdInfo. getEcpm and getAdPlacementId read it before
     * loadedAdInfo.
     */
    protected AdInfo cachedAdInfo;

    public BaseAdAdapter(LoadParams params) {
        super(params);
    }

    @Override
    public double getEcpm() {
        // The shown ad wins over the loaded one, and 0 is returned when neither is set. For
        // example, a cached eCPM string of "1234" gives 12.34.
        if (cachedAdInfo != null) {
            return centsToYuan(cachedAdInfo.geteCPM());
        }
        if (loadedAdInfo != null) {
            return centsToYuan(loadedAdInfo.geteCPM());
        }
        return 0D;
    }

    // ==================== 模板方法 ====================

    @Override
    protected void doLoad() {
        // When the context is not backed by an Activity, the load fails with a 500 result before
        // any SDK view is created.
        Activity activity = getActivity();
        if (activity == null) {
            notifyFailure(new ApiResult(500,
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})));
            return;
        }
        loadAdView(activity);
    }

    /**
     * 子类实现：完成具体的广告加载逻辑
     *
     * @param activity 目标Activity
     */
    protected abstract void loadAdView(Activity activity);

    // ==================== 广告信息管理 ====================

    protected void setCachedAdInfo(AdInfo info) {
        // A null info clears cachedAdInfo but leaves sessionInfo unchanged, so the session keeps
        // the last applied ad's values.
        cachedAdInfo = info;
        if (info != null) {
            applyAdInfo(info);
        }
    }

    private void applyAdInfo(AdInfo info) {
        networkId = info.getNetworkId();
        // Known network ids get fixed names; any other id keeps the SDK's own network name.
        sessionInfo.requestInfo = resolveNetworkName(info.getNetworkId(), info.getNetworkName());
        sessionInfo.networkPlacementId = info.getNetworkPlacementId();
        // 自定义网络：用网络配置 JSON 中的值覆盖广告位 id 和网络名称
        if (this.networkId == customNetworkId) {
            String jsonStr = info.getNetWorkOptions();
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    //获取对应的networkPlacementId
                    String networkPlacementId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(networkPlacementId)) {
                        sessionInfo.networkPlacementId = networkPlacementId;
                    }
                    String networkSource = jsonObject.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    if (!TextUtils.isEmpty(networkSource)) {
                        // The source replaces requestInfo only when normalizeSdkName returns a
                        // non-empty name.
                        String sdkName = CsjMediationAdapter.normalizeSdkName(networkSource);
                        if (!TextUtils.isEmpty(sdkName)) {
                            sessionInfo.requestInfo = sdkName;
                        }
                    }
                } catch (JSONException ignore) {
                }
            }
        }

        sessionInfo.groupId = info.getGroupId();
        sessionInfo.abFlag = String.valueOf(info.getAbFlag());

        int bidType = info.getBidType();
        // A default name is set first and then replaced when bidType is 0 or 1; any other bid type
        // keeps the default.
        sessionInfo.bidTypeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (bidType == 0) {
            sessionInfo.bidTypeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (bidType == 1) {
            sessionInfo.bidTypeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        sessionInfo.loadId = info.getLoadId();
        // getEcpm reads cachedAdInfo first. When this runs from handleAdCaches after an ad has
        // already been shown, the session eCPM therefore stays that of the shown ad, not the newly
        // loaded one.
        sessionInfo.setEcpm(String.valueOf(this.getEcpm()));
    }

    protected void handleAdCaches(List<AdInfo> adInfoList, Map<String, Double> ECPMcurrencyUnitMap, Map<String, Double> lossECPMcurrencyUnitMap) {
        // When no ad is selected, loadedAdInfo becomes null and sessionInfo keeps its earlier
        // values.
        this.loadedAdInfo = AdCacheBase.selectHighestEcpmAd(adInfoList);
        if (this.loadedAdInfo != null) {
            applyAdInfo(this.loadedAdInfo);
        }
        // Each of the four keys present with a non-null value is stored as text in bidLossEcpm1 to
        // bidLossEcpm4. A null or empty map, or a missing key, leaves the earlier value.
        if (ECPMcurrencyUnitMap != null && !ECPMcurrencyUnitMap.isEmpty()) {
            String priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (ECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = ECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.bidLossEcpm1 = pr.toString();
                }
            }
            priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (ECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = ECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.bidLossEcpm2 = pr.toString();
                }
            }
            priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (ECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = ECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.bidLossEcpm3 = pr.toString();
                }
            }
            priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (ECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = ECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.bidLossEcpm4 = pr.toString();
                }
            }
        }
        // This works like the map above, filling lossEcpm1 to lossEcpm4.
        if (lossECPMcurrencyUnitMap != null && !lossECPMcurrencyUnitMap.isEmpty()) {
            String priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (lossECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = lossECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.lossEcpm1 = pr.toString();
                }
            }
            priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (lossECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = lossECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.lossEcpm2 = pr.toString();
                }
            }
            priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (lossECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = lossECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.lossEcpm3 = pr.toString();
                }
            }
            priceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (lossECPMcurrencyUnitMap.containsKey(priceKey)) {
                Double pr = lossECPMcurrencyUnitMap.get(priceKey);
                if (pr != null) {
                    sessionInfo.lossEcpm4 = pr.toString();
                }
            }
        }
    }

    @Override
    public String getAdPosition() {
        // This is read from sessionInfo, so for the custom network it can be the JSON override.
        // getAdPlacementId reads the ad info directly instead.
        return sessionInfo.networkPlacementId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getAdPlacementId() {
        // The shown ad comes first, then the loaded one, and an empty string is returned before
        // any ad info exists.
        if (cachedAdInfo != null) {
            return cachedAdInfo.getNetworkPlacementId();
        } else if (loadedAdInfo != null) {
            return loadedAdInfo.getNetworkPlacementId();
        } else {
            return "";
        }
    }

    // 已知的网络 id 映射为固定名称，其余返回传入的名称
    public static String resolveNetworkName(int networkId, String fallback) {

        // An id outside this set returns fallback unchanged, including when fallback is null.
        if (networkId == 9) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (networkId == 16) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (networkId == 19) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (networkId == 21) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (networkId == customNetworkId) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (networkId == 30) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (networkId == 13) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        }
        return fallback;
    }

    public static double centsToYuan(String fenStr) {
        // The value is divided by 100 and rounded half-up to two places. For example, "1234" gives
        // 12.34 and "0.5" gives 0.005, which rounds to 0.01. A null or non-numeric string throws.
        return new BigDecimal(fenStr).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue();
    }

    protected Activity getActivity() {
        return ActivityUtils.getActivityByContext(context);
    }

    protected void notifyLoadFailed(TBSyveTorError ev) {
        // This reports the error's code with its enum name.
        notifyResult(new ApiResult(ev.getErrorCode(), ev.name()));
    }

    protected void onAdLoadFailed(TBSyveTorError ev) {
        // The code is mapped back to the SDK error enum, and that name is reported with the code
        // through notifyFailure.
        notifyFailure(new ApiResult(ev.getErrorCode(), TBSyveTorError.getSGSyveTorAdError(ev.getErrorCode()).name()));
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        msg = msg + ev.getMessage();
    }


    // ==================== 上报参数构建 ====================

    /**
     * 构建加载参数，关键参数
     *
     * @return 加载参数 Map
     */
    protected Map<String, Object> buildLoadParams() {
        // The app screen size is the fallback for splash ads and the fixed size for full-screen ad
        // types.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        ViewGroup container = loadParams != null ? loadParams.container : null;
        Map<String, Object> params = buildBaseParams();
        AType adType = this.getAdType();
        switch (adType) {
            case SPLASH:
                // Splash sizing uses the layout params first and the measured size only when both
                // are 0. For example, MATCH_PARENT layout params give -1 by -1, which is not both
                // 0, so the measured size is skipped; because -1 is not positive, the screen size
                // is used. With no container, no size entries are added.
                if (container != null) {
                    int containerWidth = 0;
                    int containerHeight = 0;
                    ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                    if (containerParams != null) {
                        containerWidth = containerParams.width;
                        containerHeight = containerParams.height;
                    }
                    if (containerWidth == 0 && containerHeight == 0) {
                        containerWidth = container.getWidth();
                        containerHeight = container.getHeight();
                    }
                    if (containerWidth > 0 && containerHeight > 0) {
                        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), containerWidth);
                        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), containerHeight);
                    } else {
                        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
                        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), height);
                    }
                }
                break;
            case INFO_FLOW:
            case BANNER:
            case DRAW_VIDEO:
                // Inline formats get a width only. It is the container width minus start and end
                // padding, or 360dp in pixels when that is not positive, as happens before layout
                // when the width is 0. With no container, no width entry is added.
                int defaultWidth = SizeUtils.dp2px(360f);
                if (container != null) {
                    int availableWidth = container.getWidth()
                            - container.getPaddingStart()
                            - container.getPaddingEnd();
                    int targetWidth = availableWidth > 0 ? availableWidth : defaultWidth;
                    params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), targetWidth);
                }
                break;
            case INTERSTITIAL:
            case REWARD:
            case FULL_VIDEO:
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), height);
                break;
            default:
                break;
        }
        return params;
    }

    protected Map<String, Object> buildBaseParams() {
        // These are the keys common to every request: app key, device id, ad type name, requestId,
        // report source, request URL and source ad id. Subclasses add the size keys on top of
        // them.
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NetConfigHelper.getAppKey(AppContext.getContext()));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), GZSyhManager.Companion.getInstance().getDeviceDid());
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getAdType().getName());
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.sessionInfo.getReportSource());
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.buildRequestUrl());
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.getSourceAdId());
        return params;
    }

    @Override
    public String getSourceAdId() {
        return adCode;
    }

    // ==================== 视图注册 ====================

    protected void registerView(Object view) {
        // A null view is ignored. Otherwise the view and this adapter go to the load controller's
        // dispatcher.
        if (view != null) {
            loadController.loadWithDispatcher(view, this);
        }
    }

    // The adapters' hooks, handed on to the AdListener events the base reports through.

    /** Ready when loaded and (in the adapters) when the SDK's ad is ready. */
    @Override
    public boolean isReady() {
        return super.isReady();
    }

    protected String getPlatformPlacementId() {
        return adCode;
    }

    /**
     * notifyFailure, notifyResult, loadFailed and reportFailure all end in onAdLoadError2, while
     * showFailed goes to onAdError. Callers can use whichever name fits, with the same effect.
     */
    protected void notifyFailure(ApiResult result) {
        onAdLoadError2(result);
    }

    protected void notifyResult(ApiResult result) {
        onAdLoadError2(result);
    }

    protected void loadFailed(ApiResult result) {
        onAdLoadError2(result);
    }

    protected void reportFailure(ApiResult result) {
        onAdLoadError2(result);
    }

    protected void showFailed(ApiResult result) {
        onAdError(result);
    }

    /**
     * notifyLoaded and onLoadSuccess both forward to the loader's onAdRewarded.
     */
    protected void notifyLoaded() {
        onAdRewarded();
    }

    protected void onLoadSuccess() {
        onAdRewarded();
    }

    /** The ad is on screen: shown, then its impression. */
    protected void notifyShown() {
        onAdShown2();
        onAdVideoComplete();
    }

    /**
     * This alias reports both of notifyShown's events, in the same order.
     */
    protected void onAdPresented() {
        notifyShown();
    }

    protected void notifyVideoEnd() {
        onAdVideoComplete();
    }

    protected void notifyClicked() {
        // notifyClicked and onAdClicked both forward to onAdClicked2.
        onAdClicked2();
    }

    protected void onAdClicked() {
        onAdClicked2();
    }

    /** The ad is closed: dismissed, then closed (VideoAdSource hears the close as onAdLoaded). */
    protected void notifyClosed() {
        onAdClosed2();
        onAdLoaded();
    }

    protected void onAdClosed() {
        // This alias reports both of notifyClosed's events, in the same order.
        notifyClosed();
    }

    protected void onSplashSkipped() {
        // A skipped splash is reported through the loader's onSkippedVideo.
        onSkippedVideo();
    }
}
