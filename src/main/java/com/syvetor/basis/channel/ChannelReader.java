package com.syvetor.basis.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.android.walle.ChannelInfo;

import java.io.File;
import java.util.Map;

/**
 * a util to read the channel written into the installed apk
 *
 */
public final class ChannelReader {

    private ChannelReader() {
    }

    /**
     * get the value of the given key from the channel map, if not set, then get null
     *
     * @param context the context
     * @param key the key of the meta
     * @return the value of the key
     */
    @Nullable
    public static String getMetaValue(@NonNull final Context context, @NonNull final String key) {
        Map<String, String> value = getChannelMap(context);
        if (value == null) {
            return null;
        }
        return value.get(key);
    }

    /**
     * get the channel name, if not set, then get null
     *
     * @param context the context
     * @return the channel name
     */
    @Nullable
    public static String getChannel(@NonNull final Context context) {
        return getChannelOrDefault(context, null);
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull final Context context, @NonNull final String defChannel) {
        ChannelInfo info = getChannelInfo(context);
        if (info == null) {
            return defChannel;
        }
        return info.getChannel();
    }

    @Nullable
    private static String getApkPath(@NonNull final Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            return info.sourceDir;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * the channel map read from the installed apk
     *
     * @param context the context
     * @return the channel map
     */
    @Nullable
    public static Map<String, String> getChannelMap(@NonNull final Context context) {
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return com.meituan.android.walle.ChannelReader.getMap(new File(apkPath));
    }

    /**
     * get the channel info, if not set, then get null
     *
     * @param context the context
     * @return the channel info
     */
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull final Context context) {
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return com.meituan.android.walle.ChannelReader.get(new File(apkPath));
    }

}
