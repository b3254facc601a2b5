/*
 * Draws a particle burst as a Drawable. setParticles supplies the particles, their shape and the
 * flight distance, and setProgress moves the burst along; each setter asks for a redraw. draw
 * reads that shared state together with the drawable-wide alpha to place and fade every particle,
 * so the setters may be called in any order before a draw. Until setParticles is called the list
 * is empty and nothing is drawn.
 */
package com.zalrovia.particle.renderer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.zalrovia.particle.particle.Particle;
import com.zalrovia.particle.particle.configuration.Shape;

import java.util.Collections;
import java.util.List;

/**
 * Burst renderer: at progress f each particle has flown f of its way out (its vector times the distance) and faded
 * to 1 - f of its colour's alpha. A Drawable, shown in a view's overlay.
 */
public class ParticleRenderer extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Particle> particles = Collections.emptyList();
    private Shape shape = Shape.CIRCLE;
    private int distance;
    private float progress;
    private int alpha = 255;

    public void setParticles(List<Particle> particles, Shape shape, int distance) {
        this.particles = particles;
        this.shape = shape;
        this.distance = distance;
        invalidateSelf();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        for (Particle particle : particles) {
            paint.setColor(particle.color);
            // setColor just before this makes getAlpha return this particle's own colour alpha
            // rather than the previous particle's faded value. For example, colour alpha 255,
            // progress 0.5 and drawable alpha 255 give 255 * 0.5 * 255 / 255 = 127.5, which
            // truncates to 127.
            paint.setAlpha((int) (paint.getAlpha() * (1f - progress) * alpha / 255));
            // With dx 0.6, distance 100 and progress 0.5, the particle is drawn 30 px right of its
            // start.
            shape.draw(canvas, particle.x + particle.dx * distance * progress,
                    particle.y + particle.dy * distance * progress, particle.radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
