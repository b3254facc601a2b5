/*
 * Extends PrejudgeNatureBean with detail fields and builds instances from JSON. fromJson returns
 * an empty bean for null input. Otherwise it fills only the inherited fields through fillFromJson,
 * so every detail field keeps its Java default.
 */
package com.syvetor.gzsyhsdk.activate;

import org.json.JSONObject;

/**
 * 预判详情数据类
 */
public class PrejudgeDetailBean extends PrejudgeNatureBean {

    public FlagWithDuration timeFlag;

    public boolean showDialog;

    public boolean skipPrivacy;

    public Long expireAt;

    public boolean requireActivate;

    public String deviceId;

    public String androidId;

    public static PrejudgeDetailBean fromJson(JSONObject jsonObject) {
        PrejudgeDetailBean prejudgeDetailBean = new PrejudgeDetailBean();

        if (jsonObject == null) {
            return prejudgeDetailBean;
        }

        PrejudgeNatureBean.fillFromJson(prejudgeDetailBean, jsonObject);

        return prejudgeDetailBean;
    }
}
