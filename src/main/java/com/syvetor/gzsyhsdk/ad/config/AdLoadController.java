/*
 * Coordinates one eCPM config request with any number of background ad loads, and holds queued
 * tasks until all of them finish. A shared counter goes up in start and in each load. It goes down
 * when the config request ends, on success or error, or when a dispatched load reports back. After
 * the request ends, resolveAdConfig rewrites the session's sourceKey from the remote values.
 * Whenever the counter is at or below zero, the tasks queued by runWhenIdle run once and are
 * cleared. Completion work is posted to the main thread, so the counter checks and the queue flush
 * happen there.
 */
package com.syvetor.gzsyhsdk.ad.config;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.threading.BackgroundExecutor;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.platform.AdEcpmRequest;
import com.syvetor.gzsyhsdk.ad.adapter.BaseAdAdapter;
import com.syvetor.gzsyhsdk.ad.platform.csj.AdDispatcher;
import com.syvetor.gzsyhsdk.ad.platform.csj.CsjMediationAdapter;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.common.DecimalMath;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class AdLoadController {

    private String remoteKey;
    private String placementId;
    private String encryptKey;
    private String adPosId;
    private String requestId;
    private boolean loading;
    private AdSessionInfo eventData;

    // Work still in flight; queued tasks run once it drops to zero
    private AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Serves CsjMediationAdapter loads; loadDispatcher below serves BaseAdAdapter loads.
     */
    private final AdDispatcher dispatcher = new AdDispatcher();
    private final com.syvetor.gzsyhsdk.ad.adapter.AdDispatcher loadDispatcher = new com.syvetor.gzsyhsdk.ad.adapter.AdDispatcher();
    private final List<Runnable> pendingTasks = new ArrayList<>();

    public AdLoadController() {
        pendingCount.set(0);
    }


    /**
     * Error path of the config request: clears the loading flag, releases the count taken in
     * start, then resolves sourceKey with whatever keys are already set.
     */
    private void onLoadFinished() {
        loading = false;
        pendingCount.decrementAndGet();
        resolveAdConfig();
    }


    /**
     * Runs and clears queued tasks only when nothing is in flight; a count below zero also counts
     * as idle.
     */
    private void flushPending() {
        if (pendingCount.get() <= 0) {
            for (Runnable r : pendingTasks) {
                r.run();
            }
            pendingTasks.clear();
        }
    }

    private void resolveAdConfig() {
        // sourceKey defaults to the session's own eCPM; a non-empty remoteKey overrides it
        // outright, otherwise a non-empty encryptKey is used as a multiplier.
        String rawConfig = eventData.getEcpm();
        eventData.sourceKey = rawConfig;
        if (!TextUtils.isEmpty(remoteKey)) {
            eventData.sourceKey = remoteKey;
        } else if (!TextUtils.isEmpty(encryptKey)) {
            // sourceKey is first set to a fixed value from StringDecryptor, so a product that
            // fails or is not greater than the threshold leaves that value rather than the raw
            // eCPM.
            eventData.sourceKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
            try {
                // Multiplies the raw eCPM by encryptKey with scale 2 and keeps the product only if
                // it is non-empty and greater than a fixed threshold; any exception is swallowed
                // and leaves the value set just above.
                String product = DecimalMath.multiplyScaled(rawConfig, encryptKey, 2);
                if (!TextUtils.isEmpty(product) && DecimalMath.isGreaterThan(product, StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    eventData.sourceKey = product;
                }
            } catch (Exception ignored) {
            }
        }

        // Same idle check as flushPending, so tasks queued while the request was pending run once
        // every load has also finished.
        if (pendingCount.get() <= 0) {
            for (Runnable r : pendingTasks) {
                r.run();
            }
            pendingTasks.clear();
        }
    }

    /**
     * The dispatcher's callback may arrive on any thread; it is re-posted to the main thread,
     * where finish releases this load's count, runs the returned runnable if there is one, and
     * flushes the queue.
     */
    private void dispatchToLoader(Object sessionData, CsjMediationAdapter adapter) {
        dispatcher.dispatch(sessionData, adapter, new Callback<Runnable>() {
            private void finish(Runnable r) {
                pendingCount.decrementAndGet();
                if (r != null) {
                    r.run();
                }
                flushPending();
            }

            @Override
            public void accept(Runnable value) {
                ThreadHelper.postAlwaysToMain(() -> finish(value));
            }
        });
    }


    private void onRequestEnd() {
        loading = false;
        pendingCount.decrementAndGet();
        resolveAdConfig();
    }


    private void requestConfig() {
        // Success parses the response; failure takes the error path. Both end by posting one
        // decrement to the main thread.
        AdEcpmRequest.getInstance().reportEcpm(adPosId, placementId, requestId, obj -> parseConfig(obj), e -> onRequestError(e));
    }

    private void onRequestError(VolleyError e) {
        ThreadHelper.postAlwaysToMain(this::onLoadFinished);
    }


    private void dispatchToDispatcher(Object sessionData, BaseAdAdapter adapter) {
        loadDispatcher.loadAd(sessionData, adapter, new Callback<Runnable>() {
            private void finish(Runnable r) {
                pendingCount.decrementAndGet();
                if (r != null) r.run();
                flushPending();
            }

            @Override
            public void accept(Runnable value) {
                ThreadHelper.postAlwaysToMain(() -> finish(value));
            }
        });
    }

    /**
     * A missing data object leaves both keys unchanged; optString yields an empty string for
     * absent fields, which resolveAdConfig treats as unset.
     */
    private void parseConfig(JSONObject response) {
        JSONObject dataJson = response.optJSONObject(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        if (dataJson != null) {
            encryptKey = dataJson.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            remoteKey = dataJson.optString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        ThreadHelper.postAlwaysToMain(this::onRequestEnd);
    }


    public void loadWithLoader(Object sessionData, CsjMediationAdapter aLoader) {
        // The count is taken before the task is queued, so a runWhenIdle call made before the
        // background work starts is already deferred.
        pendingCount.incrementAndGet();
        BackgroundExecutor.getInstance().execute(() -> dispatchToLoader(sessionData, aLoader));
    }

    public void start(AdSessionInfo eventDataBean) {
        // Only one config request runs at a time, and calls made meanwhile are ignored. A session
        // without todayKey is still stored as eventData but starts no request and takes no count.
        if (loading) return;
        this.eventData = eventDataBean;
        if (TextUtils.isEmpty(eventDataBean.todayKey)) {
            return;
        }
        adPosId = eventDataBean.requestInfo;
        placementId = eventDataBean.todayKey;
        // The session's eCPM value is sent as the request id.
        requestId = eventDataBean.getEcpm();
        loading = true;
        pendingCount.incrementAndGet();
        requestConfig();
    }

    /**
     * Runs the task at once when idle; otherwise it waits for flushPending or resolveAdConfig to
     * run the queue.
     */
    public void runWhenIdle(Runnable task) {
        if (pendingCount.get() > 0) {
            pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    public void loadWithDispatcher(Object sessionData, BaseAdAdapter aLoader) {
        // Same counting as loadWithLoader, but the load goes through the adapter-package
        // dispatcher.
        pendingCount.incrementAndGet();
        BackgroundExecutor.getInstance().execute(() -> dispatchToDispatcher(sessionData, aLoader));
    }
}
