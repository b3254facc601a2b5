/*
 * Drives one ad placement from configuration to display. It fetches the placement's config, builds
 * a waterfall delegate through a factory, shows the loaded ad, and hands unshown loaders to a
 * shared cache so they can be reused. startLoad first tries to take a cached holder for the same
 * placement; if there is none, it asks AdRequestScheduler, and loadAd then fetches the config
 * item, fills LoadParams, records per-request stats and creates the delegate. Showing is moved
 * onto the main thread, where showAd forwards to the cached fallback loader or shows through the
 * delegate. All listener events pass through one composite callback, which also resets the
 * requesting flag.
 */
package com.syvetor.gzsyhsdk.ad.platform;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad2.AdRequestScheduler;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.CompositeAdListener;
import com.syvetor.gzsyhsdk.ad.config.AdConfigManager;
import com.syvetor.gzsyhsdk.ad.config.AdConfigResponse;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.adcache.AdCacheManager;
import com.syvetor.gzsyhsdk.adchain.waterfall.WaterfallAdBase;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.adloader.base.AdSlotInfo;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.common.UniqueIdGenerator;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoader {

    private final LoadParams params;
    /**
     * Per-request stats keyed by the id generated in loadAd. sessionFor creates entries on first
     * use, and this class never removes them.
     */
    private final Map<String, AdRequestStats> sessionStates = new ConcurrentHashMap<>();
    /**
     * Set by dispatchPending and cleared there only when a loader is handed to the cache. While it
     * is true, loadAd reports error 504 and showAd returns without doing anything.
     */
    private final AtomicBoolean loading = new AtomicBoolean();
    /**
     * Copy-on-write, so events can fan out while listeners are being added, such as the bidding
     * listener added inside showAd.
     */
    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Current waterfall. loadAd destroys it and replaces it on each config fetch that passes its
     * checks.
     */
    private WaterfallAdBase delegate;
    /**
     * Set after a show through the delegate and cleared by the callback on reward. dispatchPending
     * reads it to decide whether the loader may go back to the cache.
     */
    private boolean shown = false;
    private boolean reloading = false;
    /**
     * Holder taken from AdCacheManager by startLoad. While it is set, showing, source lookup and
     * caching all go to it instead of to the delegate.
     */
    private AdLoader fallbackLoader;
    /**
     * Prevents overlapping requests. loadAd claims it with compareAndSet, and only a reward or a
     * load error on the callback releases it, so a second loadAd before either event returns
     * silently.
     */
    private final AtomicBoolean requesting;
    /**
     * Single event sink handed to the delegate and to cached holders. It wraps the same listener
     * list that addListener fills.
     */
    private final AdListener callback;

    public AdLoader(LoadParams params) {
        // The caller's listener is registered before the composite callback exists, so it receives
        // every event the callback forwards.
        addListener(params.listener);
        this.params = params;

        requesting = new AtomicBoolean(false);
        // Both overrides clear requesting before forwarding, so a finished or failed request lets
        // the next loadAd through.
        callback = new CompositeAdListener(listeners) {
            @Override
            public void onAdRewarded() {
                requesting.set(false);
                shown = false;
                super.onAdRewarded();
            }

            @Override
            public void onAdLoadError2(ApiResult errorInfo) {
                requesting.set(false);
                super.onAdLoadError2(errorInfo);
            }
        };
    }

    /**
     * Sets loading, then returns the fallback loader if one was taken, or otherwise this loader,
     * to AdCacheManager, but only when it has not been shown. Only that case clears loading. When
     * the chosen loader was already shown, loading stays true.
     */
    private void dispatchPending() {
        loading.set(true);
        if (fallbackLoader != null) {
            if (!fallbackLoader.shown) {
                loading.set(false);
                AdCacheManager.getInstance().addHolder(fallbackLoader);
            }
        } else if (!shown) {
            loading.set(false);
            AdCacheManager.getInstance().addHolder(this);
        }
    }

    /**
     * Runs on the main thread from showAd. It shows through the cached holder while that holder is
     * unshown; otherwise it reports error 503 through onAdError.
     */
    private void showNow(Activity activity, LoadParams newParams) {
        if (fallbackLoader != null && !fallbackLoader.shown) {
            fallbackLoader.showInBackground(activity, newParams);
        } else {
            if (callback != null) {
                callback.onAdError(new ApiResult(503, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        }
    }

    /**
     * Returns the stats for a session id and creates and stores an empty entry when there is none
     * yet, so callers always get a non-null object.
     */
    private AdRequestStats sessionFor(String sessionId) {
        if (sessionStates.containsKey(sessionId)) {
            return sessionStates.get(sessionId);
        }
        AdRequestStats s = new AdRequestStats();
        sessionStates.put(sessionId, s);
        return s;
    }

    /**
     * Reports load error 504 through the callback. This also clears requesting.
     */
    private void reportTimeout() {
        callback.onAdLoadError2(new ApiResult(504, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Same 504 load error as reportTimeout. loadAd posts it when a load is refused because loading
     * is set.
     */
    private void reportTimeoutOnMain() {
        callback.onAdLoadError2(new ApiResult(504, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Posted by startLoad after a cached holder was taken. Calling onAdRewarded on the callback
     * clears requesting and shown and then forwards the event to every listener. Without a holder,
     * a 504 load error is posted instead.
     */
    private void loadOnMain() {
        if (fallbackLoader != null) {
            callback.onAdRewarded();
        } else {
            ThreadHelper.postAlwaysToMain(() -> reportTimeout());
        }
    }

    /**
     * Loads in stages. It refuses with 504 while loading is set, and returns silently if another
     * request holds requesting. Otherwise it fetches the placement config asynchronously and
     * builds the delegate in the callback.
     */
    public void loadAd() {
        if (isLoading()) {
            String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ThreadHelper.postAlwaysToMain(() -> reportTimeoutOnMain());
            return;
        }

        String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.placementId;

        // Only one caller can move requesting from false to true. Later callers stop here without
        // any event until the callback clears the flag.
        if (!requesting.compareAndSet(false, true)) {
            String logTag1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.placementId;
            return;
        }

        AdConfigManager.getInstance()
                .getAdItem(params.placementId, new Callback<AdConfigResponse.AdConfigItem>() {
                    @Override
                    public void accept(AdConfigResponse.AdConfigItem value) {

                        String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.placementId;

                        // Applied before the null check. applyResponse ignores null, so params
                        // keep their earlier values when no config arrives.
                        params.applyResponse(value);

                        // Each early exit posts its error to the main thread. The error passes
                        // through onAdLoadError2 on the callback, which releases requesting.
                        if (value == null) {
                            String logTag1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ThreadHelper.postAlwaysToMain(() -> onNullConfig());
                            return;
                        }

                        // A config without csjAdPosId cannot name a placement, so it is rejected
                        // with 502.
                        if (TextUtils.isEmpty(value.csjAdPosId)) {
                            String logTag1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ThreadHelper.postAlwaysToMain(() -> onEmptyAdPosId());
                            return;
                        }

                        // adType stays null when applyResponse met an adSourceType it does not map
                        // and no earlier config set it.
                        if (params.adType == null) {
                            String logTag1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ThreadHelper.postAlwaysToMain(() -> onNullAdType());
                            return;
                        }

                        // A fresh id per request keys its stats in sessionStates and is passed to
                        // the factory, so onSessionError and recordAttempt can find the same
                        // entry.
                        String requestId = UniqueIdGenerator.generateUniqueId();
                        AdRequestStats requestState = sessionFor(requestId);

                        // The start time stored here is later subtracted in onSessionError to
                        // compute how long the ad unit took.
                        requestState.recordStartRequestElapsedRealtime();
                        AdSessionInfo reportInfo = new AdSessionInfo();
                        reportInfo.setScene(params.adUnitId);
                        reportInfo.setAdposName(params.requestId);
                        reportInfo.setAdposId(params.placementId);
                        reportInfo.setHolderSessionId(requestId);
                        reportInfo.setAdType(params.adType.getType());
                        reportInfo.setAdTypeName(params.adType.getDesc());

                        // applyResponse always builds a list of exactly one source from a non-null
                        // config, so after the checks above this branch fills the placement and
                        // mediation fields.
                        List<PlacementInfo> placements = params.adSources;
                        if (placements != null && placements.size() == 1) {
                            PlacementInfo source = placements.get(0);
                            String mediation = source.getSourceType().getName();

                            reportInfo.setPlacementId(source.placementId);
                            reportInfo.setPlacementName(source.placementName);
                            reportInfo.setMediation(mediation);
                        }
                        requestState.setEventDataBean(reportInfo);

                        // The previous waterfall is destroyed before it is replaced, so only one
                        // delegate per loader stays live.
                        if (delegate != null) {
                            delegate.destroy();
                        }

                        delegate = new AdLoaderFactory().createLoader(AdLoader.this, callback, requestId, params);
                        // Checked after the delegate is built, because dispatchPending may have
                        // set loading while the config was being fetched. The new delegate is
                        // kept, but 504 is reported.
                        if (isLoading()) {
                            ThreadHelper.postAlwaysToMain(() -> onAlreadyLoading());
                            return;
                        }

                        if (delegate == null) {
                            String logTag2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ThreadHelper.postAlwaysToMain(() -> onNoDelegate());
                            return;
                        }
                        // A delegate with an empty head has nothing to load or show and is
                        // reported as 502.
                        if (delegate.isHeadEmpty()) {
                            String logTag2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ThreadHelper.postAlwaysToMain(() -> onHeadEmpty());
                            return;
                        }

                        String logTag3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String msg3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.placementId;
                        delegate.onAdShowFailed();
                    }

                    // Config problems are reported as 502 and the busy case as 504. Every one of
                    // these goes through onAdLoadError2 on the callback.
                    private void onNullConfig() {
                        callback.onAdLoadError2(new ApiResult(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }

                    private void onEmptyAdPosId() {
                        callback.onAdLoadError2(new ApiResult(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }

                    private void onNullAdType() {
                        callback.onAdLoadError2(new ApiResult(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }

                    private void onNoDelegate() {
                        callback.onAdLoadError2(new ApiResult(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }

                    private void onAlreadyLoading() {
                        callback.onAdLoadError2(new ApiResult(504, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }

                    private void onHeadEmpty() {
                        callback.onAdLoadError2(new ApiResult(502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }
                });
    }

    /**
     * Entry point from reloadAd's scheduler callback. It runs the same guarded loadAd path.
     */
    private void retryLoad() {
        loadAd();
    }

    /**
     * Runs on the main thread through showInBackground. It does nothing while loading is set,
     * forwards to the cached holder when one is attached, shows through a delegate whose head is
     * not empty, or else reports 500.
     */
    private void showAd(Activity activity, LoadParams newParams) {
        if (isLoading()) {
            return;
        }
        if (fallbackLoader != null) {
            ThreadHelper.postAlwaysToMain(() -> showNow(activity, newParams));
        } else if (delegate != null && !delegate.isHeadEmpty()) {
            // Only the container is taken from the caller's params. Every other setting stays as
            // loadAd configured it.
            if (params != newParams && newParams != null) {
                params.container = newParams.container;
            }
            AdSlotInfo slotInfo = getAdInfo();
            // When bidding is on and the current source is TO_BID, a listener is added that
            // reloads on a new clone once the video completes. Each such show adds one more
            // listener to the list.
            if (isBiddingEnabled()) {
                AbstractAdLoader result = delegate.getCurrentLoader();
                if (result != null) {
                    AdSource source = result.getSource();
                    if (source != null && source.getSourceType() == GZSourceType.TO_BID) {
                        addListener(new com.syvetor.gzsyhsdk.ad.EmptyAdListener() {
                            @Override
                            public void onAdVideoComplete() {
                                super.onAdVideoComplete();
                                ThreadHelper.postAlwaysToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        String tmpDesc1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        String tmpDesc2 = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                                                (slotInfo != null ? slotInfo.slotName : "") +
                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                        // The clone carries only context, container and placement
                                        // id. reloadAd then fetches its config again, and the
                                        // cache check may stop it when a holder already exists.
                                        cloneLoader().reloadAd();
                                    }
                                });
                            }
                        });
                    }
                }
            }
            String desc = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String desc1 = this +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    (slotInfo != null ? slotInfo.slotName : "") +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            delegate.onAdShow(activity);
            // Marked after the delegate show call, which keeps dispatchPending from caching this
            // loader until a reward resets the flag.
            shown = true;
        } else {
            if (callback != null) {
                // Neither a holder nor a ready delegate is available, so the caller gets error 500
                // through onAdError.
                callback.onAdError(new ApiResult(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Shows with the loader's own params, so showAd copies no container.
     */
    public void show(Activity activity) {
        showInBackground(activity, params);
    }

    /**
     * startLoad calls this on a cached holder so that its old owner's listeners stop receiving
     * events.
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Queues dispatchPending on the main thread, so the cache hand-off does not run at the same
     * time as showAd or loadOnMain work posted there.
     */
    public void scheduleDispatch() {
        ThreadHelper.runOnMain(() -> dispatchPending(), false);
    }

    public LoadParams getParams() {
        return params;
    }

    /**
     * Uploads at most one short report per session. With a current source loader, it reports fill
     * count, time taken and code 200, copying the loader's mediation and keys. Otherwise it
     * reports fill 0 with the error's code and message.
     */
    public void onSessionError(String sessionId, ApiResult result) {
        AdRequestStats state = sessionFor(sessionId);
        boolean hasUpload = state.getHasUploadedAdUnitRequestEvent();
        int successCount = state.getAdLoadedSuccessCount();
        long rtTime = state.getStartRequestElapsedRealtime();
        AdSessionInfo eventData = state.getEventDataBean();
        if (!hasUpload) {
            AbstractAdLoader loader = getSourceResult();
            if (loader != null) {
                AdSessionInfo originEventData = loader.getAdReport();
                eventData.setFillCount(successCount);
                // For example, a start time of 1000 and a loader request time of 1800 give an
                // ad-unit take of 800.
                eventData.setAdUnitTake(originEventData.getRequestTime() - rtTime);
                eventData.setAdUnitResultCode(200);
                eventData.setUnitResultInfo("");
                eventData.setMediation(originEventData.getMediation());
                eventData.requestInfo = originEventData.requestInfo;
                eventData.todayKey = originEventData.todayKey;
                eventData.totalImpKey = originEventData.totalImpKey;
                eventData.adInfoKey = originEventData.adInfoKey;
                eventData.ecpmKey = originEventData.ecpmKey;
                eventData.sessionKey = originEventData.sessionKey;
                eventData.extraKey = originEventData.extraKey;
            } else {
                eventData.setFillCount(0);
                // Clamped at zero, so a clock reading below the recorded start reports 0 instead
                // of a negative take.
                eventData.setAdUnitTake(Math.max(0, SystemClock.uptimeMillis() - rtTime));
                eventData.setAdUnitResultCode(result.getCode());
                eventData.setUnitResultInfo(result.getMessage());
            }
            EventReporter.reportShortEvent(eventData);
            // The flag ensures later errors for the same session do not upload a second report.
            state.setHasUploadedAdUnitRequestEvent(true);
        }
    }

    /**
     * Starts a fresh load. It reuses a cached holder for the placement if one exists; otherwise it
     * defers to AdRequestScheduler, which decides whether loadAd runs now.
     */
    public void startLoad() {
        reloading = Boolean.valueOf(false);
        String placementId = getPlacementId();

        String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        msg2 = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        fallbackLoader = AdCacheManager.getInstance().pollHolder(placementId);
        if (fallbackLoader != null) {
            String msg3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            msg3 = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fallbackLoader;
            // The holder's old listeners are removed and this loader's callback attached, so the
            // holder's events reach this loader's listeners.
            fallbackLoader.clearListeners();
            fallbackLoader.addListener(callback);
            ThreadHelper.postAlwaysToMain(() -> loadOnMain());
            return;
        }

        AdRequestScheduler.getInstance()
                .loadAd(this, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean addAdPosIdRequest) {
                        // A true answer ends the work here. A false answer posts loadAd to the
                        // main thread.
                        if (addAdPosIdRequest) {
                            String logTag1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            String logTag2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String msg2 = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ThreadHelper.postAlwaysToMain(() -> loadAdNow());
                        }
                    }

                    private void loadAdNow() {
                        loadAd();
                    }
                });
    }

    public boolean isShown() {
        return shown;
    }

    public void addListener(AdListener listener) {
        listeners.add(listener);
    }

    /**
     * Reflects useSharedPool from the last applied config. It is false before any config arrives.
     */
    public boolean isFromCache() {
        return params.cacheable;
    }

    /**
     * Increments the per-session success counter that onSessionError reports as the fill count.
     */
    public void recordAttempt(String sessionId) {
        AdRequestStats state = sessionFor(sessionId);
        state.setAdLoadedSuccessCount(state.getAdLoadedSuccessCount() + 1);
    }

    /**
     * Returns null when there is no current source loader, for example before the first load or
     * when the delegate has no current loader.
     */
    public AdSlotInfo getAdInfo() {
        AbstractAdLoader result = getSourceResult();
        if (result != null) {
            return result.buildReportInfo();
        }
        return null;
    }

    /**
     * Follows the holder first and recurses through its own holder, if it has one, before falling
     * back to the delegate.
     */
    public AbstractAdLoader getSourceResult() {
        if (fallbackLoader != null) {
            return fallbackLoader.getSourceResult();
        }
        if (delegate != null) {
            return delegate.getCurrentLoader();
        }
        return null;
    }

    /**
     * Like startLoad, but it marks reloading and never takes a holder. If the cache already holds
     * one for this placement, it stops so that no second ad is loaded for it.
     */
    public void reloadAd() {
        reloading = Boolean.valueOf(true);
        String placementId = getPlacementId();

        String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        msg2 = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // check cache for a holder
        if (AdCacheManager.getInstance().hasHolder(placementId)) {
            String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        AdRequestScheduler.getInstance().loadAd(this, new Callback<Boolean>() {
            @Override
            public void accept(Boolean addAdPosIdRequest) {
                if (addAdPosIdRequest) {
                    String logTag1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String msg = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                } else {
                    String logTag2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String msg2 = placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    ThreadHelper.postAlwaysToMain(() -> retryLoadNow());
                }
            }

            private void retryLoadNow() {
                retryLoad();
            }
        });
    }

    public String getPlacementId() {
        return params.placementId;
    }

    public boolean isReloading() {
        return reloading;
    }

    /**
     * Copies only context, container and placement id. The listener stays null, and the ad
     * settings are refilled by applyResponse during loadAd.
     */
    public AdLoader cloneLoader() {
        LoadParams params = new LoadParams();
        params.context = this.params.context;
        params.container = this.params.container;
        params.placementId = this.params.placementId;
        return new AdLoader(params);
    }

    /**
     * All showing is funnelled onto the main thread. The false argument is passed unchanged to
     * ThreadHelper.runOnMain.
     */
    public void showInBackground(final Activity activity, final LoadParams newParams) {
        ThreadHelper.runOnMain(() -> showAd(activity, newParams), false);
    }

    public boolean isLoading() {
        return loading.get();
    }

    public boolean isBiddingEnabled() {
        return params.bidding;
    }

    /**
     * Mutable request settings shared with the factory. loadAd refreshes them through
     * applyResponse, and showAd may change container.
     */
    public static class LoadParams {
        public Context context;
        public String placementId;
        public ViewGroup container;
        public String adUnitId;
        public String requestId;
        public AType adType;
        protected List<PlacementInfo> adSources;
        public AdListener listener;
        public boolean bidding;
        public boolean cacheable;
        public AInfoAdSourceType adSourceType;

        /**
         * Maps the config's adSourceType code to a pair of source type and ad type. An unmatched
         * code leaves both at their previous values. Either way, it replaces requestId, bidding,
         * cacheable and the source list.
         */
        public void applyResponse(AdConfigResponse.AdConfigItem config) {
            if (config == null) {
                return;
            }
            int type = config.adSourceType;
            if (AInfoAdSourceType.REWARD_VIDEO.getType() == type) {
                adSourceType = AInfoAdSourceType.REWARD_VIDEO;
                adType = AType.REWARD;
            } else if (AInfoAdSourceType.FULL_VIDEO.getType() == type) {
                adSourceType = AInfoAdSourceType.FULL_VIDEO;
                adType = AType.FULL_VIDEO;
            } else if (AInfoAdSourceType.FEED.getType() == type) {
                adSourceType = AInfoAdSourceType.FEED;
                adType = AType.INFO_FLOW;
            } else if (AInfoAdSourceType.INTERACTION.getType() == type) {
                adSourceType = AInfoAdSourceType.INTERACTION;
                adType = AType.INTERSTITIAL;
            } else if (AInfoAdSourceType.SPLASH.getType() == type) {
                adSourceType = AInfoAdSourceType.SPLASH;
                adType = AType.SPLASH;
            } else if (AInfoAdSourceType.BANNER.getType() == type) {
                adSourceType = AInfoAdSourceType.BANNER;
                adType = AType.BANNER;
            }
            PlacementInfo source = PlacementInfo.fromResponse(config);
            requestId = config.adPosName;
            // Only the value 1 enables bidding; 0 or any other number disables it. useSharedPool
            // is read the same way.
            bidding = (config.loadWhenShow == 1);
            cacheable = (config.useSharedPool == 1);
            // A new single-item list is built each time, so repeated loads never accumulate
            // sources.
            adSources = new ArrayList<>();
            adSources.add(source);
        }
    }

    /**
     * Describes one concrete ad source: its id, its name and which mediation type serves it.
     */
    public static class PlacementInfo {
        private String placementId;
        private String placementName;

        private GZSourceType sourceType;

        /**
         * A source string equal to the TO_BID name selects TO_BID. Any other value, including
         * null, selects GRO_MORE. The id and name come from csjAdPosId and csjAdPosName.
         */
        public static PlacementInfo fromResponse(AdConfigResponse.AdConfigItem config) {
            PlacementInfo placementInfo = new PlacementInfo();
            String adSource = config.adSource;
            if (GZSourceType.TO_BID.getName().equals(adSource)) {
                placementInfo.setSourceType(GZSourceType.TO_BID);
            } else {
                placementInfo.setSourceType(GZSourceType.GRO_MORE);
            }
            placementInfo.setPlacementId(config.csjAdPosId);
            placementInfo.setPlacementName(config.csjAdPosName);
            return placementInfo;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public void setPlacementName(String placementName) {
            this.placementName = placementName;
        }

        public String getPlacementId() {
            return placementId;
        }

        public String getPlacementName() {
            return placementName;
        }

        public void setSourceType(GZSourceType gzSourceType) {
            this.sourceType = gzSourceType;
        }

        public GZSourceType getSourceType() {
            return sourceType;
        }
    }
}
