/*
 * Picks out AdTemplate instances during the inherited template search, with targetFieldName set in
 * the constructor from StringDecryptor.decrypt before any search runs.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateMatcherParser extends AbstractTemplateSearch<AdTemplate> {

     public AdTemplateMatcherParser() {
         targetFieldName = StringDecryptor.decrypt(
                 new byte[]{},
                 new byte[]{}
         );
    }
    
    @Override
    protected boolean isTarget(Object currentValue) {
        // Null fails instanceof and is skipped.
        return currentValue instanceof AdTemplate;
    }
}
