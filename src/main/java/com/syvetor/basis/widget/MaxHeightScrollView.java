/*
 * Caps a ScrollView's measured height at a maxHeight taken from the MaxHeightScrollView styleable
 * attributes. Constructors given an AttributeSet read it through readAttributes, and onMeasure
 * then swaps the parent's height spec for an AT_MOST spec when the value is positive.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syvetor.basis.R;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    /**
     * This constructor never calls readAttributes, so maxHeight stays 0 and the height is not
     * capped.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Defaults to 0 when the attribute is absent, and match_parent or wrap_content come back
        // as negative constants, so all three cases leave the height uncapped.
        this.maxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: maxHeight 300 and a parent spec of EXACTLY 500 give AT_MOST 300, so the view is
        // as tall as its content but no more than 300, and scrolls past that. When maxHeight is 0
        // or less, the parent's spec is used unchanged.
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }
}
