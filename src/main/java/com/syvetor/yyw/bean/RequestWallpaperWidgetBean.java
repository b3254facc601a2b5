package com.syvetor.yyw.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Date;

@Keep
public class RequestWallpaperWidgetBean {
    /**
     * 小部件每日请求次数
     */
    @JSONField(name = "widgetRequestCount")
    public int widgetRequestCount;

    /**
     * 设置壁纸每日请求次数
     */
    @JSONField(name = "wallpaperRequestCount")
    public int wallpaperRequestCount;

    /**
     * 上一次小部件请求时间
     */
    @JSONField(name = "lastWidgetRequestTime")
    public long lastWidgetRequestTime;

    /**
     * 日期
     */
    @JSONField(name = "date")
    public String date;

    public static RequestWallpaperWidgetBean newOne() {
        RequestWallpaperWidgetBean o = new RequestWallpaperWidgetBean();
        o.date = TimeUtils.date2String(new Date(), StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        return o;
    }
}
