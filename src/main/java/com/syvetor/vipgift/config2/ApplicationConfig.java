/*
 * Supplies fixed build and app settings to the basis library through IAppBuildConfig. Most getters
 * return constants such as empty strings, null or fixed numbers. The rest either return a string
 * that StringDecryptor produces on each call or reuse constants from VipGiftConstants,
 * ConfigValues and ConfigConstants. Only getApplication reads instance state, which is the
 * Application passed to the constructor. getDownloadUrl and getPayKey are the only getters that
 * combine sources: the first can fall back to another getter, and the second looks up app manifest
 * metadata.
 */
package com.syvetor.vipgift.config2;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.config2.IAppBuildConfig;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.vipgift.VipGiftConstants;
import com.syvetor.vipgift.config.ConfigConstants;

public class ApplicationConfig implements IAppBuildConfig {

    /**
     * The only field, assigned once in the constructor and returned by getApplication.
     */
    private Application application;

    public ApplicationConfig(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }
    @Override
    public String getServerHost() {
        // This returns an empty string rather than null, so callers get a non-null value to
        // compare or concatenate.
        return "";
    }

    @Override
    public String getModel() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountryCode() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLanguage() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getProcessName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannelName() {
        return "";
    }

    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public String getExtra1() {
        // This returns null, unlike most neighbouring getters that return an empty string, so
        // callers must null-check it.
        return null;
    }

    @Override
    public String getBuildType() {
        return "";
    }

    @Override
    public String getFlavor() {
        // Null as well, like getExtra1, getSecretKey and getScaleFactor.
        return null;
    }

    @Override
    public String getPackageName() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /** The product's number: its folders, links and notification ids are keyed by it (read as an int). This build has none of its own: 0. */
    @Override
    public String getKeySubdir() {
        return "0";
    }

    @Override
    public String getUmengKey() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCompileSdkVersion() {
        // The compile SDK version is taken from VipGiftConstants.defaultRetryCount, so changing
        // that constant changes this value too.
        return VipGiftConstants.defaultRetryCount;
    }

    @Override
    public int getVersionCode() {
        // The version code comes from the basis ConfigValues, the same class AppStartupInitializer
        // reads for its debug check.
        return com.syvetor.basis.config.ConfigValues.VERSION_CODE;
    }

    @Override
    public String getPrivacyUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getMinSupportVersion() {
        // This reuses ConfigConstants.ServerConstants.serverPort, so the minimum supported version
        // changes whenever that constant does.
        return ConfigConstants.ServerConstants.serverPort;
    }

    @Override
    public long getBuildTime() {
        // A fixed constant that stays the same across calls and instances.
        return 600000L;
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getUserToken() {
        return "";
    }

    @Override
    public String getApiBaseUrl() {
        return "";
    }

    @Override
    public String getDownloadUrl() {
        String url;
        // The string is decrypted on every call. When it is non-empty, a second decrypt call
        // supplies the returned URL, so the value that is checked and the value that is returned
        // come from separate calls.
        String downloadUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Falls back to getUmengKey() when the first value is empty
        if (TextUtils.isEmpty(downloadUrl)) {
            url = getUmengKey();
        } else {
            url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return url;
    }

    @Override
    public String getSecretKey() {
        // Null, so callers must handle a missing key.
        return null;
    }

    @Override
    public String getLogUrl() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPayKey() {
        // Reads application manifest metadata under a decrypted key name through MetaDataUtils, so
        // the result depends on the installed app's manifest rather than on this class.
        return MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBuildNumber() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBuildCode() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public String getExtra2() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public String getExtra3() {
        return "";
    }

    @Override
    public String getPushKey() {
        return "";
    }

    @Override
    public String getWxAppId() {
        return "";
    }

    @Override
    public String getQqAppId() {
        return "";
    }

    @Override
    public String getWeiboKey() {
        return "";
    }

    @Override
    public String getAdUnitId() {
        return "";
    }

    @Override
    public String getAdAppId() {
        return "";
    }

    @Override
    public String getExtra4() {
        return "";
    }

    @Override
    public String getSplashAdId() {
        return "";
    }

    @Override
    public String getLogTag() {
        return "";
    }

    @Override
    public String getCrashReportId() {
        return "";
    }

    @Override
    public String getFeedbackUrl() {
        return "";
    }

    @Override
    public String getAgreementUrl() {
        return "";
    }

    @Override
    public String getUserAgreementUrl() {
        return "";
    }

    @Override
    public String getCdnHost() {
        return "";
    }

    @Override
    public String getUploadUrl() {
        return "";
    }

    @Override
    public String getStatUrl() {
        return "";
    }

    @Override
    public String getConfigUrl() {
        return "";
    }

    @Override
    public String getH5BaseUrl() {
        return "";
    }

    @Override
    public int getMaxRetryCount() {
        // A hard-coded limit of 100 that no other value here affects.
        return 100;
    }

    @Override
    public Float getScaleFactor() {
        // The boxed Float is null, so unboxing it without a check would throw.
        return null;
    }

    @Override
    public String getRouterScheme() {
        return "";
    }

    @Override
    public String getShareAppKey() {
        return "";
    }

    @Override
    public String getInstallChannel() {
        return "";
    }

    @Override
    public String getGuid() {
        return "";
    }

    @Override
    public String getAccountId() {
        return "";
    }

    @Override
    public String getThirdPartyToken() {
        return "";
    }

    @Override
    public String getLicenseKey() {
        return "";
    }

    /**
     * The timeout is typed as a String and returned empty, so any caller that parses it as a
     * number must handle the empty value.
     */
    @Override
    public String getTimeoutMillis() {
        return "";
    }

    @Override
    public String getCacheDir() {
        return "";
    }

}
