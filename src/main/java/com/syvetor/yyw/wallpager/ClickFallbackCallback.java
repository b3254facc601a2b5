package com.syvetor.yyw.wallpager;

import com.syvetor.basis.callback.Callback;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;

// Handles a tap on the red pocket: the click-limit guard consumes it while it
// is engaged, otherwise the red-pocket wrapper handles the click.
class ClickFallbackCallback extends Callback<Boolean> {
    private final GestureHandler handler;

    ClickFallbackCallback(GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Boolean inWeChatState) {
        if (inWeChatState && ClickLimitGuard.Companion.getGuard().isClickLimited()) {
            ClickLimitGuard.Companion.getGuard().refreshLockState();
        } else {
            handler.overlay.redPocketView.onClick();
        }
    }
}
