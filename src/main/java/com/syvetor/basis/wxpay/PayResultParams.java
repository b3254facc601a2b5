/*
 * Turns a string map from a pay result into three typed fields. The constructor picks out the
 * order id, the status and the trade number by fixed key names, and the getters and toString only
 * read what it stored.
 */
package com.syvetor.basis.wxpay;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;

import java.util.Map;

public class PayResultParams {
    private String orderId;
    private String status;
    private String tradeNo;

    public PayResultParams(Map<String, String> data) {
        // A null map leaves all three fields null instead of throwing.
        if (data == null) {
            return;
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // Keys that match none of the three names are ignored, and TextUtils.equals accepts a
            // null key without throwing.
            if (TextUtils.equals(entry.getKey(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                orderId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                status = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tradeNo = entry.getValue();
            }
        }
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Fields that were never set print as the text null.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + orderId +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tradeNo +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + status + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
