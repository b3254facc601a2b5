package com.syvetor.web.withdraw;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequest;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class WithdrawApi extends BaseRequest {

    private static volatile WithdrawApi instance;

    private WithdrawApi() {
        super(AppContext.getContext());
    }

    public static WithdrawApi getInstance() {
        if (instance == null) {
            synchronized (WithdrawApi.class) {
                if (instance == null) {
                    instance = new WithdrawApi();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getServiceName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public NetModelCall requestWithdraw(String withdrawId, String withdrawType,
                                        int accountType, Response.Listener<JSONObject> listener,
                                        Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), DebugUtils.isDebug());
        JSONObject jsonObject = NetConfigHelper.getCommonParams(this.context);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawId);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawType);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), accountType);
        boolean debugMode = DebugUtils.isDebug();
        String bodyJsonStr = NetConfigHelper.toRequestBody(jsonObject, debugMode);
        JsonRequest jsonRequest = new JsonRequest(url, bodyJsonStr, listener, errorListener);
        jsonRequest.l1l1Iilli(true);
        requestQueue.IilIll(jsonRequest);
        NetModelCall model = NetModelCall.fromRequest(jsonRequest);
        return model;
    }

}
