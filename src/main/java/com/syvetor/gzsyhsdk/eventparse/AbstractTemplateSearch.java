/*
 * Does the same for AdInfoEventParser: it adds a whitelist prefix, then tries findMapValue,
 * searching the mapped value when there is one and the original object when there is not.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

public abstract class AbstractTemplateSearch<T> extends AdInfoEventParser<T> {
    public AbstractTemplateSearch() {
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
