/*
 * Sends business JSON to a report endpoint through one shared singleton built on BaseRequest. Each
 * send builds its URL from a decrypted path, the service name and the debug flag.
 * buildEncodedPayload stamps the caller's object with the app id, the common parameters and a
 * timestamp. It then byte-encodes the result and turns it into Base64, and that string goes under
 * one key in a fresh common-parameter map. The request is queued asynchronously and a NetModelCall
 * handle is returned. sendSequenced first adds a sequence number and keeps the request's own retry
 * policy, while sendEncoded sets its own retry policy.
 */
package com.syvetor.main.report;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.ByteCodec;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.SequenceHelper;
import com.syvetor.vipgift.StringDecryptor;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 编码上报客户端。
 */
public class EncodedReportClient extends BaseRequest {

    /**
     * volatile makes a fully constructed instance visible to other threads in the double-checked
     * locking below.
     */
    private static volatile EncodedReportClient instance;

    /**
     * Takes its context from AppContext, so AppContext must be ready before the first getInstance
     * call.
     */
    private EncodedReportClient() {
        super(AppContext.getContext());
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two racing
     * threads from each building one.
     */
    public static EncodedReportClient getInstance() {
        if (instance == null) {
            synchronized (EncodedReportClient.class) {
                if (instance == null) {
                    instance = new EncodedReportClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getServiceName() {
        // The service name is passed to NetConfigHelper.buildUrl by both send methods.
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    // ======================== 内部编码逻辑 ========================

    /**
     * 补充公共字段与时间戳后编码为 Base64 字符串；编码失败时返回原始 JSON 文本。
     */
    private String buildEncodedPayload(JSONObject mainJsonObject) {
        try {
            // Mutates the caller's object in place; each put returns the same JSONObject, which
            // allows chaining. The common parameters are nested as an object here and also sent
            // again in the outer map.
            mainJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ConfigValues.APP_ID)
                    .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NetConfigHelper.getParamJson(context))
                    .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            // 编码后以 Base64 (NO_WRAP) 输出
            byte[] encoded = ByteCodec.encode(
                    mainJsonObject.toString().getBytes(),
                    3);
            // NO_WRAP keeps the Base64 output on one line with no newline characters, so it fits
            // in a single JSON string value.
            return new String(Base64.encode(encoded, Base64.NO_WRAP),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the unencoded JSON text in the same field, so the caller cannot tell
            // which form was sent. Any fields put before the failure stay on the object.
            return mainJsonObject.toString();
        }
    }

    // ======================== 业务接口 ========================

    /**
     * 发送编码上报数据（超时 5000ms，不重试）。
     *
     * @param mainJsonObject 待上报的业务数据对象
     * @param listener       成功回调
     * @param error          失败回调
     * @return 请求调用句柄
     */
    public NetModelCall sendEncoded(
            JSONObject mainJsonObject,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener error)
            throws Exception {

        // buildUrl may throw, which is one reason the method declares throws Exception.
        String url = NetConfigHelper.buildUrl(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugUtils.isDebug());

        // The encoded payload goes in as one string value, so the server receives the common
        // parameters plus one opaque field.
        JSONObject map = NetConfigHelper.getParamJson(context);
        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), buildEncodedPayload(mainJsonObject));

        JsonRequestWithLogging request = new JsonRequestWithLogging(url,
                NetConfigHelper.buildRequestBody(map, DebugUtils.isDebug()),
                listener, error);
        request.setJson(true);
        // 5000 ms timeout, zero retries; with no retries the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
        // Sending is asynchronous: listener or error fires later, and the returned handle wraps
        // this same request.
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * 附带计数值后进行编码上报。
     *
     * @param mainJsonObject 待上报的业务数据对象
     * @param listener       成功回调
     * @param error          失败回调
     * @return 请求调用句柄
     */
    public NetModelCall sendSequenced(
            JSONObject mainJsonObject,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener error)
            throws Exception {

        String url = NetConfigHelper.buildUrl(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugUtils.isDebug());

        JSONObject map = NetConfigHelper.getParamJson(context);
        // The sequence is put before encoding, so it travels inside the encoded payload. This also
        // leaves it on the caller's object.
        int sequence = SequenceHelper.getInstance().getSequence();
        mainJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sequence);

        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), buildEncodedPayload(mainJsonObject));

        JsonRequestWithLogging request = new JsonRequestWithLogging(url,
                NetConfigHelper.buildRequestBody(map, DebugUtils.isDebug()),
                listener, error);
        // Unlike sendEncoded, no retry policy is set, so the request keeps whatever policy it has
        // by default.
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }
}
