/*
 * Each start builds a fresh renderer and animator, stopping and removing any earlier burst. It
 * adds the renderer to the container's ViewOverlay and drives the renderer's progress from the
 * animator's fraction. The particles are made once per start, in container coordinates, with the
 * shape and distance passed to the renderer. cancel stops the motion but leaves the last frame
 * drawn; hide removes it. These calls touch views, the overlay and a ValueAnimator, so they belong
 * on the main thread.
 */
package com.zalrovia.particle;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.zalrovia.particle.renderer.ParticleRenderer;
import com.zalrovia.particle.animation.ParticleAnimation;
import com.zalrovia.particle.particle.Particle;
import com.zalrovia.particle.particle.configuration.Shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A particle burst over a view, drawn in the container's overlay: the particles start at random points of the
 * origin view (a child of the container), take the colour of the colour-source view's pixel at the same place, and
 * fly out in random directions while the animation's animator runs. Set up with the chained calls, then start().
 */
public class ParticleManager {

    private final Activity activity;
    private final ViewGroup container;
    private final Random random = new Random();

    private View origin;
    private int count;
    private int distance;
    private View colorSource;
    private Shape shape = Shape.CIRCLE;
    /**
     * Both radii default to 1 dp, so until setRadiusRange is called every particle has the same
     * size.
     */
    private int minRadiusDp = 1;
    private int maxRadiusDp = 1;
    private ParticleAnimation animation;

    /**
     * The renderer and animator belong to the current burst and are null before the first start
     * and after cancel or hide.
     */
    private ParticleRenderer renderer;
    private ValueAnimator animator;

    public ParticleManager(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /** count particles, starting inside origin. */
    public ParticleManager setOrigin(View origin, int count) {
        this.origin = origin;
        // A count of 0 gives a burst with no particles. A negative count makes the ArrayList
        // constructor in createParticles throw IllegalArgumentException.
        this.count = count;
        return this;
    }

    /** How far (px) the fastest particles fly. */
    public ParticleManager setDistance(int distance) {
        // The default is 0.
        this.distance = distance;
        return this;
    }

    /** The view whose pixels colour the particles. */
    public ParticleManager setColorSource(View colorSource) {
        this.colorSource = colorSource;
        return this;
    }

    public ParticleManager setShape(Shape shape) {
        this.shape = shape;
        return this;
    }

    /** The particles' radius range, dp. */
    public ParticleManager setRadiusRange(int minRadiusDp, int maxRadiusDp) {
        // Nothing orders the two values, and the radius formula is linear either way. For example,
        // min 3 and max 1 give 3 + r·(−2), a radius between 1 and 3 dp.
        this.minRadiusDp = minRadiusDp;
        this.maxRadiusDp = maxRadiusDp;
        return this;
    }

    public ParticleManager setAnimation(ParticleAnimation animation) {
        this.animation = animation;
        return this;
    }

    public void start() {
        // Without an animation or origin, start returns and leaves any earlier burst as it was.
        if (animation == null || origin == null) {
            return;
        }
        // Stopping and removing the old burst first keeps two renderers from sharing the overlay
        // and two animators from running.
        cancel();
        hide();
        renderer = animation.createRenderer();
        renderer.setParticles(createParticles(), shape, distance);
        // The bounds cover the whole container, not just the origin view, so particles can be
        // drawn anywhere over the container.
        renderer.setBounds(0, 0, container.getWidth(), container.getHeight());
        container.getOverlay().add(renderer);
        // This local copy ties the listener to this run's renderer, so a later start that replaces
        // the field doesn't redirect old updates.
        ParticleRenderer shown = renderer;
        animator = animation.createAnimator();
        animator.addUpdateListener(a -> shown.setProgress(a.getAnimatedFraction()));
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            // Only the animator stops here; the renderer stays in the overlay, frozen at its last
            // progress, until hide.
            animator.cancel();
            animator = null;
        }
    }

    /** Takes the particles off the screen. */
    public void hide() {
        if (renderer != null) {
            container.getOverlay().remove(renderer);
            renderer = null;
        }
    }

    private List<Particle> createParticles() {
        Rect bounds = new Rect(0, 0, origin.getWidth(), origin.getHeight());
        // This turns the origin's own rectangle into container coordinates. The call throws
        // IllegalArgumentException if origin isn't a descendant of container.
        container.offsetDescendantRectToMyCoords(origin, bounds);
        Bitmap pixels = null;
        // The colour source is drawn into a bitmap of its own size. A missing or zero-sized view
        // skips this step, and every particle is then gray.
        if (colorSource != null && colorSource.getWidth() > 0 && colorSource.getHeight() > 0) {
            pixels = Bitmap.createBitmap(colorSource.getWidth(), colorSource.getHeight(), Bitmap.Config.ARGB_8888);
            colorSource.draw(new Canvas(pixels));
        }
        float density = activity.getResources().getDisplayMetrics().density;
        List<Particle> particles = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            float fx = random.nextFloat();
            float fy = random.nextFloat();
            double angle = random.nextDouble() * 2 * Math.PI;
            // Speed falls in [0.5, 1) and scales a unit direction. For example, angle 0 and speed
            // 0.75 give a velocity of (0.75, 0).
            float speed = 0.5f + random.nextFloat() / 2;
            // For example, min 1, max 3, a random value of 0.5 and density 2 give (1 + 1) · 2 = 4
            // px.
            float radius = (minRadiusDp + random.nextFloat() * (maxRadiusDp - minRadiusDp)) * density;
            int color = pixels == null ? Color.GRAY
                    : pixels.getPixel((int) (fx * (pixels.getWidth() - 1)), (int) (fy * (pixels.getHeight() - 1)));
            particles.add(new Particle(bounds.left + fx * bounds.width(), bounds.top + fy * bounds.height(),
                    (float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed, radius, color));
        }
        if (pixels != null) {
            // The pixel colours are already copied into the particles as ints, so the bitmap is
            // freed before returning.
            pixels.recycle();
        }
        return particles;
    }
}
