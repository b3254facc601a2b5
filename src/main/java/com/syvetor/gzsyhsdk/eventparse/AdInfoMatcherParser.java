/*
 * Picks out AdInfo instances during the inherited template search, with targetFieldName set in the
 * constructor from StringDecryptor.decrypt.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoMatcherParser extends AbstractTemplateSearch<AdInfo> {

    public AdInfoMatcherParser() {
        targetFieldName = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
    }

    @Override
    protected boolean isTarget(Object currentValue) {
        // instanceof is false for null, so null values are never targets.
        return currentValue instanceof AdInfo;
    }

}
