package com.syvetor.yyw.wallpager;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.yyw.redpocket.IRedPocketWindow;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.report.PopReporter;

class ShowRedPocketCallback extends Callback<IRedPocketWindow> {
    private final RedPocketReadyCallback parent;

    ShowRedPocketCallback(RedPocketReadyCallback parent) {
        this.parent = parent;
    }

    @Override
    public void accept(IRedPocketWindow iRedPocketWindow) {
        iRedPocketWindow.layout(parent.screenWidth, parent.screenHeight);
        iRedPocketWindow.setCallback(() -> PopReporter.reportPopCreate(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{})));
        if (parent.loadCallback != null) {
            iRedPocketWindow.setResultListener(parent.loadCallback);
        }
        parent.overlay.redPocketView = new ClickLockWrapper(iRedPocketWindow);
    }
}
