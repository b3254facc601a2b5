package com.syvetor.yyw.clicklimit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.yyw.activity.RedPocketBooleanCallback;
import com.syvetor.yyw.bean.ClickLimitCacheBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;
import java.util.List;

/**
 * Red-pocket clicks count against the caps: three within the interval lock clicks until the interval has
 * passed, eight in a day lock them until the next day (the unlock timers run on the main looper).
 */
@RunWith(RobolectricTestRunner.class)
public class ClickLimitGuardTest {

    @Test
    public void quickClicksLockForTheIntervalAndADaysClicksLockUntilTheNextDay() {
        ClickLimitGuard guard = ClickLimitGuard.getInstance();
        RedPocketBooleanCallback click = new RedPocketBooleanCallback();
        for (int i = 0; i < 3; i++) {
            assertFalse(guard.isClickLimited());
            click.accept(true);
        }
        assertTrue(guard.isTimeClickLocked());
        assertFalse(guard.isDailyClickLocked());
        ClickLimitCacheBean clicks = ReflectionHelpers.getField(guard, "cacheBean");
        // the clicks lie six minutes back (the store keeps wall-clock times), then the unlock timer is due
        age(clicks.getTimeClickList(), Duration.ofMinutes(6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(2));
        assertFalse(guard.isClickLimited());

        for (int i = 0; i < 5; i++) {
            assertFalse(guard.isClickLimited());
            click.accept(true);
            age(clicks.getTimeClickList(), Duration.ofMinutes(6));
        }
        assertTrue(guard.isDailyClickLocked());
        assertTrue(guard.isClickLimited());
        age(clicks.getDailyClickList(), Duration.ofDays(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        assertFalse(guard.isClickLimited());
    }

    private static void age(List<ClickLimitCacheBean.ClickBean> clicks, Duration by) {
        for (ClickLimitCacheBean.ClickBean click : clicks) {
            click.clickTime = new Date(click.clickTime.getTime() - by.toMillis());
        }
    }
}
