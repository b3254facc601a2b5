/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (a sign-in service, not served); only the member the app
 * calls. authV2 answers as Alipay does when the user isn't authorised: a result map with no result, unless a test's
 * own call has set the answer (setResult).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> result;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return result != null ? result : Collections.singletonMap("memo", "not authorised");
    }

    public static void setResult(Map<String, String> answer) {
        result = answer;
    }
}
