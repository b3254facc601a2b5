/*
 * fastjson model of the settings for one Wi-Fi connection, holding the SSID, BSSID, password and a
 * timeout in milliseconds.
 */
package com.syvetor.wifi.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecryptor;

/**
 * @desc: 连接wifi配置实体
 */
public class ConnectConfig {
    @JSONField(name = "SSID")
    public String ssid;
    @JSONField(name = "BSSID")
    public String bssid;
    @JSONField(name = "password")
    public String password;
    /**
     * Starts at 30 * 1000 = 30000 ms unless it is assigned another value.
     */
    @JSONField(name = "timeOutMillis")
    public long timeOutMillis = 30 * 1000;

    /**
     * Joins decrypted label fragments with each field in turn. Every string value is followed by a
     * quote and the result ends with '}', and a null field appears as the text null.
     */
    @Override
    public String toString() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ssid + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bssid + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + password + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timeOutMillis + '}';
    }
}
