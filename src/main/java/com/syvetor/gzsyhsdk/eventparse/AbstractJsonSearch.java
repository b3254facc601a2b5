/*
 * Adds a whitelist prefix and sends every search through findMapValue first. When that returns a
 * non-null value, the inherited search starts from it; otherwise the search starts from the
 * original object.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

/**
 * JSON搜索基类，查找前先尝试取出映射中的值
 */
public abstract class AbstractJsonSearch<T> extends AbstractJsonFieldParser<T> {

    public AbstractJsonSearch() {
        whitelistPrefixes.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public SearchRecord<T> search(Object currentObj) {
        Object nextObj = findMapValue(currentObj);
        if (nextObj != null) {
            return super.search(nextObj);
        } else {
            return super.search(currentObj);
        }
    }

}
