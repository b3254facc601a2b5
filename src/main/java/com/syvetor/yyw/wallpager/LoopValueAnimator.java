package com.syvetor.yyw.wallpager;

import android.view.animation.Interpolator;

public class LoopValueAnimator {
    public boolean enabled;
    public boolean reversed;
    public Interpolator interpolator;

    private float currentFrame;
    private float maxFrame = 1.0f;
    private boolean repeat = true;

    private int maxValue;
    private int minValue;
    private long duration;
    private int previousMin;

    public LoopValueAnimator() {

    }

    public LoopValueAnimator(long duration) {
        this.duration = duration;
    }

    public LoopValueAnimator(long duration, int maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public LoopValueAnimator(long duration, int minValue, int maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int nextIntValue(long dt) {
        if (dt > duration) {
            this.currentFrame = 0;
        }
        if (duration == 0) {
            return minValue;
        }
        float frameInc = (dt % duration) / (float) duration;
        this.currentFrame += frameInc;
        while (this.currentFrame > 1) {
            this.currentFrame -= 1.0f;
        }

        if (interpolator != null) {
            return (int) (minValue + interpolator.getInterpolation(currentFrame) * (maxValue - minValue));
        } else {
            return (int) (minValue + (maxValue - minValue) * currentFrame);
        }
    }

    public void reset() {
        currentFrame = 0;
    }

    public void setMaxFrame(float maxFrame) {
        this.maxFrame = maxFrame;
    }

    public boolean isFinished() {
        return !repeat && currentFrame >= 1.0f;
    }

    public float getCurrentFrame() {
        return currentFrame;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Float nextFloatValue(long dt) {
        if (dt > duration) {
            this.currentFrame = 0;
        }
        if (duration == 0) {
            return 0.0f;
        }
        float frameInc = (dt % duration) / (float) duration;
        this.currentFrame += frameInc;

        if (!repeat && currentFrame >= 1.0f) {
            return 1.0f;
        }

        while (this.currentFrame > 1) {
            this.currentFrame -= 1.0f;
        }

        if (interpolator != null) {
            return interpolator.getInterpolation(currentFrame);
        } else {
            return currentFrame;
        }
    }

    public long getDuration() {
        return duration;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public void setCurrentFrame(float currentFrame) {
        this.currentFrame = currentFrame;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getCurrentValue() {
        float animatedValue;
        if (interpolator != null) {
            animatedValue = minValue + interpolator.getInterpolation(currentFrame) * (maxValue - minValue);
        } else {
            animatedValue = minValue + (maxValue - minValue) * currentFrame;
        }
        return (int) animatedValue;
    }


    public int getMinValue() {
        return minValue;
    }

    public boolean willFinish(long dt) {
        if (duration == 0) {
            return false;
        }
        float frameInc = (dt % duration) / (float) duration;
        return currentFrame + frameInc > 1;
    }

    public int nextReversingValue(long dt) {
        if (dt > duration) {
            this.currentFrame = 0;
        }
        if (duration == 0) {
            return minValue;
        }
        float frameInc = (dt % duration) / (float) duration;
        this.currentFrame += frameInc;
        // 每走完一轮交换起止值，实现往返
        if (this.currentFrame > 1) {
            this.currentFrame -= 1.0f;
            previousMin = minValue;
            minValue = maxValue;
            maxValue = previousMin;
        }

        float animatedValue;
        if (interpolator != null) {
            animatedValue = minValue + interpolator.getInterpolation(currentFrame) * (maxValue - minValue);
        } else {
            animatedValue = minValue + (maxValue - minValue) * currentFrame;
        }

        return (int) animatedValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
