/*
 * Wraps the Tencent Bugly CrashReport API: test crash triggers, exception posting and a one-call
 * initCrashReport that builds a UserStrategy before starting Bugly. initCrashReport uses
 * getProcessName to decide whether the current process uploads reports. It passes each crash to
 * the caller's CrashCallback, which supplies extra key-value data.
 */
package com.syvetor.bugly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class BuglyHelper {
    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash(); // native crash
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash(); //java crash
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash(); // ANR crash
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns null when the PackageInfo is null and an empty string when the package
            // lookup fails, so callers may see either value for "unknown".
            return info == null ? null : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 初始化bugly
     *
     * @param context     上下文
     * @param channel     渠道
     * @param deviceId    手机串号
     * @param deviceModel 手机型号
     * @param versionName 版本号
     * @param imeiStr     imeil号
     * @param debug       是否需要打开Debug输出
     */
    public static void initCrashReport(Context context, String channel, String deviceId, String deviceModel, String versionName, String imeiStr, boolean debug, final CrashCallback callback) {
        try {
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = getProcessName(Process.myPid());
            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Uploading is on only for the main process, whose name equals the package name, or
            // when the name could not be read. A process named "pkg:remote" for package "pkg"
            // therefore does not upload.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(deviceModel);
            strategy.setAppChannel(channel);// 渠道
            // The version string comes from a format pattern returned by StringDecryptor.decrypt,
            // filled with versionName and imeiStr in that order.
            strategy.setAppVersion(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), versionName, imeiStr));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String crashMessage, String crashDetailsMessage, String otherThreadsStackInfo) {
                    // The map the caller builds is handed straight back to Bugly as the crash's
                    // extra data.
                    return callback.buildCrashExtras(crashType, crashMessage, crashDetailsMessage, otherThreadsStackInfo);
                }
            });

            // The app id is read from the application's manifest meta-data, under a key returned
            // by StringDecryptor.decrypt.
            CrashReport.initCrashReport(context,
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    debug,
                    strategy);
        } catch (Exception e) {
            // Any exception, such as missing meta-data, is only printed, so the caller gets no
            // sign that setup failed.
            e.printStackTrace();
        }
    }

    public static void reportException(Throwable ex) {
        CrashReport.postCatchedException(ex);
    }

    /**
     * Implementations run inside Bugly's crash handling through a synchronized adapter, so
     * concurrent crashes call it one at a time.
     */
    public interface CrashCallback {
        Map<String, String> buildCrashExtras(int crashType, String crashMessage, String crashDetailsMessage, String OtherThreadsStackInfo);
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The path is the pid placed between two strings returned by StringDecryptor.decrypt.
            reader = new BufferedReader(new FileReader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pid +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // Only the first line is returned, trimmed when non-empty. It is null if the file is
            // empty, and null is also returned after any Throwable.
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally on both the success and failure paths, and a close
            // failure is only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
