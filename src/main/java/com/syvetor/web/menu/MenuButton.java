/*
 * Plain render model for one menu button, holding text, an image source, a JavaScript string, a
 * type and a badge mode from the BADGE_ constants.
 */
package com.syvetor.web.menu;

/**
 * 单个按钮,包含所有的渲染字段
 */
public class MenuButton {
    //不显示任何角标
    public static final int BADGE_NONE = 0;
    //显示一个小点
    public static final int BADGE_DOT = 1;
    //显示数字
    public static final int BADGE_NUMBER = 2;

    /**
     * Script text is kept exactly as given; this class never runs or checks it.
     */
    private String javascript;
    private int    type;
    private String text;
    private String imageSrc;
    /**
     * Badge mode; setBadge accepts any int, but only BADGE_DOT makes isDot true, and clearBadge
     * resets the mode to BADGE_NONE.
     */
    private int    badge;

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setJavascript(String javascript) {
        this.javascript = javascript;
    }

    public void clearBadge() {
        this.badge = BADGE_NONE;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJavascript() {
        return javascript;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public int getBadge() {
        return badge;
    }

    public int getType() {
        return type;
    }

    //是否是一个小点角标按钮
    public boolean isDot() {
        return badge == BADGE_DOT;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getText() {
        return text;
    }
}
