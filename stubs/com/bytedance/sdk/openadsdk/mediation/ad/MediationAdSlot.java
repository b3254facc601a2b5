package com.bytedance.sdk.openadsdk.mediation.ad;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public class MediationAdSlot {
    public static class Builder {
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setSplashShakeButton(boolean show) { return this; }
        public Builder setExtraObject(String key, Object value) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
