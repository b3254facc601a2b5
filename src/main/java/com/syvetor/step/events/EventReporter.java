/*
 * Pushes user properties to EventTracker: open and close flags, a module name, an app widget count
 * and a widget-added flag. The public report methods are thin wrappers that choose a private
 * sender and whether it runs with isSetOnce. With isSetOnce true, a sender first writes the flag
 * through setUserProperties with a second argument of true. It then always writes it again with
 * false, so one call produces both writes. JSONException is caught and dropped in the senders and
 * printed in reportModule. In debug builds each sender also builds a formatted message string.
 */
package com.syvetor.step.events;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Produces only the write with a second argument of false; reportOpenSetOnce adds the write
     * with true.
     */
    public static void reportOpen(boolean isOpen) {
        sendOpen(isOpen, false);
    }

    /**
     * Same shape as reportOpen, but goes through sendOpenStep, whose property key comes from its
     * own decrypt call.
     */
    public static void reportOpenStep(boolean isOpen) {
        sendOpenStep(isOpen, false);
    }

    /**
     * The put comes before the send, so if it throws, nothing is sent and the exception is printed
     * instead of thrown.
     */
    public static void reportModule(String stepModule) {

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), stepModule);

            EventTracker.setUserProperties(jsonObject, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by reportOpen with false and by reportOpenSetOnce with true.
     */
    private static void sendOpen(boolean isOpen, boolean isSetOnce) {
        try {

            // When this branch runs, the same isOpen value is written twice: once here with true,
            // then below with false.
            if (isSetOnce) {
                JSONObject jsonObjectOnce = new JSONObject();

                jsonObjectOnce.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);

                EventTracker.setUserProperties(jsonObjectOnce, true);

                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(jsonObjectOnce.toString());
                }
            }

            // Runs in both modes, so a set-once call also writes the property with a second
            // argument of false.
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);

            EventTracker.setUserProperties(jsonObject, false);

            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Used by reportOpenStep with false and by reportCloseStep with true. It follows the same
     * two-write sequence as sendOpen.
     */
    private static void sendOpenStep(boolean isOpen, boolean isSetOnce) {
        try {

            if (isSetOnce) {
                JSONObject jsonObjectOnce = new JSONObject();

                jsonObjectOnce.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);

                EventTracker.setUserProperties(jsonObjectOnce, true);

                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(jsonObjectOnce.toString());
                }
            }

            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);

            EventTracker.setUserProperties(jsonObject, false);

            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Example: reportOpenSetOnce(true) ends in two setUserProperties calls, each carrying true,
     * the first with a second argument of true and the second with false.
     */
    public static void reportOpenSetOnce(boolean isOpen) {
        sendOpen(isOpen, true);
    }

    /**
     * Used by reportClose with true and by reportCloseDefault with false. In set-once mode a
     * failed first put jumps to the catch, which skips both writes.
     */
    private static void sendClose(boolean isOpen, boolean isSetOnce) {
        try {

            if (isSetOnce) {
                JSONObject jsonObjectOnce = new JSONObject();
                jsonObjectOnce.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);

                EventTracker.setUserProperties(jsonObjectOnce, true);
                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(jsonObjectOnce.toString());
                }
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);

            EventTracker.setUserProperties(jsonObject, false);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Goes to sendOpenStep in set-once mode, so it writes the same key as reportOpenStep and adds
     * the write with true first.
     */
    public static void reportCloseStep(boolean isOpen) {
        sendOpenStep(isOpen, true);
    }

    /**
     * Set-once path of sendClose, which gives two writes.
     */
    public static void reportClose(boolean isOpen) {
        sendClose(isOpen, true);
    }

    /**
     * Plain path of sendClose, which gives a single write with a second argument of false.
     */
    public static void reportCloseDefault(boolean isOpen) {
        sendClose(isOpen, false);
    }

    /**
     * The int goes in unchanged, including zero or negative values, and is written with a second
     * argument of false, as a one-shot property with no set-once variant.
     */
    public static void reportAppWidgetNum(int addedAppWidgetNum) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), addedAppWidgetNum);

            EventTracker.setUserProperties(jsonObject, false);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Unlike the other senders, this makes only the write with true and no follow-up write with
     * false.
     */
    public static void reportAppWidgetAdded(boolean isAddedAppWidget) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAddedAppWidget);

            EventTracker.setUserProperties(jsonObject, true);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(jsonObject.toString());
            }
        } catch (JSONException ignored) {

        }
    }
}
