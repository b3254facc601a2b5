/*
 * Callback contract for a Weixin login: success delivers a WeixinLoginBean, while cancel and error
 * end the attempt without one.
 */
package com.syvetor.basis.componentprovider.account.weixin;

import com.syvetor.vipgift.StringDecryptor;

public interface WeixinLoginCallback {
    String APP_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    void onLoginSuccess(WeixinLoginBean bean);

    void onCancel();

    void onError(String info);
}
