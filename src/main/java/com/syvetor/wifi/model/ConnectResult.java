/*
 * fastjson model pairing a ConnectConfig with a connection error code, which is kept as a String
 * rather than a number.
 */
package com.syvetor.wifi.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @desc: 连接wifi结果实体
 */
public class ConnectResult {
    @JSONField(name = "connectBean")
    public ConnectConfig connectBean;
    @JSONField(name = "connectionErrorCode")
    public String connectionErrorCode;

}
