/*
 * Starts the TTAdSdk ad SDK and fans the result out to every caller that asked for it. The first
 * loadAd call wins the initializing flag, builds the SDK config with mediation enabled and
 * device-data access turned off, and starts the SDK. Later calls made while that start is running
 * queue their callbacks. The SDK's success or failure is posted to the main thread, where
 * notifySuccess or notifyFailure clears the flag, records the initialized state, calls the first
 * caller's callback and then each queued one, and empties the queue.
 */
package com.syvetor.gzsyhsdk.ad.source;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * GroMore 广告源
 */
public class GroMoreAdSource extends AdSource {
    // List to store callbacks waiting for initialization
    private final List<LoadCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Guards the single in-flight start: compareAndSet in loadAd lets one caller through until
     * notifySuccess or notifyFailure sets the flag back to false.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * The flag is cleared and the source marked initialized before any callback runs, so callbacks
     * that query isInitialized see true; the list is cleared only after every queued callback has
     * been called.
     */
    private void notifySuccess(LoadCallback initCallback) {
        StringDecryptor.decrypt(new byte[]{},new byte[]{});
        StringDecryptor.decrypt(new byte[]{},new byte[]{});

        // Update initialization status
        initializing.set(false);
        markInitialized();

        // Notify initial callback if present
        if (initCallback != null) {
            initCallback.success();
        }

        // Notify any waiting callbacks
        for (LoadCallback callback : callbacks) {
            callback.success();
        }
        callbacks.clear();
    }

    /**
     * Callers always receive code 0, so the SDK's code i and message s survive only inside msg.
     * With the flag cleared and the state reset, a later loadAd starts a new attempt.
     */
    private void notifyFailure(int i, String s, LoadCallback initCallback) {
        String msg = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{},new byte[]{}) + s;
        StringDecryptor.decrypt(new byte[]{},new byte[]{});

        // Update initialization status
        initializing.set(false);
        resetInitialized();

        // Notify initial callback if present
        if (initCallback != null) {
            initCallback.fail(0, msg);
        }

        // Notify any waiting callbacks
        for (LoadCallback callback : callbacks) {
            callback.fail(0, msg);
        }
        callbacks.clear();
    }

    @Override
    public GZSourceType getSourceType() {
        return GZSourceType.GRO_MORE;
    }

    /**
     * Loads/initializes the GroMore ad SDK.
     */
    @Override
    public void loadAd(LoadParams adSourceParams) {
        // Check if already initializing
        if (!initializing.compareAndSet(false, true)) {
            // Already initializing, add callback to the list
            if (adSourceParams.callback != null) {
                // While another start is in flight the SDK may already report ready, in which case
                // this caller is answered at once instead of waiting. A call without a callback
                // returns with no effect.
                if (isInitialized()) {
                    // Already initialized, notify immediately
                    adSourceParams.callback.success();
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                } else {
                    // Add callback to the waiting list
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    StringDecryptor.decrypt(new byte[]{},new byte[]{});
                    // A queued callback is answered by whichever of notifySuccess or notifyFailure
                    // runs next.
                    callbacks.add(adSourceParams.callback);
                }
            }
            return;
        }

        StringDecryptor.decrypt(new byte[]{},new byte[]{});
        StringDecryptor.decrypt(new byte[]{},new byte[]{});

        // TextUtils.isEmpty also treats null as empty, so a missing app id fails the first caller
        // and every queued callback without starting the SDK.
        String appId = ConfigValues.getStorageRoot();

        if (TextUtils.isEmpty(appId)) {
            StringDecryptor.decrypt(new byte[]{},new byte[]{});
            StringDecryptor.decrypt(new byte[]{},new byte[]{});
            // Empty appId triggers failure callbacks
            notifyFailure(-1, StringDecryptor.decrypt(new byte[]{},new byte[]{}), adSourceParams.callback);
            return;
        }

        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(appId);
        builder.allowShowNotify(true);
        builder.appName(ConfigValues.APP_NAME);
        builder.debug(DebugUtils.isDebug());
        builder.useMediation(true);

        Map<String, Object> userPrivacyConfigMap = new HashMap<>();
        userPrivacyConfigMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        userPrivacyConfigMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        userPrivacyConfigMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        userPrivacyConfigMap.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));

        // Denies the SDK phone state, Wi-Fi state, location and Android ID access; getAndroidId
        // returns the cached user id from GZSyhManager instead.
        TTCustomController customController = new TTCustomController() {
            @Override
            public String getAndroidId() {
                return GZSyhManager.Companion.getInstance().getCachedUserId();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                // Returns the same map, built above, on every call.
                return userPrivacyConfigMap;
            }

            @Override
            public boolean alist() {
                return false;
            }
        };

        builder.customController(customController);

        // init runs before start. The posts below move each outcome to the main thread, so the
        // flag and the callback list are updated there.
        TTAdSdk.init(adSourceParams.context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Switch to main thread for callback processing
                ThreadHelper.postAlwaysToMain(() -> handleSuccess(adSourceParams));
            }

            @Override
            public void fail(int i, String s) {
                // Switch to main thread for callback processing
                ThreadHelper.postAlwaysToMain(() -> handleFail(i, s, adSourceParams));
            }

            private void handleSuccess(LoadParams adSourceParams) {
                notifySuccess(adSourceParams.callback);
            }

            private void handleFail(int i, String s, LoadParams adSourceParams) {
                notifyFailure(i, s, adSourceParams.callback);
            }
        });
    }

    @Override
    public boolean isInitialized() {
        // True once notifySuccess has marked the source, or whenever the SDK itself reports ready,
        // so an SDK started by other code also counts.
        if (super.isInitialized()) {
            return true;
        } else {
            return TTAdSdk.isSdkReady();
        }
    }

    @Override
    public void onActivityCreated(Activity context) {
        super.onActivityCreated(context);
    }
}
