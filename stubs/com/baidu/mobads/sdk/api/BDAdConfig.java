package com.baidu.mobads.sdk.api;

/* Stand-in for the Baidu ad SDK's config (com.baidu.mobads, not served): the bidding SDK's init hook passes extras; nothing reads them here. */
public class BDAdConfig {
    public static class Builder {
        public Builder putExtraParam(String key, String value) { return this; }
    }
}
