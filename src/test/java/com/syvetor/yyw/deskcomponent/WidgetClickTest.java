package com.syvetor.yyw.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Widget clicks go through the widget page to their action until the click limit masks the widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetClickTest {

    @Test
    public void clicksOpenTheAppUntilTheClickLimitMasksTheWidgets() {
        Application app = RuntimeEnvironment.getApplication();
        // the remote switch that counts widget clicks
        AppConfig2.getInstance().setYywConfig("{\"vivoPullUpFreqItem\":{\"enable\":true}}");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int recharge = widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1);
        int pocket = widgets.createWidget(AppWidgetProviderRedPocketA.class, R.layout.recharge_component_view_red_pocket_a);
        String launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
        int[] areas = {R.id.wechat_received_rl, R.id.wechat_scan_ll, R.id.big_wheel_ll};
        for (int area : areas) {
            View view = update(widgets, recharge);
            assertEquals(View.VISIBLE, view.findViewById(R.id.content_rl).getVisibility());
            view.findViewById(area).performClick();
            Robolectric.buildActivity(WidgetPolytechnicActivity.class, shadowOf(app).getNextStartedActivity())
                    .setup().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            // the areas' action names are hidden (empty here): each click takes the first action, opening the app
            assertEquals(launch, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // three clicks within five minutes lock the clicks: the areas go, the red pocket is covered
        assertEquals(View.GONE, update(widgets, recharge).findViewById(R.id.content_rl).getVisibility());
        View view = update(widgets, pocket);
        assertEquals(View.GONE, view.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.limit_click_fl).getVisibility());
    }

    /** The host's update of one widget (Robolectric keeps no update made by provider name). */
    private static View update(ShadowAppWidgetManager widgets, int id) {
        widgets.getAppWidgetProviderFor(id).onReceive(RuntimeEnvironment.getApplication(),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        return widgets.getViewFor(id);
    }
}
