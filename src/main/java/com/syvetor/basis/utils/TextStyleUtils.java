/*
 * Turns on fake bold in a TextView's paint and invalidates the view so the change is redrawn.
 */
package com.syvetor.basis.utils;

import android.widget.TextView;

/**
 * 文字样式：标题等文字用伪粗体（同类页面的标题用 FakeBoldTextView）
 */
public class TextStyleUtils {

    public static void applyStyle(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
        textView.invalidate();
    }
}
