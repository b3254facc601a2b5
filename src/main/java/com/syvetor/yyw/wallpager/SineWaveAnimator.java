package com.syvetor.yyw.wallpager;

public class SineWaveAnimator extends FrameAnimator {
    private float translateX;
    private float amplitude;

    public SineWaveAnimator(float startFrame, float translateX, float availableHeight, long duration, float min, float max) {
        super(duration, min, max);
        this.translateX = translateX;
        this.amplitude = availableHeight;
        this.progress = startFrame;
    }

    public float computeOffset() {
        return translateX + (float) Math.sin(2 * (Math.PI * progress - Math.PI / 2f)) * amplitude;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getCurrentValue2() {
       return getCurrentValue();
    }

    public SineWaveAnimator(long duration) {
        super(duration);
    }

    public SineWaveAnimator(long duration, float maxValue) {
        super(duration, maxValue);
    }

    public SineWaveAnimator(long duration, float min, float max) {
        super(duration, min, max);
    }
}
