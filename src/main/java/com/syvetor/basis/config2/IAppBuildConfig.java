package com.syvetor.basis.config2;

import android.app.Application;

public interface IAppBuildConfig {

    String getPackageName();
    String getAppName();
    String getVersionName();
    int getVersionCode();
    String getBuildType();
    String getFlavor();
    String getBuildTime();
    long getBuildCode();
    String getEnvironment();
    int getMinSupportVersion();

    String getDeviceId();
    String getImei();
    String getMacAddress();
    String getAndroidId();
    String getOaid();
    String getManufacturer();
    String getModel();
    String getOsVersion();
    int getSdkVersion();
    String getCompileSdkVersion();
    Float getScaleFactor();

    String getCountryCode();
    String getLanguage();
    String getRegion();

    String getSignature();
    Application getApplication();
    String getInstallChannel();
    String getProcessName();

    String getCarrier();

    String getApiBaseUrl();
    String getUserToken();
    String getSecretKey();
    String getLicenseKey();
    String getAccountId();
    String getThirdPartyToken();
    String getRouterScheme();
    String getLogLevel();
    String getLogTag();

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

    String getPrivacyUrl();
    String getAgreementUrl();
    String getUserAgreementUrl();
    String getFeedbackUrl();
    String getLogUrl();
    String getStatUrl();
    String getH5BaseUrl();
    String getConfigUrl();

    String getChannelName();
    String getBrand();
    String getGuid();
    String getBuildNumber();

    String getServerHost();
    String getCdnHost();
    String getUploadUrl();
    String getDownloadUrl();

    int getMaxRetryCount();
    String getTimeoutMillis();
    String getCacheDir();
}
