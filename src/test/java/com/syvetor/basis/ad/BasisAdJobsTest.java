package com.syvetor.basis.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.cache.CMAutoACenter;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.crjl.AdWaterfallManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.vip.VipChecker;
import com.syvetor.testing.LoopbackServer;

import com.syvetor.basis.cache.ValidCacheHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/**
 * The basis ad jobs over the ad layer from the app's start: placements come from a loopback server's ad config
 * (hidden keys read as ""), the GroMore stand-in fills them (eCPM in fen) and shows its ad over the page it is
 * given, a plain Activity standing for the ad SDK's page.
 */
@RunWith(RobolectricTestRunner.class)
public class BasisAdJobsTest {

    private HttpServer server;
    private final List<String> settlements = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> shown = new ArrayList<>();
    private Activity page;

    private static JSONObject item(String position, String code) throws Exception {
        return new JSONObject().put("adposId", position).put("adposName", position).put("csjAdposId", code)
                .put("adSource", "GroMore").put("adSourceType", AInfoAdSourceType.REWARD_VIDEO.getType()).put("userGroup", "12345678");
    }

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppContext.init(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        JSONArray items = new JSONArray(Arrays.asList(item("pos-low", "gm-low"), item("pos-high", "gm-high"),
                item("pos-none", "gm-none"), item("pos-auto", "gm-high"), item("pos-pre", "gm-pre"),
                item("pos-cached", "gm-turn"), item("pos-next", "gm-turn"), item("pos-last", "gm-turn"),
                item("pos-away", "gm-turn"), item("pos-back", "gm-turn")));
        String config = new JSONObject().put("", new JSONObject().put("adConfigs", items).toString()).toString();
        server = LoopbackServer.start(exchange -> LoopbackServer.reply(exchange, 200, config));
        // the settlement's path is the request's unit key; its answer's amount sits under hidden keys
        server.createContext("/1.5", exchange -> {
            settlements.add(LoopbackServer.body(exchange));
            LoopbackServer.reply(exchange, 200, "{\"\":{\"\":\"1.0\"}}");
        });
        TTAdSdk.setFill("gm-high", "800");
        TTAdSdk.setFill("gm-low", "300");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        shown.add(controller);
        page = controller.setup().get();
    }

    @After
    public void stop() {
        VipChecker.cachedVipStatus = null;
        for (ActivityController<?> controller : shown) {
            controller.pause().stop().destroy();
        }
        LoopbackServer.stop(server);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Lets the work in flight go on for a while, the main thread's included. */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private View adView() {
        return page.getWindow().getDecorView().findViewWithTag("close");
    }

    @Test
    public void autoCloseFinishesTheAdPageOfAnAdFreeUserAfterItsDelay() throws Exception {
        List<String> seen = new ArrayList<>();
        AdRequest request = new AdRequest();
        request.setContext(page);
        request.setPositionId("pos-auto");
        request.setExtra(new JSONObject().put("", 3)); // the delays (hidden keys read as ""): 3 s
        request.setListener(new AdCallback() {
            @Override public void onRewardFinish() { seen.add("loaded"); }
            @Override public void onAdClosed() { seen.add("closed"); }
        });
        AdLoader loader = new AdLoader(request);
        loader.startWithoutTimeout();
        await(() -> seen.contains("loaded"));
        loader.showAdNoTip(page);
        await(() -> adView() != null);

        VipChecker.cachedVipStatus = true; // the test's own user: VIP, so ad-free
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
        assertTrue(seen.contains("closed"));
    }

    @Test
    public void rewardWaterfallShowsTheBestAdAndSumsTheSettlementsToItsTarget() throws Exception {
        AdWaterfallManager waterfall = AdWaterfallManager.getInstance();
        Double[] loaded = {null};
        waterfall.load(Arrays.asList("pos-low", "pos-high", "pos-none"), new Callback<Double>() {
            @Override public void accept(Double value) { loaded[0] = value; }
        });
        await(() -> loaded[0] != null);
        assertEquals(0.0, loaded[0], 1e-9); // ready ads (none would give null), priced at the coefficient not yet set

        Double[] earned = {null};
        // target, coefficient and unit key share the hidden key: 1.5
        waterfall.show(page, new JSONObject().put("", 1.5), new Callback<Double>() {
            @Override public void accept(Double value) { earned[0] = value; }
        });
        await(() -> adView() != null);
        assertEquals("Ad gm-high", ((TextView) ((ViewGroup) adView().getParent()).getChildAt(0)).getText().toString());
        await(() -> page.findViewById(com.syvetor.basis.R.id.tv_give_up) != null); // the progress bar over the ad page

        adView().performClick();
        await(() -> settlements.size() == 1 && adView() != null);
        adView().performClick();
        await(() -> earned[0] != null);
        assertEquals(2.0, earned[0], 1e-9);
        assertEquals(2, settlements.size());
        assertTrue(settlements.get(0).contains("deviceId")); // the ad's price and time share the hidden key with the common params
    }

    /** Loaded again with other positions, the reward waterfall loads those alone: none filled, none is ready. */
    @Test
    public void rewardWaterfallLoadedAgainLoadsOnlyItsNewPositions() throws Exception {
        List<Double> loaded = new ArrayList<>();
        Callback<Double> callback = new Callback<Double>() {
            @Override public void accept(Double value) { loaded.add(value); }
        };
        AdWaterfallManager.getInstance().load(Arrays.asList("pos-high"), callback);
        await(() -> loaded.size() == 1);
        AdWaterfallManager.getInstance().load(Arrays.asList("pos-none"), callback);
        await(() -> loaded.size() == 2);
        assertNull(loaded.get(1));
    }

    public static class CacheEvents {
        final List<ValidCacheHolder> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onValidCache(ValidCacheHolder holder) {
            posted.add(holder);
        }
    }

    @Test
    public void preloadCenterLooksAgainEachRoundUntilTheCacheIsValid() throws Exception {
        CacheEvents events = new CacheEvents();
        EventBus.getDefault().register(events);
        TTAdSdk.setFill("gm-pre", "400");
        ComponentManager hub = ComponentManager.ComponentAccessor.getInstance();
        CMAutoACenter center = CMAutoACenter.Companion.getInstance();
        center.setScene("pos-pre"); // the placement the center preloads (the program leaves it "", which the ad layer never pools)
        hub.getPreloadService().preload();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.getCacheManager().queryValidCaches("pos-pre", 6).isEmpty()); // its own load is held, not pooled

        // elsewhere a request of the placement is let go unshown: the ad layer pools its ad
        poolUnshown(hub, "pos-pre");
        assertTrue(events.posted.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)); // the next round
        await(() -> !events.posted.isEmpty());
        assertEquals(4.0, events.posted.get(0).validCache.ecpm, 0);
        EventBus.getDefault().unregister(events);
        center.stopAutoLoad();
        center.setScene("");
    }

    /** The preload center's cycle: a source found cached counts as loaded, and the next sources load in turn after it. */
    @Test
    public void preloadCycleGoesOnFromACachedSourceToTheNextInTurn() throws Exception {
        TTAdSdk.setFill("gm-turn", "500");
        ComponentManager hub = ComponentManager.ComponentAccessor.getInstance();
        CMAutoACenter center = CMAutoACenter.Companion.getInstance();
        List<String> loaded = new CopyOnWriteArrayList<>();
        List<String> sources = Arrays.asList("pos-cached", "pos-next", "pos-last");
        center.startAutoLoad(sources, 3, 60000, status -> Unit.INSTANCE,
                (position, caches) -> { loaded.add(position); return Unit.INSTANCE; });
        await(() -> loaded.size() == 3); // the first round loads each once
        assertEquals(sources, loaded);

        // elsewhere a request of pos-cached is let go unshown: the ad layer pools its ad
        poolUnshown(hub, "pos-cached");

        loaded.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // the next round
        await(() -> loaded.size() >= 3);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        center.stopAutoLoad();
        assertEquals(sources, loaded);
    }

    /** The preload center given no sources, with every source thus cached, reports once and waits for its next round. */
    @Test
    public void preloadCycleWithNoSourcesReportsOnceAndWaits() {
        List<String> loaded = new ArrayList<>();
        CMAutoACenter center = CMAutoACenter.Companion.getInstance();
        center.startAutoLoad(new ArrayList<>(), 1, 60000, status -> Unit.INSTANCE,
                (position, caches) -> { loaded.add(position); return Unit.INSTANCE; });
        center.stopAutoLoad();
        assertEquals(Arrays.asList(""), loaded);
    }

    /** The preload center paused in the background starts no load until it resumes, and pauses again after that. */
    @Test
    public void preloadCyclePausedInTheBackgroundLoadsNothingUntilItResumes() throws Exception {
        TTAdSdk.setFill("gm-turn", "500");
        CMAutoACenter center = CMAutoACenter.Companion.getInstance();
        List<String> loaded = new CopyOnWriteArrayList<>();
        // more loads a round than sources: the sources load in turn without rest
        center.startAutoLoad(Arrays.asList("pos-away", "pos-back"), 3, 60000, status -> Unit.INSTANCE,
                (position, caches) -> { loaded.add(position); return Unit.INSTANCE; });
        center.onPause(); // the app goes to the background while the first source loads
        await(() -> !loaded.isEmpty());
        runFor(2000);
        assertEquals(1, loaded.size());

        center.onResume();
        await(() -> loaded.size() >= 2);
        int heard = loaded.size();
        center.onPause(); // the load under way as it goes to the background again is the last
        runFor(2000);
        center.stopAutoLoad();
        assertEquals(heard + 1, loaded.size());
    }

    /** A request of the placement, loaded and then let go unshown, as a page does that closes before showing it. */
    private void poolUnshown(ComponentManager hub, String position) throws Exception {
        List<String> seen = new ArrayList<>();
        AdRequest request = new AdRequest();
        request.setContext(page);
        request.setPositionId(position);
        request.setListener(new AdCallback() {
            @Override public void onRewardFinish() { seen.add("loaded"); }
        });
        com.syvetor.basis.componentprovider.ad.PopupPresenter presenter = hub.getAdProvider().createPresenter(request);
        presenter.onResume();
        await(() -> seen.contains("loaded"));
        presenter.onClose();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
