/*
 * Checks that analytics events sent before the basis tracker is initialised are dropped, and that
 * afterwards each event is written to the log as JSON with its name, the login id and its
 * properties merged with the common properties. The test reads Robolectric's captured log under
 * the SA tag as the record of what went out.
 */
package com.syvetor.gzsyhsdk.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /**
     * Each captured entry's message is the event's JSON, so a test can parse it back and check the
     * fields.
     */
    private static List<ShadowLog.LogItem> sent() {
        return ShadowLog.getLogsForTag("SA.SensorsDataAPI");
    }

    @Test
    public void eventsGoOutOnlyAfterInitWithCommonPropertiesMergedIn() throws Exception {
        // Before init the event is dropped, not queued: after init only one entry appears, and its
        // result is 1, not 0.
        EventTracker.track("activate", new JSONObject().put("result", 0));
        assertTrue(sent().isEmpty());

        com.syvetor.basis.utils.EventTracker.init(RuntimeEnvironment.getApplication());
        // The second call keeps the existing "brand" ("first", not "second") and only adds the new
        // "bucket" of 3.
        com.syvetor.basis.utils.EventTracker.setCommonProperties(new JSONObject().put("brand", "first"), true);
        com.syvetor.basis.utils.EventTracker.setCommonProperties(
                new JSONObject().put("brand", "second").put("bucket", 3), true);
        com.syvetor.basis.utils.EventTracker.setUserId("u42");
        EventTracker.track("activate", new JSONObject().put("result", 1));

        // Exactly one entry shows the pre-init event was never replayed.
        assertEquals(1, sent().size());
        JSONObject data = new JSONObject(sent().get(0).msg);
        assertEquals("activate", data.getString("event"));
        assertEquals("u42", data.getString("login_id"));
        JSONObject properties = data.getJSONObject("properties");
        assertEquals(1, properties.getInt("result"));
        assertEquals("first", properties.getString("brand"));
        assertEquals(3, properties.getInt("bucket"));
    }
}
