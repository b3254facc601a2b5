/*
 * AbstractTemplateSearch subclass with no field name that treats any AdInfo instance, subclasses
 * included, as a target.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.kwad.sdk.core.response.model.AdInfo;

/**
 * 匹配 AdInfo 数据类型的事件处理器，不指定字段名。
 */
public class AdInfoEventHandler extends AbstractTemplateSearch<AdInfo> {
    public AdInfoEventHandler() {
        this.targetFieldName = null;
    }

    @Override
    protected boolean isTarget(Object matchObj) {
        // Null yields false, since instanceof is false for null.
        return matchObj instanceof AdInfo;
    }
}
