package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONObject;

/**
 * 事件处理器：处理 JSONObject 类型的值。
 */
public class JsonObjectEventHandler extends AbstractJsonFieldParser<JSONObject> {
}
