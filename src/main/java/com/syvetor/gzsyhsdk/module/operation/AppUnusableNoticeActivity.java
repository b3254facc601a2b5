/*
 * Shows a blocking notice that the app can no longer be used. start() opens it from any thread.
 * onCreate fills a title view and a WebView from two values cached in AccountRestrictionManager.
 * Back presses do nothing, so the exit button, which finishes every activity, is the only way out.
 * onDestroy sets the restriction manager's intercepted flag back to false.
 */
package com.syvetor.gzsyhsdk.module.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.widget.textview.FakeBoldTextView;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class AppUnusableNoticeActivity extends BaseActivity {
    private String operationTitle;
    private String operationDetail;

    /**
     * The intent is built and started on the main thread. FLAG_ACTIVITY_NEW_TASK is needed because
     * Android requires it when the given context is not an Activity, such as an application
     * context.
     */
    public static void start(Context context) {
        ThreadHelper.postAlwaysToMain(() -> {
            Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_sdk_app_stop_operation_layout);
        findViewById(R.id.operation_exit_app).setOnClickListener(v -> {
            // Finishing the whole activity stack, not just this screen, is what makes the button
            // close the app.
            ActivityUtils.finishAllActivities();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The title text comes from getCachedDeviceId and the WebView markup from
        // getCachedSessionId; both are shown exactly as returned.
        operationTitle = AccountRestrictionManager.getInstance().getCachedDeviceId();
        operationDetail = AccountRestrictionManager.getInstance().getCachedSessionId();

        FakeBoldTextView textViewTitle = findViewById(R.id.operation_title);
        textViewTitle.setText(operationTitle);

        WebView webView = findViewById(R.id.operation_detail);
        String mimeType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String encoding = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The analytics helper is handed the same arguments as the real load on the next line: a
        // null base URL, the detail markup, and no history URL.
        JSHookAop.loadDataWithBaseURL(webView, null, operationDetail, mimeType, encoding, null);
        webView.loadDataWithBaseURL(null, operationDetail, mimeType, encoding, null);
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy, so the flag is already cleared by the time the
        // activity is torn down.
        AccountRestrictionManager.getInstance().setHasIntercepted(false);
        super.onDestroy();
    }

    // Back navigation is disabled while the notice is shown
    @Override
    public void onBackPressed() {
    }
}
