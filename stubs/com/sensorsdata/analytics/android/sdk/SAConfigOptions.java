// Stand-in for the SensorsData Analytics SDK (not served): its start-up options, with the one setting the app uses.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
