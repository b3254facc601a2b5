package com.syvetor.hhbt.sdk;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorAdConfig {
    public static class Builder {
        public Builder customController(TBSyveTorCustomController controller) { return this; }
        public TBSyveTorAdConfig build() { return new TBSyveTorAdConfig(); }
    }
}
