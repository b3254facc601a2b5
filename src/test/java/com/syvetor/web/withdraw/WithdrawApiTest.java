package com.syvetor.web.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.CommonServerError;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.testing.LoopbackServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A withdraw request reaches a server on loopback (NetConfigHelper's host setting points the app at it) and the
 * server's answer comes back. Hidden keys read as empty: the three withdraw fields share the key "", and the
 * envelope's status and result code too, so a status of 1 comes with code 1 and the answer is a server error.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawApiTest {

    private HttpServer server;
    // the app's own start may send requests too: every request body is kept
    private final Queue<String> received = new ConcurrentLinkedQueue<>();

    @Before
    public void startServer() throws Exception {
        server = LoopbackServer.start(exchange -> {
            received.add(exchange.getRequestMethod() + " " + LoopbackServer.body(exchange));
            LoopbackServer.reply(exchange, 200, "{\"\":{\"\":1}}");
        });
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        LoopbackServer.stop(server);
    }

    @Test
    public void withdrawRequestReachesTheServerAndItsAnswerComesBack() throws Exception {
        AtomicReference<VolleyError> answer = new AtomicReference<>();
        WithdrawApi.getInstance().requestWithdraw("w-1", "wechat", 2, r -> { throw new AssertionError(r); }, answer::set);

        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(answer.get() instanceof CommonServerError);
        assertTrue(answer.get().getMessage().endsWith("{\"\":1}"));
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        assertTrue(received.stream().filter(r -> r.startsWith("POST {")).map(r -> {
            try {
                return new JSONObject(r.substring(5));
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }).anyMatch(body -> packageName.equals(body.optString("packageName")) && body.optInt("", -1) == 2));
    }
}
