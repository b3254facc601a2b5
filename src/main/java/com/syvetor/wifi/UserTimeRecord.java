/*
 * fastjson model of four public long time values, each mapped to a JSON key by @JSONField; the
 * wifiUserTime field is read and written under the key wiFiUserTime.
 */
package com.syvetor.wifi;

import com.alibaba.fastjson.annotation.JSONField;

public class UserTimeRecord {

    @JSONField(name = "lastWifiUserTime")
    public long lastWifiUserTime;

    @JSONField(name = "lastAllNetUserTime")
    public long lastAllNetUserTime;

    @JSONField(name = "allNetUserTime")
    public long allNetUserTime;

    @JSONField(name = "wiFiUserTime")
    public long wifiUserTime;
}
