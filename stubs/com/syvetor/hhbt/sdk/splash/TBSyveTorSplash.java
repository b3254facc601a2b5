package com.syvetor.hhbt.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.hhbt.sdk.StandInView;
import com.syvetor.hhbt.sdk.TBSyveTorAd;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorSplash {
    private final TBSyveTorSplashRequest request;
    private final TBSyveTorSplashListener listener;
    private AdInfo info;

    public TBSyveTorSplash(Activity activity, TBSyveTorSplashRequest request, TBSyveTorSplashListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {}

    public void loadAdOnly() {
        TBSyveTorAd.answerFor(request.getPlacementId(), loaded -> {
            info = loaded;
            if (loaded == null) listener.onSplashAdFailToLoad(TBSyveTorError.ERROR_NO_FILL, request.getPlacementId());
            else listener.onSplashAdSuccessLoad(request.getPlacementId());
        });
    }

    /** Shows in the container; Close (closeType 1) closes. */
    public void showAd(ViewGroup container) {
        if (info == null) return;
        AdInfo shown = info;
        container.addView(StandInView.make(container.getContext(), request.getPlacementId(),
                () -> listener.onSplashAdClicked(shown), () -> {
                    shown.closeType = 1;
                    listener.onSplashClosed(shown, new TBSyveTorSplashEye());
                }), new FrameLayout.LayoutParams(-1, -1));
        listener.onSplashAdSuccessPresent(shown);
    }

    public boolean isReady() { return info != null; }

    public List<AdInfo> checkValidAdCaches() {
        return info == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(info));
    }

    public void destroy() { info = null; }
}
