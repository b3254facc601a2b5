package com.syvetor.yyw.web;

import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;

/**
 * The page's host as YYWWebInterface's calls reach it: the page's wait for the host page's state and its splash ads.
 */
public interface InjectJSContainer {

    /** callback gets the host page's state once it is known. */
    void getOuterPageStatus(ProgressCallback callback);

    void showSplash(String posId, boolean showClose, YYWWebInterface.SplashAdCallback callback);
}
