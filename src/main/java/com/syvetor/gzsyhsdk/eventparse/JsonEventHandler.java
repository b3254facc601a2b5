/*
 * Wires JsonEventParser's two hooks to inherited helpers: matchesJsonEvent decides what counts as
 * a target, and fillEventData writes a matched JSONObject into AdSessionInfo.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

import org.json.JSONObject;

public class JsonEventHandler extends JsonEventParser {
    @Override
    protected boolean isTarget(Object obj) {
        return matchesJsonEvent(obj);
    }

    @Override
    public void parseJson(JSONObject jsonObject, AdSessionInfo eventDataBean) {
        fillEventData(jsonObject, eventDataBean);
    }
}
