/*
 * Checks that a repeating alarm set through AlarmSchedulerPool on Android 5.1 is armed again after
 * it fires. The SDK level is forced for the test and restored afterwards. The app's alarm manager
 * is registered under the name the scheduler looks up, one alarm is fired, and the test checks
 * that exactly one alarm is again scheduled about one interval ahead.
 */
package com.syvetor.basis.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Build;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

/** Repeating alarms from the scheduler pool: once one fires, the scheduler arms the next one itself. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {

    /**
     * Read when the test instance is built, before any test changes SDK_INT, so restoreSdk can put
     * the real value back.
     */
    private final int realSdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so it has to be restored or later tests in the same run would
        // see Android 5.1.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", realSdk);
    }

    @Test
    public void repeatingAlarmOnAndroid51IsReArmedAfterItFires() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        // the scheduler looks its alarm manager up under a hidden name (empty here)
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", alarmManager);
        // Android 5.1: the alarm is set with setWindow, which fires once
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        AtomicInteger fired = new AtomicInteger();
        AlarmSchedulerPool.getInstance(app).getScheduler("steps")
                .scheduleRepeatingAlarm(7, 1000, 60000, true, alarmID -> fired.incrementAndGet());
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        assertEquals(1, alarms.getScheduledAlarms().size());

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The callback and the re-arming only take effect after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fired.get());
        assertEquals(1, alarms.getScheduledAlarms().size());
        long next = alarms.peekNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // The one-second tolerance absorbs the time that passes between arming the alarm and
        // reading the clock here.
        assertEquals(60000, next, 1000);
    }
}
