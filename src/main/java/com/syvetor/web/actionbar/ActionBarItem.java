/*
 * Describes one action bar entry as three strings (action, icon and name), each null until its
 * setter is called.
 */
package com.syvetor.web.actionbar;

public class ActionBarItem {
    private String action;
    private String icon;
    private String name;

    public String getAction() {
        return this.action;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Stored as given, since nothing checks the string.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
