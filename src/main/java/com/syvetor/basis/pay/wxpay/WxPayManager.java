/*
 * Keeps one pending payment callback, which the result page later reads back.
 */
package com.syvetor.basis.pay.wxpay;

/**
 * 保存当前这次微信支付的回调，等微信回调页把结果交回
 */
public class WxPayManager {

    private static final WxPayManager INSTANCE = new WxPayManager();

    /**
     * This is a single slot, so starting a second payment replaces the first payment's callback.
     */
    private PayCallback callback;

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public PayCallback getCallback() {
        return callback;
    }
}
