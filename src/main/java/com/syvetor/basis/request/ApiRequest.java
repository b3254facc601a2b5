/*
 * Posts JSON requests to the service named by getServiceName. postRequest builds the URL from a
 * host chosen by the debug flag, nests NetConfigHelper's common parameters inside the caller's
 * data, and sends the body through HttpClient with the caller's listeners.
 */
package com.syvetor.basis.request;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.HttpClient;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends BaseRequest {


    public ApiRequest() {
        super(AppContext.getContext());
    }

    @Override
    protected String getServiceName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void postRequest(String requestUrl, JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String host = NetConfigHelper.getHost(DebugUtils.isDebug());
        String url = NetConfigHelper.buildUrl(host, requestUrl, getServiceName(), DebugUtils.isDebug());
        JSONObject commonParams = NetConfigHelper.getParamJson(context);

        try {
            // The caller's data object is changed in place, so it must not be null. A
            // JSONException is ignored and the request is still sent.
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonParams);
        } catch (JSONException ignored) {
        }

        HttpClient.post(url, NetConfigHelper.buildRequestBody(data, DebugUtils.isDebug()), listener, errorListener);

    }
}
