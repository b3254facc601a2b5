/*
 * Saves the update download directory in a private preferences file and converts response bytes to
 * UTF-8 text. recordPath writes with apply, so saving finishes in the background, and it needs
 * AppContext.init first.
 */
package com.syvetor.basis.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * 记下升级包的下载目录；并把网络返回的字节按 UTF-8 转成文本
 */
public class DownloadPathRecorder {

    private static final String PREFS_NAME = "download_path";
    private static final String KEY_UPDATE_DIR = "update_dir";

    public static void recordPath(String path) {
        AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_UPDATE_DIR, path).apply();
    }

    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
