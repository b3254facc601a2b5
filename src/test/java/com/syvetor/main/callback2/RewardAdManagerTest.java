package com.syvetor.main.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.ByteCodec;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.testing.LoopbackServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reward probe from the app's start: it loads the reward ad of its placement through the ad layer (GroMore
 * stand-in, placement config from a loopback server), reports the ad's eCPM and then runs what waited for it.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    @Test
    public void queuedCallbacksRunAfterTheLoadedAdsPriceIsReported() throws Exception {
        Application app = FreshStart.reset();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        List<String> bodies = new CopyOnWriteArrayList<>();
        JSONObject item = new JSONObject().put("adposId", "777").put("adposName", "probe").put("csjAdposId", "gm-probe")
                .put("adSource", "GroMore").put("adSourceType", AInfoAdSourceType.REWARD_VIDEO.getType()).put("userGroup", "12345678");
        byte[] reply = new JSONObject().put("", new JSONObject().put("adConfigs", new JSONArray().put(item)).toString())
                .toString().getBytes(StandardCharsets.UTF_8);
        HttpServer server = LoopbackServer.start(exchange -> {
            bodies.add(LoopbackServer.body(exchange));
            LoopbackServer.reply(exchange, 200, reply);
        });
        boolean started = GZSyhManager.Companion.getInstance().isInitialized();
        try {
            TTAdSdk.setFill("gm-probe", "800");
            // no server ad switch yet, and a stored flag: hidden keys share one slot, so "eCPM not uploaded" is that flag
            ReflectionHelpers.setField(GZSyhManager.Companion.getInstance(), "initialized", false);
            AppStore.getInstance().setEcpmUploaded(false);

            RewardAdManager probe = RewardAdManager.getInstance();
            List<String> ran = new CopyOnWriteArrayList<>();
            probe.setAdPlacement(777);
            probe.runWhenReady(() -> ran.add("first"));
            probe.runWhenReady(() -> ran.add("second"));
            assertTrue(ran.isEmpty());

            long end = System.currentTimeMillis() + 10000;
            while (ran.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(List.of("first", "second"), ran);
            // the loaded ad's price, and its coded report (its hidden keys share one field) went out before them
            assertEquals(8.0, probe.pendingRequest.createAdInfo().getEcpm(), 0);
            assertTrue(bodies.stream().anyMatch(RewardAdManagerTest::isCodedReport));

            probe.runWhenReady(() -> ran.add("later"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("later", ran.get(2));
        } finally {
            ReflectionHelpers.setField(GZSyhManager.Companion.getInstance(), "initialized", started);
            LoopbackServer.stop(server);
        }
    }

    private static boolean isCodedReport(String body) {
        try {
            String coded = new JSONObject(body).getString("");
            return new JSONObject(ByteCodec.decode(Base64.decode(coded, Base64.NO_WRAP), 3, false)).length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
