/*
 * Non-cancelable dialog with a content message and a retry control. Its message depends on whether
 * one location provider is enabled when the view is built. init looks up both views, wires the
 * retry handler, then picks one of two decrypted messages through isLocServiceEnable, using the
 * context kept from construction. Tapping retry reports onRetry, when a callback exists, and then
 * closes the dialog.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.syvetor.vipgift.StringDecryptor;

public class WeatherLocateFailureDialog extends AnimationDialog {

    private TextView contentTv;
    private TextView touchRetryTv;

    /**
     * Kept from the constructor for the provider check in setContent.
     */
    private Context mContext;

    public interface LocateFailureCallback{

        void onRetry();
    }
    private LocateFailureCallback locateFailureCallback;

    /**
     * The callback may be null, and the class has no setter to replace it later.
     */
    public WeatherLocateFailureDialog(@NonNull Context context, LocateFailureCallback locateFailureCallback) {
        super(context);
        mContext = context;
        // The back key and outside taps cannot close it; the retry handler holds the only dismiss
        // call in this class.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.locateFailureCallback = locateFailureCallback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.weather_locate_failure_dialog;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        contentTv = findViewById(R.id.content_tv);
        touchRetryTv = findViewById(R.id.touch_retry_tv);
        if (null != touchRetryTv) {
            touchRetryTv.setOnClickListener(view -> {
                if (getLocateFailureCallback() != null) {
                    // onRetry runs before dismiss, while the dialog is still showing; a null
                    // callback just skips the report.
                    getLocateFailureCallback().onRetry();
                }
                dismiss();
            });
        }
        // Runs after the lookup, because setContent writes to contentTv without a null check.
        setContent();
    }

    /**
     * 定位服务是否开启
     * @param context
     * @return true 表示开启
     */
    public static  boolean isLocServiceEnable(Context context) {
        // The service name comes from StringDecryptor, and the result is cast to LocationManager,
        // so the name must resolve to that service type.
        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(StringDecryptor.decrypt(
                        new byte[] {-8, 61, 13, 24, -60, 18, 22, -52},
                        new byte[]{61, 84, 120, 118, -53, -104, 40, 32, 92, 79, 54, 52, -102, 111, 17,
                        99, 65, 54, 79, 2}));
        // Only the one provider named by the decrypted string is checked; other providers do not
        // affect the result.
        boolean gps = locationManager.isProviderEnabled(
                StringDecryptor.decrypt(
                        new byte[] {-49, 109},
                        new byte[]{62, 62, -31, 75, 45, 58, 15, 116, -41, -115, 27, -19, -36, -56,
                        123, -18, -37, -15, 62, -15}));
        // The result equals gps: true exactly when that provider is enabled.
        if (gps) {
            return true;
        }
        return false;
    }
    private void setContent() {
        // The check runs once per init, so the message reflects the provider state when the view
        // was built, not later changes.
        if (isLocServiceEnable(mContext)) {
            contentTv.setText(StringDecryptor.decrypt(
                    new byte[] {83, -97, 87, -127, -98, -13, -105, 72, -61, 40, -34, -11, 18, -36,
                    -5, -122, 118, -17, -66, -86, -32, 101, -48, 65, -116, -44, 111, 70, -86, 121,
                    71, 3, -91, 80, -21, 99, 56, -10, -50, -8, -106, -18, 17, 86, -123, -79, -110,
                    -85, -91, -86, -77, -66, -30, -4, 50, 12, 16, -31, -11, 68, 8, -113, 91, -2,
                    31, 78, -90, -117, -28, -59, 48, 33, 9, 112, -113, 29, 51, -57, 18, -18, 121,
                    91, 18, -92, 13, -127, -66, 58},
                    new byte[]{-4, 7, 62, 32, -74, -68, -39, -50, 42, 111, -12, -6, 115, -24, -112,
                    -1, -31, -59, -28, -53, -17, 110, -122, 18, 23, -127, -97, -15, -118, -103, 87,
                    86, -8, -94, -115, -7, 15, -11, 74, -95, -26, 27, -127, 66, 7, -115, -50, 51,
                    -55, -31, -59, -28, -91, -13, -108, 48, 122, 14, -95, -111, 58, -30, 24, 18,
                    25, -18, 51, -60, -76, -50, -113, -36, 43, -110, 64, -60, -28, -107, 67, 50,
                    34, -79, -54, -36, -69, 101, -21, -24, -8, 64, -41, -63, -13, 32, 121, -100,
                    -88, 74, 27, -110, -87, -34, 36, -122, -7, 12, 75, -74, -57, -117, 77, -70,
                    -61, -92, 108, -23, -71}));
        } else {
            contentTv.setText(StringDecryptor.decrypt(
                    new byte[] {-32, -76, -46, 7, -107, 9, 11, 85, -103, 26, 11, 124, 61, -19, -22,
                    23, 54, -127, -38, 38, -112, -127, 122, 79, -98, 62, 69, -62, 76, 40, -94, 17,
                    112, 81, -110, 115, 55, 54, 84, -78, 25, -17, -15, -120, -56, 61, -63, -48,
                    -127, -6, 78, -17, -110, 6, -53, 96, -41, -36, 55, 86, -80, -53, -103, 45,
                    -107, 52, 62, -34, -76, 29, -109, 20, -59, -10, -29, -81, -120, -29, -77, -28,
                    -85, 33, -34, -101, -69, 54, 0, 77, -118, 28, 2, 42, -78, -39, -76, 58},
                    new byte[]{-120, -36, -80, 115, -11, 125, 104, 59, -18, 71, 82, -98, 34, -108,
                    -60, 110, 93, -116, -67, 103, -8, -8, -66, 105, -73, 87, 48, 40, -123, -30, 22,
                    112, 44, 95, -120, 16, -99, 86, -66, -57, -44, 31, 94, 65, -39, -37, -118, 57,
                    -85, 84, -26, -95, 62, 16, 1, -74, -66, -106, 46, -1, -86, -65, 82, 116, -100,
                    -117, -12, -91, 10, -32, 32, -90, 47, -80, 24, -28, -81, 21, 92, 8, 86, 72,
                    -56, -68, 13, -12, 97, -102, 71, -109, -56, -60, -15, 26, -99, -72, -84, -40,
                    -86, -75, -35, 57, 13, -73, -83, -26, -95, -3, -82, -21, 71, -92, -8, 4, 73,
                    42, 122, 4, 94, -59, 41, -71}));
        }
    }

    /**
     * Returns the callback given to the constructor, possibly null; the retry handler reads it
     * through here.
     */
    public LocateFailureCallback getLocateFailureCallback() {
        return locateFailureCallback;
    }
}
