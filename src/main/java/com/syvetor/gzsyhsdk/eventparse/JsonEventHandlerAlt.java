/*
 * A BaseJsonEventHandler that matches with matchesJsonEvent and fills AdSessionInfo through
 * fillEventData, both of which are inherited.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

import org.json.JSONObject;

public class JsonEventHandlerAlt extends BaseJsonEventHandler {
    public JsonEventHandlerAlt() {
        // Clears targetFieldName explicitly, so this handler works without any fixed field name.
        this.targetFieldName = null;
    }

    @Override
    protected boolean isTarget(Object obj) {
        return matchesJsonEvent(obj);
    }

    @Override
    public void parseJson(JSONObject jsonObject, AdSessionInfo eventDataBean) {
        fillEventData(jsonObject, eventDataBean);
    }
}
