package com.syvetor.step.step;

import static com.syvetor.step.step.StepCounterHourTurnTest.countAcrossTheTurn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        countAcrossTheTurn(minuteTurn, (int) (5400000 - minuteTurn % 3600000));
    }
}
