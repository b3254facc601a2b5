/*
 * One group of the debug panel. It holds an id that is unique in the process, a title, an optional
 * title action and an ordered list of items built up with chained appendItem calls. The id is what
 * DebugPanelActivity receives in its intent and looks up through DebugManager.
 */
package com.syvetor.debugtool.model;

import android.content.Context;

import com.syvetor.debugtool.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One group of the debug panel: a title, an optional action for the title, and its items.
 */
public class DebugModel {

    /**
     * Shared by all instances; incrementAndGet makes ids start at 1 and stay distinct even when
     * models are built at the same time on different threads.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /**
     * Fixed at construction; ids restart from 1 in a new process.
     */
    private final long id = NEXT_ID.incrementAndGet();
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

    /**
     * Returns this for chaining. Duplicates are kept, and items appear in the order they are
     * appended.
     */
    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getTitleAction() {
        return titleAction;
    }

    public List<DebugModelItem> getItems() {
        // Returns the list itself, so changes made by callers show up in panels built afterwards.
        return items;
    }
}
