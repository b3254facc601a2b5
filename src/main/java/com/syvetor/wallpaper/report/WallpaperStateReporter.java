/*
 * Sends wallpaper state events through one shared path. Each public method picks a state number, a
 * state key and a wallpaper type. buildStateProperties puts these into a JSON object, and
 * sendStateEvent tracks that object under a single event name. getWallpaperType maps the flag for
 * whether our wallpaper is in use to one of two decrypted strings. States 4 and 5 also attach a
 * caller-supplied value. The class keeps no state, so its methods can be called in any order.
 */
package com.syvetor.wallpaper.report;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class WallpaperStateReporter {
    /**
     * 上报状态 4，并附带传入的值
     */
    public static void reportWallpaperGuide(String value, boolean isUserOurWallPaper) {
        // The three common fields are built first, and value is then added to the same object.
        int state = 4;
        String reportValue = getWallpaperType(isUserOurWallPaper);
        JSONObject params =buildStateProperties(state, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportValue);
        try {
            // With a null value, JSONObject.put removes the key instead of storing null, so the
            // event is sent without it.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendStateEvent(params);
    }

    /**
     * 上报状态 5，并附带传入的值
     */
    public static void reportWallpaperGuideAlt(String value, boolean isUserOurWallPaper) {
        // This mirrors reportWallpaperGuide, differing in the state number 5.
        int state = 5;
        String reportValue = getWallpaperType(isUserOurWallPaper);
        JSONObject params =buildStateProperties(state, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportValue);
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendStateEvent(params);
    }

    /**
     * 组装状态上报参数：状态名、状态值、壁纸类型
     */
    private static JSONObject buildStateProperties(final int index, final String reportKey, final String reportValue) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportKey);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), index);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    private static void sendStateEvent(final JSONObject params) {
        // All states share this one event name, and the state number inside params is what tells
        // them apart.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        if(DebugUtils.isDebug()) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(params.toString());
        }
    }

    /**
     * 上报状态 1
     */
    public static void reportStateOne(boolean userOurWallPaper) {
        // States 1, 2, 3 and 6 send only the three common fields, with no extra value.
        int index = 1;
        String reportKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String reportValue = getWallpaperType(userOurWallPaper);
        sendStateEvent(buildStateProperties(index, reportKey, reportValue));
    }

    private static String getWallpaperType(boolean userOurWallPaper) {
        String reportValue;
        // true selects the first decrypted string and false selects the second, so the type is
        // always one of these two.
        if (userOurWallPaper) {
            reportValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            reportValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return reportValue;
    }


    /**
     * 上报状态 3
     */
    public static void reportStateThree(boolean userOurWallPaper) {
        int index = 3;
        String reportKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String reportValue = getWallpaperType(userOurWallPaper);
        sendStateEvent(buildStateProperties(index, reportKey, reportValue));
    }

    /**
     * 上报状态 6
     */
    public static void reportStateSix(boolean userOurWallPaper) {
        // State 6 follows the same pattern as 1 to 3, with its own decrypted key.
        int index = 6;
        String reportKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String reportValue = getWallpaperType(userOurWallPaper);
        sendStateEvent(buildStateProperties(index, reportKey, reportValue));
    }

    /**
     * 上报状态 2
     */
    public static void reportStateTwo(boolean userOurWallPaper) {
        int index = 2;
        String reportKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String reportValue = getWallpaperType(userOurWallPaper);
        // Built and sent in one step; a failed put still sends the partial object.
        sendStateEvent(buildStateProperties(index, reportKey, reportValue));
    }
}
