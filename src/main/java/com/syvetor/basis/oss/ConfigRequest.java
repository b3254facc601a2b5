/*
 * Sends the POST that fetches app configuration: the URL is built from a decrypted path and this
 * request's service name, the body from the context's parameter JSON, both following the debug
 * flag, and the JSON reply goes to the caller's listeners.
 */
package com.syvetor.basis.oss;

import android.content.Context;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.HttpClient;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * oss上传的认证请求类
 */
public class ConfigRequest extends BaseRequest {

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    protected String getServiceName() {
        // The service name is a decrypted constant and also becomes part of the URL built in
        // requestAppConfig.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 请求应用配置
     */
    public void requestAppConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = NetConfigHelper.buildUrl(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugUtils.isDebug());

        HttpClient.post(url,
                NetConfigHelper.buildRequestBody(NetConfigHelper.getParamJson(context), DebugUtils.isDebug()),
                listener, errorListener);
    }
}
