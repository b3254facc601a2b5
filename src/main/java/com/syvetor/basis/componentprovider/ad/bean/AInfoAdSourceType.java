package com.syvetor.basis.componentprovider.ad.bean;

/**
 * The format of a loaded ad. getType() is the number the server's ad config names it by
 * (adSourceType); no file here gives the numbers, so they follow the order the callers list.
 */
public enum AInfoAdSourceType {
    REWARD_VIDEO(1, "激励视频"),
    FULL_VIDEO(2, "全屏视频"),
    INTERACTION(3, "插屏"),
    SPLASH(4, "开屏"),
    FEED(5, "信息流"),
    BANNER(6, "Banner");

    private final int type;
    private final String desc;

    AInfoAdSourceType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
