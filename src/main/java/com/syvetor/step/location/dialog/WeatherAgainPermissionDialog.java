/*
 * Non-cancelable dialog with an icon, a partly recolored title, reason and content texts, an
 * optional guide text and open and cancel buttons, in one of two modes fixed by needGlide. init
 * first looks up the views, then applies texts, icon and title styling, then wires the buttons;
 * each step relies on fields filled by the step before. Open reports onConfirm and closes the
 * dialog only when needGlide is false. Cancel reports onCancel and always closes it. The callback
 * can be replaced through the setter at any time.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;

public class WeatherAgainPermissionDialog extends AnimationDialog {

    private ImageView permissionIconIv;
    private TextView titleTv;
    private SpannableString titleSpannableStr;
    private TextView permissionReasonTv;
    private TextView permissionContentTv;
    private TextView permissionGlideTv;
    private TextView openTv;
    private TextView cancelTv;

    /**
     * Set once in the constructor. It picks the open button text, whether the guide text shows,
     * and whether confirming closes the dialog.
     */
    private final boolean needGlide;

    /**
     * May be null; both click handlers check it first, so a null callback only skips the report.
     */
    private AgainPermissionCallback mAgainPermissionCallback;

    public interface AgainPermissionCallback{

        void onConfirm();

        void onCancel();
    }

    public WeatherAgainPermissionDialog(@NonNull Context context, boolean needGlide, AgainPermissionCallback againPermissionCallback) {
        super(context);
        // The back key and outside taps do not close the dialog; in this class only the button
        // handlers call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.needGlide = needGlide;
        mAgainPermissionCallback = againPermissionCallback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.weather_again_permission_dialog;
    }

    @Override
    protected void init() {
        // initView must run first, because initTypeStyle dereferences the views it assigns without
        // null checks.
        initView();
        initTypeStyle();
        initListener();
    }

    private void initListener() {
        if (null != openTv) {
            openTv.setOnClickListener(v -> {
                if (mAgainPermissionCallback != null) {
                    mAgainPermissionCallback.onConfirm();
                }
                // When needGlide is true the dialog stays showing after onConfirm unless something
                // else dismisses it. Otherwise it closes right after the report.
                if (!needGlide) {
                    dismiss();
                }
            });
        }
        if (null != cancelTv) {
            // onCancel runs before dismiss, so the callback sees the dialog still showing.
            cancelTv.setOnClickListener(view -> {
                if (mAgainPermissionCallback != null) {
                    mAgainPermissionCallback.onCancel();
                }
                dismiss();
            });
        }
    }

    private void initTypeStyle() {
        titleSpannableStr = new SpannableString(StringDecryptor.decrypt(
                new byte[] {56, 11, 12, 34, 102, -25},
                new byte[]{89, 34, 107, 77, 83, 26, 3, 46, -102, 58, 26, -45, -79}));
        permissionIconIv.setImageResource(R.drawable.weather_location_blue);
        // The reason text is set in both modes, unlike the guide text below.
        permissionReasonTv.setText(StringDecryptor.decrypt(
                new byte[] {-103, -62, 97, -69, -21, -3, -45, -46, -122, -29, 24},
                new byte[]{-5, -71, 22, -112, -47, -34, -90, -67, 105, 79, 114, -24, -84, -96, -94, -67, -68, 83, 2, -36, 100, -82, -31, -110, 68, 84, -20, -13, 18, -92, 95, 99, 93, 127, 82, -35, -56, 10}));

        if (null != titleTv) {
            // Color.parseColor throws IllegalArgumentException if the decrypted value is not a
            // color string it accepts.
            ForegroundColorSpan noticeSpan = new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(
                    new byte[] {118, -89, 25, 16, 27, 38, 48, -28, 33, 9},
                    new byte[]{103, -14, 117, 115, 112, 85, 86, -100, 50, 94, 1, -26, 21, 20, -41, 10, -109, 49, -37, -100, 85, -102, 62, 110})));
            // Colors characters at indices 2 through 5, since end 6 is exclusive. The title must
            // be at least 6 characters long or setSpan throws IndexOutOfBoundsException.
            titleSpannableStr.setSpan(noticeSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Replaces the plain title set in initView with the colored version.
            titleTv.setText(titleSpannableStr);
        }
        // 以下配置指点弹窗类型
        if(needGlide){
            // Built only when needGlide is true; it becomes the second format argument.
            String glideText = StringDecryptor.decrypt(
                    new byte[] {-75, -68, 19, 90, -51, 43, 104, 25, 81, -110, 75},
                    new byte[]{51, 49, 40, 56, 109, -71, 34, -94, -29, 15, 61, -61, -12, 13, 87, -87,
                    34, 67, 56, 109, 120, -15, 95, 84, 43, -33, -14});
            // The decrypted format takes two arguments in order: the app_name string resource,
            // then glideText.
            permissionGlideTv.setText(String.format(StringDecryptor.decrypt(
                    new byte[] {-82, -82, 10, 110, -60, 36, 124, 0, 123, -106, 78, 9, 106, 125, -39, -118, -43, -106, 12, 54, -62, 0, 125, 47, 118, -121, -17, 13, 86, -107, 3, 114, 112, -26, -25, 60, 17, -63, 114, 50, 26, 107, 73, -7, 67, 51, 36, -35, -82, -47, -123, -41, -70, -108, 40, 106, -68, 7, 125, 44, 116, -77, -22, 91, 110, 27, 93, -59, -90, 94, -67, -120, 107, -66, -50, -38, -115, -103, 98, 94, -51, 57, 104, -57, 18, 52, 65, 3, 66, 15, 123, -88, -73, -71, -85, -102, -39, -1, -53, -89, 5, 99, -8, 82, -106, -124, 112, -33, 115, -35, -67, -67, 20, -66, 31, 4, -93, -53, 36, 66, -30, 93, -13, 48, 9, 45, 3, -25, 59, 16, -104, -43, 101, -89, 45, -109, -62, -21, -45, -5, -48, 15, -66, -77, -30, 9, -75, 80, -55, -112, 17, 90, -92, 43, 99, 36, 31, 52, 69, 6, -124, -80, -59, 26, 94, 80, 64, -24, -86, -17, 100, -126, 99, -13, 52, -38, -104, -108, 59, -55, -100, 52, -40},
                    new byte[]{36, -56, -39, -94, 113, -70, -43, -77, 41, 82, 21, 124, 12, 62, 96, 2, -39, 77, 45, -6, 105, 122, -51, -11, 4, 67, -12, -28, -59, 16, -88, -57, 19, -126, -51, -112, 29, 84, -10, -5, 20, 94, 2, -6, 105, -120, 19, -79, -9, 111, 126, 49, -115, 48, 13, 87, -24, 93, -4, -89, 44, 58, 23, -29, 54, 66, -26, 40, 102, 95, -4, -41, 6, -41, -16, -117, 82, -47, -102, -102, -16, 118, -83, -55, 74, 86, 82, 97, 93, 22, 34, 114, -4, 52, 105, -126, -124, 110, -76, -87, 106, -54, -55, -45, -25, -9, 111, -56, 64, -42, 80, -109, 71, 15, -103, -53, 100, 60, 58, -6, -51, 87, 14, -17, -77, -15, 103, -77, 44, -99, -11, 15, 45, 106, -118, -26, -92, -79, 34, 48, -100, -8, -85, 70, 121, -22, -33, 16, 109, 1, -6, 54, -15, -52, -61, -116, 120, -36, 90, 12, 123, -24, -19, -11, 75, 100, -58, 122, 115, 38, 84, -82, 53, -83, 101, -34, -25, -46, 14, 69, 27, 50, -42, -24, 81, 35, -13, -8, 46, -71, 94, 31}), permissionGlideTv.getResources().getString(R.string.app_name), glideText));

            permissionGlideTv.setVisibility(View.VISIBLE);
        }else {
            // GONE removes the guide view from layout, so it takes no space, rather than just
            // hiding it.
            permissionGlideTv.setVisibility(View.GONE);
        }
    }

    private void initView() {
        openTv = findViewById(R.id.open_tv);
        openTv.setText(StringDecryptor.decrypt(
                new byte[] {-70, -83, 0, 97, 1, -119},
                new byte[]{-54, -60, 98, 18, 117, -27, 93, -27, 29, -3, -32, 70, 124, -52, -94, 107}));
        cancelTv = findViewById(R.id.cancel_tv);
        cancelTv.setText(StringDecryptor.decrypt(
                new byte[] {8, -55, 114, 58, 90, 62},
                new byte[]{30, -89, -72, -32, -35, -91, -11, 80, 21, 50, 50, 76, 113, 119, 50, -109}));
        titleTv = findViewById(R.id.permission_title_tv);
        titleTv.setText(StringDecryptor.decrypt(
                new byte[] {6, 100, 52, 86, -65, 49},
                new byte[]{39, 113, 93, 57, -99, -32, 48, -117, -3, 59, -108, -99}));
        permissionContentTv = findViewById(R.id.permission_content_tv);
        permissionContentTv.setText(StringDecryptor.decrypt(
                new byte[] {-94, -5, -37, 59, -105, -98, 87, -22, -82, -30, -68, -4, 34, 75, 86, -80, -24, -121, 56, 68, 52, -5, -105, 123, 118, -94, 87, 103, -53, -95, -94, 74, 53, -106, 66, 41, -88, -126, -32, -28, 53, -116, 14, 114},
                new byte[]{-25, -109, -73, 67, -10, -13, -99, -87, -101, -40, -38, -18, 80, 47, 26, -23, -116, -5, 28, 40, 106, -111, -8, 5, 14, -56, -4, 31, -11, -31, -9, 26, 28, -55, -47, 104, -39, -20, -58, -113, 33, -61, 116, 29, -81, -65, -115, 20, 35, -56, -18, 28}));
        // These three views are only looked up here; initTypeStyle fills them.
        permissionIconIv = findViewById(R.id.permission_icon_iv);
        permissionReasonTv = findViewById(R.id.permission_reason_tv);
        permissionGlideTv = findViewById(R.id.permission_glide_tv);
        // The open button text set above is replaced here by one of two texts chosen by needGlide.
        if(needGlide){
            openTv.setText(StringDecryptor.decrypt(
                    new byte[] {92, -42, 79, -107, -125, 83},
                    new byte[]{29, -2, 45, -3, -15, 117, -121, 118, -50, -74, 62, -39, 95, 13, 26,
                    104, 0, 35, -1, 16}));
        }else{
            openTv.setText(StringDecryptor.decrypt(
                    new byte[] {18, -72, 115, -12, -63, 25},
                    new byte[]{-108, 54, -3, -65, 36, 103, 3, -40, 51, -96, 53, -115, -18, -98, -8,
                    31, -57, 13, -82, 20, 41, 42, 46, 104, -110, 96, 1, 68, 7, 71, -3, -119, 0, 10,
                    -54, -69, -121, -114, -101, -121, -93, -99, 51, -38, -16, -31}));
        }
    }

    /**
     * Replaces the constructor's callback. Later clicks report to the new one, or to nobody if it
     * is null.
     */
    public void setAgainPermissionCallback(AgainPermissionCallback againPermissionCallback) {
        this.mAgainPermissionCallback = againPermissionCallback;
    }

}
