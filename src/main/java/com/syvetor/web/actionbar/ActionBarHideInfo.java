/*
 * Pairs an icon string with a second list of items, and both fields stay null until set.
 */
package com.syvetor.web.actionbar;

import java.util.ArrayList;

public class ActionBarHideInfo {
    private String icon;
    private ArrayList<ActionBarItem> hideList;

    public ArrayList<ActionBarItem> getHideList() {
        return this.hideList;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setHideList(ArrayList<ActionBarItem> mList) {
        this.hideList = mList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return this.icon;
    }
}
