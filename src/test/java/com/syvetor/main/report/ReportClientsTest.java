/*
 * Each case runs against a loopback HTTP server that queues every request body and answers 200
 * with "{}". One case posts an eCPM report through the encoded client and decodes the body's coded
 * payload back to the value sent. The other tracks the same event twice through the stat provider
 * and expects only one request. Cases wait on the queue with timeouts, because the requests reach
 * the server on its own thread.
 */
package com.syvetor.main.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.model2.KeyValue;
import com.syvetor.basis.utils.ByteCodec;
import com.syvetor.testing.LoopbackServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The main module's reports, built and posted to a server on loopback. Hidden strings read as empty here, so each
 * body's own keys are all "" and the last value put under it is the one the server sees.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportClientsTest {

    private HttpServer server;
    /**
     * A blocking queue lets the test thread wait for the server thread's bodies: poll returns null
     * if nothing arrives before the timeout.
     */
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = LoopbackServer.start(exchange -> {
            bodies.add(LoopbackServer.body(exchange));
            LoopbackServer.reply(exchange, 200, "{}");
        });
    }

    @After
    public void stopServer() {
        LoopbackServer.stop(server);
    }

    @Test
    public void ecpmReportCarriesTheCodedPayload() throws Exception {
        // The success and error callbacks do nothing, since only the request body the server
        // received is checked.
        EncodedReportClient.getInstance().sendEncoded(new JSONObject().put("ecpm", 12.5), r -> { }, e -> { });

        // Waits up to 10 seconds for the report; if none arrives, poll gives null and the case
        // fails here.
        JSONObject body = new JSONObject(bodies.poll(10, TimeUnit.SECONDS));
        // The body's "" value is unwrapped in two steps: no-wrap Base64 to bytes, then ByteCodec
        // to the JSON text whose ecpm must equal the 12.5 sent.
        String payload = ByteCodec.decode(Base64.decode(body.getString(""), Base64.NO_WRAP), 3, false);
        assertEquals(12.5, new JSONObject(payload).getDouble("ecpm"), 0);
    }

    @Test
    public void trackedEventGoesOutOnceWhileItsReportIsPending() throws Exception {
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue("open", "widget"));
        ComponentManager.ComponentAccessor.getInstance().getStatProvider().track(new KeyValue("open", "widget"));

        // The tracked value "widget" is the last one put under "", so it is what the first body
        // shows.
        assertEquals("widget", new JSONObject(bodies.poll(10, TimeUnit.SECONDS)).getString(""));
        // The second identical track, made while the first report was still pending, must send
        // nothing within the next second.
        assertNull(bodies.poll(1, TimeUnit.SECONDS));
    }
}
