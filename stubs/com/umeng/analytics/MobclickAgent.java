// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent; not served): plain, page collection is not run.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {AUTO}

    public static void setPageCollectionMode(PageMode mode) {
    }
}
