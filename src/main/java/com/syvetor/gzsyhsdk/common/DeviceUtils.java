/*
 * Static helpers that read device and environment state: network connectivity, network interface
 * names, secure-setting flags, the Android ID, root status, active audio recording, first install
 * time, the manufacturer and the WebView user agent. The Android ID, install time, user agent and
 * one system property are cached in unsynchronized static fields after a successful read. Most
 * failures return false, null, an empty string or 0, but a failed root check returns true.
 * initUserAgentAsync must run before getCachedUserAgent and getCachedSystemProperty can return
 * anything other than null.
 */
package com.syvetor.gzsyhsdk.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebSettings;

import com.syvetor.basis.utils.device.DeviceInfo;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.vipgift.StringDecryptor;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 设备工具类
 */
public class DeviceUtils {

    public static boolean isNetworkAvailable(Context context) {
        return DeviceInfo.isNetworkConnected(context);
    }

    public static boolean hasVpnInterface() {
        try {
            // Returns true at the first interface whose name equals either of two decrypted
            // strings. Any Throwable, including one from listing the interfaces, falls through to
            // false.
            final List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || networkInterface.getName().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isDevSettingEnabled(Context context) {
        try {
            // Reads an integer secure setting with a default of 0 when it is absent; any nonzero
            // value gives true.
            return (Settings.Secure.getInt(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) != 0);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Null means the ID has not been read yet, or the read returned null.
     */
    private static String cachedAndroidId = null;

    public static String getAndroidId(Context context) {
        // The cache is checked before the privacy flag, so a value read earlier is returned even
        // after isAndroidIdDisabled becomes true.
        if (cachedAndroidId != null) return cachedAndroidId;
        if (PrivacyManager.getInstance().isAndroidIdDisabled()) return "";

        String androidId = null;
        // A null context returns null and leaves the cache empty, so the next call tries again.
        if (context != null) {
            androidId = Settings
                    .Secure
                    .getString(context.getContentResolver(),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            cachedAndroidId = androidId;
        }

        return androidId;
    }

    public static boolean isDeviceRooted() {
        try {
            // Delegates to the utilcode library; if that check throws, the device is reported as
            // rooted.
            return com.blankj.utilcode.util.DeviceUtils.isDeviceRooted();
        } catch (Throwable e) {
            // 检测失败时视为 true
            return true;
        }
    }

    private static String cachedSystemProperty;

    public static String getCachedSystemProperty() {
        return cachedSystemProperty;
    }

    public static boolean isRecordingActive(Context context) {
        try {
            // getActiveRecordingConfigurations needs API 24 (N), so older devices get false. A
            // null service or a failed cast is caught and also gives false.
            AudioManager audioManager = (AudioManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return !audioManager.getActiveRecordingConfigurations().isEmpty();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean userAgentRequested;

    private static String cachedUserAgent;

    public static String getCachedUserAgent() {
        return cachedUserAgent;
    }

    private static long cachedInstallTime;

    /**
     * 0 means not read yet. A failed lookup stores 0, so the lookup is repeated on the next call.
     */
    public static long getFirstInstallTime(Context context) {
        if (cachedInstallTime > 0L) return cachedInstallTime;
        PackageManager packageManager = context.getPackageManager();
        long time = 0L;
        try {
            time = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception ignore) {
        }
        cachedInstallTime = time;
        return time;
    }

    public static boolean isManufacturerMatch() {
        String vendor = Build.MANUFACTURER;
        // A null manufacturer is replaced by a decrypted fallback, and any other value is trimmed.
        // The comparison then ignores case.
        if (vendor == null) {
            vendor = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            vendor = vendor.trim();
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(vendor);
    }

    public static boolean isAdbSettingEnabled(Context context) {
        try {
            return (Settings.Secure.getInt(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) != 0);
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isVendorManufacturer() {
        // Same steps as isManufacturerMatch, using its own decrypted strings.
        String maker = Build.MANUFACTURER;
        if (maker == null) {
            maker = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            maker = maker.trim();
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(maker);
    }

    /**
     * 初始化 userAgent 缓存
     */
    public static void initUserAgentAsync(Context context) {
        // userAgentRequested is set on the calling thread after the task is posted, which stops a
        // second post from a later call.
        if (userAgentRequested) return;
        if (cachedUserAgent != null || cachedSystemProperty != null) return;
        // Both values are filled on a worker thread, and the getters return null until it
        // finishes. If it throws, the fields it has not yet filled stay null, and no retry follows
        // because userAgentRequested is already true.
        ThreadHelper.postAlwaysToWorker(() -> {
            try {
                cachedSystemProperty = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                cachedUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
            }
        });
        userAgentRequested = true;
    }
}
