/*
 * Holds the title that BaseTitleBarActivity puts on its bar in place of the activity's own title.
 */
package com.syvetor.basis.base.activity;

/**
 * 标题栏设置
 */
public class TitleBarOptions {

    private final String title;

    public TitleBarOptions(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
