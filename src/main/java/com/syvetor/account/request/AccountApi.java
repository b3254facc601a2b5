/*
 * Builds and sends the account-related network requests for the app through one lazily created
 * shared instance. Each queued method follows the same path: it takes the common parameter JSON
 * from NetConfigHelper, adds its own fields, builds the body with the debug flag, marks the
 * request as JSON, adds it to the inherited request queue and returns a NetModelCall wrapping it.
 * URLs come in two shapes: a path key joined with getBaseUrl(), or the debug-dependent host, a
 * path key and getServiceName(). startRequest differs by posting straight through HttpClient and
 * returning an OkHttp Call.
 */
package com.syvetor.account.request;

import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.HttpClient;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppConfigUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息请求
 */
public class AccountApi extends BaseRequest {

    /**
     * Shared instance, created on first getInstance() call and never cleared afterwards.
     */
    private static AccountApi instance;

    /**
     * Hands the application context to BaseRequest; callers are expected to go through
     * getInstance() so requests share this one object.
     */
    protected AccountApi() {
        super(AppContext.getContext());
    }

    /**
     * 获取单例对象
     */
    public synchronized static AccountApi getInstance() {
        // The null check sits inside a synchronized method, so two threads calling at once cannot
        // each create an instance.
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    /**
     * Sends only the common parameters to the base-URL endpoint; the request is queued before
     * returning, so the listeners may fire at any time after this call.
     */
    public NetModelCall requestBase(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        // Set before the request is added to the queue, since once queued it may be dispatched on
        // another thread.
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * Same flow as requestBase but with the host-based URL built from the debug host and
     * getServiceName().
     */
    public NetModelCall requestSession(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(NetConfigHelper.getHost(DebugUtils.isDebug()), com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * Adds the two Alipay identifiers to the common parameters; with Android's JSONObject a null
     * field value removes that key instead of sending it.
     */
    public NetModelCall loginAlipay(AlipayAuthBean authBean, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authBean.aliOpenId);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authBean.aliUserId);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * Third segment of every host-based URL here (requestSession, requestByStrategy, startRequest,
     * requestUserInfo).
     */
    @Override
    protected String getServiceName() {
        return com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Copies seven fields of the WeChat login bean into the body; any null field is left out
     * rather than sent as null.
     */
    public NetModelCall loginWeixin(WeixinLoginBean loginResponse, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.nickname);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.country);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.accessToken);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.unionId);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.province);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.refreshToken);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loginResponse.openId);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * Binding sends only the unionId on top of the common parameters.
     */
    public NetModelCall bindWeixin(WeixinLoginBean weixinLoginBean, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), weixinLoginBean.unionId);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * The strategy id is stored as a JSON number, not a string.
     */
    public NetModelCall requestByStrategy(int strategyId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(NetConfigHelper.getHost(DebugUtils.isDebug()), com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), strategyId);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * Second argument of the three-part buildUrl used by requestBase, loginAlipay, loginWeixin,
     * bindWeixin and requestPlain.
     */
    protected String getBaseUrl() {
        return com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same shape as requestBase: common parameters only, sent to a base-URL endpoint.
     */
    public NetModelCall requestPlain(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()), listener, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }
    
    /**
     * Bypasses the Volley queue and posts through HttpClient; the returned OkHttp Call is the
     * caller's handle for cancelling. It reads the context from AppContext rather than the
     * inherited field, and declares no checked exception because it puts no fields.
     */
    public Call startRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = NetConfigHelper.buildUrl(NetConfigHelper.getHost(DebugUtils.isDebug()), com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());
        JSONObject postBody = NetConfigHelper.getParamJson(AppContext.getContext());
        return HttpClient.post(url, NetConfigHelper.buildRequestBody(postBody, DebugUtils.isDebug()), listener, errorListener);
    }

    public NetModelCall requestUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Kept in a final local so the same host value both builds the URL and is stamped into the
        // response inside the lambda.
        final String key = NetConfigHelper.getHost(DebugUtils.isDebug());
        String url = NetConfigHelper.buildUrl(key, com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());
        JSONObject param = NetConfigHelper.getParamJson(context);
        // Sent only when positive: a count of 0 or -1 is omitted, while 3 is sent as 3.
        int count = AppConfigUtils.getInstance().getCount();
        if (count > 0) {
            param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count);
        }
        // The token is added only when TextUtils.isEmpty reports it non-empty, so a null or ""
        // token leaves the key out.
        String token = ComponentManager.ComponentAccessor.getInstance().getAccountService().getToken();
        if (!TextUtils.isEmpty(token)) {
            param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        }
        // Added unconditionally; a null extra parameter removes the key under Android's
        // JSONObject.put.
        param.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfigUtils.getInstance().getExtraParam());
        JsonRequestWithLogging request = new JsonRequestWithLogging(url, NetConfigHelper.buildRequestBody(param, DebugUtils.isDebug()),
                response -> {
                    try {
                        response.put(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
                    } catch (JSONException e) {
                        // ignored, the response is delivered unchanged
                    }
                    // Reached whether or not the put above succeeded, so the caller always
                    // receives the response.
                    listener.onResponse(response);
                }, errorListener);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

}
