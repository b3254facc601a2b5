/*
 * Obtains the device OAID for activation, with caching and one-time reporting. getOaid uses a
 * cached id first, skips waiting if an earlier timeout happened while online, and otherwise starts
 * a single fetch. fetchOaid goes through MiitHelper when isBlocked() is true or there is no
 * SdkConfig, and through OaidFetcher otherwise. Real requests end in reportResult, which tracks at
 * most one analytics event per install, and in ActivateManager.onDeviceIdResult with 3 for success
 * or 4 for failure or skip. Background prefetches refresh the cache silently.
 */
package com.syvetor.gzsyhsdk.oaid;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.device.DeviceInfo;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.analytics.EventTracker;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkConfig;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidManager {

    private static final String OAID_KEY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static volatile OaidManager instance;
    /**
     * Per-instance guard so the background prefetch runs at most once.
     */
    private boolean prefetched = false;
    private MMKV kv;
    /**
     * Both flags are loaded from MMKV in the constructor, so they persist across launches.
     */
    private boolean reported;
    private boolean timeoutCached;
    private String cachedOaid;
    /**
     * A value of -1 means no request is in flight. getOaid sets it, and reportResult puts it back
     * to -1.
     */
    private static long requestStartTime = -1;

    /**
     * The cached id is read from GZSyhManager, and the reported and timeout flags are read from
     * the MMKV store.
     */
    public OaidManager(Context context) {
        kv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        cachedOaid = GZSyhManager.Companion.getInstance().getCachedDeviceId();
        reported = kv.decodeBool(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false);
        timeoutCached = kv.decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Double-checked locking on a volatile field; only the first caller's context builds the
     * instance, and later contexts are ignored.
     */
    public static OaidManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager(context);
                }
            }
        }
        return instance;
    }

    public void getOaid(Context context, Runnable onSuccess) {
        // With a cached id, the result is delivered at once and a prefetch refreshes the cache for
        // next time.
        if (!TextUtils.isEmpty(cachedOaid)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String str = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + cachedOaid;
            onOaidResolved(cachedOaid, onSuccess);
            prefetchOaid(context);
            return;
        }

        // A previous request timed out while online; do not wait again
        if (timeoutCached) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            // This path signals failure code 4 without running onSuccess.
            ActivateManager.getInstance().onDeviceIdResult(4);
            prefetchOaid(context);
            return;
        }

        // While a request is in flight, further calls return without running their onSuccess; only
        // the first caller's runnable is run.
        if (requestStartTime != -1) {
            return;
        }
        requestStartTime = SystemClock.elapsedRealtime();
        fetchOaid(context, false, onSuccess);
    }

    private void prefetchOaid(Context context) {
        if (prefetched) return;
        prefetched = true;
        fetchOaid(context, true, null);
    }

    private void fetchOaid(Context context, boolean isPrefetch, Runnable onSuccess) {
        SdkConfig cfg = SdkEntry.getConfig();

        // Without an SDK config the MSA helper is used instead of AppLog
        if (isBlocked() || cfg == null) {
            // If the manufacturer matches either of two names, the MSA helper is skipped entirely.
            // A real request reports code 1008611 and signals 4, while a prefetch just returns.
            String brand = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            if (StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equalsIgnoreCase(brand) || StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equalsIgnoreCase(brand)) {
                if (!isPrefetch) {
                    reportResult(context, 1008611, "");
                    ActivateManager.getInstance().onDeviceIdResult(4);
                }
                return;
            }
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.OaidCallback() {

                @Override
                public void onSuccess(@NonNull String oaid) {
                    // On this path a prefetch also writes the id to the MMKV store, which the
                    // AppLog branch below does not do.
                    if (isPrefetch) {
                        GZSyhManager.Companion.getInstance().persistCachedOaid(oaid);
                        cachedOaid = oaid;
                        kv.putString(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), oaid);
                    } else {
                        reportResult(context, 200, oaid);
                        onOaidResolved(oaid, onSuccess);
                    }
                }

                @Override
                public void onFailure(int code) {
                    // Prefetch failures are ignored; only real requests report and signal 4.
                    if (!isPrefetch) {
                        reportResult(context, code, "");
                        ActivateManager.getInstance().onDeviceIdResult(4);
                    }
                }
            });
            miitHelper.getOaid(context);
            return;
        }

        OaidFetcher.requestOaid(new OaidFetcher.OaidCallback() {
            @Override
            public void onSuccess(@NonNull String oaid) {
                // A prefetch only updates the in-memory and GZSyhManager copies.
                if (isPrefetch) {
                    cachedOaid = oaid;
                    GZSyhManager.Companion.getInstance().persistCachedOaid(oaid);
                } else {
                    reportResult(context, 200, oaid);
                    onOaidResolved(oaid, onSuccess);
                }
            }

            @Override
            public void onError(int code) {
                if (!isPrefetch) {
                    reportResult(context, code, "");

                    ActivateManager.getInstance().onDeviceIdResult(4);
                }
            }
        });
    }

    /**
     * Persists the id first, then runs the caller's runnable, and then tells ActivateManager the
     * id is available with code 3.
     */
    private void onOaidResolved(String oaid, Runnable onSuccess) {
        GZSyhManager.Companion.getInstance().persistCachedOaid(oaid);
        if (onSuccess != null) onSuccess.run();
        ActivateManager.getInstance().onDeviceIdResult(3);
    }

    private void reportResult(Context context, int code, String oaid) {
        // Time is measured from getOaid's start; for example, a start at 10000 ms and a result at
        // 11500 ms gives 1500.
        long elapsedTime = SystemClock.elapsedRealtime() - requestStartTime;
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + elapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + oaid;
        // The in-flight marker is cleared even when the event was already reported, so a later
        // getOaid can start a new fetch.
        requestStartTime = -1;
        // The result is reported only once per install
        if (reported) return;

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), elapsedTime);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code == 200);
            // Known failure codes get their own description; any other code keeps the default set
            // just above.
            if (code != 200) {
                String codeDescription = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                switch (code) {
                    case OaidFetcher.CODE_TIMEOUT:
                        codeDescription = StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        break;
                    case 1008615:
                        codeDescription = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        codeDescription = StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        break;
                    case 1008612:
                        codeDescription = StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        break;
                    case 1008613:
                        codeDescription = StringDecryptor.decrypt(new byte[]{},
                                new byte[]{});
                        break;
                    default:
                        break;
                }
                json.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), codeDescription);
            } else {
                json.put(OAID_KEY, oaid);
            }
        } catch (JSONException ignored) {
        }
        // The event name and the success payload's OAID field use the same key.
        EventTracker.track(OAID_KEY, json);

        kv.putBoolean(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), true);
        reported = true;

        // A timeout is remembered only when the network is connected, so offline timeouts are
        // retried on a later launch. Because of the early return above, this is never reached once
        // the event has been reported.
        if (code == OaidFetcher.CODE_TIMEOUT && DeviceInfo.isNetworkConnected(context)) {
            timeoutCached = true;
            kv.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        }
    }


    /**
     * Always false as written, so MiitHelper is used only when SdkEntry has no config.
     */
    private boolean isBlocked() {

        return false;
    }

}
