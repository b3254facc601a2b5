/*
 * Opens the yyw route pages through their ARouter paths under Robolectric. Each test navigates
 * from a throwaway host activity, takes the intent Robolectric recorded instead of launching it,
 * and builds the page from that intent. The tests check, in turn: the splash trampoline runs its
 * callback exactly once and closes; the red-pocket page loads its web page with the bridge
 * attached; and the transparent page closes without leaving a mark on InterfereController.
 */
package com.syvetor.yyw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.sysinfo.RomInfo;
import com.syvetor.yyw.wallpager.InterfereController;
import com.syvetor.yyw.web.YYWQuanWebView;
import com.syvetor.yyw.web.YYWWebInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The yyw route pages open from their ARouter paths (the app's start registers the routes).
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePagesTest {

    @Test
    public void splashTrampolineOpensFromItsRouteRunsTheCallbackOnceShownAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The host gives navigation an activity context, so the route starts an activity.
        ActivityController<Activity> hostPage = Robolectric.buildActivity(Activity.class).setup();
        Activity host = hostPage.get();
        ARouter.getInstance().build("/gz_yyw/main/ShowSplashScreenActivity").navigation(host);
        // The route's start is recorded on the application, which shows the path resolves to the
        // splash page.
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowSplashScreenActivity.class.getName(), routed.getComponent().getClassName());

        List<String> ran = new ArrayList<>();
        // start launches the page with a callback attached. The callback must not run until the
        // page is shown.
        ShowSplashScreenActivity.start(host, () -> ran.add("callback"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowSplashScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ran.isEmpty());

        ActivityController<ShowSplashScreenActivity> page =
                Robolectric.buildActivity(ShowSplashScreenActivity.class, started).setup();
        // Building the page through resume runs the callback once.
        assertEquals(List.of("callback"), ran);
        // The page finishes itself right after running the callback.
        assertTrue(page.get().isFinishing());
        // A second pause and resume must not run the callback again, which the next assertion
        // checks.
        page.pause().resume();
        assertEquals(1, ran.size());
        page.pause().stop().destroy();
        // Both pages are torn down so neither outlives the test.
        hostPage.pause().stop().destroy();
    }

    /**
     * Each call builds a new host and returns the intent its navigation recorded.
     */
    private static Intent routed(String path) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(host);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The red-pocket page: no splash slot is configured (its title is empty), so it loads its web page at once,
     * with the bridge on the page's web view. The page's own URL and its from value are hidden: the URL is the
     * app's base host.
     */
    @Test
    public void redPocketPageOpensFromItsRouteAndLoadsItsPageWithTheBridge() {
        Intent intent = routed(RedPocketReceivedActivity.Companion.getRoute());
        assertEquals(RedPocketReceivedActivity.class.getName(), intent.getComponent().getClassName());
        RedPocketReceivedActivity page = Robolectric.buildActivity(RedPocketReceivedActivity.class, intent).setup().get();
        // Runs the page's posted work, so loading has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.getA1SplashScreenInVisible());
        WebView web = ((YYWQuanWebView) page.findViewById(R.id.quan_web_view)).getCurrentWebView();
        assertEquals(RomInfo.INSTANCE.getUserAgent(), shadowOf(web).getLastLoadedUrl());
        // The bridge map is read by reflection. The bridge must be a YYWWebInterface registered
        // under the empty name.
        assertTrue(ReflectionHelpers.<java.util.Map<String, Object>>getField(web, "javaScriptObjects").get("")
                instanceof YYWWebInterface);
    }

    /** The transparent marker page opens and closes; its type is hidden, so no mark is left. */
    @Test
    public void markerPageOpensFromItsRouteAndCloses() {
        Intent intent = routed("/gz_yyw/activity/YYWTransparentActivity");
        assertEquals(YYWTransparentActivity.class.getName(), intent.getComponent().getClassName());
        // The page finishes itself as soon as it is set up.
        assertTrue(Robolectric.buildActivity(YYWTransparentActivity.class, intent).setup().get().isFinishing());
        // The interfere time stays 0, so the page recorded no mark on the shared
        // InterfereController.
        assertEquals(0L, (long) ReflectionHelpers.getField(InterfereController.getInstance(), "interfereTime"));
    }
}
