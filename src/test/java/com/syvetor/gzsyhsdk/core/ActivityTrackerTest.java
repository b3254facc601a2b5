/*
 * Runs the activation request against a loopback HTTP server that answers 500 until serverUp is
 * set, counting every request it gets. Once the request and its retries have failed, the test
 * checks that nothing retries on its own. It then opens the main page and waits until
 * ActivateManager holds a result with code 200. The main looper is advanced in simulated time
 * while short real sleeps let the server thread answer.
 */
package com.syvetor.gzsyhsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.main.MainActivity;
import com.syvetor.testing.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The activation that failed through its retries goes out again when the app's first page comes up. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /**
     * Read on the server thread and set by the test thread, so the two share it through an atomic.
     */
    private final AtomicBoolean serverUp = new AtomicBoolean();
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        FreshStart.reset();
        server = LoopbackServer.start(exchange -> {
            // The request body is drained before the reply is written.
            exchange.getRequestBody().readAllBytes();
            requests.incrementAndGet();
            LoopbackServer.reply(exchange, serverUp.get() ? 200 : 500, "{\"\":{\"accepted\":1}}");
        });
    }

    @After
    public void tearDown() {
        LoopbackServer.stop(server);
        FreshStart.reset();
    }

    /**
     * Runs at most 250 rounds of 100 ms simulated time and 20 ms real sleep, so up to 25 s
     * simulated and about 5 s real, stopping early once done returns true.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void failedActivationIsSentAgainWhenTheAppComesUp() throws Exception {
        ComponentManager.ComponentAccessor.getInstance().getStatService().openApp();
        // A condition that is never true forces all 250 rounds, giving every retry time to run.
        idleUntil(() -> false);
        int sent = requests.get();
        assertTrue(sent > 10); // the request and its ten retries failed
        serverUp.set(true);
        idleUntil(() -> false);
        assertEquals(sent, requests.get()); // nothing asks again by itself
        assertNull(ActivateManager.getInstance().getLastActivateBean());

        // Opening the app's first page is what sends the activation again.
        FreshStart.open(MainActivity.class, null);
        idleUntil(() -> ActivateManager.getInstance().getLastActivateBean() != null);
        assertEquals(200, ActivateManager.getInstance().getLastActivateBean().code);
    }
}
