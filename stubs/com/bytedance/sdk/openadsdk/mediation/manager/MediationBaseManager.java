package com.bytedance.sdk.openadsdk.mediation.manager;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpm;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo ecpm) {
        this.ecpm = ecpm;
    }

    /** The shown ad's eCPM: the one filled (the stand-in fills one ad per request). */
    public MediationAdEcpmInfo getShowEcpm() { return ecpm; }
    public MediationAdEcpmInfo getBestEcpm() { return ecpm; }
    public boolean isExpress() { return true; }
    public boolean isDestroyed() { return destroyed; }
    public void destroy() { destroyed = true; }
}
