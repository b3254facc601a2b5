/*
 * Draws a span of text in its own colour and pixel size, centred vertically on the line it sits
 * in. getSize measures the width and draw paints the text, and both use a fresh TextPaint copied
 * from the line's paint, so the caller's paint is never changed.
 */
package com.syvetor.basis.widget.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SizedColorSpan extends ReplacementSpan {
    private int mColor;
    private float mTextSize;

    public SizedColorSpan(int color, float textSizePx) {
        this.mColor = color;
        this.mTextSize = textSizePx;
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(mTextSize);
        textPaint.setColor(mColor);

        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence subText = text.subSequence(start, end);

        TextPaint textPaint = createTextPaint(paint);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // This is how far the text's middle sits below the line's middle. The integer divisions
        // truncate. Example: top 0, bottom 60, y 45, ascent -28, descent 7 gives 69/2 − 60/2 = 34
        // − 30 = 4, so the baseline moves up to 41.
        float fontY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - (bottom + top) / 2);
        canvas.drawText(subText.toString(), x, y - fontY, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        CharSequence subText = text.subSequence(start, end);
        TextPaint textPaint = createTextPaint(paint);
        // The width comes from the span's own text size and is truncated to an int. fm is left
        // untouched, so the line height still follows the surrounding text.
        float width = textPaint.measureText(subText.toString());

        return (int) width;
    }
}
