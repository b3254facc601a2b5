package com.syvetor.yyw.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.main.LaunchActivity;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.battery.BatteryMonitor;
import com.syvetor.yyw.manger.WallpaperSettings;
import com.syvetor.yyw.service.YYWProviderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResidentNotificationTest {

    /**
     * The module's start (the hub's yyw service) posts the resident notification; its click goes through
     * the trampoline page, which opens the app.
     */
    @Test
    public void moduleStartPostsTheResidentNotificationWhoseClickOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        startModuleWith(app, manager);

        Notification posted = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (n.contentView != null && n.contentView.getLayoutId() == R.layout.hh_yyw_notification_view_1) {
                posted = n;
            }
        }
        assertNotNull(posted);
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent click = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(YYWNotificationPolytechnicActivity.class.getName(), click.getComponent().getClassName());

        Robolectric.buildActivity(YYWNotificationPolytechnicActivity.class, click).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(LaunchActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The daily reminder, scheduled while on and rescheduled once turned off, posts nothing when its time comes.
     */
    @Test
    public void aReminderTurnedOffPostsNoDailyNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // the start's OAID request times out first: its report asks the hidden service name for the network
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", manager);
        ReflectionHelpers.setStaticField(NotificationHelper.class, "mInstance", null);
        // the reminder's time is stored under a hidden key (the one slot here); split by the hidden separator
        // (empty here) "12" reads as 1:02
        AppKvManager.getInstance().getMmkv("").encode("", "12");
        WallpaperSettings.getInstance().setCachedFlag(true);
        NotificationController.getInstance().refreshSecondaryNotifier();
        WallpaperSettings.getInstance().setCachedFlag(false);
        NotificationController.getInstance().refreshSecondaryNotifier();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        assertEquals(0, shadowOf(manager).size());
    }

    /**
     * Starts the yyw module as the app's start does, with the notification service found under the
     * hidden name the code asks for (it reads "" here; the start's lookup found nothing).
     */
    public static void startModuleWith(Application app, Object service) {
        // the battery monitor, last of the start, asks the same hidden name: it listens already
        BatteryMonitor.getInstance().registerReceiver(app, System::currentTimeMillis, false);
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", service);
        ReflectionHelpers.setStaticField(NotificationHelper.class, "mInstance", null);
        ((Set<?>) ReflectionHelpers.getField(ComponentManager.ComponentAccessor.getInstance(), "failed")).clear();
        assertTrue(ComponentManager.ComponentAccessor.getInstance().getYywService() instanceof YYWProviderService);
    }
}
