/*
 * A title bar view that inflates its layout into itself and keeps references to the back button
 * and the title text. Callers set the title and the back-click listener through it, or take the
 * back button to change it directly.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

/**
 * 通用标题栏：左侧返回按钮，中间标题
 */
public class SuperCommonActionbar extends FrameLayout {

    private final View backButton;
    private final TextView titleView;

    public SuperCommonActionbar(Context context) {
        // All constructors chain to the three-argument one, so the layout is inflated exactly
        // once.
        this(context, null);
    }

    public SuperCommonActionbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCommonActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the layout's root becomes this view's child; both ids must exist
        // in it, or the setters below throw NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.basis_super_common_actionbar, this, true);
        backButton = findViewById(R.id.basis_actionbar_back);
        titleView = findViewById(R.id.basis_actionbar_title);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setBackButtonOnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public View getBackButton() {
        return backButton;
    }
}
