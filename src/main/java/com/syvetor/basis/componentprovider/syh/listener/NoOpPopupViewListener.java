/*
 * PopupViewListener whose callbacks all do nothing, for places that need a listener but want no
 * reaction to popup events.
 */
package com.syvetor.basis.componentprovider.syh.listener;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.bean.PopupInfo;

public class NoOpPopupViewListener implements PopupViewListener {
    @Override
    public void onClose() {
        // No-op
    }

    @Override
    public void onPositionClick(String positionId) {
        // No-op
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // No-op
    }

    @Override
    public void bindInfo(PopupInfo bean, ClickCallback cl) {
        // No-op
    }

    /**
     * Returning false reports the back press as not consumed by this listener.
     */
    @Override
    public boolean onBackPressed() {
        // No-op
        return false;
    }
}
