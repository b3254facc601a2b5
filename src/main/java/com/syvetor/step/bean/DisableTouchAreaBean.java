/*
 * One rectangle read by fastjson: the JSON keys x, y, w and h map onto the fields of the same
 * names, and a missing key leaves 0. @Keep stops code shrinking from renaming or removing the
 * class and the accessors that fastjson finds by reflection.
 */
package com.syvetor.step.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 网页上的一块触摸区域（dp）：左上角 x、y 与宽 w、高 h
 */
@Keep
public class DisableTouchAreaBean {

    @JSONField(name = "x")
    private float x;

    @JSONField(name = "y")
    private float y;

    @JSONField(name = "w")
    private float w;

    @JSONField(name = "h")
    private float h;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getH() {
        return h;
    }

    public void setH(float h) {
        this.h = h;
    }
}
