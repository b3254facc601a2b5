/*
 * fastjson model of one Wi-Fi scan result, holding the SSID and BSSID, the capabilities string,
 * the signal level and flags for the connected, open, saved and androidQ states.
 */
package com.syvetor.wifi.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecryptor;

public class WifiScanItem {

    @JSONField(name = "SSID")
    public String ssid;

    @JSONField(name = "BSSID")
    public String bssid;

    @JSONField(name = "capabilities")
    public String capabilities;

    /**
     * Plain int kept as received, with no range enforced here.
     */
    @JSONField(name = "level")
    public int level;

    /**
     * The flags are separate booleans, and nothing in this class keeps them consistent with
     * capabilities or with one another.
     */
    @JSONField(name = "connected")
    public boolean connected;

    @JSONField(name = "open")
    public boolean open;

    /**
     * 是否已经保存
     */
    @JSONField(name = "saved")
    public boolean saved;

    @JSONField(name = "androidQ")
    public boolean androidQ;

    /**
     * Joins decrypted label fragments with every field in declaration order. Only the three string
     * values are followed by a quote, the result ends with '}', and a null string field appears as
     * the text null.
     */
    @Override
    public String toString() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ssid + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bssid + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + capabilities + '\'' +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + level +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + connected +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + open +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + saved +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + androidQ + '}';
    }
}
