/*
 * Shared request helper over BaseRequest that submits a withdrawal as a JSON POST body.
 * requestWithdraw builds the URL, adds three fields to the common parameter object, wraps it with
 * buildRequestBody and enqueues it on the inherited Volley queue. The caller gets a NetModelCall
 * handle, and the outcome arrives through the listeners.
 */
package com.syvetor.web.withdraw;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class WithdrawApi extends BaseRequest {

    /**
     * volatile lets other threads see a fully constructed instance under double-checked locking.
     */
    private static volatile WithdrawApi instance;

    private WithdrawApi() {
        super(AppContext.getContext());
    }

    public static WithdrawApi getInstance() {
        if (instance == null) {
            synchronized (WithdrawApi.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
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

    /**
     * A failure while filling the JSON is thrown to the caller before anything is queued.
     */
    public NetModelCall requestWithdraw(String withdrawId, String withdrawType,
                                        int accountType, Response.Listener<JSONObject> listener,
                                        Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());
        JSONObject jsonObject = NetConfigHelper.getParamJson(this.context);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawId);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawType);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), accountType);
        boolean debugMode = DebugUtils.isDebug();
        JSONObject bodyJsonStr = NetConfigHelper.buildRequestBody(jsonObject, debugMode);
        JsonRequestWithLogging jsonRequest = new JsonRequestWithLogging(url, bodyJsonStr, listener, errorListener);
        jsonRequest.setJson(true);
        // Volley runs the request asynchronously, so this method returns before any listener is
        // called.
        requestQueue.add(jsonRequest);
        NetModelCall model = NetModelCall.create(jsonRequest);
        return model;
    }

}
