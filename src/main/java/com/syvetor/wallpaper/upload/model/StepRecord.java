package com.syvetor.wallpaper.upload.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 计步数据上报
 */
public class StepRecord {

    /**
     * 当前步数
     */
    @JSONField(name = "currentStep")
    public long currentStep;

    /**
     * 总步数
     */
    @JSONField(name = "totalStep")
    public long totalStep;

    /**
     * 上报数据时间
     */
    @JSONField(name = "uploadStepTime")
    public long uploadStepTime;
}
