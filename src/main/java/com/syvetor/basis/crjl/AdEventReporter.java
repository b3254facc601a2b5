/*
 * Builds a JSON payload for each of three ad events (shown, closed and rewarded) and hands it to
 * report, which sends it to EventTracker. The three public methods share one field layout: a fixed
 * string field, an integer code of 1, 2 or 3 that tells the events apart, the activity name and,
 * when not negative, the ad count. Closed and rewarded add a coin count and more fields. Each
 * method catches any exception while building or sending, so a failed event is dropped and the
 * caller never sees an error.
 */
package com.syvetor.basis.crjl;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class AdEventReporter {

    private static void report(final JSONObject params) {
        // The event name given to EventTracker comes from StringDecryptor.decrypt, and params are
        // passed on exactly as the caller built them.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(params.toString());
        }

    }

    public static void reportAdShown(String activityName, int theNumberOfAd) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityName);
            // A negative count leaves the key out entirely, so -1 writes nothing while 0 is still
            // written.
            if (theNumberOfAd >= 0) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), theNumberOfAd);
            }

            report(jsonObject);
        } catch (Exception e) {
        }

    }

    /**
     * Code 2 marks a close and, unlike reportAdShown, this payload also carries the coin count and
     * one more string-valued field.
     */
    public static void reportAdClosed(String activityName, int theNumberOfAd, double coinCount) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityName);
            if (theNumberOfAd >= 0) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), theNumberOfAd);
            }
            // org.json rejects a NaN or infinite double with a JSONException, so such a coinCount
            // makes the catch below drop the whole event.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinCount);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            report(jsonObject);
        } catch (Exception e) {
        }
    }
    /**
     * Code 3 marks a reward, and theNumberOfAdWatched is written even when negative, unlike
     * theNumberOfAd.
     */
    public static void reportAdRewarded(String activityName, int theNumberOfAd, int theNumberOfAdWatched, double coinCount) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityName);
            if (theNumberOfAd >= 0) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), theNumberOfAd);
            }
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), theNumberOfAdWatched);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinCount);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            report(jsonObject);
        } catch (Exception e) {
        }
    }
}
