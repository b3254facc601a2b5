/*
 * No-op WeixinLoginCallback, so subclasses override only the success, cancel or error outcome they
 * handle.
 */
package com.syvetor.basis.componentprovider.account.weixin;

public abstract class WeixinLoginAdapter implements WeixinLoginCallback {

    @Override
    public void onLoginSuccess(WeixinLoginBean weixinLoginBean) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String errorMessage) {

    }
}
