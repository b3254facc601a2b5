package com.syvetor.basis.utils.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Channel and maker checks. The restricted channel lists and the expected maker are hidden (empty), so
 * an installed channel passes every list, and only a device whose maker reads empty matches.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelCheckerTest {

    @Test
    public void channelPassesTheListsAndTheMakerCheckFollowsTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        String installed = ChannelUtils.getChannel(context);
        ChannelUtils.channel = "65";

        assertFalse(ChannelChecker.isRestrictedDevice(context));
        assertFalse(ChannelChecker.isBlockedChannel(context));
        assertFalse(ChannelChecker.isPrimaryWithTag(context));
        ShadowBuild.setManufacturer("");
        assertTrue(ChannelChecker.isManufacturerMatch());
        ShadowBuild.setManufacturer("HUAWEI");
        assertFalse(ChannelChecker.isManufacturerMatch());
        assertFalse(ChannelChecker.isEnvironmentSafe(context));
        ChannelUtils.channel = installed;
    }
}
