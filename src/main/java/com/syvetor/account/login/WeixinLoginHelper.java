/*
 * Wraps the UMeng social SDK for WeChat sign-in and sign-out and turns its listener events into
 * calls on a WeixinLoginCallback. login asks the SDK for the user's platform info and copies
 * fields from the returned map into a WeixinLoginBean; logout removes the stored authorization.
 * Both methods return at once, and results arrive later through the anonymous UMAuthListener.
 * Every callback use first checks for null, so passing no callback is allowed.
 */
package com.syvetor.account.login;

import android.app.Activity;

import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.vipgift.StringDecryptor;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinLoginHelper {

    /**
     * The Activity is handed to UMShareAPI both to get the API instance and as the host for the
     * platform request.
     */
    public static void login(Activity activity, WeixinLoginCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                if(callback != null){
                    // A fresh bean is built for each completion; map.get yields null for any key
                    // the platform did not return, so bean fields can be null.
                    WeixinLoginBean bean = new WeixinLoginBean();
                    bean.nickname = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.country = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.sex = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.city = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.expiresIn = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.accessToken = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.openId = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.unionId = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.refreshToken = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.province = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    bean.headImgUrl = map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // onLoginSuccess is called only from inside the null check, so a missing
                    // callback simply drops the result.
                    callback.onLoginSuccess(bean);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                if (callback != null) {
                    // The message joins a decoded prefix, the SDK error code, a decoded separator
                    // and the throwable's message, using an empty string when the throwable is
                    // null.
                    callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (throwable != null ? throwable.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * Logout uses the same callback type as login, so a caller must tell the two outcomes apart by
     * the null bean below.
     */
    public static void logout(Activity activity, WeixinLoginCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (callback != null) {
                    // Success carries no data, so a null bean marks a completed logout.
                    callback.onLoginSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (callback != null) {
                    // Unlike login, the error code and throwable are not passed on; only a fixed
                    // decoded message reaches the caller.
                    callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancelled logout is reported through the same onCancel as a cancelled login.
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
