/*
 * Connects the app to the WeChat open SDK for payments. startWxPay and launchBusinessView send
 * requests, and they first store the caller's PayCallback in the shared WxPayManager. The two
 * parse methods turn SDK responses into a pair of a PayStatus code and a message, and
 * postPayResult broadcasts such a pair as a WxPayEvent. When a request cannot be sent, the
 * callback is answered at once with UNKNOWN, and any copy stored in WxPayManager is cleared.
 */
package com.syvetor.basis.wxpay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.pay.wxpay.PayCallback;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.Navigator;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WxPayHelper {

    /**
     * 调起微信支付
     * @param appWXPayBean 支付参数
     */
    public static void startWxPay(Activity activity, WxPayParams appWXPayBean, PayCallback iwxPayCallBack) {
        // The third argument false creates the API without signature checking, unlike
        // launchBusinessView, which passes true.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(activity, appWXPayBean.appId, false);

        // 判断是否支持微信支付API (最低支持的微信SDK版本)
        if (wxAPI.getWXAppSupportAPI() >= 570425345) {
            // The callback is stored before sending, so it is already in place when a response
            // comes back.
            WxPayManager.getInstance().setCallback(iwxPayCallBack);
            PayReq request = new PayReq();
            request.appId = appWXPayBean.appId;
            request.partnerId = appWXPayBean.partnerId;
            request.prepayId = appWXPayBean.prepayId;
            request.packageValue = appWXPayBean.packageValue;
            request.nonceStr = appWXPayBean.nonceStr;
            request.timeStamp = appWXPayBean.timeStamp;
            request.sign = appWXPayBean.sign;

            //发起微信支付请求
            if (!wxAPI.sendReq(request)) {
                // When sendReq returns false, the request was not sent, so the stored callback is
                // answered here with UNKNOWN and then cleared.
                WxPayManager.getInstance().getCallback().onResult(Pair.create(WxPayEvent.PayStatus.UNKNOWN, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));//回调
                WxPayManager.getInstance().setCallback(null);   //清空回调
            }
        } else {
            // On a client below the required level, the callback is called directly and a URL is
            // then opened through Navigator.
            iwxPayCallBack.onResult(Pair.create(WxPayEvent.PayStatus.UNKNOWN, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));//回调
            WxPayManager.getInstance().setCallback(null);   //清空回调
            Navigator.openUrl(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析小程序返回结果
     */
    public static Pair<Integer, String> parseBusinessResult(WXOpenBusinessView.Resp response){
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int status = WxPayEvent.PayStatus.UNKNOWN;
        // A null response gives an empty extMsg, which org.json rejects, so control reaches the
        // catch and returns UNKNOWN with an empty message.
        String extMsg = response != null ? response.extMsg : "";
        // A non-null response with a null extMsg skips parsing, and the default result string is
        // matched below.
        if (extMsg != null) {
            try {
                result = new JSONObject(extMsg).optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
                // Text that is not a JSON object is passed back whole as the message.
                return Pair.create(WxPayEvent.PayStatus.UNKNOWN, extMsg);
            }
        }
        // Only three fixed result values map to a known status, and any other value gives UNKNOWN.
        if (result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            status = WxPayEvent.PayStatus.SUCCESS;
        } else if (result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            status = WxPayEvent.PayStatus.CANCEL;
        } else if (result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            status = WxPayEvent.PayStatus.FAIL;
        } else {
            status = WxPayEvent.PayStatus.UNKNOWN;
        }
        // The message is always the raw extMsg, not the extracted result.
        return Pair.create(status, extMsg);
    }

    /**
     * 通过EventBus发送支付结果
     */
    public static void postPayResult(int statusCode, String message) {
        //支付通知
        WxPayEvent wxPayEvent = new WxPayEvent();
        wxPayEvent.resultCode = statusCode;
        wxPayEvent.errorMsg = message;
        // extraInfo is left null, so subscribers get only the code and the message.
        EventBus.getDefault().post(wxPayEvent);
    }

    /**
     * 解析微信支付返回结果
     */
    public static Pair<Integer, String> parsePayResponse(BaseResp resp) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int statusCode = WxPayEvent.PayStatus.UNKNOWN;
        // Responses of any other command type keep UNKNOWN and the default message.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:    //支付成功
                    statusCode = WxPayEvent.PayStatus.SUCCESS;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case -2:  //用户取消支付
                    statusCode = WxPayEvent.PayStatus.CANCEL;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case -1:  //支付失败
                    statusCode = WxPayEvent.PayStatus.FAIL;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    statusCode = WxPayEvent.PayStatus.UNKNOWN;
                    // For unlisted error codes, the SDK's errStr is used when it is non-empty,
                    // otherwise a fixed fallback text.
                    message = !TextUtils.isEmpty(resp.errStr) ? resp.errStr : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
            }
        }
        return Pair.create(statusCode, message);
    }

    /**
     * 拉起微信业务视图
     */
    public static void launchBusinessView(WxBusinessParams appWXPayBean, PayCallback iwxPayCallBack){
        // Unlike startWxPay, the API is created from the app context, with signature checking on
        // and the value of ConfigValues.getImageDir() as its app id. The same value also goes into
        // the query.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(AppContext.getContext(), ConfigValues.getImageDir(), true);

        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        // 微信版本过低时不支持拉起业务视图
        if (wxSdkVersion < 620889344) {
            iwxPayCallBack.onResult(Pair.create(WxPayEvent.PayStatus.UNKNOWN, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        // Both appId and businessPath must be non-empty. Otherwise the callback gets UNKNOWN
        // without ever being stored.
        if (appWXPayBean != null && !TextUtils.isEmpty(appWXPayBean.appId) && !TextUtils.isEmpty(appWXPayBean.businessPath)) {
            WxPayManager.getInstance().setCallback(iwxPayCallBack);
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});         // 业务类型
            // The query joins appId, the configured value and businessPath, in that order, with
            // fixed separator strings.
            req.query = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appWXPayBean.appId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ConfigValues.getImageDir() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appWXPayBean.businessPath;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String queryMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + req.query;
            boolean isOk = iwxapi.sendReq(req);
            // A failed send answers the callback directly and then clears the copy stored in
            // WxPayManager.
            if (!isOk) {
                iwxPayCallBack.onResult(Pair.create(WxPayEvent.PayStatus.UNKNOWN, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                WxPayManager.getInstance().setCallback(null);
            }
        } else {
            iwxPayCallBack.onResult(Pair.create(WxPayEvent.PayStatus.UNKNOWN, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

    }


}
