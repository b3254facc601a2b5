/*
 * Accepts values that the inherited isStructuredJson approves and hands each found JSONObject to
 * parseCreatives along with the session record. The constructor adds one entry to
 * whitelistPrefixes before any search.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * Scans object graphs for JSONObject values.
 */
public class JsonObjectParser extends JsonEventParser2<JSONObject> {

    public JsonObjectParser() {
        whitelistPrefixes.add(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
    }

    @Override
    protected boolean isTarget(Object jsonValue) {
        return isStructuredJson(jsonValue);
    }

    @Override
    public void parse(JSONObject jsonObject, AdSessionInfo eventDataBean) {
        parseCreatives(jsonObject, eventDataBean);
    }
}
