/*
 * Callbacks for a popup view: closing, clicks on a position id, activity attachment, back presses,
 * and binding a PopupInfo together with a ClickCallback that reports the clicked position id back.
 */
package com.syvetor.basis.componentprovider.syh.listener;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.bean.PopupInfo;

public interface PopupViewListener {

    interface ClickCallback{
        void onResult(String positionId);
    }

    void onClose();
    void onPositionClick(String positionId);

    void onActivityAttached(Activity activity);
    void bindInfo(PopupInfo bean,ClickCallback cl);
    boolean onBackPressed();
}
