/*
 * Searches an object graph for a non-empty JSONObject that contains a particular decrypted key,
 * and copies event fields from such an object into an AdSessionInfo. Subclasses choose where the
 * search starts. readEventFields reads top-level keys and then two levels of nested objects. It
 * also stores the searcher's getPathJson() result.
 */
package com.syvetor.gzsyhsdk.eventparse;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public abstract class AbstractJsonFieldParser<T> extends FieldPathSearcher<T> {

    public AbstractJsonFieldParser() {
        // Appends one prefix to the inherited whitelistPrefixes list; subclass constructors run
        // afterwards and add their own prefixes to the same list.
        whitelistPrefixes.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    protected boolean isTarget(Object obj) {
        // Both checks must pass: the object must be a JSONObject with at least one entry, and that
        // object must contain the decrypted key.
        return obj instanceof JSONObject && ((JSONObject) obj).length() > 0
                && ((JSONObject) obj).has(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    /**
     * 从JSON对象中读取事件字段并写入数据类
     *
     * @param jsonObject    包含事件数据的JSON对象
     * @param eventDataBean 用于存储事件数据的数据类
     */
    public void readEventFields(JSONObject jsonObject, AdSessionInfo eventDataBean) {

        // Here placementKey falls back to null when the key is absent, while the other fields fall
        // back to optString's empty string. The nested value below may later replace it.
        eventDataBean.placementKey = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        eventDataBean.adTypeKey = jsonObject.optString(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        eventDataBean.typeNameKey = jsonObject.optString(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        if (jsonObject1 != null) {
            JSONObject jsonObject2 = jsonObject1.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (jsonObject2 != null) {
                eventDataBean.mediationLabel = jsonObject2.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 嵌套对象中的非空值覆盖外层的值
                String nestedPlacement = jsonObject2.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // If the nested placement is missing or empty, the outer value stays in place, and
                // that outer value may still be null.
                if (!TextUtils.isEmpty(nestedPlacement)) {
                    eventDataBean.placementKey = nestedPlacement;
                }
            }
            // sceneKey is read whenever the first nested object exists, even when the second level
            // is missing. In that case mediationLabel is left untouched.
            eventDataBean.sceneKey = jsonObject1.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        eventDataBean.impressionResultKey = getPathJson();
    }

}
