package com.syvetor.basis.componentprovider.ad;

/**
 * The ad statistics PopupCache keeps as JSON: videos watched and the recent eCPMs, joined by a separator.
 */
public class PopupCacheInfo {
    public long videoTimes;
    public String ecpmHistory;

    @Override
    public String toString() {
        return "videoTimes=" + videoTimes + ", ecpmHistory=" + ecpmHistory;
    }
}
