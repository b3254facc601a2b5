package com.syvetor.gzsyhsdk.ad.cache;

import static org.junit.Assert.assertEquals;

import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The prices a bidding-SDK ad cache records when a load ends: the SDK tells each bidding ad as it wins its
 * bid, and once loaded the cache records the eCPM (in yuan) of every bidding ad other than its best ready ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheBaseTest {

    /** A cache of one native ad, as the native adapter keeps one. */
    static class Cache extends AdCacheBase {
        @Override
        protected boolean isReady() {
            return false;
        }

        @Override
        public List<AdInfo> getValidAdCaches() {
            return new ArrayList<>();
        }
    }

    @Test
    public void bestAdWithoutANetworkPlacementIdStillLetsTheOtherBidsBeRecorded() {
        AdInfo best = new AdInfo(null, "500"); // its network gave no placement id
        AdInfo bidder = new AdInfo("csj-1", "300");
        // the SDK reports the bid, then the load, then holds the best ad ready
        TBSyveTorNative ad = new TBSyveTorNative(null, new TBSyveTorNativeRequest("hb-native", "user", 1, null)) {
            TBSyveTorAdSourceStatusListener status;

            @Override
            public void setAdSourceStatusListener(TBSyveTorAdSourceStatusListener listener) {
                status = listener;
            }

            @Override
            public void loadAd(NativeAdLoadListener listener) {
                status.onAdSourceBiddingSuccess(bidder);
                listener.onFeedAdLoad("hb-native");
            }

            @Override
            public List<AdInfo> checkValidAdCaches() {
                return new ArrayList<>(Collections.singletonList(best));
            }
        };
        Cache cache = new Cache();

        cache.loadAdWithListener(ad, null, null);

        assertEquals(Collections.singletonMap("stand-in", 3.0), cache.getBiddingEcpms());
    }
}
