/*
 * Replaces a range of spanned text with a bitmap scaled to a fixed height, keeping its aspect
 * ratio. Each builder constructor loads or takes the bitmap and derives the width from the height.
 * getSize reserves that width plus an optional gap. draw stretches the whole bitmap into a box
 * placed bgMarginTop below the line top.
 */
package com.syvetor.basis.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;

public class IconSpan extends ReplacementSpan {
    private RectF bounds;
    private Bitmap bitmap;
    private Rect srcRect;
    private int width;
    private int height;
    private int intervalWidth;
    private int bgMarginTop;

    private IconSpan() {
        bounds = new RectF();
        srcRect = new Rect();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Placement is measured from the line top, not the baseline, so vertical alignment depends
        // on bgMarginTop and the line height.
        this.bounds.set(x, top + bgMarginTop, x + width, top + bgMarginTop + height);
        this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Filtering smooths the scaled bitmap; both flags remain set on the passed paint after
        // drawing.
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(bitmap, srcRect, bounds, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is never written, so the icon leaves the line's font metrics as the text sets them.
        return width + intervalWidth;
    }

    public static class IconSpanBuilder {
        private IconSpan span;

        private IconSpanBuilder(IconSpan span) {
            this.span = span;
        }

        public IconSpanBuilder(Context context,
                               @DrawableRes int id,
                               @IntRange(from = 0) int height) {
            this(new IconSpan());
            this.span.bitmap = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, id));
            this.span.height = height;
            int bWidth = this.span.bitmap.getWidth();
            int bHeight = this.span.bitmap.getHeight();
            // Width keeps the aspect ratio using integer division: a 50x30 bitmap at height 20
            // gives 1000 / 30 = 33. A bitmap of height 0 throws ArithmeticException.
            this.span.width = height * bWidth / bHeight;
        }

        public IconSpanBuilder(Bitmap bitmap,
                               @IntRange(from = 0) int height) {
            this(new IconSpan());
            this.span.bitmap = bitmap;
            this.span.height = height;
            int bWidth = this.span.bitmap.getWidth();
            int bHeight = this.span.bitmap.getHeight();
            this.span.width = height * bWidth / bHeight;
        }

        public IconSpanBuilder setIntervalWidth(@IntRange(from = 0) int intervalWidth) {
            this.span.intervalWidth = intervalWidth;
            return this;
        }

        public IconSpanBuilder setBgMarginTop(@IntRange(from = 0) int bgMarginTop) {
            this.span.bgMarginTop = bgMarginTop;
            return this;
        }

        public IconSpan build() {
            return span;
        }
    }
}
