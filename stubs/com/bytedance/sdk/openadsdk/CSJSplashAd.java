/*
 * Unlike the SDK's own splash, which renders a fetched creative, this adds a plain panel, reports
 * the show at once and only closes with type 1.
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public class CSJSplashAd extends StandInAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1: skipped (the Close button). */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final MediationSplashManager manager;
    private SplashAdListener listener;

    CSJSplashAd(String codeId, String ecpm) {
        super(codeId, ecpm);
        manager = new MediationSplashManager(new MediationAdEcpmInfo(codeId, ecpm));
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view(container.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow(this);
    }

    @Override
    void onClick() {
        if (listener != null) listener.onSplashAdClick(this);
    }

    @Override
    void onClose() {
        if (listener != null) listener.onSplashAdClose(this, 1);
    }
}
