/*
 * A page's login: onStart names the style, and WEIXIN is the enum's only value.
 */
package com.syvetor.basis.componentprovider.account.other;

/**
 * 页面发起的登录：开始时告知登录方式，失败或取消时回调 onError
 */
public interface LoginCallback {

    void onStart(LOGIN_STYLE style);

    void onError();

    enum LOGIN_STYLE {
        WEIXIN
    }
}
