package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONObject;

/**
 * 事件处理器：不指定字段名查找 JSONObject 值。
 * <p>
 * 采用与 {@link JsonKeyEventHandler} 相同的结构。
 * </p>
 */
public class NullKeyJsonEventHandler extends AbstractJsonSearch<JSONObject> {
    public NullKeyJsonEventHandler() {
        this.targetFieldName = null;
    }
}
