/*
 * Holds business switch flags and settings as public fields, each tied to a JSON key by @JSONField
 * so that fastjson can fill it. Several field names differ from their keys; for example, closeAd
 * is read from "isCloseAd" and outerAdEnabled from "openOuterAd". backAdInterval starts at -1
 * while the other numbers start at 0, so a missing key leaves -1 in place.
 */
package com.syvetor.basis.componentprovider.main.config;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @desc 业务开关配置参数
 */
public class SwitchConfig {
    /**
     * 主屏开关
     */
    @JSONField(name = "mainScreenSwitch")
    public boolean mainScreenSwitch;
    /**
     * 是否关闭广告
     */
    @JSONField(name = "isCloseAd")
    public boolean closeAd;
    /**
     * 外部广告开关
     */
    @JSONField(name = "openOuterAd")
    public boolean outerAdEnabled;
    /**
     * 游戏页面链接
     */
    @JSONField(name = "gamePageUrl")
    public String gamePageUrl;
    /**
     * 是否延迟加载
     */
    @JSONField(name = "isDelayLoad")
    public boolean delayLoad;


    /**
     * Filled from the key "pageUrlArraignmentHead", so renaming the field does not change which
     * JSON value it reads.
     */
    @JSONField(name = "pageUrlArraignmentHead")
    public String pageUrlHead;

    /**
     * 是否开启保活
     */
    @JSONField(name = "openKeepAlive")
    public boolean keepAliveEnabled;

    /**
     * 回调弹窗间隔（秒）
     */
    @JSONField(name = "callbackPopIntervalSec")
    public int callbackPopIntervalSec;

    /**
     * 注销状态
     */
    @JSONField(name = "logoffStatus")
    public int logoffStatus;
    /**
     * 注销倒计时
     */
    @JSONField(name = "logoffCountdown")
    public int logoffCountdown;
    /**
     * 注销时间
     */
    @JSONField(name = "logoffTime")
    public long logoffTime;

    /**
     * 返回广告间隔
     */
    @JSONField(name = "backAdInterval")
    public int backAdInterval = -1;

}
