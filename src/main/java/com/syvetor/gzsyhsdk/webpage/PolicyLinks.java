package com.syvetor.gzsyhsdk.webpage;

import android.content.Context;

import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.WebPageOpener;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 用户协议和隐私政策链接
 */
public class PolicyLinks {
    public static void openUserAgreement(Context context) {
        String deviceId = SdkEntry.getDeviceId();
        String userAgreementRelativePath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        WebPageOpener.openUrl(
                NetConfigHelper.getHost(DebugUtils.isDebug()) + userAgreementRelativePath + ConfigValues.KEY_SUBDIR + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceId,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void openPrivacyPolicy(Context context) {
        String deviceId = SdkEntry.getDeviceId();
        String privacyPolicyRelativePath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        WebPageOpener.openUrl(
                NetConfigHelper.getHost(DebugUtils.isDebug()) + privacyPolicyRelativePath + ConfigValues.KEY_SUBDIR + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceId,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
