/*
 * Uses the map-first search from AbstractTemplateSearch with a fixed field name, and accepts only
 * AdTemplate instances as targets.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Handler用于从AdTemplate对象中解析事件数据
 */
public class AdTemplateSearchHandler extends AbstractTemplateSearch<AdTemplate> {
    public AdTemplateSearchHandler() {
        // Sets the field name used by the inherited search; the value comes from StringDecryptor
        // when the object is built.
        this.targetFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean isTarget(Object obj) {
        return obj instanceof AdTemplate;
    }
}
