/*
 * A non-cancellable dialog that shows the given HTML content and a line of text ending in a
 * clickable privacy policy link. It closes only through its close icon. The static showDialog
 * builds one for an Activity and shows it.
 */
package com.syvetor.gzsyhsdk.deviceactivate.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.webpage.PolicyLinks;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 隐私协议内容提示弹窗
 */
public class PrivacyContentDialog extends AnimationDialog2 {

    /**
     * The HTML body is rendered with Html.fromHtml; when it is null or empty, the layout's own
     * detail text stays.
     */
    private String content;

    public PrivacyContentDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }


    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * This helper only builds and shows the dialog, and returns nothing to close it later.
     */
    public static void showDialog(Activity mContext, String content) {
        PrivacyContentDialog gzBaseDialog = new PrivacyContentDialog(mContext, content);
        gzBaseDialog.show();
    }



    @Override
    protected void initView() {
        // With cancelling turned off, the close icon wired below is the only way to dismiss the
        // dialog.
        setCancelable(false);
        TextView tvDesc = findViewById(R.id.tv_desc);

        ((TextView) findViewById(R.id.tv_title))
             .setText(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        if (!TextUtils.isEmpty(this.content)) {
            ((TextView) findViewById(R.id.tv_detail)).setText(Html.fromHtml(this.content));
        }
        // The plain prefix needs no TextView, while the link part is bound to tvDesc so its click
        // span works there.
        SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                .append(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{})).create();
        spannableStringBuilder.append(
                SpanUtils.with(tvDesc)
                .append(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View view) {
                        // Opens the privacy policy page, then reports the click to Sensors
                        // analytics.
                        PolicyLinks.openPrivacyPolicy(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link color is parsed from StringDecryptor text on every draw, so a
                        // bad value throws when the text is drawn.
                        ds.setColor(Color.parseColor(
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{})));
                    }
                }).create());

        tvDesc.setText(spannableStringBuilder);
        findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tv_desc, tv_title, tv_detail and iv_close.
        return R.layout.gz_syh_sdk_dialog_privacy_agreement_v_change_layout;
    }

    @Override
    public void show() {
        // show only delegates to the parent class and adds no behavior.
        super.show();

    }



}
