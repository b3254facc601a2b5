package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.main.callback2.CallbackRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The uninstall-flow and hot-launch splash pages open from their routes; with no ad filling they close (by the splash
 * ad's load timeout at the latest) and tell those waiting on the page's close.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPagesTest {

    @Test
    public void splashPagesOpenFromTheirRoutesAndCloseWithoutAFill() {
        // a device has been up longer than the pages' one-second relaunch guard
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        opensAndCloses("/main/main/UninstallAdPageActivity", UninstallAdPageActivity.class);
        opensAndCloses("/main/main/AdPageActivity2", AdPageActivity2.class);
    }

    @Test
    public void startFlowPageAsksForStorageAndRecordsADenial() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // the route's extra names are hidden strings (empty here)
        Intent intent = new Intent(app, StartFlowAdPageActivity.class).putExtra("", true);
        StartFlowAdPageActivity page = Robolectric.buildActivity(StartFlowAdPageActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(2, request.requestCode);

        long deniedAt = System.currentTimeMillis();
        page.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // the denial time goes under a hidden (here empty) key
        assertTrue(PrefsHelper.getInstance(app).getLong("", 0) >= deniedAt);
    }

    /** A second page launched within a second of the first closes at once and leaves the first page's callers waiting. */
    @Test
    public void secondPageWithinASecondLeavesTheFirstPagesCallersWaiting() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        for (Class<? extends Activity> pageClass : List.of(UninstallAdPageActivity.class, AdPageActivity2.class,
                StartFlowAdPageActivity.class)) {
            ActivityController<? extends Activity> first = Robolectric.buildActivity(pageClass).setup();
            List<String> told = new ArrayList<>();
            CallbackRegistry.INSTANCE.addCloseCallback(() -> told.add("closed"));
            CallbackRegistry.INSTANCE.addDismissCallback(() -> told.add("dismissed"));
            ActivityController<? extends Activity> second = Robolectric.buildActivity(pageClass).setup();
            assertTrue(second.get().isFinishing());
            assertEquals(List.of(), told);
            second.pause().stop().destroy();
            first.pause().stop().destroy();
        }
    }

    private static void opensAndCloses(String path, Class<? extends Activity> pageClass) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(pageClass.getName(), intent.getComponent().getClassName());

        boolean[] closed = {false};
        CallbackRegistry.INSTANCE.addCloseCallback(() -> closed[0] = true);
        ActivityController<? extends Activity> page = Robolectric.buildActivity(pageClass, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(page.get().findViewById(R.id.view_splash));
        assertTrue(page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        assertTrue(closed[0]);
        page.pause().stop().destroy();
    }
}
