/*
 * Limits the inherited AdInfoEventParser search so that it accepts only instances of the imported
 * AdTemplate model type.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * AdTemplate类型检查器
 */
public class AdTemplateChecker extends AdInfoEventParser<AdTemplate> {
    @Override
    protected boolean isTarget(Object obj) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String checkClass = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + obj;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String checkInstance = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (obj instanceof AdTemplate);
        // Only the instanceof result is returned, and instanceof is false for null, so a null
        // candidate never matches.
        return obj instanceof AdTemplate;
    }
}
