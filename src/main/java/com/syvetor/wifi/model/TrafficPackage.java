/*
 * fastjson model of a traffic package, holding its type, a start value, a flow amount, a flag for
 * uncleared traffic from last month and three night traffic values.
 */
package com.syvetor.wifi.model;

import com.alibaba.fastjson.annotation.JSONField;

public class TrafficPackage {

    /**
     * Intended values for packageType, although the field itself accepts any int.
     */
    public static final int PACKAGE_TYPE_PRIMARY   = 1;
    public static final int PACKAGE_TYPE_SECONDARY = 2;

    @JSONField(name = "packageType")
    public int packageType;

    @JSONField(name = "packageStartDate")
    public int packageStartDate;

    @JSONField(name = "packageFlow")
    public int packageFlow;

    /**
     * 上月是否有流量未清空
     */
    @JSONField(name = "lastMonthSTrafficWasNotCleared")
    public boolean lastMonthTrafficNotCleared;

    /**
     * The field name differs from its JSON key trafficAtNight, just as lastMonthTrafficNotCleared
     * is read under a differently spelled key.
     */
    @JSONField(name = "trafficAtNight")
    public int trafficAtNightFirst;

    @JSONField(name = "trafficAtNightSecond")
    public int trafficAtNightSecond;

    @JSONField(name = "trafficAtNightThird")
    public int trafficAtNightThird;
}
