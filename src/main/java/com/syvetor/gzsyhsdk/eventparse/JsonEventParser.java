/*
 * Recognises JSONObject values that hold at least one of five keys, and copies five string fields
 * from such an object into an AdSessionInfo. Subclasses wire matchesJsonEvent into isTarget and
 * fillEventData into parseJson. A search over the inherited FieldPathSearcher then stops on a
 * matching JSONObject, and the session record is filled from it.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * Helper base class responsible for transforming JSONObject snapshots into AdSessionInfo payloads.
 */
public abstract class JsonEventParser extends FieldPathSearcher<JSONObject> {

    /**
     * The prefix is added once per instance, before any subclass constructor body runs.
     */
    public JsonEventParser() {
        whitelistPrefixes.add(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
    }
    
    /**
     * Determines whether the value is a JSONObject holding any of the expected keys.
     */
    protected boolean matchesJsonEvent(Object fieldObject) {
        // instanceof is false for null, so null and non-JSON values are rejected before the cast.
        if (!(fieldObject instanceof JSONObject)) {
            return false;
        }
        JSONObject originObject = (JSONObject) fieldObject;
        // Returns on the first key found. A key counts even when it is mapped to JSONObject.NULL,
        // because has checks only that the mapping exists.
        if (originObject.has(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ))) {
            return true;
        }
        if (originObject.has(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ))) {
            return true;
        }
        if (originObject.has(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ))) {
            return true;
        }
        if (originObject.has(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ))) {
            return true;
        }
        return originObject.has(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
    }
    
    /**
     * Copies the known fields from the JSON snapshot into the shared session model.
     */
    protected void fillEventData(JSONObject findObject, AdSessionInfo eventDataBean) {
        // A null object leaves every field of eventDataBean unchanged, impressionResultKey
        // included.
        if (findObject != null) {
            // optString returns an empty string for a missing key, so each absent key overwrites
            // the earlier value with empty text.
            eventDataBean.adTypeKey = findObject.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            eventDataBean.typeNameKey = findObject.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            eventDataBean.mediationLabel = findObject.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            eventDataBean.placementKey = findObject.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            eventDataBean.sceneKey = findObject.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            // Stored from the inherited getPathJson at the time this method is called.
            eventDataBean.impressionResultKey = getPathJson();
        }
    }
    
    /**
     * Child classes decide how to interpret JSON values specific to their payload shape.
     */
    public abstract void parseJson(JSONObject jsonObject, AdSessionInfo eventDataBean);

}
