/*
 * Two checks: how NetConfigHelper joins a host, a service and a path, both with and without the
 * host system property, and how DeviceIdHelper derives a user group slot from the ANDROID_ID
 * secure setting. The host property is cleared after each test so the default host comes back.
 */
package com.syvetor.basis.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.syvetor.basis.deviceid.DeviceIdHelper;
import com.syvetor.basis.utils.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetConfigHelperTest {

    @After
    public void clearHost() {
        // System properties are process-wide, so without this the host set in one test would still
        // be set in the next.
        System.clearProperty(NetConfigHelper.HOST_PROPERTY);
    }

    @Test
    public void urlsJoinHostServiceAndPathWithSingleSlashes() {
        // without the setting the host is the hidden one (empty here)
        assertEquals("", NetConfigHelper.getHost(true));
        // With an empty host the result has no leading slash, only one slash between service and
        // path.
        assertEquals("step/upload", NetConfigHelper.buildUrl("upload", "step", true));

        System.setProperty(NetConfigHelper.HOST_PROPERTY, "http://127.0.0.1:8080/");
        // Leading slashes on path and service and the trailing slash on the host collapse to one
        // slash at each join.
        assertEquals("http://127.0.0.1:8080/step/upload", NetConfigHelper.buildUrl("/upload", "/step", false));
        // An empty service drops its segment rather than leaving a double slash.
        assertEquals("http://127.0.0.1:8080/upload", NetConfigHelper.buildUrl("upload", "", false));
        // The four-argument form takes its host explicitly instead of from the property, and the
        // trailing slash on the service is trimmed.
        assertEquals("http://10.0.0.2/step/upload",
                NetConfigHelper.buildUrl("http://10.0.0.2", "upload", "step/", false));
    }

    @Test
    public void deviceIdDecidesTheUserGroupSlot() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // An empty ANDROID_ID yields INVALID_SLOT, and that slot matches none of the digits 1 to 8
        // in the list.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        assertEquals(DeviceIdHelper.INVALID_SLOT, DeviceIdHelper.currentDeviceSlot());
        assertFalse(DeviceIdHelper.containsCurrentSlot("12345678"));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549b");
        // getDeviceId returns the setting as stored.
        assertEquals("9774d56d682e549b", NetConfigHelper.getDeviceId(app));
        // 'b' is 11: slot 11 % 8 + 1 = 4
        assertEquals(4, DeviceIdHelper.currentDeviceSlot());
        // The list "48" holds the digit 4 and matches; "123" has no 4 and doesn't.
        assertTrue(DeviceIdHelper.containsCurrentSlot("48"));
        assertFalse(DeviceIdHelper.containsCurrentSlot("123"));
    }
}
