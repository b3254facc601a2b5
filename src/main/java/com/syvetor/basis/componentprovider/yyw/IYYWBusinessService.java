/*
 * Declares a business-side service. Its checks report their answer through a Callback instead of a
 * return value, and its plain getters return identifiers, flags and widget lookups.
 * YYWBusinessEmptyService is the do-nothing implementation of it.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.content.ComponentName;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.bean.WidgetConfig;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.yyw.bean.BusinessInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * Extending IProvider adds init(Context) to the contract, so every implementation, the empty one
 * included, must supply it.
 */
public interface IYYWBusinessService extends IProvider {
    void checkActivation(Callback<Boolean> runnable);

    void checkStatus(JSONObject activation, Callback<Boolean> runnable);

    void setEntryEnabled(String entry, boolean enabled, Callback<Boolean> callback);

    /**
     * Deprecated, so new callers should not take it up; the empty implementation still answers
     * false through the callback.
     */
    @Deprecated
    void checkEntry(String entry, Callback<Boolean> callback);

    void loadBusinessInfo(Callback<BusinessInfo> listener);

    String getChannelId();

    String getUserId();

    String getDeviceToken();

    boolean isDebugMode();

    @Deprecated
    String getLegacyId();

    String getSessionId();

    boolean isRegistered();

    String getAccountName();

    void refreshData();

    void clearCache();

    boolean isActivated();

    boolean isReady();

    boolean isBusinessEnabled();

    int getVersionCode();

    boolean hasEntry(String entry);

    boolean hasPermission();

    boolean isNewUser();

    String getRegion();

    boolean isVipUser();

    /**
     * Takes the widget type as a String, unlike getWidgetComponent, which takes it as an int.
     */
    boolean isTypeSupported(String requestWidgetType);

    ComponentName getWidgetComponent(Context context, int widgetType);

    boolean matchesAction(String action);

    boolean isActionSupported(String entry);

    Map<Integer, WidgetConfig> getWidgetConfigs();

    int getLaunchCount();

    void reportLaunch();
    void recordEntry(String entryId);

    void fetchToken(Callback<String> runnable);

    void checkAgreement(Callback<Boolean> callback);

    boolean isAvailable();

    String getCurrentEntry();
}
