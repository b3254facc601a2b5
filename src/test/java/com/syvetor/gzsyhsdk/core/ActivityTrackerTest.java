package com.syvetor.gzsyhsdk.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The activation that failed through its retries goes out again when the app's first page comes up. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    private final AtomicBoolean serverUp = new AtomicBoolean();
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        FreshStart.reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            requests.incrementAndGet();
            byte[] reply = "{\"\":{\"accepted\":1}}".getBytes(UTF_8);
            exchange.sendResponseHeaders(serverUp.get() ? 200 : 500, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty(NetConfigHelper.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(NetConfigHelper.HOST_PROPERTY);
        FreshStart.reset();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void failedActivationIsSentAgainWhenTheAppComesUp() throws Exception {
        ComponentManager.ComponentAccessor.getInstance().getStatService().openApp();
        idleUntil(() -> false);
        int sent = requests.get();
        assertTrue(sent > 10); // the request and its ten retries failed
        serverUp.set(true);
        idleUntil(() -> false);
        assertEquals(sent, requests.get()); // nothing asks again by itself
        assertNull(ActivateManager.getInstance().getLastActivateBean());

        FreshStart.open(MainActivity.class, null);
        idleUntil(() -> ActivateManager.getInstance().getLastActivateBean() != null);
        assertEquals(200, ActivateManager.getInstance().getLastActivateBean().code);
    }
}
