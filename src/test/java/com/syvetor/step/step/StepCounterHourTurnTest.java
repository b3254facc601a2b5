package com.syvetor.step.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import com.syvetor.basis.net.NetConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Steps counted over an interval that crosses the hour. The step counter is one per process and starts once, so this
 * case has its own class (surefire runs each class in its own JVM) rather than a second case in StepCounterServiceTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StepCounterHourTurnTest {

    @Test
    public void stepsAcrossTheHourAreAddedToTheStepsAlreadyInTheMinuteBeforeIt() throws Exception {
        // the device's time zone puts the turn of an hour (not midnight) 15 seconds from now
        long hourTurn = System.currentTimeMillis() + 15000;
        int offset = (int) (3600000 - hourTurn % 3600000);
        if ((hourTurn + offset) / 3600000 % 24 == 0) {
            offset -= 7200000;
        }
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(offset, "hour-turn"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            SensorManager sensors = app.getSystemService(SensorManager.class);
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
            // the counter asks for the sensor service under a hidden name, which reads empty here
            ShadowContextImpl base = Shadow.extract(app.getBaseContext());
            base.setSystemService("", sensors);
            // no step server answers: the counter starts from its own record
            System.setProperty(NetConfigHelper.HOST_PROPERTY, "http://127.0.0.1:9");

            StepCounterService counter = StepCounterService.Companion.get();
            counter.startStepCounter(steps -> { });
            idle(3000);
            send(sensors, 1000);
            idle(500);
            // 120 steps in the hour's last minute
            int before = currentStep(counter);
            send(sensors, 1120);
            int lastMinute = stepAfter(counter, before);
            assertEquals(before + 120, lastMinute);

            // 180 more, counted once the hour has turned: they go to that same minute, on top of its 120
            while (System.currentTimeMillis() < hourTurn + 500) {
                Thread.sleep(100);
            }
            send(sensors, 1300);
            assertEquals(lastMinute + 180, stepAfter(counter, lastMinute), 1);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static int currentStep(StepCounterService counter) throws InterruptedException {
        AtomicInteger step = new AtomicInteger();
        counter.getCurrentStep(step::set);
        idle(0);
        return step.get();
    }

    private static int stepAfter(StepCounterService counter, int before) throws InterruptedException {
        int step = before;
        for (int i = 0; i < 50 && step == before; i++) {
            idle(100);
            step = currentStep(counter);
        }
        return step;
    }

    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(SensorManager sensors, float count) {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{count}).setTimestamp(System.nanoTime()).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }
}
