package com.syvetor.main.crash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.testing.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The usage timer of the main module: it counts a session's time each minute and uploads it to a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class UsageTimerTest {

    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // the start's own requests get an empty answer; the usage uploads are recorded
        server = LoopbackServer.start(exchange -> LoopbackServer.reply(exchange, 200, "{}"));
        server.createContext("/usage/report", exchange -> {
            uploads.add(LoopbackServer.body(exchange));
            LoopbackServer.reply(exchange, 200, "{}");
        });
        // uploads go out once consent is stored (its hidden key is the one the upload checks)
        AppStore.getInstance().setAgreed(true);
    }

    @After
    public void tearDown() {
        LoopbackServer.stop(server);
    }

    @Test
    public void aPausedSessionCountsAndUploadsNoMoreTime() throws Exception {
        UsageTimer timer = UsageTimer.getInstance();
        timer.finishSession(); // none is running, so a session starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        timer.pauseSession();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Thread.sleep(1000);
        assertTrue(uploads.isEmpty());
    }
}
