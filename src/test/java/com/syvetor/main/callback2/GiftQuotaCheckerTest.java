package com.syvetor.main.callback2;

import static com.syvetor.main.callback2.GiftQuotaChecker.canTriggerByRule;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gift trigger's rules: firstDay 0 = after the first day, 1 = the first day only, 2 = any day; firstTime the
 * same for the times of a day.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftQuotaCheckerTest {

    @Test
    public void firstDayAndFirstTimeRules() {
        assertTrue(canTriggerByRule(1, 1, 1, 1));
        assertFalse(canTriggerByRule(1, 1, 2, 1));
        assertFalse(canTriggerByRule(1, 1, 1, 2));
        assertTrue(canTriggerByRule(0, 0, 2, 2));
        assertFalse(canTriggerByRule(0, 0, 1, 2));
        assertTrue(canTriggerByRule(0, 2, 3, 1));
        assertTrue(canTriggerByRule(2, 0, 9, 2));
        assertFalse(canTriggerByRule(2, 0, 9, 1));
        assertFalse(canTriggerByRule(3, 0, 1, 1));
        // nothing stored yet (no start day, counters or config): no trigger
        assertFalse(GiftQuotaChecker.checkAndCount(true));
    }
}
