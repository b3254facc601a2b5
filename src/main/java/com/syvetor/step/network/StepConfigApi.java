/*
 * Singleton request helper that fetches a config JSON by GET from a URL joined from three
 * decrypted parts and the global URL suffix, then queues it on the base class's request queue.
 */
package com.syvetor.step.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.consts.GlobalConsts;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.NetModelCall;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class StepConfigApi extends BaseRequest{

    protected StepConfigApi(){
        super(AppContext.getContext());
    }

    private static final StepConfigApi INSTANCE = new StepConfigApi();

    public static StepConfigApi getInstance(){
        return INSTANCE;
    }

    @Override
    protected String getServiceName() {
        return null;
    }

    public NetModelCall fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(GlobalConsts.URL_SUFFIX);
        // Method 0 is Volley's GET, and the null JSON argument means no body is sent; the returned
        // NetModelCall wraps the request that was just queued.
        JsonObjectRequest request = new JsonObjectRequest(0, sb.toString(),null, listener, errorListener);
        requestQueue.add(request);
        return NetModelCall.create(request);
    }
}
