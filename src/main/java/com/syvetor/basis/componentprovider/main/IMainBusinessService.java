/*
 * Declares the contract the main business module fulfils, as an ARouter IProvider so the router
 * can create one implementation and hand it out. The methods fall into groups: main-page lifecycle
 * hooks that take the hosting Activity, forwarding of activity results and the back key, parsers
 * that each take one JSONObject config section, getters for user fields and feature flags, and
 * release. The interface holds no fields, so any state linking, say, parseUserInfo to getUserId
 * lives in the implementation. SensorMainBusinessService gives empty bodies for the page enter and
 * exit hooks only.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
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
 * The main business module's service: what the main page shows and how it behaves.
 * The ComponentManager finds it through ARouter (/main_business/service/main).
 */
public interface IMainBusinessService extends IProvider {

    /**
     * Lets loadMainFragment hand back the fragment it creates, because that method itself returns
     * void.
     */
    interface FragmentCallback {
        void onFragmentCreated(Fragment fragment);
    }

    void onMainCreate(Activity activity, Bundle bundle);

    void setupStatusBar(Activity activity);

    void checkPermission(MainPageListener mainPageListener);

    /**
     * Returns nothing: the created fragment can reach the caller only through the FragmentCallback
     * argument, which is named showBottomTab here.
     */
    void loadMainFragment(Activity activity, SwitchConfig switchConfig, FragmentCallback showBottomTab);

    /**
     * Unlike loadMainFragment, this returns the tab fragment directly, typed as
     * LayoutBaseFragment.
     */
    LayoutBaseFragment createTabFragment(SwitchConfig switchConfig);

    void onMainPageEnter(Activity activity);

    void onMainPageExit(Activity activity);

    void onMainShow(Activity activity);

    void onMainResume(Activity activity);

    void onMainPause(Activity activity);

    void onMainDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    /**
     * Receives only the request code, result code and data, with no Activity, so anything needed
     * to act on the result must already be held by the implementation.
     */
    void onMainActivityResult(int requestCode, int resultCode, Intent data);

    void onWebActivityResult(int requestCode, int resultCode, Intent data);

    boolean interceptBackPressed(Activity activity);

    /**
     * Both actions are passed as Runnables, so the implementation decides when, or whether, each
     * one runs.
     */
    void showExitDialog(Activity activity, Runnable onClickAction, Runnable onFinish);

    void beforeClick(Activity activity, Runnable dialogClickShow);

    void beforeShowDialog(Activity activity, Runnable dialogClickShow);

    boolean handleClickAction(String constants);

    void handleAd(AdBean adBean);

    void parsePushConfig(JSONObject jsonObject);

    void parseGlobalConfig(JSONObject jsonObject);

    void parseAdConfig(JSONObject jsonObject);

    void parseRewardConfig(JSONObject jsonObject);

    void parseTaskConfig(JSONObject jsonObject);

    void parseSwitchConfig(JSONObject jsonObject);

    void parseAppConfig(JSONObject jsonObject);

    void parseUserInfo(JSONObject jsonObject);

    String getNickName();

    String getUserId();

    String getAvatarUrl();

    String getPluginId();

    String getExtraParams();

    boolean isVip();

    boolean isLogin();

    void refreshUserInfo();

    /**
     * Hands out a Callback object for the caller to invoke, rather than taking one to register.
     */
    Callback<Boolean> getLoginStateCallback();

    /**
     * The return type is a boxed Boolean, so it may be null, and unboxing a null into a boolean
     * condition throws NullPointerException.
     */
    Boolean getNotificationSwitch();

    /**
     * Boxed like getNotificationSwitch, so the same null check applies before it is used as a
     * condition.
     */
    Boolean getLockScreenSwitch();

    MainPageConfig getMainPageConfig();

    JsonCallback getWebJsonHandler();

    DebugModel getDebugModel();

    boolean isFirstLaunch();

    boolean isTabHidden();

    boolean isTestChannel();

    boolean isAuditMode();

    boolean needLoadLocalConfig();

    boolean needInitSdk();

    boolean needShowGuide();

    boolean needLogin();

    boolean showPushInForeground();

    void setEnabledState(boolean enabled);

    void checkEnvironment();

    void release();
}
