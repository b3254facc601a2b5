/*
 * Shows a confirmation dialog with a formatted advance number. The only way to build it is
 * showAdvanceDialog, which stores the formatted text before show. onStart copies that text into
 * the view found by initView, and the confirm button dismisses the dialog and reports the click to
 * Sensors analytics.
 */
package com.syvetor.wifi.review;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class AdvanceSuccessDialog extends AnimationDialog2 {

    private TextView advanceNumView;
    private String advanceText;

    /**
     * Private so every instance goes through showAdvanceDialog and has advanceText set.
     */
    private AdvanceSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        advanceNumView = findViewById(R.id.tv_advance_num);
        TextView confirmBtn = findViewById(R.id.tv_confirm_btn);
        confirmBtn.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        TextView titleView = findViewById(R.id.tv_advance_title);
        titleView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        confirmBtn.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hh_step_dialog_signal_plus_success;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the text set before show is what appears.
        advanceNumView.setText(advanceText);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        // The click is reported after dismiss, passing the clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void showAdvanceDialog(Context context, int advancedPower) {
        AdvanceSuccessDialog dialog = new AdvanceSuccessDialog(context);
        // Locale.CHINA fixes the number formatting regardless of the device locale; advancedPower
        // is the only format argument.
        dialog.advanceText = String.format(Locale.CHINA, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), advancedPower);
        dialog.show();
    }
}
