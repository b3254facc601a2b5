/*
 * Runs the first-start permission flow through the yyw service and follows it across the pages it
 * opens. After the module starts and a plain activity is resumed, checkFirstStart is called. The
 * tracker step is sampled before and after two seconds of looper time, the wallpaper check page is
 * built from the intent the flow started, and the system chooser's result is fed back to that
 * page. The callback's boolean and the tracker's final step show how the flow ended.
 */
package com.syvetor.yyw.manger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.yyw.notification.ResidentNotificationTest;
import com.syvetor.yyw.permission.WallPagerCheckPermissionActivity;
import com.syvetor.yyw.wallpager.Live1WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YYWStartFlowTest {

    /**
     * A new version's first start runs the flow from the top page: the widget step (the overlay step is
     * for ad-eligible high-value users only), then the live-wallpaper page; backing out of the system
     * chooser ends the flow with "not set".
     */
    @Test
    public void firstStartRequestsTheWidgetThenTheWallpaperAndEndsWhenTheChooserIsLeft() {
        Application app = RuntimeEnvironment.getApplication();
        // startModuleWith maps the empty service name to the notification manager, and the lines
        // below remap it for the wallpaper checks, so they must come after this call.
        ResidentNotificationTest.startModuleWith(app, app.getSystemService(NotificationManager.class));
        // The flow runs from a page in the foreground, so a bare activity is set up and resumed
        // first.
        Robolectric.buildActivity(Activity.class).setup();
        // the wallpaper checks ask for their manager under the hidden name: none here (this host can't make one)
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", null);
        PermissionFlowTracker tracker = PermissionFlowTracker.getInstance();
        // One list holds both the tracker steps and the callback's value, so the final assertion
        // also checks their order, with both steps coming before the false.
        List<Object> seen = new ArrayList<>();

        ComponentManager.ComponentAccessor.getInstance().getYywService().checkFirstStart(true, new com.syvetor.basis.callback.Callback<Boolean>() {
            @Override
            public void accept(Boolean wallpaperSet) {
                seen.add(wallpaperSet);
            }
        });
        // Read right after the call, the step shows that the widget step is current before any
        // looper time passes.
        seen.add(tracker.getStep());
        // Two seconds of looper time move the flow on to the wallpaper step and start the check
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        seen.add(tracker.getStep());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WallPagerCheckPermissionActivity.class.getName(), page.getComponent().getClassName());

        WallPagerCheckPermissionActivity check = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class, page).setup().get();
        // The check page starts the chooser for a result; answering it with RESULT_CANCELED and
        // draining the looper stands for the user backing out.
        Intent chooser = shadowOf(check).getNextStartedActivityForResult().intent;
        shadowOf(check).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(PermissionFlowTracker.STEP_WIDGET, PermissionFlowTracker.STEP_WALLPAPER, false), seen);
        // Once the flow ends, the tracker is back at no step.
        assertEquals(PermissionFlowTracker.STEP_NONE, tracker.getStep());
    }

    /** Setting the app's own live wallpaper in the chooser ends the flow with "set". */
    @Test
    public void settingTheAppsWallpaperInTheChooserEndsTheFlowWithSet() {
        Application app = RuntimeEnvironment.getApplication();
        ResidentNotificationTest.startModuleWith(app, app.getSystemService(NotificationManager.class));
        Robolectric.buildActivity(Activity.class).setup();
        // the wallpaper checks ask for their manager under the hidden name
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", wallpapers);
        List<Boolean> seen = new ArrayList<>();

        ComponentManager.ComponentAccessor.getInstance().getYywService().checkFirstStart(true, new com.syvetor.basis.callback.Callback<Boolean>() {
            @Override
            public void accept(Boolean wallpaperSet) {
                seen.add(wallpaperSet);
            }
        });
        // The same two-second wait as in the first case brings up the wallpaper check page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WallPagerCheckPermissionActivity check = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent chooser = shadowOf(check).getNextStartedActivityForResult().intent;
        // Nothing is reported while the chooser is open; the callback fires only once the
        // chooser's result comes back.
        assertEquals(List.of(), seen);

        // setWallpaperComponent needs this permission, and setting the app's live wallpaper
        // directly stands in for the choice made in the chooser.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        wallpapers.setWallpaperComponent(new ComponentName(app, Live1WallpaperService.class));
        // With the app's own service now the wallpaper component, RESULT_OK from the chooser leads
        // the check to report true.
        shadowOf(check).receiveResult(chooser, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), seen);
    }
}
