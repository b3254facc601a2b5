/*
 * Drives widget pin requests step by step against a fake clock. Each request advances the system
 * clock, refreshes the widget config, runs the service that the refresh started, and then reads
 * which of the four widget providers hold a pinned instance. The expected strings record the order
 * 4x1, A, B, C and how a request made too soon and the daily cap of three cut requests off.
 */
package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;

import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.basis.utils.AppStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Widget pin requests: the refresh starts the widget service, which pins the next missing widget within the limits. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPinTest {

    @Test
    public void pinRequestsGoInTheirOrderWithinTheirLimits() {
        Application app = RuntimeEnvironment.getApplication();
        // The clock moves on and the main looper is drained before setup, so work already due on
        // the looper runs before the service lookup is replaced below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        // the service looks its notification manager up under a hidden name (empty here)
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", app.getSystemService(NotificationManager.class));
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        AppStore.getInstance().setCloseAd(false);
        // The remote config sets a zero pin interval and three requests a day, and the last call
        // below runs into that daily cap.
        AppConfig2.getInstance().setYywConfig(
                "{\"widgetNotificationItem\":{\"params\":{\"addWidgetIntervalMillis\":0,\"addWidgetDayTimes\":3}}}");

        assertEquals("4x1", request(app, 0));
        assertEquals("4x1 B", request(app, 2));
        // within two seconds of the last pin: refused, and the turn (A) passes
        assertEquals("4x1 B", request(app, 0));
        assertEquals("4x1 B C", request(app, 2));
        // A's turn again, past the three requests a day
        assertEquals("4x1 B C", request(app, 2));
    }

    /**
     * Advances the clock by the given seconds, runs one refresh and the service it starts, and
     * returns the pinned providers' names in fixed order, separated by spaces, so equal strings
     * mean the same set of pinned widgets.
     */
    private static String request(Application app, int afterSeconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(afterSeconds));
        DeskWidgetManager.INSTANCE.refreshConfig();
        // The refresh only queues the service start; building the service from that intent and
        // calling startCommand is what runs its pin logic here.
        Robolectric.buildService(GzWidgetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Class<?>[] types = {RechargeAppWidgetProvider4x1.class, AppWidgetProviderRedPocketA.class,
                AppWidgetProviderRedPocketB.class, AppWidgetProviderRedPocketC.class};
        String[] names = {"4x1", "A", "B", "C"};
        StringBuilder pinned = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            // A provider counts as pinned when the widget manager holds at least one id for its
            // component.
            if (AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, types[i])).length > 0) {
                pinned.append(pinned.length() > 0 ? " " : "").append(names[i]);
            }
        }
        return pinned.toString();
    }
}
