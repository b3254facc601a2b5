/*
 * Reuses the interstitial load and show flow unchanged and reports AType.FULL_VIDEO as its ad
 * type.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;

public class FullVideoAdapter extends InterstitialAdapter{

    public FullVideoAdapter(AdLoader.LoadParams aHolderParams) {
        super(aHolderParams);
    }


    @Override
    public AType getAdType() {
        return AType.FULL_VIDEO;
    }

}
