/*
 * Sets the channel string directly on ChannelUtils and checks DeviceCheck's rules against it.
 * Listed codes must be refused, while the others must be allowed and neither restricted nor carry
 * flag three. The channel is cleared after each test so that later tests don't see the last value.
 */
package com.syvetor.gzsyhsdk.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.utils.channel.ChannelUtils;
import com.syvetor.gzsyhsdk.FreshStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install channel's number decides whether the device report carries the root flag. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest {

    @After
    public void restore() {
        ChannelUtils.channel = null;
    }

    @Test
    public void channelCodeRanges() {
        FreshStart.reset();
        // 61–72 and 97–100 are refused while 60, 73, 96 and 101 pass, which pins both edges of
        // each range; 45, 95 and 104 are refused on their own.
        for (String flagged : new String[]{"61", "72", "97", "100", "45", "95", "104"}) {
            ChannelUtils.channel = flagged;
            assertFalse(flagged, DeviceCheck.CodeRules.isAllowed());
        }
        for (String plain : new String[]{"60", "73", "96", "101", "1"}) {
            ChannelUtils.channel = plain;
            assertTrue(plain, DeviceCheck.CodeRules.isAllowed());
            assertFalse(plain, DeviceCheck.CodeRules.isRestricted() || DeviceCheck.hasFlagThree());
        }
    }
}
