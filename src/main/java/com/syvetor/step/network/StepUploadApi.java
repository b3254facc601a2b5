/*
 * Singleton that builds and queues two JSON requests to a step service: uploadStep sends a
 * timestamp and an encrypted step payload, and queryStep sends only the common parameters. Both
 * methods build the URL through NetConfigHelper from a host picked by the debug flag, a decrypted
 * path and getServiceName(), and both return a NetModelCall that wraps the queued request.
 */
package com.syvetor.step.network;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.JsonRequestWithLogging;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.CipherUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.step.network.bean.StepRecord;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class StepUploadApi extends BaseRequest{

    private static final StepUploadApi INSTANCE = new StepUploadApi();

    protected StepUploadApi() {
        super(AppContext.getContext());
    }

    @Override
    protected String getServiceName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static StepUploadApi getInstance() {
        return INSTANCE;
    }

    /**
     * 上传步数信息
     */
    public NetModelCall uploadStep(long currStep, long totalStep, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // The debug flag chooses the host and is passed to buildUrl, and the same flag is later
        // passed to buildRequestBody.
        String url = NetConfigHelper.buildUrl(
                NetConfigHelper.getHost(DebugUtils.isDebug()),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugUtils.isDebug()
        );
        JSONObject urlSpellParam = NetConfigHelper.getParamJson(this.context);

        //Param
        long currentTime = System.currentTimeMillis();
        urlSpellParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),currentTime);

        //Body
        StepRecord stepRecord = new StepRecord();
        stepRecord.currentStep= currStep;
        stepRecord.totalStep = totalStep;
        stepRecord.uploadStepTime = currentTime;
        JSONObject jsonObject= new JSONObject();

        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),currStep);
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),currentTime);
        // totalStep reaches the server only inside this fastjson string of the record, while
        // currStep is also sent as a field of its own.
        jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JSON.toJSONString(stepRecord));
        UserInfo userInfo = ComponentManager.ComponentAccessor.getInstance().getAccountService().getUserInfo();
        // With no user info the encrypted field is left out, but the request is still sent with
        // the common parameters and the timestamp.
        if (userInfo != null) {
            //加密
            String encryptData = CipherUtils.encrypt(jsonObject.toString(),userInfo.userId,String.valueOf(currentTime));
            urlSpellParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),encryptData);
        }
        JsonRequestWithLogging request = new JsonRequestWithLogging(
                url,
                NetConfigHelper.buildRequestBody(urlSpellParam, DebugUtils.isDebug()),
                listener,
                errorListener
        );
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    /**
     * 查询计步结果
     */
    public NetModelCall queryStep(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(
                NetConfigHelper.getHost(DebugUtils.isDebug()),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getServiceName(),
                DebugUtils.isDebug()
        );
        // Only the common parameter JSON is sent, with no timestamp and no encrypted payload.
        JSONObject jsonObject = NetConfigHelper.getParamJson(this.context);
        JsonRequestWithLogging request = new JsonRequestWithLogging(
                url,
                NetConfigHelper.buildRequestBody(jsonObject, DebugUtils.isDebug()),
                listener,
                errorListener
        );
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

}
