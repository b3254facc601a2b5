package com.syvetor.yyw.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.testing.LoopbackServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The yyw pages' ad loader over the ad layer from the app's start: the position comes from a loopback server's ad
 * config (hidden keys read as "") and the GroMore stand-in fills it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private HttpServer server;
    private ActivityController<Activity> page;

    @After
    public void stop() {
        page.pause().stop().destroy();
        LoopbackServer.stop(server);
    }

    /** A timed load of a filled position, set up as the yyw pages do it: heard as loaded, and no failure at its timeout. */
    @Test
    public void timedLoadOfAFilledPositionIsHeardAsLoadedAndDoesNotFailAtItsTimeout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        JSONObject item = new JSONObject().put("adposId", "pos-yyw").put("adposName", "pos-yyw").put("csjAdposId", "gm-yyw")
                .put("adSource", "GroMore").put("adSourceType", AInfoAdSourceType.REWARD_VIDEO.getType()).put("userGroup", "12345678");
        String config = new JSONObject().put("", new JSONObject().put("adConfigs", new JSONArray().put(item)).toString()).toString();
        server = LoopbackServer.start(exchange -> LoopbackServer.reply(exchange, 200, config));
        TTAdSdk.setFill("gm-yyw", "500");
        page = Robolectric.buildActivity(Activity.class).setup();
        List<String> seen = new ArrayList<>();

        AdRequest request = new AdRequest();
        request.setPositionId("pos-yyw");
        request.setContext(page.get());
        AdLoader loader = new AdLoader(request);
        loader.setListener(new AdCallback() {
            @Override public void onAdLoaded() { seen.add("loaded"); }
            @Override public void onFailedMessage(String message) { seen.add("failed"); }
        });
        loader.loadAd();
        LoopbackServer.await(() -> !seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the load's 5 s timeout

        assertEquals(List.of("loaded"), seen);
    }
}
