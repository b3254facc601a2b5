/*
 * Wraps one ReadyListener in a public, mutable field that the constructor sets unchanged.
 */
package com.syvetor.main.callback;

import com.syvetor.basis.componentprovider.main.callback.ReadyListener;

public class LaunchListenerHolder {

    public ReadyListener listener;

    public LaunchListenerHolder(ReadyListener launchCompleteListener) {
        listener = launchCompleteListener;
    }
}
