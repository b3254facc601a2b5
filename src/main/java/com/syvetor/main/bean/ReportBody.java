/*
 * Holds three nullable fields that fastjson maps to and from the JSON keys named in their
 * annotations.
 */
package com.syvetor.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ReportBody {
    @JSONField(name = "firstTime")
    public Integer firstTime;

    @JSONField(name = "firstDay")
    public Integer firstDay;

    @JSONField(name = "lastLetter")
    public String lastLetter;
}
