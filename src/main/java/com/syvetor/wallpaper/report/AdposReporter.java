/*
 * Records one ad position id in shared static state and sends an analytics event that pairs each
 * reported id with that remembered one. The remembered value is whatever setLastAdposId stored
 * most recently, or the field's initial decrypted value if it was never called.
 */
package com.syvetor.wallpaper.report;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class AdposReporter {

    /**
     * Process-wide: each setLastAdposId call overwrites it, and reportAdposEvent reads it without
     * clearing it.
     */
    private static String lastAdposId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void setLastAdposId(String lastAdposId) {
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lastAdposId;
        AdposReporter.lastAdposId = lastAdposId;
    }

    public static void reportAdposEvent(String adposId) {
        JSONObject params =new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),adposId);
            // The reported id is not copied into lastAdposId, so repeated reports keep carrying
            // the same previous id until setLastAdposId runs again.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),lastAdposId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is tracked even if a put above threw. It then carries only the keys added
        // before the failure.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        if(DebugUtils.isDebug()) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(params.toString());
        }
    }
}
