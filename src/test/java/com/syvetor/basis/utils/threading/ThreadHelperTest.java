/*
 * Checks where ThreadHelper runs tasks. postToWorker must run a task on a thread other than the
 * main looper's thread. On the main thread, runOnMain as called here must run at once, while
 * postAlwaysToMain must wait until the looper drains its queue.
 */
package com.syvetor.basis.utils.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ThreadHelperTest {

    @Test
    public void workerTasksRunOffTheMainThread() throws Exception {
        // The worker runs on a real thread, not the paused test looper, so the test waits on a
        // latch. await gives false after 5 seconds and fails the assert.
        CountDownLatch done = new CountDownLatch(1);
        // Holds the thread the task ran on, for the check after the latch opens.
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        ThreadHelper.postToWorker(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        }, false);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void mainTasksRunNowOrAfterTheQueueAsAsked() {
        List<String> order = new ArrayList<>();
        // The task is queued and not run, although the test is already on the main thread.
        ThreadHelper.postAlwaysToMain(() -> order.add("posted"));
        ThreadHelper.runOnMain(() -> order.add("direct"), false);
        // Only "direct" so far: runOnMain ran inline and the posted task is still queued.
        assertEquals(List.of("direct"), order);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling drains the queue, so the posted task runs after the direct one.
        assertEquals(List.of("direct", "posted"), order);
    }
}
