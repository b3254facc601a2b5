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
        countAcrossTheTurn(hourTurn, offset);
    }

    /**
     * In a device time zone at the given offset, 120 steps in the minute before the turn, then 180 more once it has
     * turned: the count rises by the steps counted each time.
     */
    static void countAcrossTheTurn(long turn, int zoneOffset) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(zoneOffset, "turn"));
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

            while (System.currentTimeMillis() < turn + 500) {
                Thread.sleep(100);
            }
            send(sensors, 1300);
            assertEquals(lastMinute + 180, stepAfter(counter, lastMinute), 1);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
