/*
 * An animated point whose y is FrameAnimator's current value and whose x swings sideways around
 * translateX. The six-argument constructor sets the starting progress and uses availableHeight as
 * the sideways amplitude. The other constructors leave translateX and amplitude at 0.
 */
package com.syvetor.yyw.wallpager;

public class Bubble extends FrameAnimator {
    private float translateX;
    private float amplitude;

    public Bubble(float startFrame, float translateX, float availableHeight, long duration, float min, float max) {
        super(duration, min, max);
        this.translateX = translateX;
        this.amplitude = availableHeight;
        this.progress = startFrame;
    }

    public float currentX() {
        // sin(2(πp − π/2)) equals −sin(2πp), so each unit of progress is one full swing. For
        // example, p = 0 gives translateX, 0.25 gives translateX − amplitude, 0.5 gives translateX
        // again, and 0.75 gives translateX + amplitude.
        return translateX + (float) Math.sin(2 * (Math.PI * progress - Math.PI / 2f)) * amplitude;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float currentY() {
       return getCurrentValue();
    }

    public Bubble(long duration) {
        super(duration);
    }

    public Bubble(long duration, float maxValue) {
        super(duration, maxValue);
    }

    public Bubble(long duration, float min, float max) {
        super(duration, min, max);
    }
}
