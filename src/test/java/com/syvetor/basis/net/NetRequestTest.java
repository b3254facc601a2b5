/*
 * Runs each request family of the app against a loopback HTTP server started before every test:
 * ApiRequest, AdEcpmRequest, the shared Volley queue with JsonRequestWithLogging, and
 * EventReportClient. The server's handler records each request's method, path and body in a queue
 * and answers with the status and body last set through reply. Each test sets the reply, sends one
 * request, waits on a latch released by either callback, then checks what the server got and what
 * the callback received. Paths that deliver on the main looper are waited for with awaitOnMain,
 * which keeps idling that looper.
 */
package com.syvetor.basis.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.model2.KeyValue;
import com.syvetor.basis.request.ApiRequest;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.ad.platform.AdEcpmRequest;
import com.syvetor.main.report.EventReportClient;
import com.syvetor.testing.LoopbackServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The request families against a server on loopback that the test starts; NetConfigHelper's host setting points
 * the app at it. Hidden strings read as empty here, so the envelope's keys and the callers' own keys are all "".
 */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    /**
     * One request as the handler saw it; the body is read fully before the reply is sent.
     */
    private static final class Received {
        final String method;
        final String path;
        final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private HttpServer server;
    /**
     * Filled on the server's thread and read on the test thread; the blocking queue passes entries
     * safely between them and lets poll wait for one.
     */
    private final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    /**
     * Both reply fields are volatile so the server thread sees what the test thread set before it
     * sent the request.
     */
    private volatile int replyCode;
    private volatile String replyBody;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = LoopbackServer.start(exchange -> {
            String body = LoopbackServer.body(exchange);
            // The request is queued before the reply goes out, so once a callback has fired its
            // entry is already in the queue.
            received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body));
            LoopbackServer.reply(exchange, replyCode, replyBody);
        });
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
    }

    @After
    public void stopServer() {
        // The server is stopped after every test, even one that failed.
        LoopbackServer.stop(server);
    }

    private void reply(int code, String body) {
        // Must be called before the request is sent; the handler reads both fields on every
        // request.
        replyCode = code;
        replyBody = body;
    }

    /** Volley hands its results to the main looper: run it while waiting. */
    private static boolean awaitOnMain(CountDownLatch latch, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Idling before each wait runs any result Volley has posted to the main looper, which
            // is what lets the latch open.
            shadowOf(Looper.getMainLooper()).idle();
            if (latch.await(20, TimeUnit.MILLISECONDS)) {
                // A second idle after the latch opens runs work the callback itself posted, so the
                // test's assertions see it.
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        // The deadline passed with the latch still closed; a 1000 ms wait is about 50 rounds of 20
        // ms plus idle time.
        return false;
    }

    /** The request the server got at the path: a request of an earlier test, sent again by Volley's retry, may come first. */
    private Received receivedAt(String path) throws InterruptedException {
        // poll returns null after 5 seconds with nothing queued; request.path then throws
        // NullPointerException, so the test fails instead of looping forever.
        Received request = received.poll(5, TimeUnit.SECONDS);
        // Entries with another path are dropped until the wanted one appears.
        while (!path.equals(request.path)) {
            request = received.poll(5, TimeUnit.SECONDS);
        }
        return request;
    }

    @Test
    public void postThroughHttpClientCarriesCommonParamsAndDeliversTheParsedReply() throws Exception {
        reply(200, "{\"data\":{\"amount\":\"0.35\"}}");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<JSONObject> response = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();

        // This path's callback is awaited below without idling the main looper, so it doesn't
        // depend on the looper to deliver.
        new ApiRequest().postRequest("reward/settle", new JSONObject().put("adId", "950"),
                r -> { response.set(r); done.countDown(); },
                e -> { error.set(e); done.countDown(); });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNull(error.get());
        assertEquals("0.35", response.get().getJSONObject("data").getString("amount"));

        // The plain poll takes the first entry in the queue.
        Received request = received.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", request.method);
        assertEquals("/reward/settle", request.path);
        JSONObject body = new JSONObject(request.body);
        // The caller's own field stays at the top level of the body.
        assertEquals("950", body.getString("adId"));
        // ApiRequest nests the common params under its own (hidden, here empty) key
        JSONObject common = body.getJSONObject("");
        assertEquals(app.getPackageName(), common.getString("packageName"));
        // Only the presence of deviceId is checked, since its value depends on the device
        // settings.
        assertTrue(common.has("deviceId"));
    }

    @Test
    public void httpErrorStatusComesBackAsServerError() throws Exception {
        // A 503 with a plain text body that isn't JSON.
        reply(503, "busy");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VolleyError> error = new AtomicReference<>();

        AdEcpmRequest.getInstance().fetchAdConfig(r -> done.countDown(), e -> { error.set(e); done.countDown(); });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // A non-2xx status arrives as a ServerError whose networkResponse keeps both the status
        // and the raw reply bytes.
        assertTrue(error.get() instanceof ServerError);
        assertEquals(503, error.get().networkResponse.statusCode);
        assertEquals("busy", new String(error.get().networkResponse.data, StandardCharsets.UTF_8));
    }

    @Test
    public void getThroughTheSharedQueueIsCheckedAgainstTheEnvelope() throws Exception {
        reply(200, "{\"\":{\"\":1}}");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<JSONObject> response = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        // An empty service gives the host followed by step/config, with no double slash.
        String url = NetConfigHelper.buildUrl("step/config", "", false);

        // The constructor without a method, given a null body, sends a GET, as the assertions
        // below show.
        RequestQueueProvider.getRequestQueue(app).add(new JsonRequestWithLogging(url, null,
                r -> { response.set(r); done.countDown(); },
                e -> { error.set(e); done.countDown(); }));

        assertTrue(awaitOnMain(done, 10_000));
        // receivedAt is used because this request goes through the shared queue.
        Received request = receivedAt("/step/config");
        assertEquals("GET", request.method);
        assertEquals("/step/config", request.path);
        // A GET sends no body, so the handler reads an empty string.
        assertEquals("", request.body);
        // status and result code are read under the same (empty) key here, so status 1 comes with code 1: rejected
        assertNull(response.get());
        assertTrue(error.get() instanceof CommonServerError);
        // The CommonServerError's message ends with the inner object of the reply.
        assertTrue(error.get().getMessage().endsWith("{\"\":1}"));
    }

    @Test
    public void requestGivenItsMethodAndNoBodyGoesOutWithoutOne() throws Exception {
        reply(200, "{\"\":{\"\":1}}");
        CountDownLatch done = new CountDownLatch(1);
        String url = NetConfigHelper.buildUrl("step/rank", "", false);

        // Explicit GET with a null body: the checks below show no body is sent.
        RequestQueueProvider.getRequestQueue(app).add(new JsonRequestWithLogging(Request.Method.GET, url, null,
                r -> done.countDown(), e -> done.countDown()));

        assertTrue(awaitOnMain(done, 10_000));
        Received request = receivedAt("/step/rank");
        assertEquals("GET", request.method);
        assertEquals("", request.body);
    }

    @Test
    public void volleyPostSendsTheEventAndErrorCodeFourShowsTheServerMessage() throws Exception {
        // The reply carries code 4, the case that shows a toast.
        reply(200, "{\"\":{\"\":4}}");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VolleyError> error = new AtomicReference<>();

        // sendEvent returns a NetModelCall, which the last test uses.
        EventReportClient.getInstance().sendEvent(new KeyValue("open", "from_widget"),
                r -> done.countDown(), e -> { error.set(e); done.countDown(); });

        assertTrue(awaitOnMain(done, 10_000));
        Received request = received.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", request.method);
        JSONObject body = new JSONObject(request.body);
        // Unlike ApiRequest, this client puts packageName at the top level of the body.
        assertEquals(app.getPackageName(), body.getString("packageName"));
        // event and value both go under hidden (here empty) keys: the value is the one left
        assertEquals("from_widget", body.getString(""));
        assertTrue(error.get() instanceof CommonServerError);
        // The toast's text is the value read from the reply, 4 here.
        assertEquals("4", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void executedCallIsCancelledAndDeliversNothing() throws Exception {
        reply(200, "{\"\":{\"\":1}}");
        CountDownLatch done = new CountDownLatch(1);

        NetModelCall call = EventReportClient.getInstance().sendEvent(new KeyValue("open", "x"),
                r -> done.countDown(), e -> done.countDown());
        // Calling execute on the returned call leaves neither listener to run, as the wait below
        // shows.
        call.execute();

        // A full second of idling with the latch still closed shows that no result and no error
        // was delivered.
        assertFalse(awaitOnMain(done, 1_000));
    }
}
