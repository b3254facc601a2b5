package com.syvetor.gzsyhsdk.eventparse;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

/**
 * Provides a reusable implementation for extracting ad metadata out of any object tree.
 */
public abstract class AdInfoEventParser<T>  extends FieldPathSearcher<T>{
    
    /**
     * 解析 AdInfo 对象, 可能直接是 AdInfo, 也可能是 AdTemplate 的 AdInfo 列表
     */
    public static AdInfo extractAdInfo(SearchRecord<?> searchRecord) {
        Object valueObject = searchRecord.foundValue;
        AdInfo adInfo = null;
        if (valueObject instanceof AdInfo) {
            adInfo = (AdInfo) valueObject;
        } else if (valueObject instanceof AdTemplate) {
            AdTemplate adTemplate = (AdTemplate) valueObject;
            List<AdInfo> adInfoList = adTemplate.adInfoList;
            if (null != adInfoList && !adInfoList.isEmpty()) {
                adInfo = adInfoList.get(0);
            }
        }
        return adInfo;
    }
    
    /**
     * 真正解析 AdInfo 对象, 并填充到 AdSessionInfo 中
     */
    public void fillFromAdInfo(AdInfo foundValue, AdSessionInfo eventDataBean) {
        // with an app name, take app, corporation and package name; otherwise only the product name
        if (!TextUtils.isEmpty(foundValue.adBaseInfo.appName)) {
            eventDataBean.mediationLabel = foundValue.adBaseInfo.appName;
            eventDataBean.placementKey = foundValue.adBaseInfo.corporationName;
            eventDataBean.sceneKey = foundValue.adBaseInfo.appPackageName;
        } else {
            eventDataBean.mediationLabel = foundValue.adBaseInfo.productName;
        }
        eventDataBean.adTypeKey = foundValue.adBaseInfo.productName;
        eventDataBean.typeNameKey = foundValue.adBaseInfo.adDescription;
        eventDataBean.impressionResultKey = this.getPathJson();
    }

}
