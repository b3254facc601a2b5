/*
 * Sends the matched, owner and testName fields of a TestRecord to a server endpoint through
 * Volley, using a lazily created singleton built on BaseRequest. uploadUserTest builds the URL and
 * request body with NetConfigHelper, passing the debug flag, and adds the record fields to the
 * common parameter JSON. It then queues a JsonRequestWithLogging on the inherited request queue
 * and returns a NetModelCall that wraps it. The result arrives through the listeners the caller
 * passes in.
 */
package com.syvetor.main.report;

import com.android.volley.Response;
import com.syvetor.basis.model2.TestRecord;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * 上传用户测试结果到服务端
 */
public class UserTestUploader extends BaseRequest {

    private static volatile UserTestUploader INSTANCE;


    protected UserTestUploader() {
        // The base request is built with the application context from AppContext.
        super(AppContext.getContext());
    }

    public static UserTestUploader getInstance() {
        if (INSTANCE == null) {
            synchronized (UserTestUploader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserTestUploader();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    protected String getServiceName() {
        // The service name from StringDecryptor is used to build the URL in uploadUserTest.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public NetModelCall uploadUserTest(TestRecord testRecord, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) throws Exception {
        String apiUrl = NetConfigHelper.buildUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getServiceName(), DebugUtils.isDebug());
        JSONObject originJSONObject = NetConfigHelper.getParamJson(context);
        // JSONObject.put can throw; anything thrown before the request is queued reaches the
        // caller, and nothing is sent.
        originJSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), testRecord.matched);
        originJSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), testRecord.owner);
        originJSONObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), testRecord.testName);
        JSONObject postData = NetConfigHelper.buildRequestBody(originJSONObject, DebugUtils.isDebug());
        JsonRequestWithLogging jsonRequest = new JsonRequestWithLogging(apiUrl, postData, responseListener, errorListener);
        // The request is marked as JSON before it is added to the queue.
        jsonRequest.setJson(true);
        // The request is queued before the NetModelCall wrapper is created, so sending can start
        // before the caller receives the call.
        requestQueue.add(jsonRequest);
        NetModelCall call = NetModelCall.create(jsonRequest);
        return call;
    }
}
