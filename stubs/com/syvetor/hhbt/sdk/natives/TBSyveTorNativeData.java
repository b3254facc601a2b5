package com.syvetor.hhbt.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.syvetor.hhbt.sdk.StandInView;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorNativeData {

    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo info);
        void onADClicked(AdInfo info);
        void onADError(AdInfo info, TBSyveTorError error);
        void onADRenderSuccess(AdInfo info, View view, float width, float height);
    }

    private final AdInfo info;
    private final FrameLayout view;
    private DislikeInteractionCallback dislike;
    private NativeAdInteractionListener listener;

    TBSyveTorNativeData(Context context, AdInfo info) {
        this.info = info;
        view = StandInView.make(context, info.getNetworkPlacementId(),
                () -> { if (listener != null) listener.onADClicked(info); },
                () -> { if (dislike != null) dislike.onSelected(0, "close", false); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onADExposed(info);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public boolean isReady() { return true; }
    public boolean isExpressAd() { return true; }
    public View getExpressAdView() { return view; }
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) { dislike = callback; }
    public void setInteractionListener(NativeAdInteractionListener listener) { this.listener = listener; }

    /** Renders at once. */
    public void render() {
        if (listener != null) listener.onADRenderSuccess(info, view, view.getWidth(), view.getHeight());
    }

    public void destroy() {}
}
