package com.syvetor.step.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.step.step.inner.SensorCounter;
import com.syvetor.step.step.inner.SensorCounterStatistics;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * The facade picks the inner counter here; the rise of the step sensor's count is added to today's steps.
 */
@RunWith(RobolectricTestRunner.class)
public class StepCounterServiceTest {

    @Test
    public void stepSensorCountsBecomeTodaysSteps() throws Exception {
        SensorManager sensors = stepSensor();
        StepCounterService counter = startCounter();
        // the counter also fills in modelled steps for each new minute: keep the events within one minute
        while (System.currentTimeMillis() % 60000 > 45000) {
            Thread.sleep(200);
        }
        idle(3000);
        send(sensors, 1000);
        idle(500);
        int before = currentStep(counter);
        send(sensors, 1120);
        assertEquals(before + 120, stepAfter(counter, before));
    }

    @Test
    public void aSavedCounterIsNotTakenForARebootBeforeTheSensorsFirstValue() {
        SensorManager sensors = stepSensor();
        // the counter as the last update saved it a minute ago
        long savedAt = System.currentTimeMillis() - 60000;
        saveCounterAt5000(savedAt - 60000, savedAt);

        // the step counter hands the statistics its own thread and takes only valid counts; here the main thread
        List<String> counts = new ArrayList<>();
        new SensorCounterStatistics().start(new Handler(Looper.getMainLooper()), counter -> {
            if (counter.effective()) {
                counts.add(counter.getStepOffset() + " steps since " + counter.getLastStepToday());
            }
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        send(sensors, 5100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(100.0 + " steps since " + savedAt), counts);
    }

    /** A counter reset because the clock was put back counts again from the sensor's next count, not the count before. */
    @Test
    public void aCounterResetForATimeChangeCountsOnlyTheStepsAfterIt() {
        SensorManager sensors = stepSensor();
        // saved an hour ahead of the clock, which has since been put back
        long savedAt = System.currentTimeMillis() + 3600000;
        saveCounterAt5000(savedAt, savedAt);

        List<Double> counts = new ArrayList<>();
        new SensorCounterStatistics().start(new Handler(Looper.getMainLooper()), counter -> {
            if (counter.effective()) {
                counts.add(counter.getStepOffset());
            }
            return Unit.INSTANCE;
        });
        for (int count : new int[]{5100, 5150, 5200}) {
            shadowOf(Looper.getMainLooper()).idle();
            send(sensors, count);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(50.0), counts);
    }

    /** A listener started twice and then stopped hears no more steps as time passes. */
    @Test
    public void aListenerStartedTwiceAndStoppedHearsNoMoreSteps() throws Exception {
        stepSensor();
        // the counter reports steps on a scheduler whose clock the case moves
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> time);
        try {
            StepCounterService counter = startCounter();
            assertTrue(stepAfter(counter, 0) > 0);
            List<Integer> heard = new ArrayList<>();
            StepCounterService.StepListener listener = heard::add;
            counter.startStepCounter(listener);
            counter.startStepCounter(listener);
            counter.stopStepCounter(listener);
            time.advanceTimeBy(2, TimeUnit.MINUTES);
            idle(500);
            assertEquals(List.of(), heard);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /**
     * Saves the counter as an update in this boot left it, at sensor count 5000 (20 more than the update before) and
     * at the given times; its store and key are hidden strings, which read empty here.
     */
    private static void saveCounterAt5000(long lastStepToday, long stepToday) {
        SensorCounter saved = new SensorCounter();
        saved.setLastCounterStep(4980);
        saved.setCounterStep(5000);
        saved.setStepOffset(20);
        saved.setLastStepToday(lastStepToday);
        saved.setStepToday(stepToday);
        saved.setElapsedRealtime(SystemClock.elapsedRealtime());
        MMKV.mmkvWithID("").encode("", JSON.toJSONString(saved));
    }

    /** The device's step sensor, found under the hidden name the counter asks for (it reads empty here). */
    static SensorManager stepSensor() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService("", sensors);
        return sensors;
    }

    /** The step counter started as the app starts it; no step server answers, so it starts from its own record. */
    static StepCounterService startCounter() {
        System.setProperty(NetConfigHelper.HOST_PROPERTY, "http://127.0.0.1:9");
        StepCounterService counter = StepCounterService.Companion.get();
        counter.startStepCounter(steps -> { });
        return counter;
    }

    static int currentStep(StepCounterService counter) throws InterruptedException {
        AtomicInteger step = new AtomicInteger();
        counter.getCurrentStep(step::set);
        idle(0);
        return step.get();
    }

    static int stepAfter(StepCounterService counter, int before) throws InterruptedException {
        int step = before;
        for (int i = 0; i < 50 && step == before; i++) {
            idle(100);
            step = currentStep(counter);
        }
        return step;
    }

    static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void send(SensorManager sensors, float count) {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{count}).setTimestamp(System.nanoTime()).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }
}
