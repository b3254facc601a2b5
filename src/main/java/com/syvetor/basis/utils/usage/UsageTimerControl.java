/*
 * Four lifecycle calls that drive a usage timer; UsageTimer maps resume to start and pause to
 * stop.
 */
package com.syvetor.basis.utils.usage;

public interface UsageTimerControl {
    void resume();

    void stop();

    void pause();

    void start();
}
