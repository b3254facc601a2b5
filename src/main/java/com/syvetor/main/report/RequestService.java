/*
 * Sends foreground usage time to the server through Volley, from a lazily created singleton bound
 * to the application context. reportUsageTime builds the report URL for the "usage" service and
 * merges its arguments into the common parameter JSON. It then queues the request on the inherited
 * queue and returns a handle on it, and Volley later calls the listener with the response or the
 * error listener with the failure.
 */
package com.syvetor.main.report;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 使用时长上报
 */
public class RequestService extends BaseRequest {

    private static volatile RequestService instance;

    protected RequestService() {
        super(AppContext.getContext());
    }

    /**
     * Double-checked locking: the volatile field lets a thread that sees it non-null use it
     * without the lock, and the second check stops two threads that both saw null from making two
     * instances.
     */
    public static RequestService getInstance() {
        if (instance == null) {
            synchronized (RequestService.class) {
                if (instance == null) {
                    instance = new RequestService();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getServiceName() {
        return "usage";
    }

    /**
     * 上报一段前台使用时长
     *
     * @param activeToday 今天是否登录过
     * @param durationSec 本次上报的秒数
     * @param params      随上报一起发送的参数
     */
    public NetModelCall reportUsageTime(boolean activeToday, int durationSec, Map<String, String> params,
                                        Response.Listener<JSONObject> listener,
                                        Response.ErrorListener error) {
        String url = NetConfigHelper.buildUrl("report", getServiceName(), DebugUtils.isDebug());
        JSONObject map = NetConfigHelper.getParamJson(context);
        try {
            map.put("activeToday", activeToday);
            map.put("duration", durationSec);
            // Entries are put after activeToday and duration, so a params key with either name
            // replaces that value; params must not be null, and an empty map adds nothing.
            for (Map.Entry<String, String> param : params.entrySet()) {
                map.put(param.getKey(), param.getValue());
            }
        } catch (JSONException ignored) {
        }
        JsonRequestWithLogging request = new JsonRequestWithLogging(url,
                NetConfigHelper.buildRequestBody(map, DebugUtils.isDebug()), listener, error);
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }
}
