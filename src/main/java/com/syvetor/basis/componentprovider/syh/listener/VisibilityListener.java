/*
 * Listener told of each visibility change with its new value, and told separately once the view
 * has been shown.
 */
package com.syvetor.basis.componentprovider.syh.listener;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);

    void onShown();
}
