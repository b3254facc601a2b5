/*
 * AdInfoEventParser subclass whose isTarget reports whether the object is an AdTemplate,
 * subclasses included.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * 对象匹配事件处理器：匹配 AdTemplate 类型的对象。
 */
public class AdTemplateMatchEventHandler extends AdInfoEventParser<AdTemplate> {

    @Override
    protected boolean isTarget(Object matchObj) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String matchText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + matchObj;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String resultPrefix = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        // Only this instanceof decides the result; null gives false.
        boolean result = matchObj instanceof AdTemplate;
        String resultText = resultPrefix + result;
        return result;
    }

}
