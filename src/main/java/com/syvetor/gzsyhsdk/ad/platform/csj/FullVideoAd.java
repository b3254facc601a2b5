/*
 * A full-screen video ad that reuses the interstitial loader's load and show flow and reports a
 * different ad type.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;

public class FullVideoAd extends InterstitialAdLoader {
    public FullVideoAd(AdLoader.LoadParams params) {
        super(params);
    }

    @Override
    public AType getAdType() {
        return AType.FULL_VIDEO;
    }
}
