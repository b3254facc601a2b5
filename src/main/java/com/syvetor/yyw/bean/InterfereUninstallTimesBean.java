package com.syvetor.yyw.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecryptor;

@Keep
public class InterfereUninstallTimesBean {

    /**
     * 干扰卸载次数记录
     */
    @JSONField(name = "times")
    public int times;

    /**
     * 上一次干扰卸载的时间戳 单位 毫秒
     */
    @JSONField(name = "lastInterfereTimeMillis")
    public long lastInterfereTimeMillis;

    public void clear() {
        times = 0;
        lastInterfereTimeMillis = 0;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + times +
                StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + lastInterfereTimeMillis +
                "}";
    }
}
