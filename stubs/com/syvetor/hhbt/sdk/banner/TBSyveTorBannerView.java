package com.syvetor.hhbt.sdk.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.syvetor.hhbt.sdk.StandInView;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
/** Loads into itself; shown (its impression told) when attached to a window. */
public class TBSyveTorBannerView extends FrameLayout {
    private TBSyveTorBannerListener listener;
    private AdInfo info;

    public TBSyveTorBannerView(Activity activity) {
        super(activity);
    }

    public void setAdListener(TBSyveTorBannerListener listener) { this.listener = listener; }

    public void loadAd(TBSyveTorBannerRequest request) {
        TBSyveTorAd.answerFor(request.getPlacementId(), loaded -> {
            info = loaded;
            if (listener == null) return;
            if (loaded == null) {
                listener.onAdLoadError(TBSyveTorError.ERROR_NO_FILL, request.getPlacementId());
                return;
            }
            removeAllViews();
            addView(StandInView.make(getContext(), request.getPlacementId(), () -> listener.onAdClicked(info), () -> listener.onAdClosed(info)));
            listener.onAdLoadSuccess(request.getPlacementId());
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (info != null && listener != null) listener.onAdShown(info);
    }

    public List<AdInfo> checkValidAdCaches() {
        return info == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(info));
    }

    public boolean isReady() { return info != null; }

    public void destroy() {
        info = null;
        removeAllViews();
    }
}
