/*
 * Matches JSONObject values through the inherited key check and fills the session record through
 * fillEventData. It adds no settings of its own.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

import org.json.JSONObject;

public class JsonEventParserAlt extends JsonEventParser {
    
    @Override
    protected boolean isTarget(Object currentValue) {
        return matchesJsonEvent(currentValue);
    }
    
    @Override
    public void parseJson(JSONObject jsonObject, AdSessionInfo eventDataBean) {
        fillEventData(jsonObject, eventDataBean);
    }
}
