package com.baidu.mobads.sdk.api;

/* Stand-in for the Baidu ad SDK's request parameters (com.baidu.mobads, not served): the GroMore requests pass them on; nothing reads them here. */
public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) { return this; }
        public RequestParameters build() { return new RequestParameters(); }
    }
}
