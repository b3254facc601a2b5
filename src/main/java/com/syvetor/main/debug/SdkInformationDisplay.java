/*
 * Opens a dialog on the given activity whose message is the debug build info, then on a new line
 * the ad service's SDK version name and code, e.g. "2.1(21)"; the confirm button only closes it.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.main.R;

/**
 * Shows the build and the ad SDK's version in a dialog.
 */
public class SdkInformationDisplay {

    public static void show(Activity activity) {
        ComponentManager.AdService ad = ComponentManager.ComponentAccessor.getInstance().getAdService();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.debugtool_sdk_information)
                .setMessage(DebugUtils.getDebugInfo() + "\n" + ad.getSDKVersionName() + "(" + ad.getSDKVersionCode() + ")")
                .setPositiveButton(R.string.debugtool_confirm, null)
                .show();
    }
}
