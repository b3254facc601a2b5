/*
 * Names the values AuthResponse takes from an Alipay authorization result: the map and the
 * partTwoNeedDeal flag go to its constructor, and each getter returns one of the parts it parsed.
 */
package com.syvetor.account.login;

import java.util.Map;

/**
 * 支付宝授权结果：AuthResponse 解析出的结果状态与结果串中的各字段
 */
public class AlipayAuthResult extends AuthResponse {

    public AlipayAuthResult(Map<String, String> authResult, boolean partTwoNeedDeal) {
        super(authResult, partTwoNeedDeal);
    }

    public String getResultStatus() {
        return getFirstValue();
    }

    public String getResultType() {
        return getPartOne();
    }

    public String getUserId() {
        return getPartTwo();
    }

    public String getToken() {
        return getPartThree();
    }
}
