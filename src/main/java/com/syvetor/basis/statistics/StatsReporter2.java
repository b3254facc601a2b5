package com.syvetor.basis.statistics;

import com.syvetor.basis.utils.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面曝光上报（页面栈中上一次显示的页面）。
 */
public class StatsReporter2 {

    public static void reportAdPageShow(String positionId, String adSourceId, String pageId) {
        try {
            JSONObject properties = new JSONObject();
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
