/*
 * Maps progress t to 2^(-10t)·sin((t − period/4)·2π/period) + 1. At t = 0 the sine is −1, so the
 * output is 0; it then swings around 1 with shrinking swings, one cycle per period.
 */
package com.syvetor.basis.utils.animation;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    private float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10f * input) * Math.sin((input - period / 4f) * (2d * Math.PI) / period) + 1);
    }
}
