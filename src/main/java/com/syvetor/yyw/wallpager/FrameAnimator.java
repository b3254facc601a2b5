/*
 * Tracks a looping progress fraction for frame-driven animation. Each advance call adds
 * frameInterval as a fraction of duration and wraps the result to stay at or below 1. Some paths
 * then map it through an optional Interpolator into the range between minValue and maxValue. The
 * three advance methods share the progress field, so calling more than one per frame moves it more
 * than once. enabled and frameScale are only stored and returned here.
 */
package com.syvetor.yyw.wallpager;

import android.view.animation.Interpolator;

public class FrameAnimator {
    public boolean enabled;
    public Interpolator interpolator;
    protected float progress;
    private float frameScale = 1.0f;
    private long duration;
    private float maxValue;
    private float minValue;

    public FrameAnimator(long duration) {
        this.duration = duration;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void resetProgress() {
        this.progress = 0.0f;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Checks without changing state whether the next advance would wrap. For example, duration
     * 1000, progress 0.8 and interval 300 give a delta of 0.3, and 1.1 > 1 returns true. Checking
     * for zero duration first avoids the ArithmeticException of long modulo by zero.
     */
    public boolean isNextLoop(long frameInterval) {
        long j = this.duration;
        if (j == 0) {
            return false;
        }
        float deltaProgress = ((float) (frameInterval % j)) / ((float) j);
        if (this.progress + deltaProgress > 1.0f) {
            return true;
        }
        return false;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float advanceValue(long frameInterval) {
        long j = this.duration;
        // An interval longer than a full duration restarts from zero, then only the remainder is
        // added. For example, duration 1000 and interval 2500 reset progress and add 0.5.
        if (frameInterval > j) {
            this.progress = 0.0f;
        }
        // With zero duration any positive interval has already reset progress to 0 above.
        if (j == 0) {
            return this.minValue;
        }
        float deltaProgress = ((float) (frameInterval % j)) / ((float) j);
        this.progress += deltaProgress;
        // A delta is always below 1, so one pass normally wraps. The loop also covers a larger
        // value set through setProgress.
        while (true) {
            float f = this.progress;
            if (f > 1.0f) {
                this.progress = f - 1.0f;
            } else {
                Interpolator interpolator2 = this.interpolator;
                if (interpolator2 != null) {
                    return this.minValue + (interpolator2.getInterpolation(f) * (this.maxValue - this.minValue));
                }
                float f2 = this.minValue;
                // Linear mapping without an interpolator; for example, min 10, max 20 and progress
                // 0.25 give 12.5.
                return f2 + (this.progress * (this.maxValue - f2));
            }
        }
    }

    public float getFrameScale() {
        return this.frameScale;
    }

    /**
     * Same stepping as advanceValue, but returns the fraction itself, interpolated if set, instead
     * of mapping it to the min/max range; zero duration gives 0.
     */
    public Float advanceAndGetProgress(long frameInterval) {
        long j = this.duration;
        if (frameInterval > j) {
            this.progress = 0.0f;
        }
        if (j == 0) {
            return Float.valueOf(0.0f);
        }
        float deltaProgress = ((float) (frameInterval % j)) / ((float) j);
        this.progress += deltaProgress;
        while (true) {
            float f = this.progress;
            if (f > 1.0f) {
                this.progress = f - 1.0f;
            } else {
                Interpolator interpolator2 = this.interpolator;
                if (interpolator2 != null) {
                    return Float.valueOf(interpolator2.getInterpolation(f));
                }
                return Float.valueOf(f);
            }
        }
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setFrameScale(float frameScale) {
        this.frameScale = frameScale;
    }

    /**
     * Maps the current progress without advancing it.
     */
    public float getCurrentValue() {
        Interpolator interpolator2 = this.interpolator;
        if (interpolator2 != null) {
            return this.minValue + (interpolator2.getInterpolation(this.progress) * (this.maxValue - this.minValue));
        }
        float f = this.minValue;
        return f + (this.progress * (this.maxValue - f));
    }

    /**
     * Same stepping and wrap as advanceValue without computing a value.
     */
    public void advanceProgress(long frameInterval) {
        long j = this.duration;
        if (frameInterval > j) {
            this.progress = 0.0f;
        }
        if (j == 0) {
            return;
        }
        this.progress += ((float) (frameInterval % j)) / ((float) j);
        while (this.progress > 1.0f) {
            this.progress -= 1.0f;
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getMinValue() {
        return this.minValue;
    }

    public FrameAnimator(long duration, float maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public FrameAnimator(long duration, float minValue, float maxValue) {
        this.duration = duration;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
