package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.web.keyboard.WebViewUtils;

import wendu.dsbridge.DWebView;

/**
 * The app's web view: a DSBridge web view set up for the app's pages (WebViewUtils.setupDsWebView).
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebViewUtils.setupDsWebView(context, this, DebugUtils.isDebug());
    }
}
