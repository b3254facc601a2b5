/*
 * Handler that sets a target field name and then uses the inherited matchesJsonEvent and
 * fillEventData. It searches through BaseJsonEventHandler's unwrap-then-search path.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * 事件匹配器：按指定字段名匹配 JSON 事件并填充事件数据。
 */
public class JsonEventMatcher extends BaseJsonEventHandler {

    public JsonEventMatcher() {
        // The superclass constructor has already added the whitelist prefix before this field name
        // is set.
        this.targetFieldName = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        );
    }

    @Override
    protected boolean isTarget(Object matchObj) {
        return matchesJsonEvent(matchObj);
    }

    @Override
    public void parseJson(JSONObject obj, AdSessionInfo eventData) {
        fillEventData(obj, eventData);
    }
}
