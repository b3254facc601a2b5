/*
 * Shows a two-button permission prompt with a title and description. showTip stores the text and
 * both callbacks, then shows the dialog. initView copies the stored text into the layout and wires
 * the buttons. Each button dismisses the dialog, runs its own callback if one is set, and then
 * reports the click to Sensors analytics.
 */
package com.syvetor.basis.permission.standard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TipDialog extends AnimationDialog2 {

    private Runnable agreeCallback;

    private Runnable disagreeCallback;

    /**
     * Both texts stay empty until showTip supplies them.
     */
    private String title = "";

    private String description = "";

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    @SuppressLint("")
    protected void initView() {
        // Cancelling through back or an outside touch closes the dialog without going through
        // either click handler, so neither callback runs.
        setCancelable(true);

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);

        TextView descView = findViewById(R.id.tv_desc);
        descView.setText(description);

        findViewById(R.id.agree).setOnClickListener(TipDialog.this::onAgreeClicked);

        findViewById(R.id.disagree).setOnClickListener(TipDialog.this::onDisagreeClicked);

    }

    public void showTip(String title, String description, Runnable agreeCallback, Runnable disagreeCallback) {
        this.title = title;
        this.description = description;
        this.agreeCallback = agreeCallback;
        this.disagreeCallback = disagreeCallback;
        this.show();
    }

    @SensorsDataInstrumented
    private void onAgreeClicked(View v) {
        // The dialog is dismissed before the callback runs, so the callback acts with the prompt
        // already closing.
        TipDialog.this.dismissDialog();
        if (agreeCallback != null) {
            agreeCallback.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDisagreeClicked(View v) {
        TipDialog.this.dismissDialog();
        // With a null callback, this button only closes the dialog.
        if (disagreeCallback != null) {
            disagreeCallback.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_common_dialog_permission_tip_layout;
    }
}
