package com.syvetor.hhbt.sdk.reward;

import android.app.Activity;

import com.syvetor.hhbt.sdk.StandInView;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorReward {
    private final TBSyveTorRewardRequest request;
    private TBSyveTorRewardListener listener;
    private AdInfo info;

    public TBSyveTorReward(Activity activity, TBSyveTorRewardRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(TBSyveTorRewardListener listener) { this.listener = listener; }

    public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {}

    public void loadAd() {
        TBSyveTorAd.answerFor(request.getPlacementId(), loaded -> {
            info = loaded;
            if (listener == null) return;
            if (loaded == null) listener.onVideoAdLoadError(TBSyveTorError.ERROR_NO_FILL, request.getPlacementId());
            else listener.onVideoAdLoadSuccess(request.getPlacementId());
        });
    }

    /** Shows over the activity: the video plays through at once and rewards; Close closes. */
    public void show(Activity activity, HashMap<String, String> options) {
        if (info == null) {
            if (listener != null) listener.onVideoAdPlayError(TBSyveTorError.ERROR_NOT_READY, request.getPlacementId());
            return;
        }
        AdInfo shown = info;
        StandInView.showOver(activity, StandInView.make(activity, request.getPlacementId(),
                () -> listener.onVideoAdClicked(shown), () -> listener.onVideoAdClosed(shown)));
        listener.onVideoAdPlayStart(shown);
        listener.onVideoAdPlayEnd(shown);
        listener.onVideoRewarded(shown, new TBSyveTorRewardInfo());
    }

    public boolean isReady() { return info != null; }

    public List<AdInfo> checkValidAdCaches() {
        return info == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(info));
    }

    public void destroy() { info = null; }
}
