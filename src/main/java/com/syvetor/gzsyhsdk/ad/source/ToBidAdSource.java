/*
 * Initializes the ToBid ad network for every load request, with one in-progress flag and one queue
 * of waiting callbacks shared between calls. The caller that wins the flag reads the app ID,
 * configures the SDK object, and starts it with a controller that refuses device data. That caller
 * also registers a hook that adjusts some channel configs before they start. The run ends in
 * onInitSuccess or onInitFailed, which clear the flag, update the base-class initialized state,
 * and notify the starting callback and then every queued one.
 */
package com.syvetor.gzsyhsdk.ad.source;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorAdConfig;
import com.syvetor.hhbt.sdk.TBSyveTorCustomController;
import com.syvetor.hhbt.sdk.TBSyveTorNetworkInitListener;
import com.syvetor.vipgift.StringDecryptor;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ToBid 广告来源
 */
public class ToBidAdSource extends AdSource {

    /**
     * Holds callbacks from calls that arrived while a run was in progress. CopyOnWriteArrayList
     * lets other threads add entries while the notify loops iterate, because each loop walks a
     * snapshot.
     */
    private final List<LoadCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Set to true only by the compareAndSet that starts a run, and set back to false by
     * onInitSuccess or onInitFailed.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Returns true unconditionally; it does not check whether the SDK classes are present.
     */
    public static boolean isAvailable() {
        return true;
    }

    @Override
    public GZSourceType getSourceType() {
        return GZSourceType.TO_BID;
    }

    @Override
    public void loadAd(LoadParams adSourceParams) {
        // 已在初始化中：已初始化则直接回调成功，否则加入等待列表
        if (!loading.compareAndSet(false, true)) {
            if (adSourceParams.callback != null) {
                // This branch is reached only when a restart is in progress after an earlier
                // successful run, so the caller is answered at once.
                if (isInitialized()) {
                    adSourceParams.callback.success();
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    String logMessage = getSourceType().getName() + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                } else {
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    String logMessage = getSourceType().getName() + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
                    // Answered by whichever of onInitSuccess or onInitFailed ends the current run.
                    pendingCallbacks.add(adSourceParams.callback);
                }
            }
            return;
        }

        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});

        String appId = ConfigValues.getToBidAppId();
        // A null or empty app ID fails at once through onInitFailed, which also clears the flag so
        // a later call can retry.
        if (TextUtils.isEmpty(appId)) {
            StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            String logMessage = getSourceType().getName() + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
            onInitFailed(LoadCallback.ERROR_CODE, StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    adSourceParams.callback);
            return;
        }

        // These settings are applied to the object returned by sharedAds before startWithAppId, so
        // they take effect for that start.
        TBSyveTorAd ad = TBSyveTorAd.sharedAds();
        ad.setAdult(true);
        ad.setPersonalizedAdvertisingOn(true);
        ad.setDebugEnable(DebugUtils.isDebug());
        ad.setWxOpenAppId(ConfigValues.getWxOpenAppId());
        ad.setSupportMultiProcess(true);

        // Every permission query answers false, and the Android ID supplied to the SDK is the
        // manager's cached user ID rather than a device value.
        TBSyveTorAdConfig tbSyveTorAdConfig = new TBSyveTorAdConfig.Builder()
                .customController(new TBSyveTorCustomController() {

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return GZSyhManager.Companion.getInstance().getCachedUserId();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAppList() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }
                }).build();

        boolean startResult = false;
        try {
            // Registered before startWithAppId so that onNetworkInitBefore can change each
            // third-party config before that channel initializes.
            ad.setNetworkInitListener(new TBSyveTorNetworkInitListener() {

                /**
                 * 在三方渠道自己初始化之前的回调
                 * @param channel_id 渠道 ID
                 * @param object 三方渠道初始化时调用的config
                 */
                @Override
                public void onNetworkInitBefore(int channel_id, Object object) {
                    switch (channel_id) {
                        case 16:

                            // A one-entry map whose value is false is handed to GlobalSetting
                            // before channel 16 starts.
                            Map<String, Boolean> map = new HashMap<>();
                            map.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), false);
                            GlobalSetting.setConvOptimizeInfo(map);
                            break;
                        case 21:
                            // The config is cast and given two extra parameters only when it is a
                            // BDAdConfig.Builder; any other object is left untouched.
                            if (object instanceof BDAdConfig.Builder) {
                                BDAdConfig.Builder builder = (BDAdConfig.Builder) object;
                                builder.putExtraParam(StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                                builder.putExtraParam(StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onNetworkInitSuccess(int channel_id) {

                }

                @Override
                public void onNetworkInitFailed(int channel_id, int errorCode, String msg) {
                }
            });
            // If setNetworkInitListener or startWithAppId throws, the exception is swallowed and
            // startResult stays false, so the throw is reported as an ordinary start failure.
            startResult = ad.startWithAppId(AppContext.getContext(), appId, tbSyveTorAdConfig);
        } catch (Exception ignored) {
        }

        // Callbacks run on the thread that called loadAd, right after startWithAppId returns.
        if (startResult) {
            onInitSuccess(adSourceParams.callback);
        } else {
            onInitFailed(LoadCallback.ERROR_CODE,
                    getSourceType().getName() + StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    adSourceParams.callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Only delegates to the base class's empty default.
        super.onActivityCreated(activity);
    }

    /**
     * The flag and initialized state are updated before any callback runs, so callbacks see
     * isInitialized as true. The starting callback is notified first, then queued ones in the
     * order they were added, and then the queue is emptied.
     */
    private void onInitSuccess(LoadCallback initCallback) {
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        String logMessage = getSourceType().getName() + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        loading.set(false);
        markInitialized();
        if (initCallback != null) {
            initCallback.success();
        }
        for (LoadCallback callback : pendingCallbacks) {
            callback.success();
        }
        pendingCallbacks.clear();
    }

    /**
     * Every callback receives LoadCallback.ERROR_CODE, and the code argument appears only inside
     * the error text. resetInitialized also clears the state left by an earlier successful run.
     */
    private void onInitFailed(int code, String msg, LoadCallback initCallback) {
        String error = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + code
                + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + msg;
        StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        loading.set(false);
        resetInitialized();
        if (initCallback != null) {
            initCallback.fail(LoadCallback.ERROR_CODE, error);
        }
        for (LoadCallback callback : pendingCallbacks) {
            callback.fail(LoadCallback.ERROR_CODE, error);
        }
        pendingCallbacks.clear();
    }
}
