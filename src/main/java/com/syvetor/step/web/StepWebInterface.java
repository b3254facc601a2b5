/*
 * Holds the DWebView and back-press handler that the web container hands over in onCreate, and
 * clears both in onDestroy so they are not kept after the container is gone. SplashAdListener
 * declares no methods.
 */
package com.syvetor.step.web;

import androidx.annotation.Keep;

import com.syvetor.basis.componentprovider.web.BackPressHandler;
import com.syvetor.basis.componentprovider.web.WebConfig;

import wendu.dsbridge.DWebView;

/**
 * 计步游戏页的 JS 接口对象：网页容器建好 DWebView 时交给它，销毁时收回。
 */
@Keep
public class StepWebInterface implements WebConfig {

    private DWebView dWebView;
    private BackPressHandler backPressHandler;

    @Override
    public void onCreate(DWebView dWebView, BackPressHandler backPressHandler) {
        this.dWebView = dWebView;
        this.backPressHandler = backPressHandler;
    }

    @Override
    public void onDestroy(DWebView dWebView) {
        this.dWebView = null;
        this.backPressHandler = null;
    }

    /**
     * 游戏页加载时的开屏广告监听
     */
    public interface SplashAdListener {
    }
}
