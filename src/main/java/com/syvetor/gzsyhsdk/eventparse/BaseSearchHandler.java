/*
 * Base class for JsonEventParser2 handlers. It adds one whitelist prefix and first tries
 * findMapValue on the input. A non-null result is searched in place of the original object.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 基础搜索处理器。
 */
public abstract class BaseSearchHandler<T> extends JsonEventParser2<T> {
    public BaseSearchHandler() {
        whitelistPrefixes.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    @Override
    public SearchRecord<T> search(Object currentObj) {
        Object nextObj = findMapValue(currentObj);
        if (nextObj != null) {
            return super.search(nextObj);
        }
        // Reached only when findMapValue returned null, so the original object is searched
        // unchanged.
        return super.search(currentObj);
    }
}
