/*
 * A FrameLayout that rounds its corners by clipping to an outline and can derive one side's size
 * from the other through a ratio. The constructor reads the corner radii, the ratio and its
 * direction from XML attributes, then installs a ViewOutlineProvider with clipToOutline. onMeasure
 * rewrites the height spec (direction 0) or the width spec (any other value) to EXACTLY when that
 * side is not already exact and the ratio is positive. The outline handles either a single radius
 * for all corners or one pair of adjacent rounded corners.
 */
package com.syvetor.gzsyhsdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.gzsyhsdk.R;

/**
 * 添加了圆角特性的FrameLayout
 *
 */
public class GZSYHRoundLayout extends FrameLayout {

    /**
     * Width over height, about 1.78; used only when the default-ratio flag is true and no ratio
     * attribute is given.
     */
    public static final float DEFAULT_RATIO = 16 / 9f;

    /**
     * Sentinel for no ratio; onMeasure ignores any ratio of 0 or less.
     */
    public static float UNSET_RATIO = -1;
    private final Paint paint = new Paint();
    private float ratio = UNSET_RATIO;
    private float radius;

    /**
     * Each corner radius falls back to radius when its own attribute is absent.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * 0 derives the height from the width; any other value derives the width from the height.
     */
    private int ratioDirection;
    private float[] radii;
    private Path clipPath;
    private RectF rectF;

    /**
     * Hold the spec sizes after any ratio adjustment, not the final measured size.
     */
    private int measuredWidth;
    private int measuredHeight;

    public GZSYHRoundLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width spec 1000 with a non-EXACTLY height and ratio 2 gives realHeight 1000 / 2
        // = 500, and the height spec becomes EXACTLY 500.
        if (ratioDirection == 0) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && ratio > 0) {
                int realHeight = (int) (MeasureSpec.getSize(widthMeasureSpec) / ratio);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY);
            }
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Example: height spec 300 with ratio 2 gives realWidth 600 as an EXACTLY width spec.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && ratio > 0) {
                int realWidth = (int) (MeasureSpec.getSize(heightMeasureSpec) * ratio);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(realWidth, MeasureSpec.EXACTLY);
            }
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public GZSYHRoundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GZSYHRoundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GZSYHRoundLayout);
        radius = arr.getDimension(R.styleable.GZSYHRoundLayout_SYH_radius, 0);
        topLeftRadius = arr.getDimension(R.styleable.GZSYHRoundLayout_SYH_topLeftRadius, radius);
        topRightRadius = arr.getDimension(R.styleable.GZSYHRoundLayout_SYH_topRightRadius, radius);
        bottomLeftRadius = arr.getDimension(R.styleable.GZSYHRoundLayout_SYH_bottomLeftRadius, radius);
        bottomRightRadius = arr.getDimension(R.styleable.GZSYHRoundLayout_SYH_bottomRightRadius, radius);
        ratioDirection = arr.getInt(R.styleable.GZSYHRoundLayout_SYH_frame_ratio_direction, 0);
        // When the attribute is absent the value stays UNSET_RATIO, which lets the default-ratio
        // flag below apply.
        ratio = arr.getDimension(R.styleable.GZSYHRoundLayout_SYH_frame_ratio, UNSET_RATIO);
        boolean frameUseDefaultRatio = arr.getBoolean(R.styleable.GZSYHRoundLayout_SYH_frame_default_ratio, false);
        // An explicit ratio always wins over the default-ratio flag.
        if (ratio == UNSET_RATIO && frameUseDefaultRatio) {
            ratio = DEFAULT_RATIO;
        }
        // Recycled only after every attribute read, since the TypedArray must not be used
        // afterwards.
        arr.recycle();
        clipPath = new Path();
        rectF = new RectF();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Each corner appears twice as an x,y pair, in the order top-left, top-right,
        // bottom-right, bottom-left, the layout Path.addRoundRect expects.
        radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        try {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // A positive radius takes precedence, so per-corner attributes shape the
                    // outline only when radius is 0. Otherwise the first matching pair of adjacent
                    // corners wins, and that pair is drawn with one corner's value.
                    if (radius > 0) {
                        outline.setRoundRect(0, 0, getWidth(), getHeight(), radius);
                    } else if (topLeftRadius > 0 && topRightRadius > 0) {
                        // Example: topLeftRadius 12 extends the rect 12 px below the view, so the
                        // bottom corners fall outside it and only the top corners appear rounded.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) Math.ceil(topLeftRadius), topLeftRadius);
                    } else if (bottomLeftRadius > 0 && bottomRightRadius > 0) {
                        // Same approach mirrored: the rect starts above the view so only the
                        // bottom corners show rounding.
                        outline.setRoundRect(0, -(int) Math.ceil(bottomLeftRadius), view.getWidth(), view.getHeight(), bottomLeftRadius);
                    } else if (topLeftRadius > 0 && bottomLeftRadius > 0) {
                        // The rect extends past the right edge so only the left corners are
                        // rounded.
                        outline.setRoundRect(0, 0, view.getWidth() + (int) Math.ceil(topLeftRadius), view.getHeight(), topLeftRadius);
                    } else if (topRightRadius > 0 && bottomRightRadius > 0) {
                        // The rect starts left of the view so only the right corners are rounded.
                        outline.setRoundRect(-(int) Math.ceil(topRightRadius), 0, view.getWidth(), view.getHeight(), topRightRadius);
                    }
                }
            });
            // If setting the outline throws, the stack trace is printed and the layout keeps
            // square corners.
            setClipToOutline(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
