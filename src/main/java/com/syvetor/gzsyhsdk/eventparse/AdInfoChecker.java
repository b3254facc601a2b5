/*
 * Limits the inherited AdInfoEventParser search so that it accepts only instances of the imported
 * AdInfo model type.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdInfo;

/**
 * AdInfo类型检查器
 */
public class AdInfoChecker extends AdInfoEventParser<AdInfo> {
    @Override
    protected boolean isTarget(Object obj) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String checkClass = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + obj;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String checkInstance = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (obj instanceof AdInfo);
        // The value returned comes only from the instanceof test, so null and every other type
        // give false.
        return obj instanceof AdInfo;
    }
}
