package com.zalrovia.particle.particle.configuration;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The shape a particle is drawn in.
 */
public enum Shape {
    CIRCLE {
        @Override
        public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
            canvas.drawCircle(x, y, radius, paint);
        }
    };

    /** Draws one particle centred on (x, y). */
    public abstract void draw(Canvas canvas, float x, float y, float radius, Paint paint);
}
