/*
 * fastjson bean for the ad config response; each @JSONField maps a wire key such as adposId to its
 * field.
 */
package com.syvetor.gzsyhsdk.ad.config;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdConfigResponse {
    @JSONField(name = "adConfigs")
    public List<AdConfigItem> adConfigs;

    /**
     * One config entry; AdConfigManager.findItem selects it by adPosId and userGroup. Int fields
     * stay 0 when their key is absent.
     */
    public static class AdConfigItem {
        @JSONField(name = "adSourceType")
        public int adSourceType;

        @JSONField(name = "adSource")
        public String adSource;

        @JSONField(name = "useSharedPool")
        public int useSharedPool;

        @JSONField(name = "csjAdposId")
        public String csjAdPosId;

        @JSONField(name = "csjAdposName")
        public String csjAdPosName;

        @JSONField(name = "adposId")
        public String adPosId;

        @JSONField(name = "adposName")
        public String adPosName;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "prdid")
        public String prdId;

        @JSONField(name = "loadWhenShow")
        public int loadWhenShow;
    }
}
