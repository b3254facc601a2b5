package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/** @noinspection ALL*/
public class WidgetPendingIntents {

    public static PendingIntent buildActivityPendingIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(BaseAppWidgetProvider.activityPackagePrefix);
        intent.setClass(context, com.syvetor.yyw.deskcomponent.WidgetPolytechnicActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pi;
    }

    public static PendingIntent buildPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (!SplashConfig.getInstance().isSplashEnabled() || !WallpaperPermissionChecker.INSTANCE.hasOverlayPermission()) {
            intent.setClass(context, com.syvetor.yyw.deskcomponent.WidgetPolytechnicActivity.class);
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags);
            PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pi, context, requestCode, intent, flags);
            return pi;

        } else {
            intent.setClass(context, com.syvetor.yyw.deskcomponent.WidgetPolytechnicBroadcast.class);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flags);
            PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, requestCode, intent, flags);
            return pi;

        }

    }
}
