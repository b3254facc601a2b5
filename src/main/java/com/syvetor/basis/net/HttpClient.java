/*
 * Sends a single JSON POST per call and reports every failure through Volley error types, so
 * callers can handle it like Volley requests. OkHttpNetwork reuses the same static client, so both
 * paths share one connection pool. Exactly one of the two listeners is called per request, except
 * for cancelled calls, which call neither.
 */
package com.syvetor.basis.net;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.utils.DownloadPathRecorder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用 OkHttp 向服务端 POST JSON；回调在 OkHttp 的工作线程上，出错时按 Volley 的错误类型交给 errorListener
 */
public class HttpClient {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    // 10 second timeouts, like the Volley requests
    static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * The body must not be null, because only the IllegalArgumentException from a malformed URL is
     * caught here. The returned Call can be cancelled, and that silences both listeners.
     */
    public static Call post(String url, JSONObject body, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON_TYPE, body.toString()))
                    .build();
        } catch (IllegalArgumentException e) {
            // On a bad URL the error is delivered synchronously on the caller's thread and null is
            // returned, so callers must expect a null Call.
            deliverError(errorListener, new VolleyError("Bad URL " + url, e));
            return null;
        }
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call reports nothing, so whoever cancelled it gets no error
                // callback.
                if (call.isCanceled()) {
                    return;
                }
                // A socket timeout becomes TimeoutError, and every other I/O failure becomes
                // NoConnectionError that wraps the cause.
                deliverError(errorListener, e instanceof SocketTimeoutException ? new TimeoutError() : new NoConnectionError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                byte[] data;
                try {
                    // The body is read in full before the status check, so a ServerError still
                    // carries the server's error body.
                    data = response.body().bytes();
                } catch (IOException e) {
                    deliverError(errorListener, new NoConnectionError(e));
                    return;
                } finally {
                    // The response is closed here on every path; after this only the bytes that
                    // were read and the headers are used.
                    response.close();
                }
                if (!response.isSuccessful()) {
                    Map<String, String> headers = new HashMap<>();
                    // The headers go into a map keyed by name, and header(name) gives the last
                    // value, so a repeated header such as Set-Cookie keeps only one value.
                    for (String name : response.headers().names()) {
                        headers.put(name, response.header(name));
                    }
                    deliverError(errorListener, new ServerError(new NetworkResponse(response.code(), data, headers, false)));
                    return;
                }
                JSONObject json;
                try {
                    // The bytes go through DownloadPathRecorder.decode before parsing, and text
                    // that is not a JSON object becomes ParseError.
                    json = new JSONObject(DownloadPathRecorder.decode(data));
                } catch (JSONException e) {
                    deliverError(errorListener, new ParseError(e));
                    return;
                }
                // A null listener means the caller wants only errors, so a successful response is
                // dropped.
                if (listener != null) {
                    listener.onResponse(json);
                }
            }
        });
        return call;
    }

    /**
     * A null errorListener swallows the error without a trace.
     */
    private static void deliverError(Response.ErrorListener errorListener, VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
