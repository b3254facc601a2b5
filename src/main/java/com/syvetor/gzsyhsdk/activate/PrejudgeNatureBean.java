/*
 * Holds a prejudge result: fields read from JSON, channel and audit flags that this class never
 * sets, and a switch resolved by isEnabled. parse and fillFromJson copy five values with opt
 * getters, so missing keys fall back to defaults instead of throwing.
 */
package com.syvetor.gzsyhsdk.activate;

import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class PrejudgeNatureBean {

    public int natureType;

    public String natureText;

    public boolean defaultEnabled = true;
    public boolean disableAndroidIdFlag;

    public int sceneType = 1;
    public long timestamp;
    public boolean forceMode = false;
    public Boolean overrideSwitch;

    public int code;
    public String activityChannel;
    public boolean natureChannel;
    public boolean attributionSuccess;
    public boolean logicNature;
    public boolean marketAudit;

    public static PrejudgeNatureBean parse(JSONObject jsonObject) {
        PrejudgeNatureBean bean = new PrejudgeNatureBean();
        fillFromJson(bean, jsonObject);

        return bean;
    }

    public static void fillFromJson(PrejudgeNatureBean bean, JSONObject jsonObject) {
        // A null object leaves the bean as it is, so the initializers stand: defaultEnabled true,
        // sceneType 1, forceMode false.
        if (jsonObject == null)
            return;
        // optString gives an empty string for a missing key. The fallbacks in the lines below
        // match the field initializers, so an absent key gives the same value as a fresh bean.
        bean.natureText = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        bean.defaultEnabled = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        bean.sceneType = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        bean.disableAndroidIdFlag = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        bean.forceMode = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 获取开关状态
     * 优先使用覆盖值，未设置时使用默认值
     */
    public boolean isEnabled() {
        // A non-null override wins even when it is false. For example, override false with
        // defaultEnabled true returns false.
        if (overrideSwitch != null) {
            return overrideSwitch;
        }
        return defaultEnabled;
    }

    /**
     * 响应码定义
     */
    public interface ResultCode {
        int CODE_OK = 200;

        int CODE_ERROR = -2;

        int CODE_SERVER_ERROR = 500;

        int CODE_UNKNOWN = -1;
    }
}
