package com.syvetor.basis.componentprovider.web;

import wendu.dsbridge.DWebView;

/**
 * A page's JavaScript bridge object: the web container registers it on its DWebView and tells it when the page's
 * web view is made and destroyed.
 */
public interface WebConfig {

    /**
     * @param backPressHandler the container, which lets the page take over the back key
     */
    void onCreate(DWebView dWebView, BackPressHandler backPressHandler);

    void onDestroy(DWebView dWebView);
}
