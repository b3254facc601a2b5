/*
 * Builds a JSONObject that describes the device environment and passes it to a Volley-style
 * listener pair. reportDeviceInfo runs the collection on the calling thread. collectDeviceInfo
 * reads the cached user agent and system property, the first install time, developer-option,
 * USB-debugging and VPN state from DeviceUtils. It adds a root check only when
 * DeviceCheck.CodeRules.isAllowed() returns false. Each JSON key comes from StringDecryptor.
 */
package com.syvetor.gzsyhsdk.activate;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.common.DeviceUtils;
import com.syvetor.gzsyhsdk.device.DeviceCheck;
import com.syvetor.vipgift.StringDecryptor;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 设备环境检测
 */
public class DeviceInfoReporter {

    /**
     * 收集设备环境信息，完成后回调收集到的 JSONObject，出错时回调错误监听
     *
     * @param listener 成功监听
     * @param errorListener 错误监听
     */
    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            // An exception from collection, or from the success listener itself, is wrapped in a
            // VolleyError and sent to the error listener, so the error listener can run after
            // onResponse has already started.
            listener.onResponse(collectDeviceInfo());
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * 收集设备环境信息
     *
     * @return 包含所有环境信息的 JSONObject
     */
    private JSONObject collectDeviceInfo() throws Exception {
        JSONObject deviceInfo = new JSONObject();

        // 1. UserAgent
        String userAgent = DeviceUtils.getCachedUserAgent();
        String systemProperty = DeviceUtils.getCachedSystemProperty();
        // Null or empty strings are left out, so the key may be missing from the result. Non-empty
        // values are URL-encoded with the single-argument URLEncoder.encode, which uses the
        // platform default charset.
        if (!TextUtils.isEmpty(userAgent)) {
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), URLEncoder.encode(userAgent));
        }

        // 1.1 SystemProperty
        if (!TextUtils.isEmpty(systemProperty)) {
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), URLEncoder.encode(systemProperty));
        }

        // 2. 首次安装时间
        long firstInstallTime = DeviceUtils.getFirstInstallTime(AppContext.getContext());
        // The install time and the three switch flags that follow are always written, even when
        // the value is zero or false.
        deviceInfo.put(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), firstInstallTime);

        // 3. 开发者选项是否开启
        boolean devSettingsEnabled = DeviceUtils.isDevSettingEnabled(AppContext.getContext());
        deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), devSettingsEnabled);

        // 4. USB 调试是否开启
        boolean usbDebugEnabled = DeviceUtils.isAdbSettingEnabled(AppContext.getContext());
        deviceInfo.put(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), usbDebugEnabled);

        // 5. VPN 是否开启
        boolean vpnEnabled = DeviceUtils.hasVpnInterface();
        deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), vpnEnabled);

        // 6. 规则未允许时记录 ROOT 状态
        if (!DeviceCheck.CodeRules.isAllowed()) {
            boolean rooted = DeviceUtils.isDeviceRooted();
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), rooted);
        }

        DeviceCheck.CodeRules.isRestricted();

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String content = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + deviceInfo.toString();

        return deviceInfo;
    }
}
