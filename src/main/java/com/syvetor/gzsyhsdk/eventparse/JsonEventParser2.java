package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

import org.json.JSONObject;

/**
 * A search for the ad's JSON data, as a JSONObject or as the text of one, read the way {@link JsonEventParser}
 * reads a JSON snapshot; {@link #parse} fills the session with the value found.
 */
public abstract class JsonEventParser2<T> extends FieldPathSearcher<T> {

    private final JsonEventParser jsonReader = new JsonEventHandler();

    /** A JSONObject holding any of the expected keys. */
    protected boolean isStructuredJson(Object value) {
        return jsonReader.matchesJsonEvent(value);
    }

    protected void parseCreatives(JSONObject jsonObject, AdSessionInfo eventDataBean) {
        jsonReader.fillEventData(jsonObject, eventDataBean);
        eventDataBean.impressionResultKey = getPathJson();
    }

    /** A string holding the text of such a JSONObject. */
    protected boolean isStringTarget(Object value) {
        return value instanceof String && isStructuredJson(toJson((String) value));
    }

    protected void parseStringValue(String value, AdSessionInfo eventDataBean) {
        parseCreatives(toJson(value), eventDataBean);
    }

    private static JSONObject toJson(String value) {
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }

    public abstract void parse(T value, AdSessionInfo eventDataBean);
}
