/*
 * Wraps a platform ad loader so a popup presenter can load, show and report one video ad
 * placement, passing each loader event on to the request's AdCallback. The constructor reads
 * remote config for the placement, builds load parameters with an anonymous listener, and creates
 * the loader. After that, showPopup, attachActivity, onResume and handleBack drive the loader.
 * When a video completes, the listener pushes a page entry onto the page stack, marks reward or
 * full video as showing in AdShowStateManager and records the show count; its onAdLoaded hook
 * removes the page and clears those states. Two once-only flags limit the skip and close callbacks
 * from the back-key path until showPopup resets them.
 */
package com.syvetor.gzsyhsdk.ad2;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.ad.AdFrequencyManager;
import com.syvetor.basis.ad.RemoteConfig;
import com.syvetor.basis.autoclose.PageInfo;
import com.syvetor.basis.autoclose.PageStackManager;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.adloader.base.AdSlotInfo;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.view.RewardConfirmDialog;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class VideoAdSource extends PopupPresenter {
    /**
     * Platform loader created once at the end of the constructor; every load, show and slot-info
     * query in this class goes through it.
     */
    private AdLoader adController;

    /**
     * True from the video-complete hook that pushed a page until the next onAdLoaded hook, which
     * uses it to decide whether that page must be removed from the stack.
     */
    private boolean adShowing = false;

    /**
     * Set once dispatchSkip has sent onSkippedVideo. Only resetCallbackFlags clears it, from
     * showPopup, so repeated back presses within one show give one skip callback.
     */
    private boolean skipCallbackSent = false;

    /**
     * Set once dispatchClose has sent onAdClosed; cleared together with the skip flag in
     * resetCallbackFlags.
     */
    private boolean closeCallbackSent = false;

    public VideoAdSource(AdRequest adRequest) {
        super(adRequest);
        // Stores the placement's remote config value on the request before the loader is built.
        // The load params below then take context, placement and container from that same request.
        adRequest.setConfigValue(RemoteConfig.getInstance().getConfigValue(adRequest.getPlacementId()));

        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context = adRequest.getContext();
        params.placementId = adRequest.getPlacementId();
        params.container = adRequest.getContainer();
        // Translates loader events into AdCallback calls. Each hook reads the callback from the
        // request at the moment of the event and skips the call when it is null, so a callback set
        // after construction is still reached.
        params.listener = new AdListener() {

            // Page entry pushed when a video completes, kept here so the onAdLoaded hook can
            // remove that same entry.
            private PageInfo pageInfo;

            @Override
            public void onAdLoadError2(ApiResult apiResult) {
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adRequest.getPlacementId()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + apiResult.toString();
                // Only the result's message text reaches the callback here; onAdError instead
                // passes both the code and the message.
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdFailed(apiResult.getMessage());
                }
            }

            @Override
            public void onAdLoaded() {

                // The page is removed only while adShowing is true, and the flag is then cleared,
                // so a second call leaves the stack alone. The callback still receives onAdClosed
                // on every call.
                if (adShowing) {
                    if (pageInfo != null) {
                        PageStackManager.getInstance().removePage(pageInfo);
                    }
                    adShowing = false;
                }
                // Clears whichever of the reward or full video flags matches the current source
                // type, undoing the begin calls made in onAdVideoComplete.
                endRewardVideoState();
                
                endFullVideoState();
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onAdShown2() {
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdShowed();
                }
            }

            @Override
            public void onAdClicked2() {
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onAdVideoStart() {
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onVideoStart();
                }

            }

            @Override
            public void onAdVideoComplete() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adRequest.getPlacementId()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                // Builds the page entry from a fresh AdInfo2 snapshot and ties it to this
                // presenter so the page stack can refer back to it.
                pageInfo = PageInfo.ofAd(createAdInfo(), VideoAdSource.this);
                pageInfo.pageId = adRequest.getPageId();
                JSONObject sub = adRequest.getExtraJson();
                // The reported and closed flags are overwritten only when the request carries
                // extra JSON, each defaulting to false when its key is absent.
                if (sub != null) {
                    pageInfo.isReported = sub.optBoolean(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), false);
                    pageInfo.isClosed = sub.optBoolean(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), false);
                }
                // The page is pushed and adShowing is set together, because onAdLoaded relies on
                // the flag to know a page is on the stack.
                PageStackManager.getInstance().pushPage(pageInfo);
                adShowing = true;

                beginRewardVideoState();

                beginFullVideoState();
                
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onVideoComplete();
                }
                // When the extra JSON flag is true, the show is recorded 1000 ms later on the main
                // thread; when it is false or there is no extra JSON, it is recorded immediately.
                if (sub != null ? sub.optBoolean(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), false) : false) {
                    ThreadHelper.postToMainDelayed(() -> ShowCountManager.getInstance().recordShow(adRequest.getPlacementId()), 1000L);
                } else {
                    ShowCountManager.getInstance().recordShow(adRequest.getPlacementId());
                }


                // The confirm dialog appears only when the request asks for it, the source type is
                // reward or full video, and a top activity exists. Any exception while building or
                // showing it is swallowed, so the completion callbacks already sent are
                // unaffected.
                if (adRequest.isShowExitDialog()) {
                    AInfoAdSourceType showType = createAdInfo().getSourceType();
                    if (showType == AInfoAdSourceType.REWARD_VIDEO || showType == AInfoAdSourceType.FULL_VIDEO) {
                        Activity activity = ActivityUtils.getTopActivity();
                        if (activity != null) {
                            try {
                                RewardConfirmDialog dialog = new RewardConfirmDialog(activity);
                                // Back pressed on the dialog finishes the host activity, then
                                // sends skip and close. manualClose is true only around those two
                                // dispatches, so code reading the request inside those callbacks
                                // sees a manual close. Returning false leaves normal key handling
                                // to the dialog.
                                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            try {
                                                // An exception from finishing the activity is
                                                // ignored so that the skip and close dispatches
                                                // still run.
                                                activity.finish();
                                            } catch (Exception e) {
                                            }
                                            adRequest.setManualClose(true);
                                            dispatchSkip();
                                            dispatchClose();
                                            adRequest.setManualClose(false);

                                        }
                                        return false;
                                    }
                                });
                                dialog.show();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onAdRewarded() {
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adRequest.getPlacementId()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onRewardFinish();
                }
            }

            @Override
            public void onSkippedVideo() {
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onSkippedVideo();
                }

            }

            @Override
            public void onAdClosed2() {
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdDismissed();
                }

            }

            // Sends onSkippedVideo at most once per show. The flag is set even when no callback is
            // registered, so a callback added later gets no skip for this show.
            private void dispatchSkip() {
                if (!skipCallbackSent) {
                    AdCallback adCallback = adRequest.getCallback();
                    if (adCallback != null) {
                        adCallback.onSkippedVideo();
                    }
                    skipCallbackSent = true;
                }
            }

            // Sends onAdClosed at most once per show. onAdLoaded and refresh call onAdClosed
            // directly and are not limited by this flag.
            private void dispatchClose() {
                if (!closeCallbackSent) {
                    AdCallback adCallback = adRequest.getCallback();
                    if (adCallback != null) {
                        adCallback.onAdClosed();
                    }
                    closeCallbackSent = true;
                }
            }

            @Override
            public void onAdError(ApiResult apiResult) {


                // A show failure clears the reward or full video showing state before it is
                // reported, so AdShowStateManager is not left marked as showing.
                endRewardVideoState();
                
                endFullVideoState();
                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdShowFailed(new AdErrorInfo(apiResult.getCode(), apiResult.getMessage()));
                }
            }

        };

        adController = new com.syvetor.gzsyhsdk.ad.platform.AdLoader(params);

    }

    @Override
    public void onResume() {
        // Defers the work until AdShowStateManager reports the placement ready. This path ends in
        // startLoad, while handleBack ends in loadAd.
        AdShowStateManager.getInstance().runWhenPositionReady(getRequest().getPlacementId(), () -> {
            loadAndShowFallback();

        });
    }

    @Override
    public void showPopup(Activity activity, @NonNull AdRequest adRequest) {

        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + getRequest().getPlacementId()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Clears any showing state left over from an earlier show before a new one starts.
        endRewardVideoState();
        
        endFullVideoState();

        // Only the container is set on these params. Context, placement and listener were given to
        // the loader in the constructor.
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.container = adRequest.getContainer();
        // The once-only flags are reset before the show so that this show can send its own skip
        // and close.
        resetCallbackFlags();
        adController.showInBackground(activity, params);

    }

    /**
     * The gates run in order: a disabled placement fails first, then the frequency manager. A true
     * result from canShowAd also fails the request, so only a false result reaches startLoad.
     */
    private void loadAndShowFallback() {

        AdRequest adRequest = getRequest();
        String placementId = adRequest.getPlacementId();
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + placementId;

        if (ComponentManager.ComponentAccessor.getInstance().getAdProvider().isAdDisabled(placementId)) {

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String blockedMessage = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + placementId;

            // The failure is posted to the main thread, so the callback runs there whatever thread
            // calls this method; the early return keeps the loader untouched.
            ThreadHelper.postAlwaysToMain(() -> {

                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdFailed(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            });
            return;
        }
        if (AdFrequencyManager.getInstance().canShowAd(placementId)) {
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String limitMessage = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + placementId;
            // Same main-thread failure report as the disabled case, followed by a return before
            // any load starts.
            ThreadHelper.postAlwaysToMain(() -> {

                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdFailed(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            });
            return;
        }
        adController.startLoad();
    }

    /**
     * Called only from showPopup; it is the only place the two once-only flags are cleared.
     */
    private void resetCallbackFlags() {
        skipCallbackSent = false;
        closeCallbackSent = false;
    }

    /**
     * Same disabled and frequency gates as loadAndShowFallback, but it ends with loadAd and is
     * reached from handleBack.
     */
    private void loadAndShow() {

        AdRequest adRequest = getRequest();
        String placementId = adRequest.getPlacementId();
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + placementId;

        if (ComponentManager.ComponentAccessor.getInstance().getAdProvider().isAdDisabled(placementId)) {

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String blockedMessage = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + placementId;

            // The failure is posted to the main thread and the method returns before loadAd.
            ThreadHelper.postAlwaysToMain(() -> {

                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdFailed(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            });
            return;
        }
        if (AdFrequencyManager.getInstance().canShowAd(placementId)) {
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String limitMessage = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + placementId;
            ThreadHelper.postAlwaysToMain(() -> {

                AdCallback adCallback = adRequest.getCallback();
                if (adCallback != null) {
                    adCallback.onAdFailed(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            });
            return;
        }
        adController.loadAd();
    }

    @Override
    public void attachActivity(Activity activity) {
        // Hands the activity straight to the loader's show; no state flags or callbacks change
        // here.
        adController.show(activity);
    }

    @Override
    public AdInfo2 createAdInfo() {
        // Copies fields from the loader's current slot info. When the loader has none, the AdInfo2
        // is returned with nothing set.
        AdInfo2 AInfo2 = new AdInfo2();
        AdSlotInfo adInfo = adController.getAdInfo();
        if (adInfo != null) {
            // Source name and platform name both come from the same source type name.
            AInfo2.setSourceName(adInfo.sourceInfo.getSourceType().getName());
            AInfo2.setPlatformName(adInfo.sourceInfo.getSourceType().getName());
            AInfo2.setEcpm(adInfo.ecpm);
            AInfo2.setAdUnitId(adInfo.adUnitId);
            AInfo2.setSlotName(adInfo.slotName);
            AInfo2.setRequestId(adInfo.requestId);
            AInfo2.setPlacementId(adInfo.placementId);
            AInfo2.setScene(adInfo.scene);
            AInfo2.setSourceType(adInfo.sourceType);
            AbstractAdLoader sourceProvider = adInfo.adLoader;
            // Report JSON is copied only when the slot info carries a loader.
            if (sourceProvider != null) {
                AInfo2.setReportJson(sourceProvider.getReportJson());
            }
        }
        return AInfo2;
    }

    @Override
    public void refresh() {

        // Only tells the callback that the ad closed. It touches neither the loader nor the page
        // stack nor the flags, and closeCallbackSent does not limit it.
        AdRequest adRequest = getRequest();
        if (adRequest != null) {
            AdCallback adCallback = adRequest.getCallback();
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onPause() {
    }

    /**
     * Always reports false, whatever state the loader is in.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void hidePopup() {
    }

    /**
     * Clears only the reward and full video showing states; the loader and any pushed page are
     * left as they are.
     */
    @Override
    public void release() {

        endRewardVideoState();
        
        endFullVideoState();
    }

    @Override
    public void onClose() {

        // Closing is handed entirely to the loader's scheduleDispatch.
        adController.scheduleDispatch();

    }

    @Override
    public void handleBack() {

        // Waits for the placement to be ready, then runs the loadAd path through the same gates as
        // the fallback.
        AdShowStateManager.getInstance().runWhenPositionReady(getRequest().getPlacementId(), () -> {

            loadAndShow();
        });
    }

    /**
     * Reads JSON through the current slot's loader. A NullPointerException follows if getAdInfo
     * returns null or its adLoader is null.
     */
    @Override
    public void loadData(Callback<JSONObject> callback) {
        (adController.getAdInfo()).adLoader.loadJson(callback);
    }

    /**
     * Each of the four state helpers takes a fresh createAdInfo snapshot and acts only when the
     * source type matches, so ending a type that is not current leaves the other flag alone.
     */
    private void endRewardVideoState() {
        if (createAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            AdShowStateManager.getInstance().setRewardVideoShowing(false);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String message = getRequest().getPlacementId() + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Marks a reward video as showing; it runs only from the video-complete hook.
     */
    private void beginRewardVideoState() {

        if (createAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            AdShowStateManager.getInstance().setRewardVideoShowing(true);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String message = getRequest().getPlacementId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Marks a full video as showing when the current source type is full video; it runs alongside
     * beginRewardVideoState.
     */
    private void beginFullVideoState() {

        if (createAdInfo().getSourceType() == AInfoAdSourceType.FULL_VIDEO) {
            AdShowStateManager.getInstance().setFullVideoShowing(true);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String message = getRequest().getPlacementId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Clears the full video showing flag. It runs from onAdLoaded, onAdError, showPopup and
     * release.
     */
    private void endFullVideoState() {

        if (createAdInfo().getSourceType() == AInfoAdSourceType.FULL_VIDEO) {
            AdShowStateManager.getInstance().setFullVideoShowing(false);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            String message = getRequest().getPlacementId() + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
    }
}
