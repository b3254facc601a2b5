/*
 * Reports an Alipay authorisation as a bean on success, otherwise as a cancel or an error message.
 */
package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权回调
 */
public interface AlipayAuthCallback {

    void onSuccess(AlipayAuthBean bean);

    void onCancel();

    void onError(String msg);
}
