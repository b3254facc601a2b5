package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.syvetor.basis.callback.Callback;
import com.syvetor.web.keyboard.WebViewUtils;

/**
 * Web page container. Its web view is made when the container is attached to a window (it is then ready); a page
 * asked for before that loads then. Links the page follows go through WebViewUtils.launchExternalUrl.
 */
public class QuanWebView extends LinearLayout {

    private BaseWebView webView;
    private Callback<Boolean> readyCallback;
    private String pendingUrl;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (webView != null) {
            return;
        }
        webView = new BaseWebView(getContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebViewUtils.launchExternalUrl(view.getContext(), url);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        onWebViewCreated(webView);
        if (pendingUrl != null) {
            webView.loadUrl(pendingUrl);
            pendingUrl = null;
        }
        if (readyCallback != null) {
            readyCallback.accept(true);
            readyCallback = null;
        }
    }

    /** Called once the web view is made, before it loads a page. */
    protected void onWebViewCreated(BaseWebView webView) {
    }

    public boolean isReady() {
        return webView != null;
    }

    /** callback gets true once the web view is made (at once when it already is). */
    public void setReadyCallback(Callback<Boolean> callback) {
        if (isReady()) {
            callback.accept(true);
        } else {
            readyCallback = callback;
        }
    }

    /**
     * Loads url; when force is false, a page already showing url is kept.
     */
    public void loadUrl(String url, boolean force) {
        if (webView == null) {
            pendingUrl = url;
        } else if (force || !url.equals(webView.getUrl())) {
            webView.loadUrl(url);
        }
    }

    public BaseWebView getInnerWebView() {
        return webView;
    }
}
