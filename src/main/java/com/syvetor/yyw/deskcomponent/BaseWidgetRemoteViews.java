/*
 * RemoteViews base for the widgets. Subclasses load their data in fetchData and report success
 * through the callback before being pushed.
 */
package com.syvetor.yyw.deskcomponent;

import android.widget.RemoteViews;

import com.syvetor.basis.callback.Callback;

abstract class BaseWidgetRemoteViews extends RemoteViews {
    public BaseWidgetRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }
    abstract void fetchData(Callback<Boolean> callback);
}
