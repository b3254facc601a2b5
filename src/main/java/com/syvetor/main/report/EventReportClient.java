/*
 * Sends one custom event through a shared singleton built on BaseRequest. It builds the URL from a
 * decrypted path, the service name and the debug flag. The event name and value are added as plain
 * fields to the common-parameter map, with no payload encoding. The request is queued
 * asynchronously and a NetModelCall handle is returned.
 */
package com.syvetor.main.report;

import com.android.volley.Response;
import com.syvetor.basis.model2.KeyValue;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class EventReportClient extends BaseRequest {

    private static volatile EventReportClient instance;

    /**
     * Protected allows subclasses, but getInstance always builds this exact class.
     */
    protected EventReportClient() {
        super(AppContext.getContext());
    }

    /**
     * Double-checked locking on the volatile field ensures at most one instance is built across
     * threads.
     */
    public static EventReportClient getInstance() {
        if (instance == null) {
            synchronized (EventReportClient.class) {
                if (instance == null) {
                    instance = new EventReportClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getServiceName() {
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * 自定义事件上报
     *
     * @param eventBean 事件数据
     * @param listener  上报成功后 异步回调
     * @param error     上报失败 异步回调
     * @return call
     */
    public NetModelCall sendEvent(
            KeyValue eventBean,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener error) throws Exception {

        String url = NetConfigHelper.buildUrl(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugUtils.isDebug());

        JSONObject map = NetConfigHelper.getParamJson(context);
        // The event and value are stored under separate decrypted keys as plain JSON values,
        // unlike EncodedReportClient's single encoded field.
        map.put(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), eventBean.event);
        map.put(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), eventBean.value);

        JsonRequestWithLogging request = new JsonRequestWithLogging(url,
                NetConfigHelper.buildRequestBody(map, DebugUtils.isDebug()),
                listener, error);
        request.setJson(true);
        // Queued asynchronously with the request's default retry policy; results reach listener or
        // error later.
        requestQueue.add(request);

        return NetModelCall.create(request);
    }
}
