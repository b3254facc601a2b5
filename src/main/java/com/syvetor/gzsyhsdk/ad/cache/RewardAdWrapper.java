/*
 * Owns one rewarded video ad for a placement and connects it to the pooled loading logic of
 * AdCacheBase. Callers registered through setListener wait in a pending pool and are told on the
 * main thread when the inner listener sees the load succeed or fail, after which the pool is
 * emptied and the load state reset. Click, reward, play and close events go only to the listener
 * passed to the latest showAd on this instance. loadAndShow takes a wrapper from the cache,
 * possibly not this one, shows it on the main thread and returns it, and the start of playback
 * sets off a fresh load of the same ad.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorReward;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardInfo;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardListener;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 激励视频 缓存池管理
 */

public class RewardAdWrapper extends AdCacheBase {

    // 激励视频API对象
    private final TBSyveTorReward rewardAd;

    // 外部激励视频监听器
    private TBSyveTorRewardListener clientListener;

    // 监听器等待池
    private final List<TBSyveTorRewardListener> pendingListeners = new CopyOnWriteArrayList<>();

    /**
     * Fills the inherited placement id and ad type, then builds the SDK reward ad and installs a
     * single inner listener that serves both the pending pool and the showing client.
     */
    public RewardAdWrapper(Activity activity, TBSyveTorRewardRequest adRequest) {

        this.placementId = adRequest.getPlacementId();
        this.adType = AType.REWARD;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        rewardAd = new TBSyveTorReward(activity, adRequest);
        TBSyveTorRewardListener innerListener = new TBSyveTorRewardListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Refreshes the base class ECPM maps from the valid caches the SDK now reports,
                // before any waiter is notified.
                updateEcpmMaps(rewardAd.checkValidAdCaches());
                // 通知等待中的监听器
                for (TBSyveTorRewardListener pendingListener : pendingListeners) {
                    // Each waiter is called back on the main thread; the copy-on-write list is
                    // walked as a snapshot, so registrations from other threads during the loop do
                    // not break the iteration.
                    ThreadHelper.postAlwaysToMain(()-> pendingListener.onVideoAdLoadSuccess(placementId));
                }
                // 等待中的监听器已通知，清空等待池
                pendingListeners.clear();
                resetLoadState();
            }

            @Override
            public void onVideoAdLoadError(TBSyveTorError error, String placementId) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // 通知等待中的监听器
                for (TBSyveTorRewardListener pendingListener : pendingListeners) {
                    ThreadHelper.postAlwaysToMain(()-> pendingListener.onVideoAdLoadError(error, placementId));
                }
                // 等待中的监听器已通知，清空等待池
                pendingListeners.clear();
                // Failure drains and clears the pool and resets the load state just as success
                // does, so waiters hear of a failed load as well.
                resetLoadState();
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // clientListener stays null until showAd runs, so such events arriving before any
                // show are dropped.
                if (clientListener != null) {
                    clientListener.onVideoAdClicked(adInfo);
                }
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, TBSyveTorRewardInfo rewardInfo) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (clientListener != null) {
                    clientListener.onVideoRewarded(adInfo, rewardInfo);
                }
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (clientListener != null) {
                    clientListener.onVideoAdPlayStart(adInfo);
                }
                // 广告开始播放后重置加载状态并请求新广告
                resetLoadState();
                // Playback start clears the load state and posts restartLoad to the main thread,
                // which starts a new load of the same rewardAd through the base class.
                ThreadHelper.postAlwaysToMain(()-> restartLoad());
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (clientListener != null) {
                    clientListener.onVideoAdPlayEnd(adInfo);
                }
            }

            @Override
            public void onVideoAdPlayError(TBSyveTorError error, String placementId) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (clientListener != null) {
                    clientListener.onVideoAdPlayError(error, placementId);
                }
                // A play error resets the load state but, unlike play start, schedules no new
                // load.
                resetLoadState();
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (clientListener != null) {
                    clientListener.onVideoAdClosed(adInfo);
                }
            }

            private void restartLoad() {
                startLoad(rewardAd);
            }
        };
        rewardAd.setRewardedAdListener(innerListener);
    }


    // 缓存池调取广告接口
    public RewardAdWrapper loadAndShow(Activity activity, boolean isShared, AdSessionInfo adSessionId,
                                       HashMap<String, String> hashMap, TBSyveTorRewardListener wmRewardAdListener) {
        // fetchFromCache chooses a wrapper using the share flag and session info, and that
        // wrapper's private showAd then runs on the main thread with the caller's listener.
        markPreloading();
        // 获取可用广告
        RewardAdWrapper adWrapper = (RewardAdWrapper) fetchFromCache(isShared, adSessionId);
        // 主线程内调起广告
        ThreadHelper.runOnMain(()-> adWrapper.showAd(activity, hashMap, wmRewardAdListener), true);
        // The returned wrapper is the one showing the ad, possibly not this, and it is the one
        // whose clientListener receives the playback events.
        return adWrapper;
    }

    @Override
    public boolean isReady() {
        // Readiness comes straight from the SDK ad.
        return rewardAd.isReady();
    }

    private void showAd(Activity activity, HashMap<String, String> hashMap, TBSyveTorRewardListener wmRewardAdListener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The listener is stored before show is called, so callbacks fired during show already
        // find it.
        this.clientListener = wmRewardAdListener;
        this.rewardAd.show(activity, hashMap);
    }

    // 释放广告对象
    public void destroyAd() {
        // Unlike the interstitial and native wrappers, destroys without checking the remote
        // switch.
        this.rewardAd.destroy();
    }

    public void setListener (TBSyveTorRewardListener wmRewardAdListener)
    {
        // The listener is not set on the ad: it goes to the base class together with the pending
        // pool, and load results reach it only when the inner listener drains that pool.
        loadAdWithListener(this.rewardAd, pendingListeners, wmRewardAdListener);
    }

    public TBSyveTorReward getRewardAd() {
        return this.rewardAd;
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        // The same SDK call that feeds the ECPM update on load success.
        return rewardAd.checkValidAdCaches();
    }
}
