package com.syvetor.yyw.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AppStartStatsBean {
    @JSONField(name = "userTodayAppStartCount")
    public int todayAppStartCount;
    @JSONField(name = "userTotalAppStartCount")
    public int totalAppStartCount;
    @JSONField(name = "insertTimeMiss")
    public long insertTime;
}
