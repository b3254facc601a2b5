package com.syvetor.step.bean;

import com.alibaba.fastjson.annotation.JSONField;

// App 启动次数统计
public class AppStartCount {

    // 用户今日启动 app 次数
    @JSONField(name = "userTodayAppStartCount")
    public int todayStartCount;

    // 用户累积启动 app 次数
    @JSONField(name = "userTotalAppStartCount")
    public int totalStartCount;

    // 插入时间戳
    @JSONField(name = "insertTimeMiss")
    public long insertTime;

}
