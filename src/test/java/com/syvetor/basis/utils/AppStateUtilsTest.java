/*
 * Checks that AppStateUtils.runWhenForeground holds a task while the app is in the background and
 * runs it once when the app comes to the front. Utils is first given the test's application so
 * that it can follow activity lifecycles.
 */
package com.syvetor.basis.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppStateUtilsTest {

    @Test
    public void taskWaitsInTheBackgroundAndRunsOnceWhenTheAppComesToTheFront() {
        Utils.init(RuntimeEnvironment.getApplication());
        // an activity shown and left: the app is in the background
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        AtomicInteger runs = new AtomicInteger();

        AppStateUtils.runWhenForeground(runs::incrementAndGet);
        assertEquals(0, runs.get());

        // setup() resumes this activity, so the app comes to the front here and leaves again. The
        // next line brings it to the front a second time, and a count of 1 shows that the task was
        // not run again.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, runs.get());
    }
}
