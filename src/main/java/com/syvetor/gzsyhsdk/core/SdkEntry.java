/*
 * Exposes static entry points that delegate to the privacy manager, the GZSyhManager singleton and
 * the channel utilities; none of them hold state here.
 */
package com.syvetor.gzsyhsdk.core;

import android.app.Activity;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.channel.ChannelUtils;
import com.syvetor.gzsyhsdk.device.StatusListener;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;

public class SdkEntry {


    public static void attachActivity(Activity activity){
         PrivacyManager.getInstance().showRevokeDialog(activity);
    }

    public static String getToken(){
        return GZSyhManager.Companion.getInstance().getSessionValue();
    }

    public static String getDeviceId(){
        // The value comes from ChannelUtils for the application context, not from any device
        // identifier API.
        return ChannelUtils.getChannel( AppContext.getContext());
    }

    public static void loadAd(Activity activity, StatusListener statusListener) {
        // Ad loading begins by starting the privacy manager flow, which receives the caller's
        // listener.
        PrivacyManager.getInstance().start(activity,statusListener);
    }
    public static SdkConfig getConfig(){
        // The config is the manager's session state object, not a copy built here.
        return GZSyhManager.Companion.getInstance().getSessionState();
    }

}
