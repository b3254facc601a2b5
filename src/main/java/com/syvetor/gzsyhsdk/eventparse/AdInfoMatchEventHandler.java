/*
 * AdInfoEventParser subclass whose isTarget reports whether the object is a Kuaishou AdInfo,
 * subclasses included.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdInfo;

/**
 * 对象匹配事件处理器：匹配 AdInfo 类型的对象。
 * <p>
 * 采用与 {@link AdTemplateMatchEventHandler} 相同的结构。
 * </p>
 */
public class AdInfoMatchEventHandler extends AdInfoEventParser<AdInfo> {

    @Override
    protected boolean isTarget(Object matchObj) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String matchText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + matchObj;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String resultPrefix = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        // The return value depends only on this instanceof test, so a null input yields false.
        boolean result = matchObj instanceof AdInfo;
        String resultText = resultPrefix + result;
        return result;
    }

}
