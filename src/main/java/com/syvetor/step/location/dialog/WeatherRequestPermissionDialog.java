/*
 * Non-cancelable dialog with open and cancel buttons that report through OpenPermissionCallback.
 * init looks up the views, then sets the icon, the content text and a title with one recolored
 * stretch, then wires the buttons. initTypeStyle uses the views without null checks, so that order
 * must hold. Open closes the dialog before calling onConfirm, while cancel calls onCancel first
 * and closes afterwards.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;

public class WeatherRequestPermissionDialog extends AnimationDialog {

    private ImageView permissionIv;
    private SpannableString titleSpannableStr;
    private TextView titleTv;
    private TextView contentTv;
    private TextView openTv;
    private TextView cancelTv;

    /**
     * May be null or replaced through the setter. The handlers read it at click time and skip the
     * report when it is null.
     */
    private OpenPermissionCallback openPermissionCallback;

    public interface OpenPermissionCallback{

        void onConfirm();

        void onCancel();
    }

    public WeatherRequestPermissionDialog(@NonNull Context context, OpenPermissionCallback openPermissionCallback) {
        super(context);
        // The back key and outside taps do not dismiss; in this class the two button handlers hold
        // the only dismiss calls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.openPermissionCallback = openPermissionCallback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.weather_request_permission_dialog;
    }

    @Override
    protected void init() {
        initView();
        initTypeStyle();
        initListener();
    }

    private void initListener() {
        if (null != openTv) {
            openTv.setOnClickListener(view -> {
                // dismiss comes first here, so onConfirm runs after the dialog starts closing; the
                // cancel handler below keeps the opposite order.
                dismiss();
                if (null != openPermissionCallback) {
                    openPermissionCallback.onConfirm();
                }
            });
        }
        if (null != cancelTv) {
            cancelTv.setOnClickListener(view -> {
                if (null != openPermissionCallback) {
                    openPermissionCallback.onCancel();
                }
                dismiss();
            });
        }
    }

    private void initTypeStyle() {

        permissionIv.setImageResource(R.drawable.weather_locate_icon);
        // titleTv gets no plain text in this class; this spannable becomes its text only when
        // titleTv is non-null.
        titleSpannableStr = new SpannableString(StringDecryptor.decrypt(
                new byte[] {-29, -9, -56, -58, 57, -91, 0, -103, -22},
                new byte[]{-90, -113, -93, -82, 90, -41, 43, -65, -41, 9, 18, -14, -54, 24, 93,
                48, 95, -17, 71, -23, 82}));
        contentTv.setText(StringDecryptor.decrypt(
                new byte[] {12, -71, 118, 89, -57, 3, 83, 111, 111, -18, -99, 93, -81, -41, 18,
                -4, -83, 3, -90, -58, -44, -69, -26, -124, 49, 67, 20, -50, -25, 23, 30, -107, 65,
                74, -47, -6, 36, 110, -18, 114, -127, -12, -91, -18, -56, 40, -104, 99, 118, -34,
                -68, -124, -93, -95, -75, 28, -46, 10, -49, -114, -92, 58, 82, 81, -27, -97, -34,
                82, 20, 35, -57, -39, 19, -76, 0, -100, -93, -74, -85, 120, -16, 25, 82, 98, -113,
                -85, -100, -107, 116},
                new byte[]{98, 68, 35, 35, -120, 108, 51, 18, -1, -85, 61, 50, -62, -80, 116, -108,
                -93, 113, -102, -113, -8, -9, -13, -21, 102, -51, -37, 127, -101, -3, 53, 75, -8,
                -112, 3, -86, -89, -92, 55, -38, 123, 126, 22, -69, 112, -114, -94, -103, -25, -80,
                103, -109, 41, 102, 101, -37, 15, 75, 80, -96, -13, 125, -77, -94, 51, -117, 5,
                106, 8, -77, -51, 117, 66, 8, -121, 114, -52, 25, 1, -112, 124, 41, -83, 31, 5,
                -31, -88, 76, 13, -41, -44, -25, 65, 15, -17, -125, -110, -28, -113, -40, -30, 10,
                -126, -44, -30, 5, -21, -10, 80, 3, 9, -13, 81, -40, -55, -31, -56, 76, -56, -21,
                -28, 86, 41, -14, -17, 60, -105, 122, 107, -92, 32, -14, 21, 39, -128}));

        if (null != titleTv) {
            // parseColor throws IllegalArgumentException if the decrypted string is not an
            // accepted color.
            ForegroundColorSpan noticeSpan = new ForegroundColorSpan(
                    Color.parseColor(StringDecryptor.decrypt(
                            new byte[] {-69, 82, -27, 72, -3, 100, -22, -10, -83, 78},
                            new byte[]{62, 9, 77, 34, 46, 48, -88, 37, -47, -18, 38, 49, -39, 59, 9,
                            -49, -97, -66, 110, -127, -68, -52, -58, 126})));
            // Colors indices 3 through 6, since end 7 is exclusive. The title needs at least 7
            // characters or setSpan throws IndexOutOfBoundsException.
            titleSpannableStr.setSpan(noticeSpan, 3, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }

    }

    /**
     * Only looks the views up. The icon, title and content are set in initTypeStyle, and the
     * button texts are never set in this class.
     */
    private void initView() {
        openTv = findViewById(R.id.open_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        titleTv = findViewById(R.id.permission_title_tv);
        contentTv = findViewById(R.id.permission_content_tv);
        permissionIv = findViewById(R.id.permission_iv);
    }

    public OpenPermissionCallback getOpenPermissionCallback() {
        return openPermissionCallback;
    }

    /**
     * Replaces the callback. Clicks after this report to the new one, or to nobody if it is null.
     */
    public void setOpenPermissionCallback(OpenPermissionCallback openPermissionCallback) {
        this.openPermissionCallback = openPermissionCallback;
    }
}
