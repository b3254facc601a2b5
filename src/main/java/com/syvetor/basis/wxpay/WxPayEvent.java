/*
 * Event that postPayResult posts on EventBus to report a payment outcome to subscribers.
 */
package com.syvetor.basis.wxpay;

import com.syvetor.basis.model.Message2;

public class WxPayEvent extends Message2 {

    /**
     * 支付回调结果
     */
    public interface PayStatus {
        int SUCCESS = 0;    //成功
        int CANCEL = 1;     //取消
        int FAIL = 2;       //失败
        int UNKNOWN = 3;    //未知
    }

    public String errorMsg;

    /**
     * Holds one of the PayStatus codes.
     */
    public int resultCode;

    public String extraInfo;
}
