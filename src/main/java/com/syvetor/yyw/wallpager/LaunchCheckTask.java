package com.syvetor.yyw.wallpager;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.deskcomponent.WidgetPolytechnicActivity;
import com.syvetor.yyw.deskcomponent.WidgetPolytechnicBroadcast;
import com.syvetor.yyw.shortcut.ShortcutPolytechnicActivity;

/**
 * Delayed task run after a tap on an empty area. Unless the app was just launched
 * from a widget or a shortcut, it forwards the pending touch point to the
 * {@link InterfereController}.
 */
class LaunchCheckTask implements Runnable {
    private final GestureHandler handler;

    LaunchCheckTask(final GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (WidgetPolytechnicActivity.launchAppByClickWidget || WidgetPolytechnicBroadcast.waitingForAd) {
            byte[] bArr = new byte[]{};
            byte[] bArr2 = new byte[]{};
            StringDecryptor.decrypt(bArr, bArr2);
            bArr = new byte[]{};
            bArr2 = new byte[]{};
            StringDecryptor.decrypt(bArr, bArr2);
            return;
        }
        if (ShortcutPolytechnicActivity.launchAppByShortcut) {
            byte[] bArr3 = new byte[]{};
            byte[] bArr4 = new byte[]{};
            StringDecryptor.decrypt(bArr3, bArr4);
            bArr3 = new byte[]{};
            bArr4 = new byte[]{};
            StringDecryptor.decrypt(bArr3,bArr4);
            return;
        }
        if (ComponentManager.ComponentAccessor.getInstance().getAppProvider().isAutoClickEnabled()) {
            InterfereController.Companion.getInstance().updateTouchArea(handler.pendingTouchX, handler.pendingTouchY);
        }
    }
}
