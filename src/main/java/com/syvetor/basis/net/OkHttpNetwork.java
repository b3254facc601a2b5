/*
 * Acts as Volley's network layer on OkHttp. It is built with HttpClient's client, so both share
 * that client's connection pool. For each request it copies the method, headers and body into an
 * OkHttp request, runs it synchronously on Volley's network thread, and turns the outcome into a
 * NetworkResponse or a Volley error. Timeouts loop back through the request's retry policy, while
 * other failures end at once.
 */
package com.syvetor.basis.net;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Volley 的网络层走 OkHttp，与 HttpClient 共用连接池。
 * Volley 自带的 HurlStack/BasicNetwork 连着旧的 Apache HttpClient 类，在没有这些类的 JVM 上加载不了。
 */
class OkHttpNetwork implements Network {

    private final OkHttpClient client;

    OkHttpNetwork(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // The loop ends only by returning a response or by throwing an exception; each pass is one
        // attempt.
        while (true) {
            long start = SystemClock.elapsedRealtime();
            // The timeout is read anew on every pass, so the retry policy's current timeout, which
            // Volley's default policy grows after each retry, applies to the next attempt.
            int timeout = request.getTimeoutMs();
            // newBuilder shares the base client's connection pool and dispatcher, so this
            // per-attempt copy changes only the timeouts.
            OkHttpClient timed = client.newBuilder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
            // Try-with-resources closes the response on every path, including the exceptions
            // thrown below.
            try (Response response = timed.newCall(toOkHttpRequest(request)).execute()) {
                byte[] data = response.body().bytes();
                List<Header> headers = new ArrayList<>();
                // Headers are copied by index, so a repeated name keeps every value in order,
                // unlike HttpClient's map.
                for (int i = 0; i < response.headers().size(); i++) {
                    headers.add(new Header(response.headers().name(i), response.headers().value(i)));
                }
                NetworkResponse networkResponse = new NetworkResponse(response.code(), data, false,
                        SystemClock.elapsedRealtime() - start, headers);
                if (response.isSuccessful()) {
                    return networkResponse;
                }
                // 4xx becomes ClientError; any other non-2xx code that reaches here becomes
                // ServerError.
                if (response.code() >= 400 && response.code() <= 499) {
                    throw new ClientError(networkResponse);
                }
                throw new ServerError(networkResponse);
            } catch (SocketTimeoutException e) {
                // throws once the request's retry policy is used up
                request.getRetryPolicy().retry(new TimeoutError());
            } catch (IOException e) {
                // This catch follows the SocketTimeoutException catch because that exception is a
                // subclass of IOException; any other I/O failure ends the request without a retry.
                throw new NoConnectionError(e);
            }
        }
    }

    private static okhttp3.Request toOkHttpRequest(Request<?> request) throws AuthFailureError {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // header() replaces rather than appends, so each name from Volley's map is set once.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DEPRECATED_GET_OR_POST:
                // With no body this request stays a GET, which is the builder's default.
                if (body != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                }
                break;
            case Request.Method.POST:
                // A POST without a body sends an empty byte array, because OkHttp's post needs a
                // body.
                builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()),
                        body == null ? new byte[0] : body));
                break;
            default:
                // Methods such as PUT or DELETE throw IllegalStateException, which is not a
                // VolleyError and so escapes performRequest unchanged.
                throw new IllegalStateException("Unsupported method " + request.getMethod());
        }
        return builder.build();
    }
}
