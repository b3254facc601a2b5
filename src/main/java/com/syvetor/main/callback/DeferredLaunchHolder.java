/*
 * Wraps one ReadyListener in a public, mutable field that the constructor sets unchanged.
 */
package com.syvetor.main.callback;

import com.syvetor.basis.componentprovider.main.callback.ReadyListener;

public class DeferredLaunchHolder {

    public ReadyListener listener;

    public DeferredLaunchHolder(ReadyListener launchCompleteListener) {
        listener = launchCompleteListener;
    }
}
