/*
 * Single-method callback invoked once something reports it is ready.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface ReadyListener {

    void onReady();
}
