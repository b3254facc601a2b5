package com.qq.e.ads.cfg;

/* Stand-in for the GDT ad SDK's video options (com.qq.e, not served): the GroMore requests pass them on; nothing reads them here. */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
