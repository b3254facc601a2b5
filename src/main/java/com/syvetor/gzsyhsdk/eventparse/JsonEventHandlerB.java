/*
 * A BaseJsonEventHandler that matches with matchesJsonEvent and fills AdSessionInfo through
 * fillEventData. Unlike the handler with no field name, it sets a decrypted targetFieldName.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class JsonEventHandlerB extends BaseJsonEventHandler {
    public JsonEventHandlerB() {
        // Assigns the decrypted field name when the object is built, before any search runs.
        this.targetFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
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
