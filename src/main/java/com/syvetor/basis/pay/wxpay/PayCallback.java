package com.syvetor.basis.pay.wxpay;

import android.util.Pair;

/**
 * 支付结果回调，first 为 {@link com.syvetor.basis.wxpay.WxPayEvent.PayStatus}，second 为结果信息
 */
public interface PayCallback {

    void onResult(Pair<Integer, String> result);
}
