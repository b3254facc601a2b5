/*
 * Holds three long step values that fastjson binds to the keys currentStep, totalStep and
 * uploadStepTime.
 */
package com.syvetor.step.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StepRecord {
    @JSONField(name = "currentStep")
    public long currentStep;

    @JSONField(name = "totalStep")
    public long totalStep;

    @JSONField(name = "uploadStepTime")
    public long uploadStepTime;
}
