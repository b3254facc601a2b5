/*
 * Decides whether the step feature is on. Each of the three checks requires that ads are not
 * allowed, so the result is always false when isAdAllowed is true; otherwise a restricted device,
 * a primary channel with a tag, or a special channel with a matching subdirectory key turns it on.
 */
package com.syvetor.step.step;

import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.channel.ChannelChecker;
import com.syvetor.vipgift.StringDecryptor;

public class StepConfig {
    public static boolean isStepEnabled() {
        if (ChannelChecker.isRestrictedDevice(AppContext.getContext()) && !AppStore.getInstance().isAdAllowed()) {
            return true;
        }
        if (ChannelChecker.isPrimaryWithTag(AppContext.getContext()) && !AppStore.getInstance().isAdAllowed()) {
            return true;
        }
        // This case also needs the configured subdirectory key to equal the decrypted string.
        if ((ConfigValues.KEY_SUBDIR.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && ChannelChecker.isSpecialChannel(AppContext.getContext()))&&!AppStore.getInstance().isAdAllowed()) {
            return true;
        }
        return false;
    }
}
