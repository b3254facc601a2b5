/*
 * Describes, as getters, what the host app exposes about its build, device, locale, install,
 * endpoints, third-party keys and storage locations. An implementation is stored in
 * AppConfigManager through setConfig and read back through getConfig. Each abstract getter must be
 * implemented. The default methods at the end can be left alone and overridden only where a real
 * value exists.
 */
package com.syvetor.basis.config2;

import android.app.Application;

public interface IAppBuildConfig {

    /**
     * Build identity: version codes are ints, build time is a long, and build code and build type
     * are strings.
     */
    String getPackageName();
    String getAppName();
    int getVersionCode();
    String getBuildType();
    String getFlavor();
    long getBuildTime();
    String getBuildCode();
    int getMinSupportVersion();

    /**
     * Device identifiers and hardware details. getScaleFactor returns a boxed Float, so it may be
     * null where a primitive could not be.
     */
    String getDeviceId();
    String getImei();
    String getMacAddress();
    String getAndroidId();
    String getOaid();
    String getModel();
    String getOsVersion();
    String getSdkVersion();
    int getCompileSdkVersion();
    Float getScaleFactor();

    /**
     * Locale values for the current device.
     */
    String getCountryCode();
    String getLanguage();
    String getRegion();

    /**
     * Install and process details. getApplication returns the Application object itself, which
     * gives callers an application-scoped Context.
     */
    String getSignature();
    Application getApplication();
    String getInstallChannel();
    String getProcessName();

    String getCarrier();

    /**
     * Service endpoint and credentials, all supplied as plain strings.
     */
    String getApiBaseUrl();
    String getUserToken();
    String getSecretKey();
    String getLicenseKey();
    String getAccountId();
    String getThirdPartyToken();
    String getRouterScheme();
    String getLogTag();

    /**
     * Keys and identifiers for third-party SDKs, read as plain strings.
     */
    String getUmengKey();
    String getPushKey();
    String getWxAppId();
    String getQqAppId();
    String getWeiboKey();
    String getShareAppKey();
    String getPayKey();
    String getAdUnitId();
    String getAdAppId();
    String getCrashReportId();

    /**
     * Addresses of web pages and reporting endpoints.
     */
    String getPrivacyUrl();
    String getAgreementUrl();
    String getUserAgreementUrl();
    String getFeedbackUrl();
    String getLogUrl();
    String getStatUrl();
    String getH5BaseUrl();
    String getConfigUrl();

    String getChannelName();
    String getGuid();
    String getBuildNumber();

    /**
     * Server, CDN and transfer hosts, kept apart from the base URLs above.
     */
    String getServerHost();
    String getCdnHost();
    String getUploadUrl();
    String getDownloadUrl();

    /**
     * getMaxRetryCount is an int but getTimeoutMillis is a String, so a number has to be parsed
     * from the timeout before it can be used.
     */
    int getMaxRetryCount();
    String getTimeoutMillis();
    String getCacheDir();

    /**
     * Generic extension slots; this interface gives them no fixed meaning.
     */
    String getExtra1();
    String getExtra2();
    String getExtra3();
    String getExtra4();
    String getSplashAdId();

    // Storage keys and limits that ConfigValues reads; this build supplies none of them.
    default int getMaxCacheSize() { return 0; }
    /**
     * Every default below returns 0, 0L or an empty string. An implementation that overrides none
     * of them therefore yields zero limits, zero expiry, and no directory names.
     */
    default int getDefaultChannel() { return 0; }
    default String getKeyAvatarDir() { return ""; }
    default int getMaxHistoryCount() { return 0; }
    default String getKeySplashDir() { return ""; }
    default String getKeyPreviewDir() { return ""; }
    default String getKeyThumbDir() { return ""; }
    default String getKeyBackgroundDir() { return ""; }
    default String getKeyIconDir() { return ""; }
    default String getKeyOfflineDir() { return ""; }
    /**
     * It is a long, so an expiry above Integer.MAX_VALUE milliseconds, about 24.8 days, can still
     * be expressed.
     */
    default long getCacheExpireMs() { return 0L; }
    default String getRootPath() { return ""; }
    default int getMaxSize() { return 0; }
    default String getKeyConfigDir() { return ""; }
    default String getKeyLogDir() { return ""; }
    default String getKeyDraftDir() { return ""; }
    default String getKeyCrashDir() { return ""; }
    default String getKeySoundDir() { return ""; }
    default String getKeyCacheRoot() { return ""; }
    default String getKeyFileDir() { return ""; }
    default String getKeyArchiveDir() { return ""; }
    default String getKeyPatchDir() { return ""; }
    default String getKeyCloudDir() { return ""; }
    default String getKeyFavoriteDir() { return ""; }
    default String getKeyGalleryDir() { return ""; }
    default String getKeyCameraDir() { return ""; }
    default String getKeyPhotoDir() { return ""; }
    default String getKeyScreenshotDir() { return ""; }
    default String getKeyShareDir() { return ""; }
    default String getKeyExportDir() { return ""; }
    default String getKeyTrashDir() { return ""; }
    default String getKeyRecordDir() { return ""; }
    default String getKeyEmojiDir() { return ""; }
    default String getKeyFontDir() { return ""; }
    default String getKeyThemeDir() { return ""; }
    default String getKeyMediaDir() { return ""; }
    default String getKeyPluginDir() { return ""; }
    default String getKeyTmpRoot() { return ""; }
    default String getKeyDownloadSub() { return ""; }
    default String getKeyBufferDir() { return ""; }
    default String getKeyWorkDir() { return ""; }
    default String getKeySyncDir() { return ""; }
    default String getKeyDataDir() { return ""; }
    default String getKeyUserDir() { return ""; }
    default String getKeyRootSuffix() { return ""; }
    default String getKeyLibraryDir() { return ""; }
    default String getKeyWebDir() { return ""; }
    default String getKeySystemDir() { return ""; }
    default String getKeySettingsDir() { return ""; }
    default String getKeyTempRoot() { return ""; }
    default String getKeySaveDir() { return ""; }
    default String getKeyUpdateDir() { return ""; }
    default String getKeyMarketDir() { return ""; }
    default String getKeyPlayerDir() { return ""; }
    default String getKeyChatDir() { return ""; }
    default String getKeyLyricDir() { return ""; }
    default String getKeyExtraDir() { return ""; }
    /**
     * Like getMaxCacheSize, getMaxSize and getMaxHistoryCount, this limit defaults to zero.
     */
    default int getMaxEntryCount() { return 0; }
    default String getKeyShadowDir() { return ""; }
    default String getKeySubdir() { return ""; }
    /**
     * Feature flags arrive as one string, so any splitting into separate flags is left to the
     * caller.
     */
    default String getFeatureFlags() { return ""; }
    /**
     * The getDefault getters form their own family apart from the getKey ones, and they also
     * default to empty.
     */
    default String getDefaultCacheDir() { return ""; }
    default String getDefaultRootDir() { return ""; }
    default String getKeyImageDir() { return ""; }
    default String getDefaultImageDir() { return ""; }
    default String getDefaultDownloadDir() { return ""; }
}
