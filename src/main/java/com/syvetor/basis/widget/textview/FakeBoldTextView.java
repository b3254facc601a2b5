/*
 * A TextView that turns on its paint's fake-bold flag in every constructor, so its text is drawn
 * thickened.
 */
package com.syvetor.basis.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用画笔加粗（伪粗体）的 TextView，字体没有粗体字重时也能显示粗体
 */
public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context) {
        this(context, null);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        // Passes the theme's textViewStyle as the default style, so theme TextView styling still
        // applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The flag sits on the paint, so text set later is drawn bold too.
        getPaint().setFakeBoldText(true);
    }
}
