package com.syvetor.main.callback;

import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;
import com.syvetor.basis.componentprovider.main.callback.ReadyListener;

/**
 * Holds either a ProgressCallback or a ReadyListener in public fields, chosen by which constructor
 * runs.
 */
public class LaunchHandlerHolder {

    public ProgressCallback completionHandler;
    public ReadyListener launchListener;

    public LaunchHandlerHolder(ProgressCallback completionHandler) {
        this.completionHandler = completionHandler;
    }

    /**
     * Only launchListener is set here, so completionHandler stays null; readers must null-check
     * both fields.
     */
    public LaunchHandlerHolder(ReadyListener launchCompleteListener) {
        launchListener = launchCompleteListener;
    }
}
