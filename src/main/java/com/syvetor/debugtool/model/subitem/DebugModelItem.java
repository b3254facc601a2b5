package com.syvetor.debugtool.model.subitem;

import android.content.Context;
import android.view.View;

/**
 * One item of a debug panel group; the item factories make the kinds of item.
 */
public abstract class DebugModelItem {

    /**
     * The item's row in the panel, bound to its action.
     */
    public abstract View createView(Context context);
}
