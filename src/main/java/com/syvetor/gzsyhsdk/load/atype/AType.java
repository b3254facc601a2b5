package com.syvetor.gzsyhsdk.load.atype;

/**
 * The format of an ad placement as the loaders see it. getType() is the number the reports carry; it
 * follows AInfoAdSourceType's numbers for the formats both know (AdLoader.LoadParams.applyResponse pairs them).
 */
public enum AType {
    REWARD(1, "激励视频", "reward"),
    FULL_VIDEO(2, "全屏视频", "full_video"),
    INTERSTITIAL(3, "插屏", "interstitial"),
    SPLASH(4, "开屏", "splash"),
    INFO_FLOW(5, "信息流", "info_flow"),
    BANNER(6, "Banner", "banner"),
    DRAW_VIDEO(7, "Draw视频", "draw_video");

    private final int type;
    private final String desc;
    private final String name;

    AType(int type, String desc, String name) {
        this.type = type;
        this.desc = desc;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }
}
