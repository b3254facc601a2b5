/*
 * JsonEventParser whose target test and JSON filling delegate straight to the inherited
 * matchesJsonEvent and fillEventData. It sets no field name or whitelist of its own.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

import org.json.JSONObject;

/**
 * 事件处理器：匹配 JSON 事件并填充事件数据。
 */
public class GenericEventHandler extends JsonEventParser {

    @Override
    protected boolean isTarget(Object matchObj) {
        return matchesJsonEvent(matchObj);
    }

    @Override
    public void parseJson(JSONObject obj, AdSessionInfo eventData) {
        fillEventData(obj, eventData);
    }
}
