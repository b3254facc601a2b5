package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝登录回调：登录即授权，回调同 AlipayAuthCallback
 */
public interface AlipayLoginCallback extends AlipayAuthCallback {
}
