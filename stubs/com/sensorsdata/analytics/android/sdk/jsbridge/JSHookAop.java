// Stand-in for the SensorsData Analytics SDK (not served): the WebView hooks its build plugin inserts before
// loadUrl/postUrl/loadDataWithBaseURL (the call itself follows in the app's code). Plain stand-in: no bridge set up.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(WebView webView, String url) {
    }

    public static void postUrl(WebView webView, String url, byte[] postData) {
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
