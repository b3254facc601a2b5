/*
 * Asks the user to confirm revoking privacy-policy consent, in a dialog that cannot be cancelled.
 * launch creates the dialog and shows it with two callbacks. The agree button opens a
 * PrivacyPolicyAgainDialog on top of this one. When that second dialog's agree is pressed, this
 * dialog is dismissed and agreeAction runs. The second dialog's disagree forwards to rejectAction.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.gzsyhsdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 撤回隐私政策的弹窗
 */

public class RevokePrivacyPolicyDialog extends AnimationDialog2 {

    private Runnable agreeAction;
    private Runnable rejectAction;

    public RevokePrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Sets both callbacks and shows the dialog in one call, using the activity as the dialog
     * context.
     */
    public static void launch(Activity activity, Runnable agreeAction, Runnable rejectAction) {
        new RevokePrivacyPolicyDialog(activity).showWithCallbacks(agreeAction, rejectAction);
    }

    public void showWithCallbacks(Runnable agreeAction, Runnable rejectAction) {
        this.agreeAction = agreeAction;
        this.rejectAction = rejectAction;
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_syh_sdk_dialog_back_privacy_agreement_authorize_layout;
    }

    @Override
    protected void initView() {
        // Back presses and outside touches cannot close this dialog, so the user must press agree
        // or disagree.
        setCancelable(false);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The inner callbacks are anonymous classes that read this dialog's fields when
                // they run, not when the listener is created.
                new PrivacyPolicyAgainDialog(v.getContext()).showWithCallbacks(new Runnable() {
                    @Override
                    public void run() {
                        // Before this line runs, the inner dialog has already dismissed itself in
                        // its own agree handler. This line then closes the outer dialog before
                        // agreeAction.
                        dismissDialog(); // 再次同意，关闭弹窗
                        if (agreeAction != null) {
                            agreeAction.run();
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        // This dialog stays open here. After this callback returns, the inner
                        // dialog's disagree handler finishes all activities.
                        if (rejectAction != null) {
                            rejectAction.run();
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismissDialog();
                if (agreeAction != null) {
                    agreeAction.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
