/*
 * Holds either a ProgressCallback or a ReadyListener in public fields, chosen by which constructor
 * runs.
 */
package com.syvetor.main.callback;

import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.main.callback.ReadyListener;

public class LaunchCallbacks {

    public ProgressCallback completionHandler;
    public ReadyListener launchListener;

    /**
     * Only completionHandler is set here, so launchListener stays null; readers must null-check
     * both fields.
     */
    public LaunchCallbacks(ProgressCallback completionHandler) {
        this.completionHandler = completionHandler;
    }

    public LaunchCallbacks(ReadyListener launchCompleteListener) {
        launchListener = launchCompleteListener;
    }
}
