/*
 * Contract for starting Weixin login from a Context; the IfAvailable variant reports a missing app
 * through the callback's onError.
 */
package com.syvetor.account.login.launcher;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;

public interface WeixinLoginLauncher {
    /**
     * 提起微信登录
     */
    void loginWeixin(Context context, WeixinLoginCallback callback);

    /**
     * 提起微信登录, 若未安装, 通过 onError 通知回去
     */
    void loginWeixinIfAvailable(Context context, WeixinLoginCallback callback);
}
