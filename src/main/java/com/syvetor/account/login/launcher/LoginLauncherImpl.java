/*
 * Launches Weixin and Alipay login from any Context by first finding a host Activity. It uses the
 * context's own Activity, falls back to the top of ActivityStack, and does nothing at all when the
 * context is null or no Activity is found. The Alipay path and loginWeixinIfAvailable first check
 * that the app is installed; if it is missing, they report a decrypted error through the callback
 * instead of calling AlipayLogin or WeixinLoginHelper. loginWithPageTitle builds on
 * loginWeixinIfAvailable and turns its cancel and error events into the simpler LoginCallback. One
 * lazily created instance is shared through getInstance.
 */
package com.syvetor.account.login.launcher;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.account.login.AlipayLogin;
import com.syvetor.account.login.WeixinLoginHelper;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginAdapter;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.syvetor.basis.utils.ActivityStack;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

public class LoginLauncherImpl implements WeixinLoginLauncher, AlipayLoginLauncher , PageLoginLauncher{
    @Override
    public void loginWeixin(Context context, WeixinLoginCallback callback) {
        if (context == null) {
            return;
        }

        // getActivityByContext yields null when the context is not tied to an Activity; the
        // topmost Activity from ActivityStack is used instead, and with none the request is
        // dropped without any callback.
        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        WeixinLoginHelper.login(activity,callback);
    }

    @Override
    public void startAlipayLogin(Context context, AlipayLoginCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        // The install check runs before any launch, and callback is called here without a check,
        // so it must be non-null whenever Alipay is missing.
        if(!AppContext.isAlipayInstalled()){
            callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayLogin.loginWithAlipay(activity,callback);
    }

    @Override
    public void cancelAlipayLogin(Context context, AlipayLoginCallback callback) {
    }

    @Override
    public void loginWithPageTitle(String pageTitle,Context context, @Nullable LoginCallback loginCallback) {

        // When Weixin is absent nothing happens, and loginCallback receives neither onStart nor
        // onError.
        if(AppContext.isWeixinInstalled(context)){

            if (loginCallback != null) {
                // onStart is sent before the launch, so the caller learns the chosen style even if
                // the attempt then fails.
                loginCallback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }

            loginWeixinIfAvailable(context, new WeixinLoginAdapter() {
                @Override
                public void onLoginSuccess(WeixinLoginBean weixinLoginBean) {
                    super.onLoginSuccess(weixinLoginBean);
                }

                // Cancel and error both map to the message-less onError, so the caller cannot tell
                // them apart.
                @Override
                public void onCancel() {
                    super.onCancel();
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }

                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void loginWeixinIfAvailable(final Context context, final WeixinLoginCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();

            if (activity == null) {
                return;
            }
        }

        // Installation is checked against the resolved Activity rather than the original context.
        if(!AppContext.isWeixinInstalled(activity)){
            callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        WeixinLoginHelper.login(activity,callback);
    }

    private LoginLauncherImpl() {
    }

    /**
     * The holder class delays construction until getInstance first touches it, and JVM class
     * initialisation makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static final LoginLauncherImpl INSTANCE = new LoginLauncherImpl();
    }

    public static LoginLauncherImpl getInstance() {
        return LoginLauncherImpl.SingletonHolder.INSTANCE;
    }
}
