/*
 * Plain JUnit checks of day arithmetic, with no Robolectric runner. The helper at builds a
 * local-time instant and hour builds a ModuleHour with a create time and an hour. The tests cover
 * how ModuleHour orders, DateUtils2.daysBetween on instants and on date strings, and
 * DayComparator.isWithinWindow.
 */
package com.syvetor.basis.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.step.step.inner.ModuleHour;

import org.junit.Test;

import java.util.Calendar;

/**
 * The day rules behind the ad frequency and click/notification limits.
 */
public class DayLimitsTest {

    /**
     * month is 1-based here and becomes Calendar's 0-based month. clear() unsets every field so
     * that nothing from the current time leaks in. Milliseconds are set apart because set(year,
     * month, day, hour, minute, second) does not touch them.
     */
    private static long at(int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millis);
        return calendar.getTimeInMillis();
    }

    private static ModuleHour hour(long createTime, int hours) {
        ModuleHour moduleHour = new ModuleHour();
        moduleHour.setCreateTime(createTime);
        moduleHour.setHours(hours);
        return moduleHour;
    }

    @Test
    public void sameDayEndsAtMidnight() {
        // ModuleHour orders by hour within one day (DayComparator.isSameDay), else by time
        ModuleHour lateHour = hour(at(2024, 2, 20, 23, 59, 59, 999), 23);
        // Same create instant as lateHour but hour 5, which differs from the create time's own
        // hour.
        ModuleHour earlyHourCreatedLater = hour(at(2024, 2, 20, 23, 59, 59, 999), 5);
        ModuleHour earlyHour = hour(at(2024, 2, 20, 0, 0, 0, 0), 5);
        ModuleHour nextDay = hour(at(2024, 2, 21, 0, 0, 0, 0), 0);
        // Same day and same hour give 0, even though the create times differ by almost a whole
        // day.
        assertEquals(0, earlyHour.compareTo(earlyHourCreatedLater));
        // Same day, so the hours decide: 23 against 5 gives 1.
        assertEquals(1, lateHour.compareTo(earlyHour));
        // Different days, so time decides. lateHour is 1 ms before nextDay and gives -1, although
        // its hour 23 is above 0.
        assertEquals(-1, lateHour.compareTo(nextDay));
    }

    @Test
    public void daysSinceRegisterCountCalendarDaysInOrder() {
        // AdFrequencyManager: dayDiff = daysBetween(now, registerAt), compared with the rule's days
        long registerAt = at(2024, 2, 20, 23, 59, 0, 0);
        long twoMinutesLater = at(2024, 2, 21, 0, 1, 0, 0);
        // One second apart on the same date gives 0.
        assertEquals(0, DateUtils2.daysBetween(registerAt + 1000, registerAt));
        // Two minutes apart across midnight gives 1, so calendar dates are counted, not 24-hour
        // spans.
        assertEquals(1, DateUtils2.daysBetween(twoMinutesLater, registerAt));
        // Order matters: the later instant must come first, and swapping them gives -1.
        assertEquals(-1, DateUtils2.daysBetween(registerAt, twoMinutesLater));
    }

    @Test
    public void dateStringsDifferByDaysAndBadInputGivesMinusOne() {
        // GiftQuotaChecker / AppStore.isTimeToRefresh compare formatDate strings; -1 is the parse-error answer
        assertEquals(2, DateUtils2.daysBetween("2024-03-01", "2024-02-28"));
        // A first date that does not parse gives -1 instead of an exception.
        assertEquals(-1, DateUtils2.daysBetween("", "2024-02-28"));
    }

    @Test
    public void windowIsTheLastTwentyFourHours() {
        long now = at(2024, 2, 20, 12, 0, 0, 0);
        // 86,400,000 ms.
        long day = 24L * 60 * 60 * 1000;
        // One millisecond inside the last day counts as within the window.
        assertTrue(DayComparator.isWithinWindow(now - day + 1, now));
        // Exactly 24 hours back is outside, so the lower end of the window is open.
        assertFalse(DayComparator.isWithinWindow(now - day, now));
        // A time after now is outside as well.
        assertFalse(DayComparator.isWithinWindow(now + 1, now));
    }
}
