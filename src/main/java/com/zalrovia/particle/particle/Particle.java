package com.zalrovia.particle.particle;

/**
 * One particle: where it starts, the way it flies (a vector of length up to 1) and how it looks.
 */
public class Particle {
    public final float x;
    public final float y;
    public final float dx;
    public final float dy;
    public final float radius;
    public final int color;

    public Particle(float x, float y, float dx, float dy, float radius, int color) {
        this.x = x;
        this.y = y;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
        this.color = color;
    }
}
