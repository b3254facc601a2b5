/*
 * Stands in for IYYWBusinessService with no behaviour of its own. Every callback is answered at
 * once, in the calling thread, with false or null; every getter returns false, 0 or null; every
 * other method does nothing. No state is kept, so calls can come in any order.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.content.ComponentName;
import android.content.Context;

import com.syvetor.basis.bean.WidgetConfig;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.yyw.bean.BusinessInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * IYYWBusinessService 的空实现，回调一律返回 false 或 null
 */
public class YYWBusinessEmptyService implements IYYWBusinessService {
    @Override
    public void checkActivation(Callback<Boolean> runnable) {
        // Calls the callback without a null check, so a null callback throws here;
        // loadBusinessInfo is the only method in this class that tolerates null.
        runnable.accept(false);
    }

    @Override
    public void checkStatus(JSONObject activation, Callback<Boolean> runnable) {
        runnable.accept(false);
    }

    @Override
    public void setEntryEnabled(String entry, boolean enabled, Callback<Boolean> callback) {
        callback.accept(false);
    }

    @Override
    public void checkEntry(String entry, Callback<Boolean> callback) {
        callback.accept(false);
    }

    @Override
    public void loadBusinessInfo(Callback<BusinessInfo> listener) {
        // The only callback in this class guarded against null. A listener receives null instead
        // of a BusinessInfo, so listeners must handle a null result.
        if(listener != null){
            listener.accept(null);
        }
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getDeviceToken() {
        return null;
    }

    @Override
    public boolean isActivated() {
        return false;
    }

    @Override
    public int getLaunchCount() {
        // Always reports zero launches; reportLaunch does not change that, since no count is kept.
        return 0;
    }

    @Override
    public void reportLaunch() {

    }

    @Override
    public boolean isBusinessEnabled() {
        return false;
    }

    @Override
    public boolean hasEntry(String entry) {
        return false;
    }

    @Override
    public void fetchToken(Callback<String> runnable) {
        // The token arrives as null, so callers must not assume a non-null string.
        runnable.accept(null);
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getLegacyId() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public String getAccountName() {
        return null;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void clearCache() {

    }

    @Override
    public void recordEntry(String entryId) {

    }

    @Override
    public boolean isVipUser() {
        return false;
    }

    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public boolean isTypeSupported(String requestWidgetType) {
        return false;
    }

    @Override
    public ComponentName getWidgetComponent(Context context, int widgetType) {
        // Returns null instead of a ComponentName, so a widget lookup through this service yields
        // nothing to use.
        return null;
    }

    @Override
    public boolean matchesAction(String action) {
        return false;
    }

    @Override
    public boolean isActionSupported(String entry) {
        return false;
    }

    @Override
    public Map<Integer, WidgetConfig> getWidgetConfigs() {
        // Returns null, not an empty map, so iterating the result without a null check would
        // throw.
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean hasPermission() {
        return false;
    }

    @Override
    public boolean isNewUser() {
        return false;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public void checkAgreement(Callback<Boolean> callback) {
        callback.accept(false);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public String getCurrentEntry() {
        return null;
    }

    /**
     * init comes from IProvider and does nothing here, so no setup is needed before the other
     * calls.
     */
    @Override
    public void init(Context context) {

    }

}
