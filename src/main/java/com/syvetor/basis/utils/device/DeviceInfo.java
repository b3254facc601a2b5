/*
 * Static helpers that read facts about the device and the running app from Android system services
 * and Java networking: screen size and resolution, app version, telephony values, SIM country and
 * operator, connectivity state, and local IP and MAC addresses. Most methods query the Context
 * they are given on every call and keep no state. The exceptions are the large-screen flag, which
 * is computed once and then reused, and the user agent, which setUserAgent stores once and
 * getUserAgent reads back. Many lookups catch failures and return an empty string, false, zero or
 * null instead of throwing. getMacAddress relies on getLocalIpAddress to choose the interface
 * whose hardware address it reads.
 */
package com.syvetor.basis.utils.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.syvetor.vipgift.StringDecryptor;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
    /**
     * Evaluated once at class load from the running SDK level, so it is true on API 19 and above.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static String userAgent;
    /**
     * Holds the computed large-screen result, while largeScreenChecked records whether it has been
     * computed, because false alone cannot tell "not yet checked" from "small screen".
     */
    private static boolean largeScreenCached;
    private static boolean largeScreenChecked;

    /**
     * Only the first call consults the context; later calls return the stored answer even if
     * passed a different context or after a configuration change.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (largeScreenChecked) {
            return largeScreenCached;
        }

        // The checked flag is set before computing, so if isLargeScreen throws, later calls return
        // the default false instead of retrying.
        largeScreenChecked = true;
        largeScreenCached = isLargeScreen(context);
        return largeScreenCached;
    }

    private static boolean isLargeScreen(Context context) {
        // Masks screenLayout down to its size bits; both the LARGE and XLARGE sizes pass, because
        // XLARGE has the higher constant.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Keeps only the first non-empty value; once one is stored, later calls are ignored, while a
     * null or empty argument leaves the slot open for another call.
     */
    public static void setUserAgent(String ua) {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = ua;
        }
    }

    /**
     * The context is not used; the method returns "" until setUserAgent has stored a non-empty
     * value.
     */
    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        return userAgent;
    }

    /**
     * Reads the versionName of this app's own package and returns "" if the package lookup throws.
     */
    public static String getVersionName(Context ctx) {
        String version = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Same lookup as getVersionName but returns versionCode, with 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int version = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * There is no null check or catch here, so a null service or a SecurityException from
     * getDeviceId, such as when the phone-state permission is missing, reaches the caller.
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return tm.getDeviceId();
    }

    /**
     * True only when an active network exists and reports itself connected; a null context, null
     * service or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean ret = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        ret = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                // Only NoSuchFieldError is absorbed in this method; any other exception from the
                // service lookup propagates to the caller.
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Same checks as isNetworkConnected plus a type test, so a connected mobile or ethernet
     * network still gives false; any Exception is caught and gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean ret = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            ret = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Maps the active network to a label: one string for Wi-Fi, one of four for mobile chosen by
     * subtype, and one for every other type; returns "" when there is no active network or
     * anything throws, including a null context or service.
     */
    public static String getNetworkType(Context context) {
        String str = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) {
                return str;
            }
            int netType = info.getType();
            int netSubType = info.getSubtype();

            if (netType == ConnectivityManager.TYPE_WIFI) {
                str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped by radio generation, for example HSPA falls into the
                // second group and LTE gets its own label, while any subtype not listed takes the
                // default branch.
                switch (netSubType) {

                    // Second-generation technologies: GPRS, EDGE, CDMA, 1xRTT and iDEN.
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        break;
                    // Third-generation technologies: UMTS, the EV-DO revisions, the HSPA family
                    // and eHRPD.
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        break;
                    default:
                        str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return str;
    }

    /**
     * Returns null on any exception, for example when getLocalIpAddress finds no address, so
     * getByInetAddress gets null, or when the interface has no hardware address.
     */
    public static String getMacAddress() {
        String ret = null;
        try {
            InetAddress ip = getLocalIpAddress();
            byte[] mac = NetworkInterface.getByInetAddress(ip).getHardwareAddress();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes "ff"
                // rather than "ffffffff".
                String s = Integer.toHexString(mac[i] & 0xFF);
                // The expression 0 + s is string concatenation that pads single digits, so byte
                // 0x0A gives "a" and is written as "0a".
                sb.append(s.length() == 1 ? 0 + s : s);
            }
            // Result looks like "0A:1B:2C:3D:4E:5F", with colons only between bytes.
            ret = sb.toString().toUpperCase();
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Builds a language-and-country string from a two-argument format string, using the default
     * locale's language together with the SIM country when one is present, otherwise the locale's
     * own country.
     */
    public static String getLocale(Context context) {
        Locale locale = Locale.getDefault();
        String ret = null;
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (tm != null) {
                String sim = tm.getSimCountryIso();
                if (sim != null && !sim.equals("")) {
                    ret = String.format(StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}),
                            locale.getLanguage().toLowerCase(), sim.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }

        // Reached when there is no SIM country or the telephony lookup threw, for example a device
        // with language "en" and no SIM uses Locale.getDefault().getCountry() instead.
        if (ret == null || ret.equals("")) {
            ret = String.format(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        return ret == null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ret;
    }

    /**
     * Returns the SIM country ISO code, or the default locale's country in lowercase when that
     * code is null, empty, or the lookup throws.
     */
    public static String getSimCountry(Context context) {
        String sim = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (tm != null) {
                sim = tm.getSimCountryIso();
            }
        } catch (Throwable e) {
        }

        if (sim == null || sim.equals("")) {
            sim = Locale.getDefault().getCountry().toLowerCase();
        }

        return sim;
    }

    /**
     * Starts from a fixed default that is kept when the context or service is null or the call
     * throws; otherwise it returns whatever getSimOperator reports, which can be empty with no
     * SIM.
     */
    public static String getSimOperator(Context context) {
        String sim = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (tm != null) {
                    sim = tm.getSimOperator();
                }
            }
        } catch (Throwable t) {
            // 捕获异常以避免空指针或其他异常
        }
        return sim;
    }

    /**
     * Scans every interface and each of its addresses in enumeration order, returning the first
     * that is not loopback and whose text form lacks a given substring, or null if none match or a
     * SocketException occurs.
     */
    public static InetAddress getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == -1) {
                        return inetAddress;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Width in pixels from the resources' display metrics, read fresh on each call.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的分辨率
     */
    public static String getScreenResolution(Context context) {
        // Fills a new DisplayMetrics from the window manager's default display, and the result
        // joins width, a separator string and height, for example 1080, separator, 1920.
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dm.heightPixels;
    }

    /**
     * A null context gives ""; otherwise a null service or a missing permission throws to the
     * caller, and the line number itself may be null or empty.
     */
    public static String getPhoneNumber(Context context) {
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return telephonyManager.getLine1Number();
        }
        return "";
    }

    /**
     * Reads a Settings.Secure value whose name comes from StringDecryptor, returning null for a
     * null context.
     */
    public static String getAndroidId(Context context) {
        return context != null ? Settings.Secure.getString(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
    }
}
