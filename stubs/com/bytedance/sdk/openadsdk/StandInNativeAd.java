/*
 * Unlike the SDK's own native ads, render() succeeds at once with a plain panel that measures 0 by
 * 0 until laid out, the impression fires on every attach to a window, and Close reports a dislike
 * at position 0 with value "close".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
abstract class StandInNativeAd extends StandInAd {
    private final android.content.Context context;
    private final MediationNativeManager manager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    StandInNativeAd(android.content.Context context, String codeId, String ecpm) {
        super(codeId, ecpm);
        this.context = context;
        manager = new MediationNativeManager(new MediationAdEcpmInfo(codeId, ecpm));
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    /** The ad's view; its impression is told when it is attached to a window. */
    public View getAdView() {
        View v = view(context);
        if (v.getTag() == null) {
            v.setTag("ad");
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (renderListener != null) renderListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
        return v;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /**
     * The activity is ignored here; no dislike dialog is ever shown.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    /** Rendering succeeds at once with the view. */
    public void render() {
        View v = getAdView();
        if (renderListener != null) renderListener.onRenderSuccess(v, v.getWidth(), v.getHeight(), true);
    }

    public void destroy() {
        manager.destroy();
    }

    @Override
    void onClick() {
        if (renderListener != null) renderListener.onAdClick();
    }

    @Override
    void onClose() {
        if (dislike != null) dislike.onSelected(0, "close", false);
    }
}
