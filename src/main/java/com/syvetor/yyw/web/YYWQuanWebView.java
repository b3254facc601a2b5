package com.syvetor.yyw.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.syvetor.basis.componentprovider.web.WebConfig;
import com.syvetor.basis.widget.SuperCommonActionbar;
import com.syvetor.web.keyboard.WebViewUtils;
import com.syvetor.web.view.BaseWebView;
import com.syvetor.web.view.QuanWebView;

/**
 * The yyw pages' web container: a title bar (the page's title) over the web view, and the page's bridge object
 * (YYWWebInterface unless another is given) registered on the web view, told of the web view's creation with the
 * page callback as its host, and of its end. The title bar's back button goes back through the page's history when
 * that is enabled, else it is the bound activity's back key.
 */
public class YYWQuanWebView extends QuanWebView {

    private final SuperCommonActionbar titleBar;
    private Activity activity;
    private WebConfig webInterface;
    private WebPageCallback pageCallback;
    private boolean historyEnabled;

    public YYWQuanWebView(Context context) {
        this(context, null);
    }

    public YYWQuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBar = new SuperCommonActionbar(context);
        titleBar.setBackButtonOnClickListener(v -> goBack());
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The container has no refresh gesture in this build (the refresh layout isn't here); pages refresh themselves.
     */
    public void enablePullToRefresh(boolean enable) {
    }

    public void setWebInterface(WebConfig webInterface, WebPageCallback pageCallback) {
        this.webInterface = webInterface != null ? webInterface : new YYWWebInterface();
        this.pageCallback = pageCallback;
        if (getInnerWebView() != null) {
            register(getInnerWebView());
        }
    }

    public void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHistoryEnabled(boolean enabled) {
        historyEnabled = enabled;
    }

    public WebView getCurrentWebView() {
        return getInnerWebView();
    }

    @Override
    protected void onWebViewCreated(BaseWebView webView) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleBar.setTitleText(title);
            }
        });
        if (webInterface != null) {
            register(webView);
        }
    }

    private void register(BaseWebView webView) {
        webView.addJavascriptObject(webInterface, null);
        webInterface.onCreate(webView, pageCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (webInterface != null && getInnerWebView() != null) {
            webInterface.onDestroy(getInnerWebView());
        }
        super.onDetachedFromWindow();
    }

    private void goBack() {
        if (historyEnabled && getInnerWebView() != null && WebViewUtils.goBackIfPossible(getInnerWebView())) {
            return;
        }
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
