/*
 * Handles WeChat responses on top of the Umeng callback activity, and sends the result of a
 * matching business-view payment to the callback registered on WxPayManager. When OrientationFixer
 * accepts the response, handling runs 1000 ms later on the main thread with exceptions swallowed.
 * Otherwise it runs at once. The static instance field tracks the live activity, from onCreate
 * until finish.
 */
package com.syvetor.basis.wx;

import android.os.Bundle;
import android.util.Pair;

import com.syvetor.basis.orientation.OrientationFixer;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.wxpay.WxPayHelper;
import com.syvetor.basis.utils.AppUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信回调
 */

public abstract class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    /**
     * Set before super.onCreate and cleared in finish, so it is non-null only while the activity
     * is between those two calls.
     */
    public static WXEntryActivity instance = null;

    /**
     * Time in milliseconds of the last payment response whose business type matched, whether or
     * not a callback was waiting.
     */
    public static long lastRespTime;

    @Override
    public void finish() {
        instance = null;
        super.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        instance = this;
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResp(final BaseResp resp) {
        if (OrientationFixer.isResponseValid(resp)) {
            // The delayed path goes through handleResp, so any exception from the superclass or
            // the payment handling is caught there. The immediate path below lets exceptions
            // propagate.
            ThreadHelper.postToMainDelayed(() -> handleResp(resp), 1000);
        } else {
            super.onResp(resp);
            handleBusinessResp(resp);
        }
    }

    private void handleResp(BaseResp resp) {
        try {
            super.onResp(resp);
            handleBusinessResp(resp);
        } catch (Exception ignored) {
        }
    }

    private void handleBusinessResp(BaseResp resp) {
        if (resp instanceof WXOpenBusinessView.Resp) {
            WXOpenBusinessView.Resp response = (WXOpenBusinessView.Resp) resp;
            String businessType = response.businessType;
            String type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Only a WXOpenBusinessView response whose businessType equals the string from
            // StringDecryptor.decrypt counts as a payment result.
            if (businessType.equals(type)) {
                // 微信支付回调，将结果回调给调用方
                lastRespTime = System.currentTimeMillis();
                if (WxPayManager.getInstance().getCallback() != null) {
                    Pair<Integer, String> pair = WxPayHelper.parseBusinessResult(response);
                    WxPayManager.getInstance().getCallback().onResult(pair);

                    // 支付后删除掉回调，保证一次支付，只产生一次回调
                    WxPayManager.getInstance().setCallback(null);
                }

                // Runs after every matching response, even when no callback was registered.
                AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
            }
        }
    }
}
