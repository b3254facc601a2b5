package com.syvetor.debugtool.model.subitem;

/**
 * One item of a debug panel group; the item factories make the kinds of item.
 */
public abstract class DebugModelItem {
}
