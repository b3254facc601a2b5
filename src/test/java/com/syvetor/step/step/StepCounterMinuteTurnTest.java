package com.syvetor.step.step;

import static com.syvetor.step.step.StepCounterServiceTest.currentStep;
import static com.syvetor.step.step.StepCounterServiceTest.idle;
import static com.syvetor.step.step.StepCounterServiceTest.send;
import static com.syvetor.step.step.StepCounterServiceTest.startCounter;
import static com.syvetor.step.step.StepCounterServiceTest.stepAfter;
import static com.syvetor.step.step.StepCounterServiceTest.stepSensor;
import static org.junit.Assert.assertEquals;

import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Steps counted over an interval that crosses a minute within an hour. The step counter is one per process and starts
 * once, on the sensor of the case that starts it, so this case has its own class (surefire runs each class in its own
 * JVM), as StepCounterHourTurnTest does.
 */
@RunWith(RobolectricTestRunner.class)
public class StepCounterMinuteTurnTest {

    /** Steps counted across the turn of a minute are shared between its two minutes and add up to the steps counted. */
    @Test
    public void stepsAcrossAMinuteAddUpToTheStepsCounted() throws Exception {
        // the device's time zone puts half past an hour 15 seconds from now
        long minuteTurn = System.currentTimeMillis() + 15000;
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone((int) (5400000 - minuteTurn % 3600000), "minute-turn"));
        try {
            SensorManager sensors = stepSensor();
            StepCounterService counter = startCounter();
            idle(3000);
            send(sensors, 1000);
            idle(500);
            int before = currentStep(counter);
            send(sensors, 1120);
            int lastMinute = stepAfter(counter, before);
            assertEquals(before + 120, lastMinute);

            // 180 more, counted once the minute has turned
            while (System.currentTimeMillis() < minuteTurn + 500) {
                Thread.sleep(100);
            }
            send(sensors, 1300);
            assertEquals(lastMinute + 180, stepAfter(counter, lastMinute), 1);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
