/*
 * Extracts the last segment of a URL or path after removing the query and fragment.
 */
package com.syvetor.basis.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 地址或路径的最后一段（文件名），去掉 ? 和 # 之后的部分
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        // Example: dir/app.apk?v=2#top gives app.apk. A value ending in / gives an empty string,
        // and null gives an empty string too.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
