/*
 * Serves as a process-wide singleton that request code calls with the outcome of each request.
 */
package com.syvetor.basis.crashreport;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.bugly.BuglyHelper;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

/**
 * 把接口的业务错误和请求失败作为已捕获异常报给 Bugly，并记下最近一次返回的接口，随崩溃一起上报
 */
public class NetworkReporter {

    private static final String KEY_LAST_RESPONSE_URL = "last_response_url";

    private static final NetworkReporter instance = new NetworkReporter();

    public static NetworkReporter getInstance() {
        return instance;
    }

    public void onServerError(String url, String requestBody, JSONObject response) {
        // The URL, the request body and the response are joined with newlines into a single
        // exception message, so one report carries all three.
        BuglyHelper.reportException(new ServerErrorException(url + "\n" + requestBody + "\n" + response));
    }

    public void onResponse(String url, String requestBody, JSONObject response) {
        // Only the URL is stored, and each call overwrites the previous one, so the crash data
        // holds just the most recent response's URL.
        CrashReport.putUserData(AppContext.getContext(), KEY_LAST_RESPONSE_URL, url);
    }

    public void onRequestError(String url, String detail) {
        BuglyHelper.reportException(new ServerErrorException(url + "\n" + detail));
    }

    /**
     * Gives every network report the same exception type, which keeps these reports apart from
     * real crashes.
     */
    static class ServerErrorException extends Exception {
        ServerErrorException(String message) {
            super(message);
        }
    }
}
