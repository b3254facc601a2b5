/*
 * Callback pair for a popup being shown, which receives a ShowInfo, and for it being dismissed.
 */
package com.syvetor.basis.componentprovider.syh.listener;

import com.syvetor.basis.componentprovider.ad.bean.ShowInfo;

public interface PopupListener {
    void onShow( ShowInfo  info);

    void onDismiss();
}
