/*
 * Builds JSON network requests for step data and queues them on the requestQueue inherited from
 * BaseRequest, returning a NetModelCall that wraps each request. The single instance is created
 * eagerly with the application context. uploadStep adds a timestamp and, only when the account
 * service returns user info, an encrypted block of step fields keyed by the access token and that
 * timestamp. uploadStepBasic sends the common parameters only.
 */
package com.syvetor.wallpaper.upload;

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
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.upload.model.StepRecord;

import org.json.JSONObject;

public class StepUploader extends BaseRequest {

    /**
     * Created at class load, so AppContext.getContext must already return a context when
     * getInstance is first touched.
     */
    private static final StepUploader INSTANCE = new StepUploader();

    protected StepUploader() {
        super(AppContext.getContext());
    }

    public static StepUploader getInstance() {
        return INSTANCE;
    }

    /**
     * Results arrive through the Volley listener or error listener; exceptions while building the
     * JSON are thrown to the caller instead.
     */
    public NetModelCall uploadStep(long currStep, long totalSteps, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(
                NetConfigHelper.getHost(DebugUtils.isDebug()),
                StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}),
                getServiceName(),
                DebugUtils.isDebug()
        );

        JSONObject object = NetConfigHelper.getParamJson(context);
        // One timestamp feeds the top-level field, the record, the extra params and the cipher
        // call, so all four carry the same value.
        long time = System.currentTimeMillis();
        object.put(StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}),
                time);
        JSONObject extraParams = new JSONObject();
        // The record is serialised with fastjson into one string field; totalSteps appears only
        // inside that string.
        StepRecord record = new StepRecord();
        record.currentStep = currStep;
        record.totalStep = totalSteps;
        record.uploadStepTime = time;
        extraParams.put(
                StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}),
                currStep
        );
        extraParams.put(
                StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}),
                time
        );
        extraParams.put(
                StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}),
                JSON.toJSONString(record)
        );
        UserInfo userInfo = ComponentManager.ComponentAccessor.getInstance()
                .getAccountService()
                .getUserInfo();
        // Without user info there is no access token, so the encrypted field is left out and only
        // the plain parameters are sent.
        if (userInfo != null) {
            object.put(
                    StringDecryptor.decrypt(new byte[]{
},
                            new byte[]{
}),
                    CipherUtils.encrypt(extraParams.toString(),
                            userInfo.accessToken,
                            String.valueOf(time)));
        }
        JsonRequestWithLogging request = new JsonRequestWithLogging(
                url,
                NetConfigHelper.buildRequestBody(object,
                        DebugUtils.isDebug()),
                listener,
                errorListener
        );
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }

    @Override
    protected String getServiceName() {
        return StringDecryptor.decrypt(new byte[]{
},
                new byte[]{
});
    }

    /**
     * Same URL and service name as uploadStep, but the body holds only the common parameters from
     * getParamJson.
     */
    public NetModelCall uploadStepBasic(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetConfigHelper.buildUrl(
                NetConfigHelper.getHost(DebugUtils.isDebug()),
                StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}),
                getServiceName(),
                DebugUtils.isDebug()
        );
        JSONObject object = NetConfigHelper.getParamJson(context);
        JsonRequestWithLogging request = new JsonRequestWithLogging(
                url,
                NetConfigHelper.buildRequestBody(object,
                        DebugUtils.isDebug()),
                listener,
                errorListener
        );
        request.setJson(true);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }
}
