/*
 * Unlike the SDK's own express banner, render() succeeds at once with a plain panel that measures
 * 0 by 0 until laid out, the impression fires on every attach, and Close reports a dislike choice
 * before the dismissal.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public class TTNativeExpressAd extends StandInAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final Context context;
    private final MediationNativeManager manager;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, String codeId, String ecpm) {
        super(codeId, ecpm);
        this.context = context;
        manager = new MediationNativeManager(new MediationAdEcpmInfo(codeId, ecpm));
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    /** The banner's view; its impression is told when it is attached to a window. */
    public View getExpressAdView() {
        View v = view(context);
        if (v.getTag() == null) {
            v.setTag("ad");
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (listener != null) listener.onAdShow(view, 1);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
        return v;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void render() {
        View v = getExpressAdView();
        if (listener != null) listener.onRenderSuccess(v, v.getWidth(), v.getHeight());
    }

    public void destroy() {
        manager.destroy();
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdClicked(getExpressAdView(), 1);
    }

    @Override
    void onClose() {
        if (dislike != null) dislike.onSelected(0, "close", false);
        if (listener != null) listener.onAdDismiss();
    }
}
