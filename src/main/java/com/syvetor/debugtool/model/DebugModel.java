package com.syvetor.debugtool.model;

import android.content.Context;

import com.syvetor.debugtool.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the debug panel: a title, an optional action for the title, and its items.
 */
public class DebugModel {

    private final Context context;
    private final String title;
    private final Runnable titleAction;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable titleAction) {
        this.context = context;
        this.title = title;
        this.titleAction = titleAction;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable titleAction) {
        return new DebugModel(context, title, titleAction);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }
}
