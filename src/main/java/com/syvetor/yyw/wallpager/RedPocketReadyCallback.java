package com.syvetor.yyw.wallpager;

import com.syvetor.basis.callback.Callback;
import com.syvetor.yyw.utils.OverlayPermissionChecker;

// Invoked with the wallpaper red-pocket config flag. When it is set and the
// basic permissions are granted, the red-pocket window is obtained and shown.
class RedPocketReadyCallback extends Callback<Boolean> {
    final RedPocketOverlay overlay;
    final int screenWidth;
    final int screenHeight;
    final Callback loadCallback;

    RedPocketReadyCallback(RedPocketOverlay overlay, int screenWidth, int screenHeight,
                           Callback loadCallback) {
        this.overlay = overlay;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.loadCallback = loadCallback;
    }

    @Override
    public void accept(Boolean flag) {
        boolean configIsOk = flag;

        if (configIsOk && OverlayPermissionChecker.instance.hasBasicPermissions()) {
            overlay.withRedPocketWindow(new ShowRedPocketCallback(this));
        }
    }
}
