package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONObject;

/**
 * 事件处理器：处理 JSONObject 类型的值。
 * <p>
 * 采用与 {@link JsonObjectEventHandler} 相同的结构。
 * </p>
 */
public class JsonFallbackEventHandler extends AbstractJsonFieldParser<JSONObject> {
}
