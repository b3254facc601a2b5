/*
 * Listener for integer state changes, with three state constants 0, 1 and 2, and a separate finish
 * callback.
 */
package com.syvetor.basis.componentprovider.syh.listener;

public interface StateListener {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_DONE = 2;
    
    void onStateChanged(int state);
    void onFinish();
}
