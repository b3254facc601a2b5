/*
 * AbstractJsonSearch subclass that differs from its base only by setting a target field name.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * 键名事件处理器：按指定字段名查找 JSONObject 值。
 */
public class JsonKeyEventHandler extends AbstractJsonSearch<JSONObject> {
    public JsonKeyEventHandler() {
        this.targetFieldName = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        );
    }
}
