/*
 * Shows a non-cancelable second confirmation of the user agreement and privacy policy. initView
 * builds the description text with two links that open the agreement and policy pages through
 * PolicyLinks, then wires the agree, disagree and close buttons. The listeners read agreeAction
 * and rejectAction when clicked, so the callbacks must be set by showWithCallbacks. Agree
 * dismisses the dialog and runs agreeAction. Disagree runs rejectAction and then finishes all
 * activities. Close only dismisses the dialog.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.basis.utils.WindowUtils;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.webpage.PolicyLinks;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 再次确认隐私政策的弹窗
 */

public class PrivacyPolicyAgainDialog extends AnimationDialog2 {

    /**
     * Runs after the agree button dismisses the dialog. It may be null, in which case agree only
     * dismisses.
     */
    private Runnable agreeAction;
    /**
     * Runs from the disagree button before all activities are finished. It may be null.
     */
    private Runnable rejectAction;

    public PrivacyPolicyAgainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_syh_sdk_dialog_privacy_agreement_again_layout;
    }

    /**
     * Builds the description from five parts in order: plain text, a user-agreement link, plain
     * text, a privacy-policy link and closing text. It then sets the result on tv_desc.
     */
    private void buildAgreementText() {
        TextView tvDesc = findViewById(R.id.tv_desc);
        // The leading part has no click span, so it is built without a view. The linked parts are
        // built with tvDesc so that SpanUtils can attach link handling to that view.
        SpannableStringBuilder completeText =
                SpanUtils.with(null)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .create();
        completeText.append(
                SpanUtils.with(tvDesc)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                // getContext() is the dialog's context. PolicyLinks builds the
                                // page URL itself from the device id.
                                PolicyLinks.openUserAgreement(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // super keeps the default link drawing and then the color is
                                // replaced. Color.parseColor throws IllegalArgumentException if
                                // the decrypted string is not a valid color.
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            }
                        }).create()
        ).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(
                        SpanUtils.with(tvDesc)
                                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(@NonNull View widget) {
                                        PolicyLinks.openPrivacyPolicy(getContext());
                                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                                    }
                                }).create()
                )
                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tvDesc.setText(completeText);
    }

    @Override
    protected void initView() {
        // With cancelable off, neither the back key nor a touch outside the dialog closes it, so
        // the user has to press one of its buttons.
        setCancelable(false);
        buildAgreementText();
        TextView tvDisagree = findViewById(R.id.disagree);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed before agreeAction runs, so anything the callback opens
                // appears after this dialog is gone.
                dismissDialog(); // 关闭弹窗
                if (agreeAction != null) {
                    agreeAction.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvDisagree.setOnClickListener(v -> {
            onDisagreeClicked(v);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            onCloseClicked(v);
        });
    }

    /**
     * Callbacks have to be stored here before show(). If show() is called directly, both fields
     * stay null, agree only dismisses and disagree only finishes activities.
     */
    public void showWithCallbacks(Runnable agreeAction, Runnable rejectAction) {
        this.agreeAction = agreeAction;
        this.rejectAction = rejectAction;
        show();
        // The window style is applied after show() has run. The false flag is passed through to
        // WindowUtils as it is.
        WindowUtils.applyWindowStyle(getWindow(), false);
    }

    @SensorsDataInstrumented
    private void onDisagreeClicked(View view) {
        // rejectAction runs before finishAllActivities, while activities still exist. This handler
        // does not dismiss the dialog.
        if (rejectAction != null) {
            rejectAction.run();
        }
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        // Close hides only this dialog and runs neither callback, unlike agree and disagree.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
