/*
 * Runs Alipay authorization login in one call. It asks AccountApi for base data and reads a
 * Base64, encrypted auth-info string from it. It decrypts that string into the argument for the
 * Alipay AuthTask, then maps the Alipay result to the callback's onSuccess, onCancel or onError.
 * Every outcome goes through a notify helper that ignores a null callback. Result codes and field
 * keys are fixed strings computed by StringDecryptor when the class loads.
 */
package com.syvetor.account.login;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.account.request.AccountApi;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthCallback;
import com.syvetor.basis.utils.CryptoUtils;
import com.syvetor.vipgift.StringDecryptor;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝登录工具类，封装支付宝授权登录流程。
 */
public class AlipayLogin {

    private static final String KEY_AUTH_DATA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 支付宝授权结果码 - 成功 */
    private static final String RESULT_OK_CODE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 支付宝授权结果码 - 取消 */
    private static final String RESULT_CANCEL_CODE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 支付宝授权结果码 - 失败 */
    private static final String RESULT_FAIL_CODE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_RESULT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 支付宝期望类型 */
    private static final String EXPECTED_TYPE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_USER_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_TOKEN = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 使用支付宝登录。
     *
     * @param activity 当前Activity
     * @param callback 授权回调
     */
    public static void loginWithAlipay(Activity activity, AlipayAuthCallback callback) {
        try {
            AccountApi accountApi = AccountApi.getInstance();

            // The first lambda receives the response JSON. The second forwards the Throwable's
            // message, which can be null, to onError.
            accountApi.requestBase(
                    s -> {
                        JSONObject optJSONObject = s.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // A missing nested object or an empty data string ends the flow with
                        // onError before Alipay is started.
                        if (optJSONObject == null) {
                            notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                        String data = optJSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        optJSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (TextUtils.isEmpty(data)) {
                            notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }
                        // CryptoUtils.decrypt turns the Base64-decoded bytes into UTF-8 auth info.
                        // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
                        byte authInfoBytes[] = CryptoUtils.decrypt(Base64.decode(data, Base64.DEFAULT));
                        String authInfo = new String(authInfoBytes, StandardCharsets.UTF_8);
                        // authV2 returns only after the Alipay flow finishes, so the thread
                        // running this lambda waits for the user. The true argument asks Alipay to
                        // show its loading view.
                        Map<String, String> authResult = new AuthTask(activity).authV2(authInfo, true);
                        AlipayAuthResult alipayAuthResult = new AlipayAuthResult(authResult, true);
                        String resultStatus = alipayAuthResult.getResultStatus();
                        // 结果状态与结果类型均匹配时代表授权成功
                        if (TextUtils.equals(resultStatus, RESULT_OK_CODE) && TextUtils.equals(alipayAuthResult.getResultType(), EXPECTED_TYPE)) {
                            // Even a matching success status is reported as an error unless both
                            // the user id and the token are non-empty.
                            if (TextUtils.isEmpty(alipayAuthResult.getUserId()) || TextUtils.isEmpty(alipayAuthResult.getToken())) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                notifySuccess(callback, new AlipayAuthBean(alipayAuthResult.getUserId(), alipayAuthResult.getToken()));
                            }
                        } else if (TextUtils.equals(resultStatus, RESULT_CANCEL_CODE)) {
                            notifyCancel(callback);
                        } else if (TextUtils.equals(resultStatus, RESULT_FAIL_CODE)) {
                            notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else if (TextUtils.equals(alipayAuthResult.getResultType(), KEY_USER_ID)) {
                            notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    },
                    throwable -> notifyError(callback, throwable.getMessage())
            );
        } catch (Exception e) {
            // This catch sees only exceptions thrown while requestBase runs. Exceptions from the
            // lambdas reach it only if requestBase calls them before returning.
            e.printStackTrace();
            notifyError(callback, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each helper drops the event when callBack is null, so passing null runs the flow without
     * reporting any result.
     */
    private static void notifyCancel(AlipayAuthCallback callBack) {
        if (callBack != null) {
            callBack.onCancel();
        }
    }

    private static void notifyError(AlipayAuthCallback callBack, String msg) {
        if (callBack != null) {
            callBack.onError(msg);
        }
    }

    private static void notifySuccess(AlipayAuthCallback callBack, AlipayAuthBean bean) {
        if (callBack != null) {
            callBack.onSuccess(bean);
        }
    }
}
