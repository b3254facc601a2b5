/*
 * Classifies the running app by three inputs: the install channel from ChannelUtils.getChannel,
 * the build flavor in ConfigValues.FLAVOR and the device maker in Build.MANUFACTURER, each
 * compared by exact string equality with values produced by StringDecryptor.decrypt. Channel
 * predicates each test the channel against their own fixed set, and isRestrictedDevice ORs six
 * channel checks together. isEnvironmentSafe instead ANDs the flavor check, the ad switch from
 * AppStore, isKnownVendor and the manufacturer match. getBrandName and getChannelName map the
 * flavor to a name, with a fallback when nothing matches. Only the constants and blockedChannels
 * are set at class load; every other input is re-read on each call.
 */
package com.syvetor.basis.utils.channel;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks on the app's install channel, build tag and device maker.
 */
public class ChannelChecker {

    /**
     * Built once at class load and compared with the current channel by isPrimaryChannel;
     * getChannelList also appends it as the list's second entry.
     */
    public static final String primaryChannel = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String secondaryChannel = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String tertiaryChannel = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Filled only by the static block below and read only by isRestrictedDevice through contains,
     * which matches exact, case-sensitive strings; the order of entries does not change any
     * result.
     */
    private static final List<String> blockedChannels = new ArrayList<>();

    static {
        // Runs once when the class is first loaded, so the list is complete before any static
        // method can read it; each entry is decrypted separately.
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        blockedChannels.add(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    /**
     * Walks four candidate flavors in turn and returns true at the first one that equals the
     * flavor; String.equals returns false for a null argument, so a null flavor falls through to
     * false.
     */
    public static boolean matchesBuildTag() {
        String channelTag = ConfigValues.FLAVOR;
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return true;
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return true;
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return true;
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * equals is called on the returned channel, so this method needs getChannel to give a non-null
     * value or it throws.
     */
    public static boolean isPrimaryChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        return channel.equals(primaryChannel);
    }

    /**
     * The ad switch is read once into adOn, while matchesBuildTag and isKnownVendor run again at
     * the condition below, so they see the channel and flavor as they are at that moment.
     */
    public static boolean isEnvironmentSafe(Context context) {
        boolean adOn = AppStore.getInstance().isAdSwitchOn();
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});

        // Summary of the single checks; built but not used further
        String summary = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + matchesBuildTag()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adOn
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isKnownVendor(context)
                + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + isManufacturerMatch();

        // All four checks must hold, and && stops at the first false, so later checks are skipped;
        // for example a matching flavor with the switch on and a known-vendor channel still yields
        // false when the manufacturer differs.
        if (!(matchesBuildTag() && adOn && isKnownVendor(context) && isManufacturerMatch())) {

            return false;

        }
        return true;

    }

    /**
     * Exact, case-sensitive comparison with Build.MANUFACTURER; a maker string that differs only
     * in letter case does not match.
     */
    public static boolean isManufacturerMatch() {

        String expectedManufacturer = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String actualManufacturer = Build.MANUFACTURER;
        return expectedManufacturer.equals(actualManufacturer);

    }

    /**
     * Returns a new two-entry list each call, the flavor-based name first and primaryChannel
     * second; both may be equal, giving a duplicate, and the name is looked up through AppContext
     * rather than a caller-supplied context.
     */
    public static List<String> getChannelList() {

        List<String> channelList = new ArrayList<>();

        String channelName = getChannelName(AppContext.getContext());
        channelList.add(channelName);

        channelList.add(primaryChannel);
        return channelList;

    }

    /**
     * The channel counts as unknown when it equals any of eight fixed values; the result depends
     * only on that test.
     */
    public static boolean isUnknownChannel(Context context) {
        String currentChannel = ChannelUtils.getChannel(context);

        // || stops at the first matching candidate, so later values are not decrypted once a match
        // is found.
        boolean isUnknown = currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || currentChannel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        if (isUnknown) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String channelType = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            currentChannel = channelType + currentChannel;
        }

        return isUnknown;
    }


    /**
     * Written constant-first, so a null channel returns false here instead of throwing.
     */
    public static boolean isSecondaryChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        return tertiaryChannel.equals(channel);
    }

    /**
     * Same shape as getChannelName: seven flavors each map to their own decrypted name, tested in
     * order, and the first equal flavor wins.
     */
    public static String getBrandName() {
        String channelTag = ConfigValues.FLAVOR;
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
        // Reached when no flavor matches, including a null flavor, because each equals call above
        // is made on the decrypted value.
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * True only when the channel equals one fixed value; the local prefixed string does not affect
     * the returned result.
     */
    public static boolean isPrimaryWithTag(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String hexPrimary = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            channel = hexPrimary + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like isSecondaryChannel this is constant-first, so a null channel yields false rather than
     * an exception.
     */
    public static boolean isTertiaryChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        return secondaryChannel.equals(channel);
    }

    /**
     * Tests the channel against its own set of eight fixed values; any single equal value makes it
     * true, and it is one of the checks isRestrictedDevice ORs together.
     */
    public static boolean isSpecialChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String hexThirdLevel = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            channel = hexThirdLevel + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Seven flavors are tested in order against the build flavor and the first match picks the
     * returned name; the Context argument is not consulted.
     */
    public static String getChannelName(Context context) {
        String channelTag = ConfigValues.FLAVOR;
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channelTag)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
        // Fallback name for a flavor outside the seven above, so callers such as getChannelList
        // always receive a value from this method.
        return StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Same eight-way pattern as the other channel predicates, with its own set of values;
     * isRestrictedDevice calls it fifth.
     */
    public static boolean isBlockedChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String hexFourthLevel = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            channel = hexFourthLevel + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each check re-reads the channel, and the first true result returns at once; for example a
     * channel held in blockedChannels returns at the first test without any of the five method
     * checks running.
     */
    public static boolean isRestrictedDevice(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (blockedChannels.contains(channel)) {
            return true;
        }
        // The remaining checks only add further channel sets; their order changes which one
        // decides but not the final answer, since all of them are ORed.
        if (isExcludedChannel(context)) {
            return true;
        }
        if (isKnownVendor(context)) {
            return true;
        }
        if (isSpecialChannel(context)) {
            return true;
        }
        if (isBlockedChannel(context)) {
            return true;
        }
        if (isUnknownChannel(context)) {
            return true;
        }
        return false;
    }

    /**
     * Shared by two callers with opposite roles: isEnvironmentSafe needs it true, while
     * isRestrictedDevice treats a true result as restricted.
     */
    public static boolean isKnownVendor(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String hexDefaultLevel = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            channel = hexDefaultLevel + channel;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both the server-side ad flag and non-empty splash data are required; TextUtils.isEmpty
     * treats null and an empty string alike, so either counts as not loaded.
     */
    public static boolean isConfigReady() {
        boolean apiEnabled = AppStore.getInstance().isAdEnabledByServer();
        boolean dataLoaded = !TextUtils.isEmpty(SplashConfig.getInstance().getSplashD());
        return dataLoaded && apiEnabled;
    }

    /**
     * First of the method checks in isRestrictedDevice, right after the list lookup; it matches
     * the channel against eight fixed values and returns true on any of them.
     */
    public static boolean isExcludedChannel(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))
                || channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String hexChannelPrefix = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});


            channel = hexChannelPrefix + channel;
            return true;
        } else {
            return false;
        }
    }
}
