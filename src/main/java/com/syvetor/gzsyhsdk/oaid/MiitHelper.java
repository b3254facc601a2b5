/*
 * Requests the device OAID through MdidSdkHelper and reports the outcome to an OaidCallback.
 * getOaid first arms a ten-second timeout on a main-thread Handler and then starts the SDK. Three
 * paths can end the request: the listener passed to InitSdk, a failing init return code, and the
 * timeout. The handler, timeoutRunnable and callback fields are shared by all three. A path that
 * reports a result first cancels the pending timeout and clears handler, so later paths skip the
 * cancel step.
 */
package com.syvetor.gzsyhsdk.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 获取oaid的类
 *
 */
public class MiitHelper {

    public static final int SUCCESS_CODE = 200;
    /**
     * Passed to onFailure by onTimeout when TIMEOUT_MS passes before any other path cancels the
     * timeout.
     */
    public static final int TIMEOUT_CODE = 500;
    /**
     * The delay in milliseconds (10 seconds) that getOaid posts onTimeout with.
     */
    private static final long TIMEOUT_MS = 10000;
    /**
     * Set to null by onTimeout, after which the listener and the init-code branch report nothing.
     */
    private OaidCallback callback;

    /**
     * Created fresh in each getOaid call on the main looper and set to null by whichever path
     * cancels the timeout.
     */
    private Handler handler;
    private Runnable timeoutRunnable;

    public MiitHelper(OaidCallback callback) {
        this.callback = callback;
    }



    /**
     * Runs on the main thread after TIMEOUT_MS unless removed earlier; does nothing if the
     * callback was already cleared.
     */
    private void onTimeout() {
        if (callback == null) {
            return;
        }
        callback.onFailure(TIMEOUT_CODE);

        StringDecryptor.decrypt(new byte[]{}
                , new byte[]{});
        StringDecryptor.decrypt(new byte[]{}
                , new byte[]{});

        // Clearing the callback makes a late listener call drop its result instead of reporting
        // after a timeout.
        callback = null;
    }

    /**
     * Returns the SDK's init code at once; the listener may be called later with the actual
     * identifier.
     */
    private int initSdk(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                // A null supplier, an unsupported device and an empty OAID are all treated as
                // failure with code 1008612, after the pending timeout is cancelled.
                if (idSupplier == null
                        || !idSupplier.isSupported()
                        || TextUtils.isEmpty(idSupplier.getOAID())) {
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;
                        handler = null;
                    }

                    if (callback != null) {
                        // 设备不支持获取oaid
                        callback.onFailure(1008612);
                    }
                    return;
                }
                String oaid = idSupplier.getOAID();
                // If the timeout has already fired, the callback is null here, so the OAID is
                // dropped.
                if (callback != null) {
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;
                        handler = null;
                    }

                    if (callback != null) {
                        callback.onSuccess(oaid);
                    }

                    StringDecryptor.decrypt(new byte[]{}
                            , new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}
                            , new byte[]{})
                            + oaid;
                }
            }
        });
    }

    /**
     * The timeout is posted before initSdk, so even a listener that fires during init finds
     * handler and timeoutRunnable set and can cancel it.
     */
    public void getOaid(final Context cxt) {
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeoutRunnable = this::onTimeout, TIMEOUT_MS);
        int code;
        try {
            code = initSdk(cxt);
        } catch (Exception e) {
            code = 1008615;
        }
        // 初始化失败的错误码
        switch (code) {
            // Only these four codes end the request here; any other code leaves the timeout armed
            // and the result to the listener or onTimeout.
            case 1008611:
            case 1008612:
            case 1008613:
            case 1008615:
                if (callback != null) {
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                        timeoutRunnable = null;
                        handler = null;
                    }
                    StringDecryptor.decrypt(new byte[]{}
                            , new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}
                            , new byte[]{});
                    callback.onFailure(code);
                }
                break;
        }
    }


    /**
     * onFailure receives TIMEOUT_CODE, one of the init codes above, or 1008612 from the listener.
     */
    public interface OaidCallback {

        /**
         * 成功得到oaid
         *
         * @param oaid 获取到的oaid
         */
        void onSuccess(@NonNull String oaid);

        /**
         * @param code 失败错误码
         */
        void onFailure(int code);
    }

}
