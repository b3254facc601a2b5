/*
 * Singleton that sends POST requests through HttpClient. Each call starts from the common
 * parameter object given by NetConfigHelper and copies every top-level key of the caller's JSON
 * body into it. The merged object goes to NetConfigHelper.buildRequestBody together with the debug
 * flag.
 */
package com.syvetor.basis.net.http;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.syvetor.basis.net.HttpClient;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.net.RequestQueueProvider;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

public class HttpRequestManager {

    private static final HttpRequestManager instance = new HttpRequestManager();
    /**
     * Fetched once, when the singleton is created during class initialization.
     */
    protected RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(AppContext.getContext());

    protected HttpRequestManager() {
    }

    public static HttpRequestManager getInstance() {
        return instance;
    }

    public Call post(String url, String body, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener) throws Exception {
        JSONObject reqBody = NetConfigHelper.getParamJson(AppContext.getContext());
        try {
            JSONObject json = new JSONObject(body);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Caller keys overwrite common parameters of the same name; a body of {"page":2}
                // replaces any page value already in reqBody.
                reqBody.put(key, json.get(key));
            }
        } catch (Exception e) {
            // body that is not valid JSON is ignored
        }
        // If the body failed to parse, only the common parameters are sent.
        return HttpClient.post(url, NetConfigHelper.buildRequestBody(reqBody, DebugUtils.isDebug()), listener, errorListener);

    }
}
