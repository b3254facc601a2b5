/*
 * Groups an action bar's item list with a hide-info object in a plain mutable holder.
 */
package com.syvetor.web.actionbar;

import java.util.ArrayList;

public class ActionBarConfig {
    private ActionBarHideInfo hideInfo;
    private ArrayList<ActionBarItem> normalList;

    public ActionBarHideInfo getHideInfo() {
        return hideInfo;
    }

    public void setHideInfo(ActionBarHideInfo hideInfo) {
        this.hideInfo = hideInfo;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show through
     * getNormalList.
     */
    public void setNormalList(ArrayList<ActionBarItem> mNormalList) {
        this.normalList = mNormalList;
    }

    public ArrayList<ActionBarItem> getNormalList() {
        return this.normalList;
    }
}
