/*
 * A privacy consent dialog that the user can close only through its agree or disagree buttons,
 * because it is not cancellable. showWithCallbacks stores the agree and reject callbacks and then
 * shows the dialog, and initView fills in its texts and wires both buttons. Agreeing stores
 * consent in AppStore, and proceedIfAgreed then dismisses the dialog and runs the agree callback.
 * That callback runs after one second if the channel is excluded or the device id is in the
 * whitelist, and right away otherwise. Disagreeing opens PrivacyPolicyAgainDialog, which either
 * repeats the agree path or runs the reject callback and closes this dialog.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.AppStore;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.utils.WindowUtils;
import com.syvetor.basis.utils.channel.ChannelChecker;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.gzsyhsdk.webpage.PolicyLinks;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 隐私协议确认弹窗
 */
public class PrivacyAgreementDialog extends AnimationDialog2 {

    /**
     * Both callbacks are set only by showWithCallbacks, so they stay null if the dialog is shown
     * another way, and agreeing then only dismisses it.
     */
    private Runnable agreeCallback;
    private Runnable rejectCallback;

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context);

    }




    /**
     * The callback field is read when the posted task runs, one second later on the main thread,
     * not when it is scheduled.
     */
    private void scheduleAgreeCallback() {
        ThreadHelper.postToMainDelayed(() -> runAgreeCallback(),
                1000L);
    }

    private void runAgreeCallback() {
        if (agreeCallback != null)
            agreeCallback.run();
    }

    /**
     * The color string is parsed in each link's updateDrawState, so a bad value throws
     * IllegalArgumentException when the text is drawn, not here.
     */
    private CharSequence buildContentText(TextView tvDetail, String color) {
        String name = AppUtils.getAppName(getContext().getPackageName());
        // Extra text is read from an MMKV store with a default of null, so a missing entry is
        // skipped below.
        String subContent = AppKvManager.getInstance()
                .getMmkv(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}))
                .decodeString(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), null);

        // No TextView is passed here because this leading part has no click span; it joins
        // StringDecryptor text around the app name.
        SpannableStringBuilder tvSpannableStringBuilder = SpanUtils.with(null)
                .append(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}) + name +
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{})).create();
        // The operator clause is added only for a non-empty operatorName, and the format gets the
        // app name first and the operator name second.
        if (!TextUtils.isEmpty(SdkEntry.getConfig().operatorName))
            tvSpannableStringBuilder.append(
                    String.format(StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}),
                            name,
                            SdkEntry.getConfig().operatorName));
        // The newline is added only after stored text, so nothing extra appears when there is
        // none.
        if (!TextUtils.isEmpty(subContent)) {
            tvSpannableStringBuilder.append(subContent).append("\n");
        }
        tvSpannableStringBuilder.append(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        // Each link is built with SpanUtils bound to tvDetail so its click span works in that
        // TextView, and the links are joined by StringDecryptor text.
        tvSpannableStringBuilder.append(
                        SpanUtils.with(tvDetail)
                        .append(
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                // Opens the user agreement page, then reports the click to Sensors
                                // analytics.
                                PolicyLinks.openUserAgreement(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // The super call keeps the default link styling, and only the
                                // color is replaced.
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(color));
                            }
                        }).create())
                .append(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                .append(
                        SpanUtils.with(tvDetail)
                        .append(
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {

                                // Same as the first link, but it opens the privacy policy page.
                                PolicyLinks.openPrivacyPolicy(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(color));
                            }
                        }).create())
                .append(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
        tvSpannableStringBuilder.append(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})
        );
        return tvSpannableStringBuilder;
    }


    /**
     * Both agree paths store consent before proceedIfAgreed, so the flag is already set when the
     * agree callback runs.
     */
    private void recordAgreement() {
        AppStore.getInstance().setAgreed(true);
    }

    @SensorsDataInstrumented
    private void onAgreeClick(View view) {
        recordAgreement();
        proceedIfAgreed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The title, the link text built by buildContentText, and the description all come from
     * StringDecryptor text.
     */
    private void initViews() {
        TextView tvDesc = findViewById(R.id.tv_desc);
        String name = AppUtils.getAppName(getContext().getPackageName());
        ((TextView) findViewById(R.id.tv_title)).setText(
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        TextView tvDetail = findViewById(R.id.tv_detail);
        tvDetail.setText(buildContentText(tvDetail,
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
        String content = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        tvDesc.setText(content);
    }



    /**
     * The dialog is dismissed first, on every path. For example, with whitelist ["A","B"], device
     * "B" gets the callback after 1000 ms and device "C" gets it at once. A null whitelist skips
     * the loop and runs the callback at once.
     */
    private void proceedIfAgreed() {
        dismissDialog();
        if (ChannelChecker.isExcludedChannel(getContext())) {
            scheduleAgreeCallback();
            return;
        }

        List<String> temp = SdkEntry.getConfig().whitelist;

        String deviceId = SdkEntry.getDeviceId();
        if (temp != null) {
            for (String item : temp) {
                if (item.equals(deviceId)) {
                    scheduleAgreeCallback();
                    return;
                }
            }
        }
        if (agreeCallback != null) {
            agreeCallback.run();
        }
    }

    /**
     * This dialog stays open under the second one. Its confirm runnable repeats the agree path,
     * and its reject runnable runs rejectCallback and then dismisses this dialog.
     */
    @SensorsDataInstrumented
    private void onDisagreeClick(View view) {
        PrivacyPolicyAgainDialog dialog = new PrivacyPolicyAgainDialog(view.getContext());
        dialog.showWithCallbacks(new Runnable() {
            @Override
            public void run() {
                recordAgreement();
                proceedIfAgreed();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (rejectCallback != null)
                    rejectCallback.run();
                dismiss();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("")
    @Override
    protected void initView() {
        // Back presses and outside touches cannot close the dialog, so the two buttons are the
        // only way out.
        setCancelable(false);
        initViews();
        findViewById(R.id.agree).setOnClickListener(view -> onAgreeClick(view));
        findViewById(R.id.disagree).setOnClickListener(view -> onDisagreeClick(view));
    }

    /**
     * The callbacks are stored before show so that button clicks find them, and the window style
     * is applied after show.
     */
    public void showWithCallbacks(Runnable agree, Runnable reject) {
        this.agreeCallback = agree;
        this.rejectCallback = reject;
        show();
        WindowUtils.applyWindowStyle(getWindow(), false);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tv_desc, tv_title, tv_detail, agree and disagree, because
        // initView looks all of them up.
        return R.layout.gz_syh_sdk_dialog_privacy_agreement_layout;
    }

}
