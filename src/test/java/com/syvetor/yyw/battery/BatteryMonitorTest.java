package com.syvetor.yyw.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    /** The monitor is one for the whole process: each case leaves it unregistered for the next. */
    @After
    public void unregisterTheMonitor() {
        BatteryMonitor.getInstance().unregister(RuntimeEnvironment.getApplication());
    }

    /**
     * The device's battery at 40 % and 3000 mAh, found under the hidden name the monitor asks for (it reads "" here).
     * The monitor keeps its first charge sample for good, so every case starts from the same one.
     */
    private static BatteryManager batteryAt40Percent(Application app) {
        BatteryManager battery = app.getSystemService(BatteryManager.class);
        // the start's own delayed work runs first (it asks the hidden name for other services)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", battery);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 40);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000);
        return battery;
    }

    /**
     * Registered as the module's start does, the monitor hands its listeners the battery level and, once
     * the charge counter has fallen over more than two minutes, the time left (h, m, s) at that rate; asked, it gives
     * the time left at the present current.
     */
    @Test
    public void batteryBroadcastsGiveTheLevelAndTheTimeLeft() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryManager battery = batteryAt40Percent(app);

        BatteryMonitor monitor = BatteryMonitor.getInstance();
        monitor.registerReceiver(app, System::currentTimeMillis, false);
        List<BatteryMonitor.BatteryState> states = new ArrayList<>();
        monitor.addListener(states::add);
        assertEquals(40, states.get(0).level);
        assertEquals(BatteryMonitor.STATUS_NOT_CHARGING, states.get(0).status);
        assertFalse(states.get(0).powerConnected);

        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_900_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        app.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();

        BatteryMonitor.BatteryState last = states.get(states.size() - 1);
        // 2900 mAh left, 100 mAh used in 180 s: 5220 s
        assertArrayEquals(new int[]{1, 27, 0}, last.batteryRemainingMinutes);
        assertEquals(2900.0, last.chargeCounter, 0.001);

        // discharging, the current is negative: 2900 mAh at 500 mA last 5 h 48 min
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000);
        assertArrayEquals(new int[]{5, 48, 0}, monitor.getRemainingDischargeTime());
    }

    /**
     * Unregistered and then registered again, the monitor hears the battery broadcasts again and hands
     * the new state to its listeners.
     */
    @Test
    public void aMonitorRegisteredAgainAfterUnregisterHearsBatteryBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        batteryAt40Percent(app);

        BatteryMonitor monitor = BatteryMonitor.getInstance();
        monitor.registerReceiver(app, System::currentTimeMillis, false);
        monitor.unregister(app);
        monitor.registerReceiver(app, System::currentTimeMillis, false);
        List<BatteryMonitor.BatteryState> states = new ArrayList<>();
        monitor.addListener(states::add);
        // level and scale are both read under the hidden key ""
        app.sendBroadcast(new Intent("").putExtra("", 50));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, states.size());
        assertEquals(50, states.get(1).level);
    }
}
