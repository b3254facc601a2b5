package com.kwad.sdk.core.response.model;

/*
 * Stand-in for the Kuaishou ad SDK's ad model (com.kwad.sdk, not served): one ad of a template, with the
 * advertiser details its base info holds. Only the fields the app reads.
 */
public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
