package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.ad.RemoteConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.testing.LoopbackServer;
import com.syvetor.yyw.manger.AppLaunchManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start-flow splash page on a cold start: it loads the splash ad of the start's position (the ad config from a
 * loopback server, filled by the GroMore stand-in as each test sets it) into its splash view.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private HttpServer server;
    private ActivityController<MainActivity> main;
    private ActivityController<StartFlowAdPageActivity> page;

    /** A new user's cold start: the main page, consent agreed, then the splash page the main page puts over itself. */
    private StartFlowAdPageActivity coldStart(String fillEcpmFen) throws Exception {
        Application app = FreshStart.reset();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = LoopbackServer.start(exchange -> LoopbackServer.reply(exchange, 200, adConfig()));
        TTAdSdk.setFill("gm-splash", fillEcpmFen);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a device has been up longer than the splash page's one-second relaunch guard
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // the step module's permission page comes first
        shadowOf(app).getNextStartedActivity();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(StartFlowAdPageActivity.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(StartFlowAdPageActivity.class, intent).setup();
        return page.get();
    }

    /**
     * The server's splash ad config for the position the splash computes: "" here (the hub has no splash keys and
     * RemoteConfig keeps its values under a hidden key, so it gives the key back).
     */
    private static byte[] adConfig() {
        ComponentManager.AdposConfig keys = ComponentManager.ComponentAccessor.getInstance().getAdposConfig();
        String position = RemoteConfig.getInstance().getConfigValue(AppLaunchManager.getInstance().isColdStartUp()
                ? keys.getColdSplashAdposId() : keys.getHotSplashAdposId());
        try {
            JSONObject item = new JSONObject().put("adposId", position).put("adposName", "splash").put("csjAdposId", "gm-splash")
                    .put("adSource", "GroMore").put("adSourceType", AInfoAdSourceType.SPLASH.getType()).put("userGroup", "12345678");
            return new JSONObject().put("", new JSONObject().put("adConfigs", new JSONArray().put(item)).toString())
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        page.pause().stop().destroy();
        main.pause().stop().destroy();
        LoopbackServer.stop(server);
    }

    @Test
    public void filledSplashAdShowsOnTheSplashPageAndClosingItGoesOnToTheMainPage() throws Exception {
        StartFlowAdPageActivity splashPage = coldStart("500");
        SplashScreen splash = splashPage.findViewById(R.id.view_splash);
        LoopbackServer.await(() -> splash.findViewWithTag("close") != null);
        assertFalse(splashPage.isFinishing());
        assertTrue(splash.isBackBlocked());

        splash.findViewWithTag("close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splashPage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splashPage).getResultCode());
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void withoutAFillTheSplashPageGoesStraightOn() throws Exception {
        StartFlowAdPageActivity splashPage = coldStart(null);
        // the ad layer's no-fill ends it before the load's timeout (the test's clock doesn't get there)
        LoopbackServer.await(splashPage::isFinishing);
        assertNull(splashPage.findViewById(R.id.view_splash).findViewWithTag("close"));
    }
}
