package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONObject;

/**
 * Default scanner for JSONObject values, independent of the field name.
 */
public class JsonObjectDefaultParser extends AbstractJsonSearch<JSONObject> {

    public JsonObjectDefaultParser() {
        //不需要要判断field的name
        targetFieldName = null;
    }

}
