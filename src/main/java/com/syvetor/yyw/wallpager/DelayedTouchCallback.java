package com.syvetor.yyw.wallpager;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;

// Used for taps that hit none of the overlay elements: when the config check
// passes, records the touch point and runs LaunchCheckTask two seconds later.
class DelayedTouchCallback extends Callback<Boolean> {
    private final GestureHandler handler;
    private final float touchX;
    private final float touchY;

    DelayedTouchCallback(GestureHandler handler, float touchX, float touchY) {
        this.handler = handler;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void accept(Boolean enabled) {
        if (enabled) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            handler.pendingTouchX = touchX;
            handler.pendingTouchY = touchY;

            ThreadHelper.postToMainDelayed(handler.launchTask, 2000L);
        }
    }
}
