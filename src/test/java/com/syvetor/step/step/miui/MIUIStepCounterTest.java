/*
 * Tests the MIUI step counter against a fake system step provider that serves three fixed records.
 * The provider records the columns and selection arguments it was asked for in static fields, and
 * the counter's callback fills a latch and an atomic value. The test then checks four things: the
 * delivered total, the column order, and that the first selection argument is the start of the
 * current day.
 */
package com.syvetor.step.step.miui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.date.DateUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The vendor back end sums the walking/running records that the system's step provider holds for the day.
 */
@RunWith(RobolectricTestRunner.class)
public class MIUIStepCounterTest {

    /**
     * Registered under the contract's authority, so the content resolver sends the counter's query
     * here. Its static fields keep the last query's projection and arguments for the assertions,
     * and a later query would overwrite them.
     */
    public static class StepProvider extends ContentProvider {
        static String[] projection;
        static String[] args;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            StepProvider.projection = projection;
            StepProvider.args = args;
            // The cursor takes the caller's own projection. The rows below assume the five-column
            // order asserted at the end, and a projection of another length would make addRow
            // throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Steps are 300 (mode 2), 40 (mode 3) and 5000 (mode 0). The expected 340 is 300 + 40,
            // so the mode 0 row must be left out of the sum.
            cursor.addRow(new Object[]{1, 0L, 0L, 2, 300});
            cursor.addRow(new Object[]{2, 0L, 0L, 3, 40});
            cursor.addRow(new Object[]{3, 0L, 0L, 0, 5000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void todaysStepsAreTheSumOfTheStepModesRecords() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Must run before the counter queries, or the authority would have no provider behind it.
        Robolectric.buildContentProvider(StepProvider.class).create(MIUIStepContract.CONTENT_URI.getAuthority());
        CountDownLatch done = new CountDownLatch(1);
        // Starts at -1 so that a callback that never ran cannot be mistaken for a count of zero.
        AtomicInteger steps = new AtomicInteger(-1);
        long now = System.currentTimeMillis();

        // The callback is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        new MIUIStepCounter().updateStepData(now, s -> {
            steps.set(s);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });

        // The latch lets the test wait for the callback on whichever thread delivers it, and fails
        // after 10 s instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(340, steps.get());
        assertArrayEquals(new String[]{"_id", "_begin_time", "_end_time", "_mode", "_steps"}, StepProvider.projection);
        // The provider receives the day's start in milliseconds as a decimal string.
        assertEquals(String.valueOf(DateUtils2.startOfDay(now)), StepProvider.args[0]);
    }
}
