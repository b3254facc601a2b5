/*
 * Answers every call of the main business service with no business behind it, and keeps no state.
 * Where a method is handed a continuation, it runs that continuation at once on the caller's
 * thread: checkPermission's onShow, showExitDialog's onFinish, and the Runnable of beforeClick and
 * beforeShowDialog. Other callbacks are dropped. Config parsing, lifecycle hooks and release do
 * nothing, and the getters answer null, false or an empty string.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ad.bean.AdBean;
import com.syvetor.basis.componentprovider.main.callback.MainPageConfig;
import com.syvetor.basis.componentprovider.main.callback.MainPageListener;
import com.syvetor.basis.componentprovider.main.config.SwitchConfig;
import com.syvetor.basis.componentprovider.web.callback.JsonCallback;
import com.syvetor.debugtool.model.DebugModel;

import org.json.JSONObject;

/**
 * IMainBusinessService 的空实现：没有主业务模块时使用。不给页面，不拦截，
 * 传入的 Runnable 直接执行，开关与用户信息一律为空或 false。
 */
public class EmptyMainBusinessService extends SensorMainBusinessService {

    /**
     * Nothing to set up. This replaces SensorMainBusinessService's init without calling it.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void onMainCreate(Activity activity, Bundle bundle) {
    }

    @Override
    public void setupStatusBar(Activity activity) {
    }

    /**
     * No permission to ask for: the main page may show at once.
     */
    @Override
    public void checkPermission(MainPageListener mainPageListener) {
        // A null listener is skipped; otherwise onShow runs before checkPermission returns.
        if (mainPageListener != null) {
            mainPageListener.onShow();
        }
    }

    /**
     * There is no business page, so the callback gets no fragment.
     */
    @Override
    public void loadMainFragment(Activity activity, SwitchConfig switchConfig, FragmentCallback showBottomTab) {
    }

    @Override
    public LayoutBaseFragment createTabFragment(SwitchConfig switchConfig) {
        // No tab fragment either: callers get null for any switchConfig.
        return null;
    }

    @Override
    public void onMainShow(Activity activity) {
    }

    @Override
    public void onMainResume(Activity activity) {
    }

    @Override
    public void onMainPause(Activity activity) {
    }

    @Override
    public void onMainDestroy(Activity activity) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onMainActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onWebActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean interceptBackPressed(Activity activity) {
        // Answers false for any activity, leaving the back press to the caller.
        return false;
    }

    /**
     * No dialog: the page goes on to finish.
     */
    @Override
    public void showExitDialog(Activity activity, Runnable onClickAction, Runnable onFinish) {
        // onClickAction never runs, since no dialog exists to be clicked. Only onFinish runs, and
        // only when it is non-null.
        if (onFinish != null) {
            onFinish.run();
        }
    }

    @Override
    public void beforeClick(Activity activity, Runnable dialogClickShow) {
        // Callers must pass a non-null dialogClickShow: it is run at once without a null check,
        // and null throws NullPointerException.
        dialogClickShow.run();
    }

    @Override
    public void beforeShowDialog(Activity activity, Runnable dialogClickShow) {
        // Runs the action at once, with the same non-null requirement as beforeClick.
        dialogClickShow.run();
    }

    @Override
    public boolean handleClickAction(String constants) {
        // Answers false whatever constants is: no click action is handled.
        return false;
    }

    @Override
    public void handleAd(AdBean adBean) {
    }

    @Override
    public void parsePushConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseGlobalConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseAdConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseRewardConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseTaskConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseSwitchConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseAppConfig(JSONObject jsonObject) {
    }

    @Override
    public void parseUserInfo(JSONObject jsonObject) {
    }

    @Override
    public String getNickName() {
        return null;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public String getPluginId() {
        return null;
    }

    @Override
    public String getExtraParams() {
        // Answers an empty string rather than null, unlike the other string getters here, so
        // callers may append it without a null check.
        return "";
    }

    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void refreshUserInfo() {
    }

    @Override
    public Callback<Boolean> getLoginStateCallback() {
        // Callers get null here, not a Callback that does nothing.
        return null;
    }

    @Override
    public Boolean getNotificationSwitch() {
        // The return type is Boolean, not boolean, and the answer is null, so unboxing it into a
        // boolean throws NullPointerException and callers must check it first. getLockScreenSwitch
        // answers the same way.
        return null;
    }

    @Override
    public Boolean getLockScreenSwitch() {
        return null;
    }

    @Override
    public MainPageConfig getMainPageConfig() {
        return null;
    }

    @Override
    public JsonCallback getWebJsonHandler() {
        return null;
    }

    @Override
    public DebugModel getDebugModel() {
        return null;
    }

    @Override
    public boolean isFirstLaunch() {
        return false;
    }

    @Override
    public boolean isTabHidden() {
        return false;
    }

    @Override
    public boolean isTestChannel() {
        return false;
    }

    @Override
    public boolean isAuditMode() {
        return false;
    }

    @Override
    public boolean needLoadLocalConfig() {
        return false;
    }

    @Override
    public boolean needInitSdk() {
        return false;
    }

    @Override
    public boolean needShowGuide() {
        return false;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public boolean showPushInForeground() {
        return false;
    }

    @Override
    public void setEnabledState(boolean enabled) {
    }

    @Override
    public void checkEnvironment() {
    }

    /**
     * Nothing to free, since no state is held.
     */
    @Override
    public void release() {
    }
}
