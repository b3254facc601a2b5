/*
 * Configures Android WebViews and drives their pages through static helpers. initWebView and
 * setupDsWebView apply WebSettings to a DWebView. setupDsWebView also registers the view in a
 * static list of weak references, so that setBlockNetworkImage can later switch network images on
 * or off for every registered view still alive. Other helpers turn typed input into an address or
 * a search query, hand addresses to other apps through intents, POST JSON bodies, and send
 * lifecycle calls into the page via evaluateJs. Both methods that touch the shared list hold the
 * class lock, and destroyWebView detaches a view before destroying it.
 */
package com.syvetor.web.keyboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.device.DeviceInfo;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Callbacks forwarded by the WebViewClient that initWebView installs; a null listener leaves
     * the default client behaviour in place.
     */
    public interface WebPageListener {

        /**
         * @param view The source WebView.
         * @param url The target URL that has been loaded.
         */
        void onPageFinished(WebView view, String url);

        /**
         * @see WebViewClient#shouldOverrideUrlLoading(WebView, String)
         * @param view The source WebView.
         * @param url The target URL that is about to be loaded.
         * @return true if handled, otherwise false.
         */
        boolean shouldOverrideUrl(WebView view, String url);
    }

    /**
     * Computed once when the class loads; toSearchUrl returns it when URL encoding fails.
     */
    public static final String fallbackUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Climbs the superclass chain recursively and returns View.class for View or any View
     * subclass; for WebView the walk goes WebView, AbsoluteLayout, ViewGroup, then View.
     */
    private static Class<?> findViewBaseClass(Class<?> clazz) {
        if (clazz == View.class) {
            return clazz;
        }
        Class<?> superClass = clazz.getSuperclass();
        if (superClass == View.class) {
            return superClass;
        }
        return findViewBaseClass(superClass);
    }

    /**
     * Decides by prefix. In the first branch an intent is started only if the address also ends
     * with a given suffix, and the result reports whether startActivity succeeded. In the other
     * branch, addresses with a special scheme return true without launching anything. Any other
     * address gets an intent built from it and also returns true.
     */
    public static boolean launchExternalUrl(Context context, String url) {
        if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            boolean launched = false;
            if (url.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri);
                    context.startActivity(intent);
                    launched = true;
                } catch (Exception ignore) {
                }
            }
            // Stays false when the suffix does not match or startActivity throws, for example when
            // no activity can handle the intent.
            return launched;
        } else {
            if (isSpecialScheme(url)) {
                return true;
            }
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri);
                context.startActivity(intent);
            } catch (Exception ignore) {
            }
            // True even when startActivity threw, because the exception is swallowed and the
            // address counts as consumed.
            return true;
        }
    }

    /**
     * Uses a plain substring test, so either marker string anywhere in the address makes it match;
     * null yields false.
     */
    public static boolean isTrustedUrl(String url) {
        return url != null &&
                (url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Applies settings and then installs a WebViewClient that forwards to the listener. A null
     * view or null settings returns before any client is set. This method does not register the
     * view, so setBlockNetworkImage never reaches views set up only here.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(DWebView webView, boolean isDebug, final WebPageListener listener) {
        if (webView == null) {
            return;
        }

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled is static, so the latest call from either setup
            // method sets debugging for every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        final WebSettings settings = webView.getSettings();

        if (settings == null) {
            return;
        }

        // 开启 JavaScript 支持。
        settings.setJavaScriptEnabled(true);
        // 允许通过 JavaScript 开启新窗口。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // 将图片调整到适合 WebView 的大小。
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小。
        settings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具。
        settings.setBuiltInZoomControls(true);
        // 设置是否隐藏原声的缩放控件
        settings.setDisplayZoomControls(false);
        // 禁止支持文件访问。
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);
        // Does nothing on API 17 and later; see removeJsInterfaces.
        removeJsInterfaces(webView);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_NEVER_ALLOW stops http subresources from loading on https pages; the
            // setting exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Reads the user agent only after the settings above, and hands it to
        // DeviceInfo.setUserAgent.
        DeviceInfo.setUserAgent(settings.getUserAgentString());

        //视频播放自动
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The listener sees the finished page before the superclass handler runs.
                if (listener != null) {
                    listener.onPageFinished(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Short-circuit: a listener returning true stops the WebView from loading the
                // address; otherwise the superclass default decides.
                if (listener != null && listener.shouldOverrideUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * First, an address starting with one prefix gets a string prepended. Then isUrlLike decides:
     * a match is returned unchanged, and anything else becomes a search URL. The argument must be
     * non-null.
     */
    public static String toLoadableUrl(@NonNull String url) {
        if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url;
        }
        if (WebViewUtils.isUrlLike(url)) {
            return url;
        }
        return toSearchUrl(url);
    }

    /**
     * Created lazily and guarded by the WebViewUtils.class lock. Weak references keep the list
     * from holding views alive, and cleared entries are pruned during addWebView and
     * setBlockNetworkImage.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * Checks for duplicates by identity, not equals. Cleared references are collected into a
     * separate list and removed after the loop, which avoids a ConcurrentModificationException
     * while iterating.
     */
    public static void addWebView(DWebView webView) {
        if (webView == null) {
            return;
        }

        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }

            ArrayList<WeakReference<DWebView>> removeTargets = new ArrayList<>();

            for (WeakReference<DWebView> webViewRef : webViews) {
                if (webViewRef == null) {
                    removeTargets.add(webViewRef);
                } else {
                    DWebView cached = webViewRef.get();
                    if (cached == null) {
                        removeTargets.add(webViewRef);
                    } else if (cached == webView) {
                        // Returning here also skips removeAll, so cleared entries seen so far stay
                        // until the next pass.
                        return;
                    }
                }
            }

            webViews.removeAll(removeTargets);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Like the other dispatch methods, this passes a fixed function name to evaluateJs, which does
     * not check for a null view.
     */
    public static void dispatchPageShow(DWebView webView) {
        evaluateJs(webView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Null counts as special. Four prefixes are tested in turn, and the first match returns true.
     */
    private static boolean isSpecialScheme(String targetUrl) {
        if (targetUrl == null) {
            return true;
        }

        if (targetUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (targetUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (targetUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }

        if (targetUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }

        return false;
    }

    /**
     * Order matters: detach from the parent, then remove the children, then destroy. The cast
     * assumes the parent is a ViewGroup, and the view must not be used after destroy.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static void dispatchPageHide(DWebView webView) {
        evaluateJs(webView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void dispatchVisibilityEvent(DWebView webView, boolean visible) {
        // Picks one of two function names from the flag.
        evaluateJs(webView, visible
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Wraps dataObj in an envelope holding two numeric fields set to 0. If a put throws, the error
     * is printed and the partial envelope is still sent. Android's JSONObject.put with a null
     * value removes that key, so a null dataObj leaves only the two numeric fields.
     */
    public static void postJsonData(WebView webView, String url, JSONObject dataObj) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            paramsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            paramsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An explicit UTF-8 encoding keeps the body bytes independent of the platform default
        // charset.
        byte[] bytes = paramsObj.toString().getBytes(StandardCharsets.UTF_8);
        JSHookAop.postUrl(webView, url, bytes);
        webView.postUrl(url, bytes);
    }


    /**
     * Differs from initWebView: it enables file access, databases stored under a private app
     * directory, and geolocation. It also registers the view and calls EventTracker.trackWebView.
     * It installs no WebViewClient and leaves the over-scroll mode unchanged. context must be
     * non-null for getDir.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupDsWebView(Context context, DWebView webView, boolean isDebug) {
        if (webView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        final WebSettings settings = webView.getSettings();

        if (settings == null) {
            return;
        }

        // 开启 JavaScript 支持。
        settings.setJavaScriptEnabled(true);
        // 允许通过 JavaScript 开启新窗口。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // 将图片调整到适合 WebView 的大小。
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小。
        settings.setLoadWithOverviewMode(true);
        // 设置支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具。
        settings.setBuiltInZoomControls(true);
        // 设置是否隐藏原声的缩放控件
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);

        settings.setDatabaseEnabled(true);
        //设置数据库路径
        settings.setDatabasePath(context.getDir(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        // Registration puts the view in reach of setBlockNetworkImage.
        addWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(webView);

        EventTracker.trackWebView(webView);


        DeviceInfo.setUserAgent(settings.getUserAgentString());

        //视频播放自动
        settings.setMediaPlaybackRequiresUserGesture(false);

    }

    public static void dispatchPageRefresh(DWebView webView) {
        evaluateJs(webView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Null-safe. It removes three named interfaces only below API 17 and does nothing on newer
     * releases.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * From KitKat, the script is a prefix plus methodName, run by evaluateJavascript with a null
     * callback, so any result is dropped. Earlier releases build the string with another prefix
     * and load it through JSHookAop.loadUrl and then webView.loadUrl. Like other WebView calls, it
     * must run on the view's thread.
     */
    private static void evaluateJs(DWebView webView, String methodName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + methodName, null);
        } else {
            methodName = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + methodName;
            JSHookAop.loadUrl(webView, methodName);
            webView.loadUrl(methodName);
        }
    }

    /**
     * Encodes the whole input and appends it to the query prefix. URLEncoder turns spaces into '+'
     * and escapes reserved characters, so "a b&c" becomes "a+b%26c". If the charset name is
     * unsupported, fallbackUrl is returned.
     */
    public static String toSearchUrl(@NonNull String url) {
        String engineQueryParam = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String charset = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            return engineQueryParam + URLEncoder.encode(url, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return fallbackUrl;
    }

    /**
     * 判断是否是类似URL的输入
     */
    public static boolean isUrlLike(String url) {
        // The pattern is compiled on every call. Both the pattern and the input are trimmed, and
        // matches() requires the entire trimmed input to match. url must be non-null.
        String regEx = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return Pattern.compile(regEx.trim()).matcher(url.trim()).matches();
    }

    /**
     * Skips a null view and a null or blank script, but passes the untrimmed script through.
     * Exceptions thrown during evaluation are printed, not rethrown.
     */
    public static void evaluateJsSafely(BaseWebView mBaseWebView, String jsString) {
        try {
            if(mBaseWebView != null){
                if(jsString != null){
                    if(!TextUtils.isEmpty(jsString.trim())){
                        mBaseWebView.evaluateJavascript(jsString);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 尝试回退历史记录
     */
    public static boolean goBackIfPossible(WebView webView) {
        // Returns true only when a history step was taken; false leaves history unchanged.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Does nothing before the first addWebView. Otherwise it applies the flag to every live
     * registered view, skips views whose settings are null, and prunes cleared references the same
     * way addWebView does.
     */
    public static void setBlockNetworkImage(boolean blockNetworkImage) {
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                return;
            }

            ArrayList<WeakReference<DWebView>> removeTargets = new ArrayList<>();
            for (WeakReference<DWebView> webViewRef : webViews) {
                if (webViewRef == null) {
                    removeTargets.add(webViewRef);
                } else {
                    DWebView webView = webViewRef.get();
                    if (webView == null) {
                        removeTargets.add(webViewRef);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(blockNetworkImage);
                        }
                    }
                }
            }

            webViews.removeAll(removeTargets);
        }
    }

}
