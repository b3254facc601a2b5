package com.syvetor.hhbt.sdk.natives;

import android.app.Activity;

import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorNative {

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);
        void onError(TBSyveTorError error, String placementId);
    }

    private final Activity activity;
    private final TBSyveTorNativeRequest request;
    private final List<TBSyveTorNativeData> data = new ArrayList<>();
    private AdInfo info;

    public TBSyveTorNative(Activity activity, TBSyveTorNativeRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {}

    public void loadAd(NativeAdLoadListener listener) {
        TBSyveTorAd.answerFor(request.getPlacementId(), loaded -> {
            info = loaded;
            data.clear();
            if (loaded == null) {
                listener.onError(TBSyveTorError.ERROR_NO_FILL, request.getPlacementId());
                return;
            }
            data.add(new TBSyveTorNativeData(activity, loaded));
            listener.onFeedAdLoad(request.getPlacementId());
        });
    }

    public List<TBSyveTorNativeData> getNativeADDataList() { return data; }

    public List<AdInfo> checkValidAdCaches() {
        return info == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(info));
    }

    public void destroy() {
        info = null;
        data.clear();
    }
}
