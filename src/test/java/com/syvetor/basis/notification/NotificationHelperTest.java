/*
 * Posts a custom notification through NotificationHelper and checks the result in Robolectric's
 * shadow NotificationManager. The real manager is registered on the base context under the name
 * the helper asks for, so the helper's lookup reaches it. The icon URL points at a loopback
 * HttpServer that serves a drawable bundled with the app and counts requests. The icon fetch and
 * the post don't finish before showNotification returns, so the test polls for id 7 while idling
 * the main looper, and stops the server in finally so a failure doesn't leave it running.
 */
package com.syvetor.basis.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.R;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void customNotificationIsPostedWithItsViewAndIconFetched() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // the helper asks for the manager under a hidden service name, which reads empty here
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", manager);

        AtomicInteger iconRequests = new AtomicInteger();
        // Port 0 lets the system choose a free port, read back from getAddress below; backlog 0
        // means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            iconRequests.incrementAndGet();
            byte[] png;
            // Serving real image bytes from the app's resources gives the helper an image it can
            // decode.
            try (InputStream in = app.getResources().openRawResource(R.drawable.business_app_icon_small)) {
                png = in.readAllBytes();
            }
            // The declared length equals the byte count, so the client reads the whole image.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        PendingIntent open;
        try {
            // FLAG_IMMUTABLE is required for a PendingIntent from Android 12 on.
            open = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            String icon = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
            // Notification id 7 and channel id "push" are what the assertions look up below.
            NotificationHelper.getInstance(app).showNotification(app, new NotificationChannelBean("push", "Push"), 7, open,
                    "old title", "old text", "New title", "New text", 1, icon, "none");
            // Up to 200 rounds of idling plus a 20 ms sleep, about 4 seconds; the loop ends as
            // soon as id 7 is posted.
            for (int i = 0; i < 200 && shadowOf(manager).getNotification(7) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }

        Notification posted = shadowOf(manager).getNotification(7);
        assertNotNull(posted);
        // The posted notification uses the custom layout as its content view.
        assertEquals(R.layout.notification_custom, posted.contentView.getLayoutId());
        assertEquals("push", posted.getChannelId());
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(open, posted.contentIntent);
        // Exactly one request means the icon was fetched once, not again for each update.
        assertEquals(1, iconRequests.get());
    }
}
