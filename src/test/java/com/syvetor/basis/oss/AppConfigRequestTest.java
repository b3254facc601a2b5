package com.syvetor.basis.oss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.testing.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app config request against a server on loopback: the hub's config refresh stores what it answers
 * (switches per device slot read it), and the OSS upload takes its credentials from it. Hidden strings
 * read as empty, so every key of the answer is "" and a slot list "3" is split into single characters.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigRequestTest {

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile String replyBody;
    private volatile int replyStatus = 200;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = LoopbackServer.start(exchange -> {
            requests.incrementAndGet();
            LoopbackServer.reply(exchange, replyStatus, replyBody);
        });
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
    }

    @After
    public void stopServer() {
        LoopbackServer.stop(server);
    }

    @Test
    public void yywConfigFetchRefreshesFromTheServerAndSlotSwitchesFollowTheDevice() throws Exception {
        replyBody = "{\"\":\"{\\\"\\\":\\\"3\\\"}\"}";
        // the device id's last character gives the slot: '2' is slot 3, '3' is slot 4
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f2");
        BlockingQueue<String> fetched = new ArrayBlockingQueue<>(1);

        AppConfig2.getInstance().fetchYywConfig(new Callback<String>() {
            @Override
            public void accept(String config) {
                fetched.add(String.valueOf(config));
            }
        });

        assertEquals("{\"\":\"3\"}", fetched.poll(10, TimeUnit.SECONDS));
        assertEquals(1, requests.get());
        assertEquals("{\"\":\"3\"}", AppConfig2.getInstance().getCustomArgs());
        assertTrue(SplashConfig.getInstance().isSplashFlagD());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3");
        assertFalse(SplashConfig.getInstance().isSplashFlagE());
    }

    @Test
    public void ossUploadTakesTheServersCredentialsAndStoresTheFile() throws Exception {
        replyBody = "{\"\":\"sts-part\"}";
        BlockingQueue<Boolean> done = uploadLog();

        Boolean ok = null;
        // the credentials are applied on the main looper
        for (int i = 0; i < 500 && ok == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.poll(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(Boolean.TRUE, ok);
        File stored = new File(app.getFilesDir(), "oss/logs/upload.log");
        assertEquals("steps 4021", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void ossUploadAnswersFalseWhenTheConfigServerFails() throws Exception {
        // HTTP 500: Volley's ServerError carries no message
        replyStatus = 500;
        replyBody = "{}";
        BlockingQueue<Boolean> done = uploadLog();

        LoopbackServer.await(() -> !done.isEmpty());
        assertEquals(Boolean.FALSE, done.poll());
        assertFalse(new File(app.getFilesDir(), "oss/logs/upload.log").exists());
    }

    /** Uploads a small log file as the app does; its answer goes into the queue. */
    private BlockingQueue<Boolean> uploadLog() throws Exception {
        File log = new File(app.getCacheDir(), "upload.log");
        Files.write(log.toPath(), "steps 4021".getBytes(StandardCharsets.UTF_8));
        BlockingQueue<Boolean> done = new ArrayBlockingQueue<>(1);

        OssUploader.getInstance().uploadFile("logs/upload.log", log.getPath(), new Callback<Boolean>() {
            @Override
            public void accept(Boolean ok) {
                done.add(ok);
            }
        });
        return done;
    }
}
