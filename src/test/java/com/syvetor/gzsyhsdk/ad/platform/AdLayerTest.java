/*
 * Exercises the ad layer end to end under Robolectric. Each test starts a loopback HTTP server
 * whose one canned reply lists the ad placements, and sets a fill for each network placement code.
 * It then loads through the hub's providers, or directly through AdLoader, AdLoaderFactory and
 * waterfall chains. Callbacks are collected as strings or flags and awaited with
 * LoopbackServer.await, because loads finish off the test thread. Request bodies the server
 * receives are kept so price reports can be checked, and every activity opened through the open
 * helper is torn down before the server stops.
 */
package com.syvetor.gzsyhsdk.ad.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.ad.AdFrequencyManager;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.a.style.CPOnSPage;
import com.syvetor.gzsyhsdk.ad.EmptyAdListener;
import com.syvetor.gzsyhsdk.ad.platform.csj.SplashAdLoader;
import com.syvetor.gzsyhsdk.ad.source.AdSourceManager;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.adchain.waterfall.WaterfallAdBase;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.debug.activity.FeedTestActivity;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.gzsyhsdk.view.RewardConfirmDialog;
import com.syvetor.testing.LoopbackServer;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad layer from the app's start: the hub's ad provider hands out the ad module's presenters, whose
 * placements come from the server's ad config (a loopback server here; hidden keys read as "") and are filled
 * by the GroMore stand-in as each test sets it (eCPM in fen).
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /** The caller's callback; the ad layer tells a finished load as onRewardFinish. */
    static class Events extends AdCallback {
        /**
         * Event names in arrival order; load waits until this list is non-empty, so any first
         * event, success or failure, ends the wait.
         */
        final List<String> seen = new ArrayList<>();
        @Override public void onRewardFinish() { seen.add("loaded"); }
        @Override public void onAdFailed(String message) { seen.add("failed"); }
        @Override public void onAdShowed() { seen.add("showed"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onSkippedVideo() { seen.add("skipped"); }
        @Override public void onAdClosed() { seen.add("closed"); }
    }

    private HttpServer server;
    /**
     * The server's handler thread adds bodies while the test thread scans them, hence a
     * copy-on-write list.
     */
    private final List<String> bodies = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Every controller opened through open, so stop can pause, stop and destroy each activity
     * after the test.
     */
    private final List<ActivityController<?>> shown = new ArrayList<>();
    private Application app;
    private Activity activity;

    /**
     * One placement entry of the config reply: the position is used as both id and name, the code
     * picks which fill answers it, and every entry is a rewarded-video GroMore source with the
     * same user group.
     */
    private static JSONObject item(String position, String code) throws Exception {
        return new JSONObject().put("adposId", position).put("adposName", position).put("csjAdposId", code)
                .put("adSource", "GroMore").put("adSourceType", AInfoAdSourceType.REWARD_VIDEO.getType()).put("userGroup", "12345678");
    }

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppContext.init(app);
        // Gives the device a fixed ANDROID_ID before any request is built.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Placement codes map to fills: gm-high answers 500 and gm-low 100, set below, while
        // gm-none has no fill and so never loads.
        JSONArray items = new JSONArray(Arrays.asList(item("pos-nofill", "gm-none"), item("pos-cache", "gm-low"),
                item("pos-cap", "gm-high"), item("pos-reward", "gm-high"), item("pos-page", "gm-high"), item("pos-events", "gm-high"), item("7001", "gm-high"),
                item("pos-splash", "gm-high")));
        byte[] reply = new JSONObject().put("", new JSONObject().put("adConfigs", items).toString()).toString()
                .getBytes(StandardCharsets.UTF_8);
        // Every request is recorded and answered with the same 200 reply, whatever its path.
        server = LoopbackServer.start(exchange -> {
            bodies.add(LoopbackServer.body(exchange));
            LoopbackServer.reply(exchange, 200, reply);
        });
        // Fills are in fen, so 500 reads back as an eCPM of 5.0 and 100 as 1.0.
        TTAdSdk.setFill("gm-high", "500");
        TTAdSdk.setFill("gm-low", "100");
        // A plain activity that serves as the context and host for most loads and shows.
        activity = open(Robolectric.buildActivity(Activity.class));
    }

    /**
     * Registers the controller before setup, so stop still destroys it even if a later assertion
     * fails.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        shown.add(controller);
        return controller.setup().get();
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : shown) {
            controller.pause().stop().destroy();
        }
        // Runs after every activity is destroyed, so no page is left making requests to a stopped
        // server.
        LoopbackServer.stop(server);
    }

    private static ComponentManager hub() {
        return ComponentManager.ComponentAccessor.getInstance();
    }

    /**
     * Requests a placement through the hub's ad provider and returns once the callback has seen
     * its first event. exitDialog asks for the confirm dialog on leaving a reward video.
     */
    private PopupPresenter load(String position, Events events, boolean exitDialog) throws InterruptedException {
        AdRequest request = new AdRequest();
        request.setContext(activity);
        request.setPositionId(position);
        request.setShowExitDialog(exitDialog);
        request.addListener(events);
        PopupPresenter presenter = hub().getAdProvider().createPresenter(request);
        // onResume is the call after which the test waits for the load's first event.
        presenter.onResume();
        LoopbackServer.await(() -> !events.seen.isEmpty());
        return presenter;
    }

    /**
     * Load parameters with an empty source list, which the tests fill or leave empty as each
     * needs.
     */
    private AdLoader.LoadParams params(String position, AType type, AInfoAdSourceType sourceType) {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context = activity;
        params.placementId = position;
        params.adType = type;
        params.adSourceType = sourceType;
        params.adSources = new ArrayList<>();
        return params;
    }

    private static AdLoader.PlacementInfo groMore(String code) {
        AdLoader.PlacementInfo source = new AdLoader.PlacementInfo();
        source.setSourceType(GZSourceType.GRO_MORE);
        source.setPlacementId(code);
        return source;
    }

    /**
     * The ad view the fills put on screen tags its close control "close"; a null result means no
     * such ad is showing.
     */
    private static View standInClose(View root) {
        return root.findViewWithTag("close");
    }

    @Test
    public void waterfallShowsTheHigherEcpmOfTwoSources() throws Exception {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context = activity;
        params.placementId = "pos-bid";
        params.adType = AType.REWARD;
        params.adSourceType = AInfoAdSourceType.REWARD_VIDEO;
        params.adSources = new ArrayList<>();
        // gm-low is listed first, so gm-high winning shows that the pick follows eCPM and not list
        // order.
        for (String code : new String[]{"gm-low", "gm-high"}) {
            AdLoader.PlacementInfo source = new AdLoader.PlacementInfo();
            source.setSourceType(GZSourceType.GRO_MORE);
            source.setPlacementId(code);
            params.adSources.add(source);
        }
        // The anonymous listener can only capture effectively final locals, so the flag lives in a
        // one-element array.
        boolean[] loaded = {false};
        // the holder's session report (made by its own loadAd) isn't part of this chain
        AdLoader holder = new AdLoader(params) {
            @Override
            public void onSessionError(String sessionId, ApiResult result) {
            }
        };
        WaterfallAdBase chain = new AdLoaderFactory().createLoader(holder, new EmptyAdListener() {
            @Override
            public void onAdRewarded() {
                loaded[0] = true;
            }
        }, "session", params);

        assertNull(chain.getCurrentLoader()); // nothing is ready before the load
        // Reporting a failed show to a chain with nothing ready is what sets its sources loading
        // here; the test then waits for the reward callback.
        chain.onAdShowFailed();
        LoopbackServer.await(() -> loaded[0]);

        // gm-high's fill of 500 fen is 5.0 yuan against gm-low's 1.0, so gm-high becomes the
        // current loader.
        assertEquals("gm-high", chain.getCurrentLoader().getSourceAdId());
        assertEquals(5.0, chain.getCurrentLoader().getEcpm(), 0);
        chain.onAdShow(activity);
        // Showing the winner puts its ad view, found by its close tag, into the activity's window.
        assertTrue(standInClose(activity.getWindow().getDecorView()) != null);
    }

    @Test
    public void showBeforeAnyLoadIsToldAsAnError() {
        AdLoader.LoadParams params = params("pos-unloaded", AType.REWARD, AInfoAdSourceType.REWARD_VIDEO);
        List<Integer> errors = new ArrayList<>();
        params.listener = new EmptyAdListener() {
            @Override
            public void onAdError(ApiResult result) {
                errors.add(result.getCode());
            }
        };
        // This loader never loaded, so show can only report an error; the test expects code 500.
        new AdLoader(params).show(activity);
        // The error reaches the listener after the main looper is idled, so the list is read only
        // after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(500), errors);
    }

    @Test
    public void splashPreloadTellsItsCallerTheAdLoaded() throws Exception {
        List<Boolean> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        hub().getSplashProvider().preloadSplash(activity, "pos-splash", 1, new com.syvetor.basis.callback.Callback<Boolean>() {
            @Override
            public void accept(Boolean loaded) {
                answers.add(loaded);
            }
        });
        // The splash load answers through the callback from another thread, hence the
        // copy-on-write list and the wait.
        LoopbackServer.await(() -> !answers.isEmpty());
        assertEquals(Arrays.asList(true), answers);
    }

    @Test
    public void noFillEndsInTheCallersFailure() throws Exception {
        Events events = new Events();
        // pos-nofill maps to gm-none, which has no fill, so the caller's only event is the
        // failure.
        load("pos-nofill", events, false);
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void readyAdIsCachedAndReusedWithinItsLifetimeAndDroppedAfter() throws Exception {
        Events first = new Events();
        load("pos-cache", first, false).onClose();
        shadowOf(Looper.getMainLooper()).idle();
        // The first load filled from gm-low at 100 fen, so the cached ad carries an eCPM of 1.0
        // once close has been handled on the main looper.
        assertEquals(1.0, hub().getSyhService().getValidCaches("pos-cache", 3).get(0).ecpm, 0);

        Events second = new Events();
        // With gm-low's fill removed, the second load can only succeed from the cached ad.
        TTAdSdk.setFill("gm-low", null);
        load("pos-cache", second, false).onClose();
        assertEquals(Arrays.asList("loaded"), second.seen);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at one after the cached ad served the second load.
        assertEquals(1, hub().getSyhService().getValidCaches("pos-cache", 3).size());

        // Moving the clock 31 minutes ahead is enough for the cached ad to expire; with no fill
        // and no cache, the third load fails.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        assertTrue(hub().getSyhService().getValidCaches("pos-cache", 3).isEmpty());
        Events third = new Events();
        load("pos-cache", third, false);
        assertEquals(Arrays.asList("failed"), third.seen);
    }

    @Test
    public void frequencyRuleBlocksThePlacementForANewUser() throws Exception {
        AdFrequencyManager.getInstance().updateRules(
                "[{\"adPlacement\":\"pos-cap\",\"userGroup\":\"12345678\",\"dayAndTimes\":\"35\"}]"); // days 3, launches 5 (the separator is hidden: "")
        // The rule above matches pos-cap and the user group every placement in the reply carries,
        // so this load is refused.
        Events events = new Events();
        load("pos-cap", events, false);
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void backOnTheRewardConfirmDialogLeavesTheVideo() throws Exception {
        Events events = new Events();
        // true asks for the confirm dialog when leaving the reward video.
        PopupPresenter presenter = load("pos-reward", events, true);
        // Attaching the activity shows the loaded ad; the confirm dialog then appears on another
        // thread, hence the wait.
        presenter.attachActivity(activity);
        LoopbackServer.await(() -> ShadowDialog.getLatestDialog() instanceof RewardConfirmDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back on the dialog counts as leaving: the video is skipped and closed, the host activity
        // finishes, and one show is counted for the placement.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(events.seen.containsAll(Arrays.asList("loaded", "showed", "skipped", "closed")));
        assertTrue(activity.isFinishing());
        assertEquals(1, hub().getSyhService().getShowTimes("pos-reward"));
    }

    @Test
    public void fullScreenAdPageOpensShowsTheAdAndClosesWithIt() throws Exception {
        // The page's position, width and height, keyed by the manager's constants, describe the
        // full-screen ad page.
        JSONObject page = new JSONObject().put(GZSyhManager.PAGE_POSITION, "pos-page")
                .put(GZSyhManager.PAGE_WIDTH, 300).put(GZSyhManager.PAGE_HEIGHT, 400);
        Events events = new Events();
        PopupPresenter presenter = hub().getAdProvider().createPopupPresenter(activity, page, events);
        LoopbackServer.await(() -> events.seen.contains("loaded"));

        hub().getAdProvider().showPopup(activity, page, presenter);
        // showPopup starts CPOnSPage from the host activity, so its intent is read from that
        // activity's shadow and opened by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CPOnSPage.class.getName(), intent.getComponent().getClassName());
        CPOnSPage pageActivity = open(Robolectric.buildActivity(CPOnSPage.class, intent));
        LoopbackServer.await(() -> events.seen.contains("showed"));

        // Closing the ad finishes the page and ends the caller's events with closed.
        standInClose(pageActivity.getWindow().getDecorView()).performClick();
        LoopbackServer.await(pageActivity::isFinishing);
        assertTrue(events.seen.contains("closed"));
        // The placement filled from gm-high at 500 fen, so the main component's single eCPM reads
        // "5".
        assertEquals("5", hub().getMainComponent().getSingleEcpm());
    }

    @Test
    public void loadedAdReportsItsPriceForTheAnalyticsKeys() throws Exception {
        Events events = new Events();
        load("pos-events", events, false);
        // the price report's last field (hidden keys read as "") is the loaded ad's eCPM in yuan
        LoopbackServer.await(() -> bodies.stream().anyMatch(b -> b.contains("\"\":\"5.0\"")));
        assertEquals(Arrays.asList("loaded"), events.seen);
    }

    @Test
    public void splashTestPageOfTheDebugPanelShowsTheAdItLoaded() throws Exception {
        // Showing the model starts the debug panel from the application, which is why its intent
        // is read from the application's shadow.
        new com.syvetor.gzsyhsdk.debug.SplashDebugModel().show();
        ViewGroup panel = open(Robolectric.buildActivity(com.syvetor.debugtool.DebugPanelActivity.class,
                shadowOf(app).getNextStartedActivity())).findViewById(com.syvetor.main.R.id.debugtool_list);
        for (int row = 1; row <= 2; row++) { // load the placement, then open its test page
            // In each row, child 1 is the placement text field and child 2 the button; 7001 is one
            // of the placements in the server reply.
            ViewGroup edit = (ViewGroup) panel.getChildAt(row);
            ((android.widget.EditText) edit.getChildAt(1)).setText("7001");
            edit.getChildAt(2).performClick();
            // The wait with a condition that is already true, plus the half-second sleep, gives
            // the row's work time to run before the next row or the intent check.
            LoopbackServer.await(() -> true);
            Thread.sleep(500);
        }
        // The panel's intent was taken above, so the next intent the application recorded is the
        // test page's.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(com.syvetor.gzsyhsdk.debug.activity.SplashTestActivity.class.getName(), page.getComponent().getClassName());
        Activity test = open(Robolectric.buildActivity(com.syvetor.gzsyhsdk.debug.activity.SplashTestActivity.class, page));
        // The page is done once the loaded ad's close control is on its window.
        LoopbackServer.await(() -> standInClose(test.getWindow().getDecorView()) != null);
    }

    @Test
    public void loaderPutFirstInAnEmptyChainIsFollowedByOneAddedAfter() {
        AdLoader.LoadParams params = params("pos-chain", AType.REWARD, AInfoAdSourceType.REWARD_VIDEO);
        AdLoaderFactory factory = new AdLoaderFactory();
        // The chain is built with no holder and holds no loaders yet.
        WaterfallAdBase chain = factory.createLoader(null, new EmptyAdListener(), "session", params);
        AbstractAdLoader first = factory.createSourceLoader(params, groMore("gm-high"));
        AbstractAdLoader second = factory.createSourceLoader(params, groMore("gm-low"));

        chain.prependLoader(first);
        chain.appendLoader(second);

        // Putting one loader first in the empty chain and appending another links the two both
        // ways.
        assertSame(second, first.getNextLoader());
        assertSame(first, second.getPreLoader());
    }

    @Test
    public void splashThatFailsToRenderBeforeItIsShownEndsTheLoadInFailure() throws Exception {
        AdLoader.LoadParams params = params("pos-splash", AType.SPLASH, AInfoAdSourceType.SPLASH);
        // the network answers the splash request with a render failure (the stand-in's error, told as one)
        SplashAdLoader loader = new SplashAdLoader(params) {
            @Override
            protected TTAdNative getAdNative() {
                // The default ad native is kept so the load still goes to it; only its outcome is
                // rerouted.
                TTAdNative standIn = super.getAdNative();
                // Every call on the proxy is handled as loadSplashAd: args[0] is the slot, args[1]
                // the loader's own listener and args[2] an Integer passed through unchanged.
                return (TTAdNative) Proxy.newProxyInstance(TTAdNative.class.getClassLoader(), new Class<?>[]{TTAdNative.class},
                        (proxy, method, args) -> {
                            TTAdNative.CSJSplashAdListener app = (TTAdNative.CSJSplashAdListener) args[1];
                            standIn.loadSplashAd((AdSlot) args[0], new TTAdNative.CSJSplashAdListener() {
                                @Override public void onSplashLoadSuccess(CSJSplashAd ad) { }
                                // The load failure reaches the loader's listener as a render
                                // failure with no ad, and every other outcome is dropped.
                                @Override public void onSplashLoadFail(CSJAdError error) { app.onSplashRenderFail(null, error); }
                                @Override public void onSplashRenderSuccess(CSJSplashAd ad) { }
                                @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { }
                            }, (Integer) args[2]);
                            return null;
                        });
            }
        };
        // gm-splash has no fill, so the load the proxy forwards always fails.
        loader.applySourceConfig(groMore("gm-splash"));
        // The loader is given the GroMore source by hand because it is built here rather than
        // through the factory.
        loader.setSource(AdSourceManager.getInstance().getSource(GZSourceType.GRO_MORE));
        boolean[] failed = {false};
        WaterfallAdBase chain = new AdLoaderFactory().createLoader(null, new EmptyAdListener() {
            @Override
            public void onAdLoadError2(ApiResult result) {
                failed[0] = true;
            }
        }, "session", params);
        chain.appendLoader(loader);

        // Reporting a failed show sets the only loader in the chain loading.
        chain.onAdShowFailed();

        LoopbackServer.await(() -> failed[0]);
        // The loader counts as loaded but not successful, and the chain's listener got the load
        // error.
        assertTrue(loader.isLoaded() && !loader.isLoadSuccess());
    }

    @Test
    public void feedTestPageOfTheDebugPanelOpensEmptyForAPlacementNotLoaded() throws Exception {
        // the panel's open-page item, for a placement its load item never loaded: no holder to show
        FeedTestActivity.mYGAdHolder = null;
        FeedTestActivity.start(activity, "7002");

        Intent page = shadowOf(activity).getNextStartedActivity();
        FeedTestActivity test = open(Robolectric.buildActivity(FeedTestActivity.class, page));
        ViewGroup container = test.findViewById(com.syvetor.gzsyhsdk.R.id.fl_ad_container);
        // With no holder, the page's ad container is left with no children.
        assertEquals(0, container.getChildCount());
    }
}
