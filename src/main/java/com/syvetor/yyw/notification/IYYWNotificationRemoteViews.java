/*
 * Base for notification RemoteViews built from a package name and layout id, whose subclasses bind
 * their content and report through a String callback.
 */
package com.syvetor.yyw.notification;

import android.widget.RemoteViews;

import com.syvetor.basis.callback.Callback;

public abstract class IYYWNotificationRemoteViews extends RemoteViews{

    public IYYWNotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    /**
     * 绑定内容
     * @param bindSuccess 装订成功
     */
    public abstract void bindContent(Callback<String> bindSuccess);
}
