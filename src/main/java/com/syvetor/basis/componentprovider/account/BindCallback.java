/*
 * Reports a binding attempt: the server's BindInfo on success, otherwise a message.
 */
package com.syvetor.basis.componentprovider.account;

/**
 * 绑定结果
 */
public interface BindCallback {

    void onSuccess(BindInfo bindInfo);

    void onFailure(String msg);
}
