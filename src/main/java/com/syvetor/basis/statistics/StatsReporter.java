/*
 * Builds JSON property sets and tracks auto-close, ad-page and page-show events through
 * EventTracker. Both auto-close variants share one builder. It always sets the description and
 * adds ad id and eCPM only when ad info is present. Every method catches JSONException, so a
 * failed put sends no event instead of throwing to the caller.
 */
package com.syvetor.basis.statistics;

import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.utils.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动关闭页面的上报：到时直接关闭，或先展示关闭广告、超时后上报。
 */
public class StatsReporter {

    public static void reportAutoClose(PopupPresenter adLoader, AdInfo2 adInfo, String desc) {
        report("auto_close", adInfo, desc);
    }

    public static void reportAutoCloseTimeout(PopupPresenter adLoader, AdInfo2 adInfo, String desc) {
        report("auto_close_timeout", adInfo, desc);
    }

    /**
     * Example: reportAutoClose with a null adInfo and desc "timer" sends auto_close with only desc
     * set. The same call with ad info adds ad_id and ecpm as well.
     */
    private static void report(String eventName, AdInfo2 adInfo, String desc) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("desc", desc);
            if (adInfo != null) {
                properties.put("ad_id", adInfo.getAdId());
                properties.put("ecpm", adInfo.getEcpm());
            }
            EventTracker.track(eventName, properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 页面曝光上报（页面栈中上一次显示的页面）。
     */
    public static void reportAdPageShow(String positionId, String adSourceId, String pageId) {
        try {
            JSONObject properties = new JSONObject();
            // org.json's put with a null value removes the key, so a null id is left out of the
            // event rather than sent as null.
            properties.put("ad_position_id", positionId);
            properties.put("ad_source_id", adSourceId);
            properties.put("page_id", pageId);
            EventTracker.track("ad_page_show", properties);
        } catch (JSONException ignored) {
        }
    }

    public static void reportPageShow(String className, String pageId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_class", className);
            properties.put("page_id", pageId);
            EventTracker.track("page_show", properties);
        } catch (JSONException ignored) {
        }
    }
}
