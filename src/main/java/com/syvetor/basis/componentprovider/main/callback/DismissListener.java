/*
 * Single-method callback invoked when something has been dismissed.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface DismissListener {

    void onDismiss();
}
