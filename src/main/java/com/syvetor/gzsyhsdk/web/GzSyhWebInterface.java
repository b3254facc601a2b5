/*
 * Bridges JavaScript in a DSBridge DWebView to SDK components through @JavascriptInterface
 * methods. onCreate must run before either bridge method, because both dereference dWebView. Each
 * method resolves the hosting Activity from the WebView's context and does nothing when none is
 * found.
 */
package com.syvetor.gzsyhsdk.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.BackPressHandler;
import com.syvetor.basis.componentprovider.web.WebConfig;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * Kept so that code shrinking does not rename or remove the bridge methods the page calls by name.
 */
@Keep
public class GzSyhWebInterface implements WebConfig {

    private DWebView dWebView;
    private BackPressHandler mInjectJSContainer;

    @JavascriptInterface
    public void backPrivacyAgreementAuthorize(JSONObject object) {
        // The JSON argument is not read; only the Activity lookup decides whether the privacy
        // component is called.
        Activity activity = ActivityUtils.getActivityByContext(dWebView.getContext());
        if (activity != null) {
            ComponentManager.ComponentAccessor.getInstance().getPrivacyComponent().handlePrivacyAgreementBack(activity);

        }
    }

    @JavascriptInterface
    public void sureLogoutAccount(JSONObject jsonObject) {
        Activity activity = ActivityUtils.getActivityByContext(dWebView.getContext());
        if (activity != null) {
            // The Activity only gates this call; the device state is updated with the current time
            // in milliseconds.
            AccountRestrictionManager.getInstance().updateDeviceState(true,true,System.currentTimeMillis());
        }
    }

    @Override
    public void onCreate(DWebView dWebView, BackPressHandler backPressHandler) {
        this.dWebView = dWebView;
        this.mInjectJSContainer = backPressHandler;
    }

    @Override
    public void onDestroy(DWebView dWebView) {

    }
}
