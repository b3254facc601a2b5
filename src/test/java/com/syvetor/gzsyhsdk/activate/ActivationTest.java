/*
 * Tests the activation flow against a local HTTP server from LoopbackServer. The server records
 * each request body, answers 500 to the first request and 200 to the ones after. FreshStart.reset
 * runs before and after each test to rebuild the SDK singletons for the current application.
 * idleUntil advances the main looper in 100 ms steps and sleeps briefly between steps so that
 * network threads can progress. The tests cover the activation request, its retry and its answer,
 * an OAID from the cache versus none, an OAID that arrives after the wait, and the VIP judgment
 * through SdkEntry's listener.
 */
package com.syvetor.gzsyhsdk.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IOaidObserver;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.gzsyhsdk.oaid.OaidManager;
import com.syvetor.testing.LoopbackServer;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The device's activation as the start sends it, the OAID it waits for, and the VIP judge of its result. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /**
     * A CopyOnWriteArrayList, because the server's handler thread adds bodies while the test
     * thread reads the size.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // reset returns the application for this test.
        app = FreshStart.reset();
        // the server fails the first request and accepts the next
        server = LoopbackServer.start(exchange -> {
            requests.add(LoopbackServer.body(exchange));
            // The size is read after adding: the first request sees 1 and gets 500, the second
            // sees 2 and gets 200.
            LoopbackServer.reply(exchange, requests.size() == 1 ? 500 : 200, "{\"\":{\"accepted\":1}}");
        });
    }

    @After
    public void tearDown() {
        // The server stops first, then the singletons are cleared again so that the next test gets
        // none of this test's state.
        LoopbackServer.stop(server);
        FreshStart.reset();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 150 rounds, that is 15 s of looper time and at least 3 s of real sleep. At the
        // limit it returns without failing, and the caller's asserts decide.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor only moves the fake clock, so a real pause lets the HTTP and worker threads
            // run.
            Thread.sleep(20);
        }
    }

    @Test
    public void activationIsSentRetriedAndActedOn() throws Exception {
        // Opening the app through the stat service from ComponentManager starts the activation.
        ComponentManager.ComponentAccessor.getInstance().getStatService().openApp();
        // the OAID stand-in gives none: after its timeout the request goes out, fails once, is sent again
        idleUntil(() -> ActivateManager.getInstance().getLastActivateBean() != null && answer() == ActivateManager.getInstance().getLastActivateBean());
        // Two requests: the first, which failed with 500, and the retry that was accepted.
        assertEquals(2, requests.size());
        // Body of the accepted request, parsed as JSON.
        JSONObject sent = new JSONObject(requests.get(1));
        assertEquals(app.getPackageName(), sent.getString("packageName"));
        assertEquals(32, sent.getString("").length()); // the device id made for it

        PrejudgeDetailBean result = ActivateManager.getInstance().getLastActivateBean();
        // The result records the 200 response code, with logicNature false.
        assertEquals(200, result.code);
        assertFalse(result.logicNature);
        // acted on: once activated today, its result is answered and the next start asks no more
        ActivateManager.getInstance().scheduleActivate();
        // A second of looper time after scheduling again sends nothing more, so the count stays at
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, requests.size());
    }

    /**
     * Returns what getActivateBean passes to its callback during the call, or null if it answers
     * later.
     */
    private static PrejudgeDetailBean answer() {
        AtomicReference<PrejudgeDetailBean> answer = new AtomicReference<>();
        ActivateManager.getInstance().getActivateBean(1, answer::set);
        return answer.get();
    }

    @Test
    public void oaidFromTheCacheOrTheStandIn() throws Exception {
        AtomicBoolean resolved = new AtomicBoolean();
        // With no cached OAID and none supplied, 4 s of looper time pass without the callback
        // being called and without a device id being cached.
        OaidManager.getInstance(app).getOaid(app, () -> resolved.set(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(resolved.get());
        assertNull(GZSyhManager.Companion.getInstance().getCachedDeviceId());

        // Once an OAID is saved, a manager rebuilt by reset answers from the cache during the
        // getOaid call, with no idling.
        GZSyhManager.Companion.getInstance().persistCachedOaid("oaid-1");
        FreshStart.reset();
        OaidManager.getInstance(app).getOaid(app, () -> resolved.set(true));
        assertTrue(resolved.get());
    }

    @Test
    public void anOaidAfterTheTimeoutIsDropped() throws Exception {
        // AppLog's static observer list, read by reflection. Its size beforehand marks where this
        // request's observers start.
        List<IOaidObserver> observers = ReflectionHelpers.getStaticField(AppLog.class, "observers");
        int before = observers.size();
        AtomicBoolean resolved = new AtomicBoolean();
        OaidManager.getInstance(app).getOaid(app, () -> resolved.set(true));
        // The request's wait runs out before any OAID is given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // AppLog answers this request's observer only after the timeout
        for (IOaidObserver observer : new ArrayList<>(observers.subList(before, observers.size()))) {
            observer.onOaidLoaded(new IOaidObserver.Oaid("oaid-late"));
        }
        // The late OAID neither calls the callback nor is cached.
        assertFalse(resolved.get());
        assertNull(GZSyhManager.Companion.getInstance().getCachedDeviceId());
    }

    @Test
    public void vipIsJudgedNaturalWhateverTheChannel() throws Exception {
        // paid keeps the default natureChannel, and natural sets it true.
        PrejudgeNatureBean paid = new PrejudgeNatureBean();
        PrejudgeNatureBean natural = new PrejudgeNatureBean();
        natural.natureChannel = true;
        // Without the stored preference, the judgment follows natureChannel.
        assertFalse(judge(paid));
        assertTrue(judge(natural));

        PrefsHelper prefs = PrefsHelper.getInstance(app);
        // Once this key is stored as true, a bean that is not natural is judged true as well.
        prefs.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        // apply() writes the value before the next judgment reads it.
        prefs.apply();
        assertTrue(judge(paid));
    }

    private static boolean judge(PrejudgeNatureBean bean) throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The listener may answer on another thread or later on the looper, so judge waits for the
        // result through idleUntil.
        SdkEntry.getConfig().listener.onPrejudged(bean, result::set);
        idleUntil(() -> result.get() != null);
        return result.get();
    }
}
