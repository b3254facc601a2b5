/*
 * Input for launchBusinessView, which needs both fields non-empty to send a request.
 */
package com.syvetor.basis.wxpay;

public class WxBusinessParams {
    public String appId;
    public String businessPath;
}
