/*
 * Holds one row of menu buttons plus a layout type, where type 1 marks a layout that needs special
 * rendering.
 */
package com.syvetor.web.menu;

import java.util.List;

/**
 * 一行按钮
 */
public class ButtonBar {

    private int               type;
    private List<MenuButton> buttons;

    public List<MenuButton> getButtons() {
        return buttons;
    }

    //是否是需要特殊渲染的排版
    public boolean isSpecialType() {
        return type == 1;
    }

    public void setButtons(List<MenuButton> buttons) {
        this.buttons = buttons;
    }

    /**
     * Scans the buttons in order and stops at the first one with a dot badge. The list must be set
     * first, because a null list throws NullPointerException.
     */
    public boolean hasDotButton() {
        for (MenuButton button : buttons) {
            if (button.isDot()) {
                return true;
            }
        }
        return false;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
