package com.syvetor.yyw.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashSet;

public class DateIndexCacheBean {

    @JSONField(name = "cacheDate")
    public long cacheDate;

    @JSONField(name = "cacheIndexSet")
    public HashSet<Integer> cacheIndexSet;

}
