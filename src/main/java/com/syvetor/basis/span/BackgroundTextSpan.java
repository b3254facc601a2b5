/*
 * Replaces a range of spanned text with that text drawn over a rounded rectangle. The builder sets
 * sizes, padding, radius, colors and one of three background modes. build hands back the same span
 * object, so later builder calls still change it. getSize reserves the measured width plus padding
 * and a trailing gap, and draw paints the background and then the vertically centered text.
 */
package com.syvetor.basis.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class BackgroundTextSpan extends ReplacementSpan {

    /**
     * Background mode codes. Each background setter overwrites mode, so only the last such builder
     * call takes effect, and any other value falls back to solid fill in draw.
     */
    private final int fillStyle = 1;
    private final int strokeStyle = 2;
    private final int gradientStyle = 3;
    private int mode = fillStyle;
    private int textColor = Color.WHITE;
    private int bgColor = Color.WHITE;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    private RectF bgRect;
    private int height;
    /**
     * Used for both measuring and drawing; it stays 0 unless the builder's setTextSize is called.
     */
    private int textSize;
    private int intervalWidth;
    private int bgMarginTop;
    private int textPadding;
    private int bgRadius;
    private float strokeWidth;

    private void setSolidBackground(@ColorInt int color) {
        this.bgColor = color;
        mode = fillStyle;
    }

    private void setStrokeBackground(@ColorInt int color, float width) {
        this.bgColor = color;
        this.strokeWidth = width;
        mode = strokeStyle;
    }

    private void setGradientBackground(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        mode = gradientStyle;
    }

    private BackgroundTextSpan() {
        bgRect = new RectF();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Only the incoming color is saved and restored at the end. The text size is switched
        // first so that the background width matches the drawn text.
        int color = paint.getColor();
        paint.setTextSize(textSize);
        switch (mode) {
            case strokeStyle:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                break;
            case gradientStyle:
                // The gradient runs diagonally from the line's top-left to the bottom-right of the
                // padded text width, clamping beyond it.
                LinearGradient lg = new LinearGradient(x, top, x + paint.measureText(text, start, end) + textPadding * 2, bottom,
                        startColor, endColor, Shader.TileMode.CLAMP);
                paint.setShader(lg);
                paint.setStyle(Paint.Style.FILL);
                break;
            case fillStyle:
            default:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.FILL);
                break;
        }
        // 设置背景
        bgRect.set(x, top + bgMarginTop,
                x + (int) paint.measureText(text, start, end) + textPadding * 2,
                top + bgMarginTop + height);
        // The rectangle covers the padded text width and the configured height, starting
        // bgMarginTop below the line top. For example, text 40 px wide with padding 6 gives a 52
        // px background.
        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, paint);
        // Cleared so the gradient does not tint the text drawn next.
        paint.setShader(null);
        // 设置文字
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.1f);
        // Baseline is the background middle minus the midpoint of ascent and descent. With top 0,
        // margin 2, height 20, ascent -15 and descent 5, that gives 12 + 5 = 17. height / 2 is
        // integer division, so an odd height drops half a pixel.
        float textY = top + bgMarginTop + height / 2 - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, start, end, x + textPadding, textY, paint);

        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The paint's size is saved and restored so measuring at the span's size does not leak
        // into layout. For example, 40 px of text, padding 6 and interval 4 reserve 56 px, leaving
        // 4 px after the background unpainted.
        float textSize = paint.getTextSize();

        paint.setTextSize(this.textSize);
        int size = (int) paint.measureText(text, start, end) + textPadding * 2 + intervalWidth;

        paint.setTextSize(textSize);
        return size;
    }

    public static class BackgroundTextSpanBuilder {
        private BackgroundTextSpan span;

        private BackgroundTextSpanBuilder(BackgroundTextSpan span) {
            this.span = span;
        }

        public BackgroundTextSpanBuilder(@IntRange(from = 0) int height) {
            this(new BackgroundTextSpan());
            this.span.height = height;
        }

        public BackgroundTextSpanBuilder setIntervalWidth(@IntRange(from = 0) int intervalWidth) {
            this.span.intervalWidth = intervalWidth;
            return this;
        }

        public BackgroundTextSpanBuilder setTextPadding(@IntRange(from = 0) int textPadding) {
            this.span.textPadding = textPadding;
            return this;
        }

        public BackgroundTextSpanBuilder setTextSize(@IntRange(from = 0) int textSize) {
            this.span.textSize = textSize;
            return this;
        }

        public BackgroundTextSpanBuilder setBgRadius(@IntRange(from = 0) int bgRadius) {
            this.span.bgRadius = bgRadius;
            return this;
        }

        public BackgroundTextSpanBuilder setBgMarginTop(@IntRange(from = 0) int bgMarginTop) {
            this.span.bgMarginTop = bgMarginTop;
            return this;
        }

        public BackgroundTextSpanBuilder setBackgroundColor(@ColorInt int color) {
            this.span.setSolidBackground(color);
            return this;
        }

        public BackgroundTextSpanBuilder setStrokeBackground(@ColorInt int color, @FloatRange(from = 0f) float width) {
            this.span.setStrokeBackground(color, width);
            return this;
        }

        public BackgroundTextSpanBuilder setTextColor(@ColorInt int color) {
            this.span.textColor = color;
            return this;
        }

        public BackgroundTextSpanBuilder setGradient(@ColorInt int startColor, @ColorInt int endColor) {
            this.span.setGradientBackground(startColor, endColor);
            return this;
        }

        public BackgroundTextSpan build() {
            return span;
        }
    }
}
