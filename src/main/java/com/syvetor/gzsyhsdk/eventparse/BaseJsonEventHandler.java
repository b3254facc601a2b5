/*
 * Base for JSON event handlers. It adds one whitelist prefix when constructed, and before
 * searching it tries findMapValue to pull a nested value out of the object. Subclasses such as
 * JsonEventMatcher inherit both steps.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * JSON事件通用处理类：先尝试从对象中取出待搜索的值再搜索。
 */
public abstract class BaseJsonEventHandler extends JsonEventParser {

    public BaseJsonEventHandler() {
        this.whitelistPrefixes.add(
            StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            )
        );
    }

    /**
     * 重写搜索方法，优先搜索从对象中取出的值
     * @param matchObj 待解析的对象
     * @return 找到的JSON对象搜索记录
     */
    @Override
    public FieldPathSearcher.SearchRecord<JSONObject> search(Object matchObj) {
        // A non-null extracted value is searched instead of the original object; null falls back
        // to searching matchObj itself.
        Object value = findMapValue(matchObj);
        if (value != null) {
            return super.search(value);
        }

        // 默认处理
        return super.search(matchObj);
    }
}
