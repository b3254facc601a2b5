/*
 * Holds an Alipay authorisation result; the constructor stores its userId in aliUserId and its
 * token in aliOpenId.
 */
package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权结果：用户 id 与授权令牌
 */
public class AlipayAuthBean {

    public String aliUserId;

    public String aliOpenId;

    public AlipayAuthBean(String userId, String token) {
        this.aliUserId = userId;
        this.aliOpenId = token;
    }
}
