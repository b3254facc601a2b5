/*
 * Asks a server for this device's status and maps the JSON reply onto the caller's success or
 * error listener. checkDeviceStatus waits for the app component's checkStatus callback before
 * doing anything. When VipChecker reports a VIP it answers at once with a locally built JSON
 * object and still sends a background request whose reply reaches no listener. Otherwise the
 * caller's listeners go through handleResponse, which wraps postDeviceStatus. postDeviceStatus
 * builds the URL and body with NetConfigHelper, adds the device DID and posts through HttpClient.
 * The constructor opens an MMKV store and reads a stored request time from it.
 */
package com.syvetor.gzsyhsdk.activate;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.HttpClient;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.gzsyhsdk.vip.VipChecker;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备状态请求类
 * 负责向服务器请求设备状态，并处理VIP状态逻辑
 * 主要功能：
 * 1. 请求设备状态
 * 2. 处理返回的结果
 * 3. 本地VIP时直接回调本地结果，并在后台请求刷新状态
 */
public class DeviceStatusRequest extends BaseRequest {

    // 本地存储相关
    private final MMKV kvStore;
    /**
     * Loaded from kvStore in the constructor; 0 when no value is stored under the key.
     */
    private long lastRequestTime;

    /**
     * 构造函数
     */
    protected DeviceStatusRequest() {
        super(AppContext.getContext());
        // Must be assigned before the next line, which reads lastRequestTime from this store.
        kvStore = AppKvManager.getInstance().getMmkv(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        lastRequestTime = kvStore.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * 请求设备状态并处理响应数据
     * 
     * @param listener 用户回调
     * @param errorListener 用户错误回调
     */
    private void handleResponse(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Transport errors go straight to errorListener; this lambda only judges a reply that
        // arrived. Both listeners may be null because each call below is null-checked, which lets
        // checkDeviceStatus send a refresh with handleResponse(null, null).
        postDeviceStatus(jsonObject -> {
            if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // optJSONObject returns null when the value is not an object, for example a plain
                // string, and that case falls through to the generic error at the end.
                JSONObject resultObj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (resultObj != null) {
                    // 标记为 true 时按错误回调
                    boolean blocked = resultObj.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    // A true flag turns a well-formed reply into an error, and the success
                    // listener is never called.
                    if (blocked) {
                        if(errorListener != null)
                            errorListener.onErrorResponse(
                                    new VolleyError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        // Returning here keeps the generic error below from also firing, so each
                        // reply produces at most one callback.
                        return;
                    }

                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonObject;

                    // Success hands over only the inner result object, not the whole reply.
                    if (listener != null)
                        listener.onResponse(resultObj);
                    return;
                }
            }
            // Reached when the reply lacks the key or its value is not a JSON object.
            if(errorListener != null)
                errorListener.onErrorResponse(
                        new VolleyError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }, errorListener);
    }

    /**
     * 检查设备状态
     * 
     * @param userCallback 用户回调
     * @param userErrorCallback 用户错误回调
     */
    public void checkDeviceStatus(Response.Listener<JSONObject> userCallback, Response.ErrorListener userErrorCallback) {
        // Nothing is sent until checkStatus invokes accept, so the request always runs after the
        // component's own check.
        ComponentManager.ComponentAccessor.getInstance()
                .getAppComponent().checkStatus(new Callback<Boolean>() {
            @Override
            public void accept(Boolean value) {
                // 检查是否为VIP用户
                Boolean isVip = VipChecker.readVipStatus();
                // A null VIP status counts as not VIP and takes the network path.
                if (isVip != null && isVip) {
                    // 本地VIP：直接回调本地结果
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        // If building this local reply throws, the catch below falls back to a
                        // real request with the caller's own listeners.
                        JSONObject response = new JSONObject();
                        response.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        response.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // The caller gets the local answer first; the handleResponse(null, null)
                        // that follows only refreshes server-side state, and its result is
                        // dropped.
                        userCallback.onResponse(response);

                        // vip用户也需要更新本地状态
                        handleResponse(null, null);
                    } catch (Exception e) {
                        handleResponse(userCallback, userErrorCallback);
                    }
                } else {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // Non-VIP callers wait for the server's answer through handleResponse.
                    handleResponse(userCallback, userErrorCallback);
                }
            }
        });
    }

    @Override
    protected String getServiceName() {
        // This name is passed to NetConfigHelper.buildUrl in postDeviceStatus as the service part
        // of the URL.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the okhttp Call from HttpClient.post.
     */
    public Call postDeviceStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {
        // 构建请求URL
        String apiUrl = NetConfigHelper.buildUrl(NetConfigHelper.getHost(DebugUtils.isDebug()),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());

        // 构建请求参数
        JSONObject params = NetConfigHelper.getParamJson(AppContext.getContext());

        // 添加设备 DID
        try {
            // If put throws a JSONException it is swallowed and the request is still posted, just
            // without the DID.
            String deviceDid = GZSyhManager.Companion.getInstance().fetchDeviceDid();
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceDid);
        } catch (JSONException e) {
        }

        // The debug flag selects the host and how buildRequestBody encodes the parameters.
        return HttpClient.post(apiUrl,
                NetConfigHelper.buildRequestBody(params, DebugUtils.isDebug()),
                listener, errorListener);
    }
}
