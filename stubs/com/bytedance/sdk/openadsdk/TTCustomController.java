package com.bytedance.sdk.openadsdk;

import java.util.Map;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public abstract class TTCustomController {
    public String getAndroidId() { return null; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public Map<String, Object> userPrivacyConfig() { return null; }
    public boolean alist() { return true; }
}
