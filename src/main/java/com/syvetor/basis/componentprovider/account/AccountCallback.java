/*
 * Reports a user-info fetch: a UserInfo on success, a message on failure.
 */
package com.syvetor.basis.componentprovider.account;

/**
 * 用户信息获取结果
 */
public interface AccountCallback {

    void onSuccess(UserInfo userInfo);

    void onFailure(String msg);
}
