/*
 * Plain holder for a button's style listener, click listener and four int values left, top, right
 * and bottom, all public and mutable.
 */
package com.syvetor.basis.componentprovider.thridggsdk.model;

import android.view.View;

public class ButtonItem {
    public ActionListener buttonStyle;
    public View.OnClickListener clickListener;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
