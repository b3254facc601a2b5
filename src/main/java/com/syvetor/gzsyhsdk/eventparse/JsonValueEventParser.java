/*
 * Matches values with the inherited matchesJsonEvent and fills the session record with the
 * inherited fillEventData. The search is narrowed by a target field name that the constructor
 * takes from StringDecryptor.decrypt.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class JsonValueEventParser extends BaseJsonEventHandler {
    public JsonValueEventParser() {
        targetFieldName = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
    }
    
    @Override
    protected boolean isTarget(Object currentValue) {
        return matchesJsonEvent(currentValue);
    }
    
    @Override
    public void parseJson(JSONObject jsonObject, AdSessionInfo eventDataBean) {
        fillEventData(jsonObject, eventDataBean);
    }
}
