package com.syvetor.yyw.wallpager;

import com.syvetor.basis.callback.Callback;

// Forwards the long-press point to the interfere controller when the config
// check passes.
class TouchPointCallback extends Callback<Boolean> {
    private final GestureHandler handler;
    private final float touchX;
    private final float touchY;

    TouchPointCallback(GestureHandler handler, float touchX, float touchY) {
        this.handler = handler;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void accept(Boolean enabled) {
        if (enabled) {
            InterfereController.Companion.getInstance().handleTouch(touchX, touchY);
        }
    }
}
