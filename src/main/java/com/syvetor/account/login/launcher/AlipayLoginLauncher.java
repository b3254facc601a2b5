/*
 * Contract for starting and cancelling Alipay login from a Context, with results reported through
 * an AlipayLoginCallback.
 */
package com.syvetor.account.login.launcher;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;

public interface AlipayLoginLauncher {
    /**
     * 支付宝登录
     */
    void startAlipayLogin(Context context, AlipayLoginCallback callback);
    /**
     * 取消支付宝登录
     */
    void cancelAlipayLogin(Context context, AlipayLoginCallback callback);
}
