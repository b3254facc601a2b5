package com.syvetor.yyw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        ActivityController<Activity> hostPage = Robolectric.buildActivity(Activity.class).setup();
        Activity host = hostPage.get();
        ARouter.getInstance().build("/gz_yyw/main/ShowSplashScreenActivity").navigation(host);
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowSplashScreenActivity.class.getName(), routed.getComponent().getClassName());

        List<String> ran = new ArrayList<>();
        ShowSplashScreenActivity.start(host, () -> ran.add("callback"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowSplashScreenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ran.isEmpty());

        ActivityController<ShowSplashScreenActivity> page =
                Robolectric.buildActivity(ShowSplashScreenActivity.class, started).setup();
        assertEquals(List.of("callback"), ran);
        assertTrue(page.get().isFinishing());
        page.pause().resume();
        assertEquals(1, ran.size());
        page.pause().stop().destroy();
        hostPage.pause().stop().destroy();
    }
}
