/*
 * Stand-in for Umeng Share's com.umeng.socialize.UMShareAPI (a sign-in service, not served); only the members the
 * app calls. getPlatformInfo sends WeChat's sign-in request through the served WeChat OpenSDK and waits for WeChat's
 * answer, which the app's WeChat callback page (WXCallbackActivity) hands to onWeixinResp. The step after that, the
 * user's profile from WeChat's server, can't be had here: an approved sign-in answers "not authorised" unless a test's
 * own call has set the profile (setPlatformInfo). Without WeChat (or for another platform) it answers "not installed";
 * deleteOauth completes, as no authorisation is kept.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMAuthListener pending;
    private Map<String, String> platformInfo;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null, false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        if (platform != SHARE_MEDIA.WEIXIN || !api.isWXAppInstalled() || !api.sendReq(req)) {
            listener.onError(platform, ACTION_AUTHORIZE, new IllegalStateException("not installed"));
            return;
        }
        pending = listener;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap());
    }

    /** WeChat's answer to the sign-in request. */
    public void onWeixinResp(SendAuth.Resp resp) {
        UMAuthListener listener = pending;
        pending = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(SHARE_MEDIA.WEIXIN, ACTION_AUTHORIZE);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK && platformInfo != null) {
            listener.onComplete(SHARE_MEDIA.WEIXIN, ACTION_GET_PROFILE, platformInfo);
        } else {
            listener.onError(SHARE_MEDIA.WEIXIN, ACTION_GET_PROFILE,
                    new IllegalStateException(resp.errCode == BaseResp.ErrCode.ERR_OK ? "not authorised" : resp.errStr));
        }
    }

    /** The profile an approved sign-in hands back; none unless set. */
    public void setPlatformInfo(Map<String, String> info) {
        platformInfo = info;
    }
}
