package com.syvetor.basis.componentprovider.main.callback;

/**
 * The main page's configuration that the main business service may give.
 */
public class MainPageConfig {
}
