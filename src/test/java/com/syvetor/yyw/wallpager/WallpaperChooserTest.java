/*
 * Drives both wallpaper checker pages the way a caller does. Each case calls a static
 * checkPermission with a callback, builds the page from the application's next started intent,
 * finds the chooser it starts for a result, and delivers that result. The first case sets its own
 * service as the wallpaper and expects the recorded callbacks in a fixed order ending in granted.
 * The second leaves the guide wallpaper unset, cancels, and expects denied alone.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.step.permission.WallPagerReviewCheckPermissionActivity;
import com.syvetor.wallpager.ReviewLiveWallpaperService;
import com.syvetor.yyw.permission.WallPagerCheckPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChooserTest {

    @Test
    public void chooserOpensForOwnWallpaperAndReportsItActiveOnceSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One manager instance is registered for the checker and used below to set the component,
        // so both see the same wallpaper state.
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // the checker asks for the wallpaper service under a hidden name, which reads empty here
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", wallpapers);
        // The list records callback names in the order they arrive; onCancel is logged as
        // beforeChooser because the asserted order puts it ahead of onStart.
        List<String> calls = new ArrayList<>();
        WallPagerCheckPermissionActivity.checkPermission(true, new WallPagerCheckPermissionActivity.WallpaperPermissionCallback() {
            public void onGranted() { calls.add("granted"); }
            public void onStart() { calls.add("start"); }
            public void onCancel() { calls.add("beforeChooser"); }
            public void onDenied() { calls.add("denied"); }
            public void onResultReceived() { calls.add("result"); }
            public void onResumed() { }
        });
        // setup runs create, start and resume, and the page starts the chooser during that.
        Activity page = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        ComponentName own = new ComponentName(app, Live1WallpaperService.class);
        // Every extra is scanned for a value equal to the component, so the check holds whatever
        // key carries it.
        assertTrue(chooser.intent.getExtras().keySet().stream()
                .anyMatch(key -> own.equals(chooser.intent.getExtras().get(key))));
        // After 300 ms of main-looper time, the page's last permission request is storage read
        // alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);

        // Setting the wallpaper component needs this permission, so it is granted first.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        wallpapers.setWallpaperComponent(own);
        // The component is set before the result arrives, so the page finds its own service active
        // and reports granted.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null);

        assertEquals(List.of("beforeChooser", "start", "result", "granted"), calls);
        // The page closes itself once it has reported.
        assertTrue(page.isFinishing());
    }

    @Test
    public void guideChooserOpensForTheGuideWallpaperAndReportsDeniedWhenLeftUnset() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", WallpaperManager.getInstance(app));
        List<String> calls = new ArrayList<>();
        WallPagerReviewCheckPermissionActivity.checkPermission(new WallPagerReviewCheckPermissionActivity.ResultCallback() {
            public void onGranted() { calls.add("granted"); }
            public void onDenied() { calls.add("denied"); }
        });
        Activity page = Robolectric.buildActivity(WallPagerReviewCheckPermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        // The guide's chooser must name ReviewLiveWallpaperService rather than the main wallpaper
        // service.
        ComponentName guide = new ComponentName(app, ReviewLiveWallpaperService.class);
        assertTrue(chooser.intent.getExtras().keySet().stream()
                .anyMatch(key -> guide.equals(chooser.intent.getExtras().get(key))));
        // Cancelling with no component set leaves the guide wallpaper inactive.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);

        // An exact list proves denied fires once and granted never does.
        assertEquals(List.of("denied"), calls);
    }
}
