package com.syvetor.gzsyhsdk.activate;

/**
 * 带时长的标志位类
 */
public class FlagWithDuration {

    /** 标志位 */
    public boolean enabled;

    /** 持续时长 */
    public long durationMillis;
}
