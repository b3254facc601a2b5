/*
 * Single-method callback invoked when an action should run.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface ActionListener {

    void onAction();
}
