/*
 * Answers yes/no questions about the app's channel by reading it through ChannelUtils and
 * ChannelChecker with the shared AppContext, and CodeRules combines those flags into policy
 * checks.
 */
package com.syvetor.gzsyhsdk.device;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.channel.ChannelChecker;
import com.syvetor.basis.utils.channel.ChannelUtils;

public class DeviceCheck {

    public static class CodeRules{
        public static boolean alwaysAllowed() {
            return true;
        }
        
        /**
         * True when the channel is reported as either blocked (hasFlagOne) or unknown
         * (hasFlagTwo).
         */
        public static boolean isRestricted() {
            if (hasFlagOne()) return true;
            if (hasFlagTwo()) return true;
            return false;
        }
        
        /**
         * A blocked channel returns true here. Otherwise the result is the negation of
         * checkCodeRange, so channel 63 gives false and 73 gives true.
         */
        public static boolean isAllowed() {
            if (hasFlagOne()) return true;
            return !checkCodeRange();
        }
        
        public static boolean isBlockedByPolicy() {
            if (hasFlagOne()) return true;
            if (ChannelChecker.isExcludedChannel(AppContext.getContext())) return true;
            return false;
        }
    }

    //requirement for phone channel id
    public static boolean checkCodeRange() {
        // A channel that is null or not a whole number leaves num at 0. That matches no range, so
        // the method returns false.
        String code = ChannelUtils.getChannel(AppContext.getContext());
        int num = 0;
        try {
            num = Integer.parseInt(code);
        } catch (Exception e) {
        }
        return (num >= 61 && num <= 72) || (num >= 97 && num <= 100) || num == 45 || num == 95 || num == 104;
    }

    //true - 被标记
    //false - 正常
    public static boolean hasFlagOne(){
        return ChannelChecker.isBlockedChannel(AppContext.getContext());
    }
    //true - 被标记
    //false - 正常
    public static boolean hasFlagTwo(){
        return ChannelChecker.isUnknownChannel(AppContext.getContext());
    }

    //true - 被标记
    //false - 正常
    public static boolean hasFlagThree(){
        return ChannelChecker.isSpecialChannel(AppContext.getContext());
    }
}
