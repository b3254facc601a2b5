// Stand-in for the Volcengine security SDK (com.volcengine.mobsecBiz.metasec; not served): its configuration and
// the configuration's builder, under the SDK's own shrunk names.
package com.volcengine.mobsecBiz.metasec.ml;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

public class IilIll {
    final String appId;
    final PglITokenObserver tokenObserver;

    IilIll(IilIll_2 builder) {
        appId = builder.appId;
        tokenObserver = builder.tokenObserver;
    }

    public static class IilIll_2 {
        private final String appId;
        private PglITokenObserver tokenObserver;

        public IilIll_2(String license, String appId, String channel, int mode) {
            this.appId = appId;
        }

        /** The token observer. */
        public IilIll_2 LI1lIiiLlLL(PglITokenObserver observer) {
            tokenObserver = observer;
            return this;
        }

        /** Two settings that switch off collection; kept for nothing here. */
        public IilIll_2 ILLllLiIII(String a, String b) {
            return this;
        }

        public IilIll_2 llLiLl(String config) {
            return this;
        }

        public IilIll_2 LiL1Iil(String seed) {
            return this;
        }

        public IilIll_2 IllIILi11(int mode) {
            return this;
        }

        /** build() */
        public IilIll LII1L() {
            return new IilIll(this);
        }
    }
}
