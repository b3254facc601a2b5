/*
 * Wraps one ReadyListener in a public, mutable field that the constructor sets unchanged.
 */
package com.syvetor.main.callback;

import com.syvetor.basis.componentprovider.main.callback.ReadyListener;

public class LaunchCallbackHolder {

    public ReadyListener listener;

    public LaunchCallbackHolder(ReadyListener launchCompleteListener) {
        listener = launchCompleteListener;
    }
}
