/*
 * Builds each desktop widget through Robolectric's widget host and checks what its view shows
 * after the provider's update. It covers the visible content area, each click area launching the
 * widget page through an immutable pending intent, the analytics event logged when a widget is
 * added but not when the last one is disabled, and the 4x1 widget's time-limit notice after three
 * red-pocket clicks. The shared check helper creates a widget, drains the main looper so posted
 * update work lands in the view, then clicks the areas in order.
 */
package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.activity.RedPocketBooleanCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

/** The desktop widgets: added to the home screen, each shows its content with its click areas. */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdateTest {

    @Test
    public void eachWidgetShowsItsContentAndItsAreasOpenTheWidgetPage() {
        // The 4x1 widget has four click areas, which take request codes 1 to 4; each red-pocket
        // widget has one area, which takes code 0.
        check(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1,
                R.id.wechat_received_rl, R.id.wechat_scan_ll, R.id.big_wheel_ll, R.id.get_red_pocket_ll);
        check(AppWidgetProviderRedPocketA.class, R.layout.recharge_component_view_red_pocket_a, R.id.content_rl);
        check(AppWidgetProviderRedPocketB.class, R.layout.recharge_component_view_red_pocket_b, R.id.content_rl);
        check(AppWidgetProviderRedPocketC.class, R.layout.recharge_component_view_red_pocket_c, R.id.content_rl);
    }

    @Test
    public void aWidgetShowIsReportedWhenTheFirstIsAddedNotWhenTheLastGoes() {
        Application app = RuntimeEnvironment.getApplication();
        // analytics as the start runs it; the event's names are hidden, so only its count is read
        EventTracker.init(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AppWidgetProviderRedPocketB.class, R.layout.recharge_component_view_red_pocket_b);
        // Exactly one analytics log line follows the add; the disable broadcast below must not add
        // a second.
        assertEquals(1, ShadowLog.getLogsForTag("SA.SensorsDataAPI").size());
        // The host sends ACTION_APPWIDGET_DISABLED when the last instance of a provider goes, so
        // delivering it by hand stands in for removing the widget.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertEquals(1, ShadowLog.getLogsForTag("SA.SensorsDataAPI").size());
    }

    @Test
    public void underATimeClickLockThe4x1WidgetShowsItsTimeLimitNotice() {
        Application app = RuntimeEnvironment.getApplication();
        // the remote switch that counts widget clicks; three red-pocket clicks lock clicks for the interval
        AppConfig2.getInstance().setYywConfig("{\"vivoPullUpFreqItem\":{\"enable\":true}}");
        RedPocketBooleanCallback click = new RedPocketBooleanCallback();
        // Three clicks reach the per-interval cap, so the time lock is already set when the widget
        // is created.
        for (int i = 0; i < 3; i++) {
            click.accept(true);
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View view = widgets.getViewFor(widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1));
        // Draining the looper lets update work posted by the provider land before the visibilities
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.time_limit_fl).getVisibility());
    }

    /**
     * Creates one widget from the given layout, checks that its content area is shown, then clicks
     * each area in turn and expects the widget page to be started for each.
     */
    private static void check(Class<? extends AppWidgetProvider> provider, int layout, int... areas) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View view = widgets.getViewFor(widgets.createWidget(provider, layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.content_rl).getVisibility());
        for (int i = 0; i < areas.length; i++) {
            // the click areas are the provider's update: the bare layout has none
            view.findViewById(areas[i]).performClick();
            // getNextStartedActivity consumes the queued intent, so each click's launch is read
            // once, and a click that started nothing fails on the null result.
            Intent click = shadowOf(app).getNextStartedActivity();
            assertEquals(WidgetPolytechnicActivity.class.getName(), click.getComponent().getClassName());
            // made immutable (targetSdk 34: a device refuses one without a mutability flag)
            int code = areas.length == 1 ? 0 : i + 1;
            // With FLAG_NO_CREATE the call returns null unless a matching pending intent already
            // exists, so this asserts that the provider registered one with this code and an equal
            // intent.
            assertNotNull(PendingIntent.getActivity(app, code, click, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
