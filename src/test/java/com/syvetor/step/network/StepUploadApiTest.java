package com.syvetor.step.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.CommonServerError;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.testing.LoopbackServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The step upload against a server on loopback. Hidden strings read as empty, so the upload's own keys are all ""
 * (the last value written, the upload time, stands under ""); no account module signs a user in, so the step record
 * goes unencrypted.
 */
@RunWith(RobolectricTestRunner.class)
public class StepUploadApiTest {

    private HttpServer server;
    private final BlockingQueue<String[]> received = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = LoopbackServer.start(exchange -> {
            received.add(new String[]{exchange.getRequestMethod(),
                    LoopbackServer.body(exchange)});
            LoopbackServer.reply(exchange, 200, "{\"\":{\"\":1}}");
        });
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        LoopbackServer.stop(server);
    }

    @Test
    public void uploadPostsTheDeviceParamsAndUploadTimeAndHandsTheReplyBack() throws Exception {
        long before = System.currentTimeMillis();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        StepUploadApi.getInstance().uploadStep(1200, 5600, r -> {
            reply.set(r);
            done.countDown();
        }, e -> {
            error.set(e);
            done.countDown();
        });

        String[] request = received.poll(10, TimeUnit.SECONDS);
        assertEquals("POST", request[0]);
        JSONObject body = new JSONObject(request[1]);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), body.getString("packageName"));
        long uploadTime = body.getLong("");
        assertTrue(uploadTime >= before && uploadTime <= System.currentTimeMillis());

        long end = System.currentTimeMillis() + 10_000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        // the reply's status and result code stand under the same (empty) key, so no reply reads as a success
        assertNull(reply.get());
        assertTrue(error.get() instanceof CommonServerError);
    }
}
