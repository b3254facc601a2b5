/*
 * Stand-in for Umeng Share's com.umeng.socialize.weixin.view.WXCallbackActivity (Umeng social SDK, not served):
 * the base of the app's WeChat callback page. As in the SDK, it hands the intent WeChat started it with to the
 * WeChat OpenSDK (served), which calls back onReq/onResp; the page closes once WeChat's request or response is handled.
 * WeChat's answer to a sign-in request goes on to UMShareAPI, which waits for it.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(getApplicationContext(), null).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXAPIFactory.createWXAPI(getApplicationContext(), null).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            UMShareAPI.get(this).onWeixinResp((SendAuth.Resp) resp);
        }
        finish();
    }
}
