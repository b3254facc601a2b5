/*
 * Turns one AdSessionInfo into a JSON payload and passes it to EventTracker under an event name;
 * the class holds no state of its own. Each public report method fills a fresh JSONObject with
 * shared fields (putBaseFields, or putCommonFields alone for the short event), then its own
 * request, impression, timing or count fields, sometimes putExtraFields, and hands the result to
 * sendEvent. In debug builds sendEvent also reads the cached device ID and returns without
 * tracking when it equals any of four decrypted values. buildEventJson builds the same payload as
 * reportFullEvent without putExtraFields and returns it instead of sending it. Every JSON key is
 * produced by a StringDecryptor.decrypt call at the point of each put.
 */
package com.syvetor.gzsyhsdk.ad.platform;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.analytics.EventTracker;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper class: each method works on the JSONObject it is given or creates, so
 * separate calls share nothing except the device ID lookup in sendEvent.
 */
public class EventReporter {

    /**
     * Sends base fields plus request info, keys, the source request result, the elapsed time since
     * start, and today's and total impression counts; a null bean sends nothing.
     */
    public static void reportEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        // A new object per call keeps fields from one event out of the next.
        JSONObject o = new JSONObject();
        // Shared fields go in first; with org.json a later put under an equal key replaces the
        // earlier value, so the order of puts decides which value survives.
        putBaseFields(bean, o);
        // A JSONException from any put ends this block early; puts made before it stay in the
        // object and the event is still sent with whatever was collected.
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            // 来源请求结果
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultCode());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultInfo());
            // 耗时与曝光次数
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getElapsedSinceStart());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTodayImpTimes());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTotalImpTimes());
        } catch (JSONException e) {
            // ignore
        }
        // Runs after the try block whatever happened inside it, so a partly filled object is still
        // reported.
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }


    // 调试模式下打印事件；缓存的设备 ID 命中列表时不上报
    private static void sendEvent(String eventName, JSONObject json) {
        // All filtering happens in this branch; when debug mode is off the payload goes straight
        // to EventTracker.track.
        if (DebugUtils.isDebug()) {
            try {
                // The wrapper nests the payload under the event name, giving one object keyed by
                // event for the debug output.
                JSONObject wrapper = new JSONObject();
                wrapper.put(eventName, json);
                String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(wrapper.toString());
            } catch (JSONException e) {
                // ignore
            }
            // The cached device ID is read from the manager singleton only on the debug path, once
            // per event.
            String devId = GZSyhManager.Companion.getInstance().getCachedDeviceId();
            // equals is called on each decrypted value with devId as the argument, so a null
            // cached ID does not throw on this side of the comparison; it only matches if a
            // decrypted value equals it.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(devId) ||
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(devId) ||
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(devId) ||
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(devId)) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String newEvent = devId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // On a match the method returns here, so that device's events never reach
                // EventTracker while debug mode is on.
                return;
            }
        }
        // Reached for every event in non-debug builds, and in debug builds when the device ID
        // matched none of the four values.
        EventTracker.track(eventName, json);
    }

    /**
     * Same shape as reportEvent except that the ecpm takes the place of the elapsed-since-start
     * time; a null bean sends nothing.
     */
    public static void reportDetailEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        JSONObject o = new JSONObject();
        putBaseFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultCode());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultInfo());
            // putBaseFields has already written the ecpm; if both decrypted keys are equal, this
            // later put replaces that value.
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getEcpm());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTodayImpTimes());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTotalImpTimes());
        } catch (JSONException e) {
            // ignore
        }
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }

    /**
     * Writes source, ad position, ad type, scene, summary, mediation and placement fields. Every
     * other field-writing helper and report method builds on it, directly or through
     * putBaseFields.
     */
    private static void putCommonFields(AdSessionInfo bean, JSONObject o) {
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceName());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getAdposName());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getAdposId());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getAdType());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getAdTypeName());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getScene());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.summary);
            // TextUtils.isEmpty is true for null or length zero, so each optional key is left out
            // of the JSON entirely instead of being written empty; an empty string and a missing
            // value give the same result.
            if (!TextUtils.isEmpty(bean.mediationLabel)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.mediationLabel);
            }
            if (!TextUtils.isEmpty(bean.sceneKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sceneKey);
            }
            if (!TextUtils.isEmpty(bean.placementKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.placementKey);
            }
            if (!TextUtils.isEmpty(bean.adTypeKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.adTypeKey);
            }
            if (!TextUtils.isEmpty(bean.typeNameKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.typeNameKey);
            }
            // Unlike the optional keys above, these three getters are always written; with
            // org.json a null value removes the mapping instead of storing a JSON null.
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getMediation());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getPlacementName());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getPlacementId());
            if (!TextUtils.isEmpty(bean.holderKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.holderKey);
            }
            if (!TextUtils.isEmpty(bean.adInfoKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.adInfoKey);
            }
            if (!TextUtils.isEmpty(bean.ecpmKey)) {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.ecpmKey);
            }
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * Adds ecpm, sourceKey and the source name on top of putCommonFields, and has its own try
     * block, so a failure in the common fields does not stop these three puts.
     */
    private static void putBaseFields(AdSessionInfo bean, JSONObject o) {
        putCommonFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getEcpm());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sourceKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceName());
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * Sends base fields, request info, keys, the source request result and the ad unit result
     * code, then the extra key fields; a null bean sends nothing.
     */
    public static void reportSessionEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        JSONObject o = new JSONObject();
        putBaseFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultCode());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultInfo());
            // Among the senders, only this method writes the ad unit result code.
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getAdUnitResultCode());
        } catch (JSONException e) {
            // ignore
        }
        // Called outside the try block, so the extra fields are still added after a JSONException
        // in the puts above.
        putExtraFields(bean, o);
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }

    /**
     * Writes eight key fields unconditionally with no emptiness check; it is used by
     * reportSessionEvent and reportFullEvent, and its own try block ends at the first failing put.
     */
    private static void putExtraFields(AdSessionInfo bean, JSONObject o) {
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sourceRequestResultKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sourceRequestKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.adUnitResultKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.unitResultKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.adUnitKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.adposNameKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.adposKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.fillKey);
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * Like reportEvent but without the impression counts: base fields, request info, keys, the
     * source request result and the elapsed-since-start time; a null bean sends nothing.
     */
    public static void reportOrderEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        JSONObject o = new JSONObject();
        putBaseFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultCode());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultInfo());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getElapsedSinceStart());
        } catch (JSONException e) {
            // ignore
        }
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }

    /**
     * The widest payload: base fields, request info, keys, the source request result, the request
     * elapsed time, both impression counts and the impression result key, then putExtraFields; a
     * null bean sends nothing.
     */
    public static void reportFullEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        JSONObject o = new JSONObject();
        putBaseFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultCode());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultInfo());
            // getRequestElapsed is used here, while reportEvent and reportOrderEvent use
            // getElapsedSinceStart.
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getRequestElapsed());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTodayImpTimes());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTotalImpTimes());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.impressionResultKey);
        } catch (JSONException e) {
            // ignore
        }
        // Added after the main try block so its fields appear even if one of the puts above
        // failed.
        putExtraFields(bean, o);
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }

    /**
     * Never returns null: a null bean yields an empty JSONObject. Apart from putExtraFields, the
     * fields match reportFullEvent, and nothing is passed to sendEvent, so neither the debug
     * device ID check nor tracking applies.
     */
    public static JSONObject buildEventJson(AdSessionInfo bean){
        JSONObject o = new JSONObject();
        if (bean != null){
            putBaseFields(bean, o);
            try {
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultCode());
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceRequestResultInfo());
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getRequestElapsed());
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTodayImpTimes());
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getTotalImpTimes());
                o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.impressionResultKey);
            } catch (JSONException e){
                // ignore
            }
        }
        return o;
    }

    /**
     * Uses the source impression result code and info where the other senders use the source
     * request result, plus the request elapsed time; a null bean sends nothing.
     */
    public static void reportSimpleEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        JSONObject o = new JSONObject();
        putBaseFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceImpressionResultCode());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getSourceImpressionResultInfo());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getRequestElapsed());
        } catch (JSONException e) {
            // ignore
        }
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }

    /**
     * The only sender that calls putCommonFields directly, so ecpm, sourceKey and the second
     * source name field are absent; it adds request info, keys, the fill count and the ad unit
     * take value.
     */
    public static void reportShortEvent(AdSessionInfo bean) {
        if (bean == null) {
            return;
        }
        JSONObject o = new JSONObject();
        putCommonFields(bean, o);
        try {
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.requestInfo);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.todayKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.sessionKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.totalImpKey);
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getFillCount());
            o.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getAdUnitTake());
        } catch (JSONException e) {
            // ignore
        }
        // Passes through sendEvent like the other senders, so the same debug device ID check
        // applies.
        sendEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), o);
    }
}
