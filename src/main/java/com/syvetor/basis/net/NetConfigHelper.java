/*
 * Builds server URLs and the common request parameters. The host comes from a system property if
 * one is set, otherwise from the debug flag, and buildUrl appends the service name and then the
 * function path with exactly one slash between each part. The other helpers read the values that
 * requests send, from the device, the package and stored settings.
 */
package com.syvetor.basis.net;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.syvetor.basis.utils.AppEnvironment;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.basis.utils.device.DeviceInfo;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端地址、接口地址的拼接、公共参数和请求体
 */
public class NetConfigHelper {

    /**
     * 运行时可用 -Dbasis.net.host=http://127.0.0.1:8080 把服务端地址指到别处（如本机的测试服务），只在这里读取
     */
    public static final String HOST_PROPERTY = "basis.net.host";

    private static final String TAG = "NetConfigHelper";

    /**
     * These strings are decoded once at class load and never change afterwards.
     */
    private static final String RELEASE_HOST = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String TEST_HOST = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_TEST_CONFIG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 服务端地址：测试包用测试服
     */
    public static String getHost(boolean debug) {
        // The system property wins over the debug flag, so a set property sends every URL, release
        // or test, to that host.
        String host = System.getProperty(HOST_PROPERTY);
        if (!TextUtils.isEmpty(host)) {
            return host;
        }
        return debug ? TEST_HOST : RELEASE_HOST;
    }

    /**
     * 给定环境的 H5 页面主机地址
     */
    public static String buildHostUrl(AppEnvironment environment) {
        // Only AppEnvironment.TEST selects the test host, and every other environment gets the
        // release host.
        return getHost(environment == AppEnvironment.TEST);
    }

    public static boolean isTestEnvironment() {
        return AppEnvironment.current() == AppEnvironment.TEST;
    }

    /**
     * 服务端上某个服务的接口地址
     */
    public static String buildUrl(String funPath, String serviceName, boolean debug) {
        return buildUrl(getHost(debug), funPath, serviceName, debug);
    }

    /**
     * 主机地址 / 服务名 / 接口路径
     */
    public static String buildUrl(String host, String funPath, String serviceName, boolean debug) {
        // A null host is treated as empty, so the URL starts with the service name exactly as
        // given. The debug argument does not affect the path.
        StringBuilder url = new StringBuilder(host == null ? "" : host);
        appendSegment(url, serviceName);
        appendSegment(url, funPath);
        return url.toString();
    }

    private static void appendSegment(StringBuilder url, String segment) {
        if (TextUtils.isEmpty(segment)) {
            return;
        }
        boolean endsWithSlash = url.length() > 0 && url.charAt(url.length() - 1) == '/';
        boolean startsWithSlash = segment.charAt(0) == '/';
        if (endsWithSlash && startsWithSlash) {
            url.append(segment, 1, segment.length());
        } else if (endsWithSlash || startsWithSlash || url.length() == 0) {
            url.append(segment);
        } else {
            url.append('/').append(segment);
        }
    }

    /**
     * 每个请求都带的公共参数：设备、应用版本和机型
     */
    public static JSONObject getParamJson(Context context) {
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", getDeviceId(context));
            params.put("packageName", context.getPackageName());
            params.put("versionName", DeviceInfo.getVersionName(context));
            params.put("versionCode", DeviceInfo.getVersionCode(context));
            params.put("brand", Build.BRAND);
            params.put("model", Build.MODEL);
            params.put("sysVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 请求体：参数原样作为 JSON 发出，测试包里打到日志
     */
    public static JSONObject buildRequestBody(JSONObject params, boolean debug) {
        // Only debug builds log the body, and the object passed in is returned itself, not a copy.
        if (debug) {
            Log.d(TAG, params.toString());
        }
        return params;
    }

    /**
     * 设备标识（ANDROID_ID），取不到时为空串
     */
    /**
     * The app's path on the server: its package name.
     */
    public static String getPath(Context context) {
        return context.getPackageName();
    }

    /**
     * The app's key on the server: its package name.
     */
    public static String getAppKey(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing ANDROID_ID becomes "", so the deviceId parameter is always a string.
        return androidId == null ? "" : androidId;
    }

    /**
     * 调试面板里存下的广告测试配置，没有时为空串
     */
    public static String getTestConfig() {
        // Returns "" when no config has been stored.
        return SpHelper.getInstance().getString(KEY_TEST_CONFIG, "");
    }
}
