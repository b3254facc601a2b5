/*
 * Lets a component accept a MainPageListener for main-page lifecycle events.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface ListenerRegistrar {

    void registerListener(MainPageListener listener);
}
