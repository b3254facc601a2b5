// Stand-in for the SensorsData Analytics SDK (not served): the click hook its build plugin inserts into
// click handlers. Plain stand-in: automatic click events are not collected here.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
