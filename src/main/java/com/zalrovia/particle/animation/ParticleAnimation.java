package com.zalrovia.particle.animation;

import android.animation.ValueAnimator;

import androidx.core.util.Supplier;

import com.zalrovia.particle.renderer.ParticleRenderer;

/**
 * How a particle burst runs: the renderer that draws the particles and the animator whose progress (its animated
 * fraction) moves them; each start takes a new one of each.
 */
public class ParticleAnimation {

    private final Supplier<? extends ParticleRenderer> renderer;
    private final Supplier<ValueAnimator> animator;

    public ParticleAnimation(Supplier<? extends ParticleRenderer> renderer, Supplier<ValueAnimator> animator) {
        this.renderer = renderer;
        this.animator = animator;
    }

    public ParticleRenderer createRenderer() {
        return renderer.get();
    }

    public ValueAnimator createAnimator() {
        return animator.get();
    }
}
