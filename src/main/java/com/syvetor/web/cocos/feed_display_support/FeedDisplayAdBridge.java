/*
 * Connects JSON ad requests to ad loaders kept one per ad position string, and reports each
 * loader's events to a result callback as a JSON string holding the position and a numeric event
 * code. loadAd must run first: it builds the loader and its callbacks, or restarts an existing
 * one, and marks the position not loaded until onAdLoaded. handleAdAction acts only on loaded
 * positions, while showAd parks a runnable that runs if the loader later reports no fill; both
 * pass their work to the main thread. closeAd keeps the loader, removeAd releases and drops it.
 */
package com.syvetor.web.cocos.feed_display_support;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.ad.AdLoader;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.statistics.SensorsMustangAD;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息流展示广告
 */
public class FeedDisplayAdBridge {

    private static final String DEFAULT_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Used for every new AdRequest, every popup presenter and every bound presenter; also the
     * fallback when there is no top activity.
     */
    private Activity activity;

    /**
     * 相同广告位的广告持有
     */
    private HashMap<String, AdLoader> adHolders = new HashMap<>();

    /**
     * True only after that position's onAdLoaded; loadAd resets it to false on every call,
     * including reloads of an existing holder.
     */
    private HashMap<String, Boolean> loadedMap = new HashMap<>();

    /**
     * Runnable from showAd per position, run at most once on a no-fill failure and dropped once
     * the ad shows.
     */
    private HashMap<String, Runnable> pendingCallbacks = new HashMap<>();

    /**
     * Checked only inside the main-thread tasks of dispatchAdAction and showAdWithCallback, so
     * tasks queued before destroy() turn into no-ops; loaders are not released here.
     */
    private boolean destroyed;

    /**
     * Static and shared by all instances: set when any ad shows, cleared when it closes or fails
     * with an error other than no fill.
     */
    private static boolean awaitingFirstShow = false;

    /**
     * Wall-clock millis of the last close that followed a show; stays 0 until the first such
     * close.
     */
    private static long lastShownTime = 0L;

    public static long getLastShownTime() {
        return lastShownTime;
    }

    public FeedDisplayAdBridge(Activity activity) {
        this.activity = activity;
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * 处理广告展示操作
     */
    public void handleAdAction(JSONObject json) throws JSONException {

        if (adHolders == null) {
            return;
        }
        String adPosition = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int action = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // Params are updated from json even when the position is not yet loaded, so a later show
        // uses the newest values.
        AdLoader adHolder = adHolders.get(adPosition);
        if (adHolder != null) {
            adHolder.getParam().updateParams(json);
        }

        // An unknown position or one still loading drops the action silently; nothing is queued
        // for later.
        if (adHolder == null || !Boolean.TRUE.equals(loadedMap.get(adPosition))) {
            return;
        }

        ThreadHelper.runOnMain(() -> dispatchAdAction(action, adHolder, json), false);
    }

    /**
     * action 为 1 时交给广告提供者展示，否则由广告持有者直接展示
     */
    private void dispatchAdAction(int action, AdLoader adHolder, JSONObject json) {
        if (destroyed) {
            return;
        }
        // Falls back to the constructor activity when no top activity is known.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = this.activity;
        }

        // Action 1 goes through the ad provider's popup with the holder's presenter and is skipped
        // if that presenter is null; any other value shows directly from the holder.
        if (action == 1) {
            PopupPresenter adLoader = adHolder.getAdLoader();
            if (adLoader != null) {
                ComponentManager.ComponentAccessor.getInstance().getAdProvider().showPopup(topActivity, json, adLoader);
            }
        } else {
            boolean adTip = json.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            // Params are finished and reset with the flag from json, default false, before the
            // show call reads them.
            adHolder.getParam().finishAndReset(adTip);
            adHolder.showAdNoTip(topActivity);
        }
    }

    public AdLoader loadAd(JSONObject json, final AdResultCallback callback) throws JSONException {
        if (json == null) {
            return null;
        }
        if (adHolders == null) {
            return null;
        }
        String adPosition = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // rt is captured by every callback built below, so entries put by one event stay in the
        // JSON sent for later events unless overwritten or removed.
        JSONObject rt = new JSONObject();
        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosition);
        AdLoader adHolder = adHolders.get(adPosition);

        loadedMap.put(adPosition, false);
        // Callbacks are made only when a new holder is built; an existing holder keeps its first
        // callbacks and the rt and callback from the first loadAd call.
        if (adHolder == null) {
            AdRequest parameter = new AdRequest();
            parameter.setActivity(activity);
            parameter.setAdPosition(adPosition);

            final AdCallback adCallback = new AdCallback() {
                @Override
                public void onAdFailed(AdErrorInfo error) {
                    super.onAdFailed(error);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // A no-fill error does not reach the result callback; it only runs and clears
                    // the runnable parked by showAd. Other errors report code 5 with the error
                    // message.
                    if (error.getCode() == ComponentManager.ComponentAccessor.getInstance().getErrorCodes().getNoAdCode()) {
                        Runnable runnable = pendingCallbacks.get(adPosition);
                        if (runnable != null) {
                            runnable.run();
                            pendingCallbacks.remove(adPosition);
                        }
                    } else {
                        try {
                            rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5);
                            rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
                            callback.call(rt.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        awaitingFirstShow = false;
                    }
                }

                @Override
                public void onVideoFinish() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 7);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 9);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 6);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a close after a show records the time, so closing an ad that never
                    // showed leaves lastShownTime unchanged.
                    if (awaitingFirstShow) {
                        awaitingFirstShow = false;
                        lastShownTime = System.currentTimeMillis(); // 记录展示过的广告关闭时间
                    }
                }

                @Override
                public void onAdShowed() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // Dropping the parked runnable here stops a later no-fill failure from running
                    // it after the ad was already seen.
                    if (pendingCallbacks.get(adPosition) != null) {
                        pendingCallbacks.remove(adPosition);
                    }
                    try {
                        // Reports code 4 and removes one entry from the shared rt before sending.
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
                        rt.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    awaitingFirstShow = true;

                    // Show, exposure and position statistics are sent only when the configured
                    // subdirectory starts with a set prefix and the holder is still mapped.
                    if (ConfigValues.KEY_SUBDIR.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        AdLoader adLoaderCache = adHolders.get(adPosition);
                        if (adLoaderCache != null) {
                            SensorsMustangAD.Companion.getInstance().trackAdShow(adLoaderCache.getAdLoader());
                            SensorsMustangAD.Companion.getInstance().trackAdExposure(adLoaderCache.getAdLoader());
                            SensorsMustangAD.Companion.getInstance().trackAdPosition(adLoaderCache.getAdLoader(), adPosition);
                        }
                    }
                }

                @Override
                public void onRewardFinish() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 8);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowFailed(String error) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error;
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStimulateSuccess() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 10);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded() {
                    // Set before the callback fires, so a handleAdAction issued from inside the
                    // callback already sees the position as loaded.
                    loadedMap.put(adPosition, true);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        rt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                        callback.call(rt.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // Missing field gives -1; only the value 1 with both ratios present takes the
            // container path, anything else falls back to the default holder.
            int adWidth = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
            if (adWidth == 1) {
                // 广告宽高
                double bannerWidth = json.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1.0);
                double bannerHeight = json.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1.0);

                // The ratios scale the screen size, for example 0.5 by 0.1 on a 1080 by 1920
                // screen gives a container 540 wide and 192 high.
                if (bannerWidth != -1.0 && bannerHeight != -1.0) {
                    // 广告位宽高
                    FrameLayout adContainer = new FrameLayout(activity);
                    adContainer.setLeft(0);
                    adContainer.setRight((int) (ScreenUtils.getScreenWidth() * bannerWidth));
                    adContainer.setTop(0);
                    adContainer.setBottom((int) (ScreenUtils.getScreenHeight() * bannerHeight));

                    // The container is set on parameter, but the holder below wraps the presenter
                    // and adCallback, not parameter.
                    parameter.setAdContainer(adContainer);
                    // 广告加载者
                    PopupPresenter adLoader = ComponentManager.ComponentAccessor.getInstance().getAdProvider()
                            .createPopupPresenter(activity, json, adCallback);
                    AdLoader adWrap = new AdLoader(adLoader, adCallback);
                    String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPosition;
                    adHolders.put(adPosition, adWrap);
                    // This path returns without calling startWithoutTimeout, so loading here
                    // depends on the presenter.
                    return adWrap;
                }
            }
            // Default path wraps the request with the shared callbacks so AdLoader builds its own
            // presenter.
            adHolder = new AdLoader(parameter, adCallback);
            String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPosition;
            adHolders.put(adPosition, adHolder);
        }

        // Reached for new default holders and for existing ones, so calling loadAd again on a
        // known position restarts its load.
        adHolder.startWithoutTimeout();
        return adHolder;
    }

    /**
     * 显示广告
     */
    private void showAdWithCallback(final String adPosition, final Runnable showUnlockRunnable,
                                    final AdLoader adLoader) {
        if (destroyed) {
            return;
        }
        // pendingCallbacks 在广告展示或无广告的回调中清除
        pendingCallbacks.put(adPosition, showUnlockRunnable);

        // Binding attaches the constructor activity to the presenter; with a null presenter only
        // the runnable is parked.
        PopupPresenter adLoaderBean = adLoader.getAdLoader();
        if (adLoaderBean != null) {
            adLoaderBean.bindActivity(activity);
        }
    }

    public boolean closeAd(JSONObject json) {
        if (json == null) {
            return false;
        }
        // 广告位的命名，用于关闭、显示之间匹配广告
        String adPosition = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adPosition)) {
            AdLoader adLoader = adHolders.get(adPosition);
            if (adLoader != null) {
                // The holder stays mapped after close, so the same position can later be handled
                // or shown without another loadAd.
                adLoader.close();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return true;
            }
        }

        return false;
    }

    public boolean removeAd(JSONObject json) {
        if (json == null) {
            return false;
        }
        // 广告位的命名，用于关闭、显示之间匹配广告
        String adPosition = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adPosition)) {
            AdLoader adLoader = adHolders.get(adPosition);
            if (adLoader != null) {
                // Released and unmapped, so the next loadAd for this position builds a new holder
                // with fresh callbacks and rt.
                adLoader.release();
                adHolders.remove(adPosition);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 显示广告
     */
    public void showAd(JSONObject json, final Runnable showCacheNoAdRunnable) {

        if (json == null) {
            return;
        }
        // 广告位的命名，用于关闭、显示之间匹配广告
        if (adHolders == null) {
            return;
        }
        String adPosition = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        final AdLoader adLoader = adHolders.get(adPosition);
        // An unknown position returns silently and the runnable is never stored or run.
        if (adLoader != null) {
            ThreadHelper.runOnMain(() -> showAdWithCallback(adPosition, showCacheNoAdRunnable, adLoader), false);
        }
    }

}
