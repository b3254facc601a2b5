/*
 * Builds the overlay notification's RemoteViews. The constructor makes a tap on the whole content
 * area open YYWNotificationPolytechnicActivity. Each bindContent call flips the shown image
 * between two pictures and reports a matching action string to its callback. imageToggleState is
 * the only state kept between binds, so the picture alternates with each call on one instance.
 */
package com.syvetor.yyw.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.blankj.utilcode.util.RomUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationOverlayRemoteView extends IYYWNotificationRemoteViews {
    static final String overlayActionPrimary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String overlayActionSecondary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * A value of 0 means the first picture is shown next and 1 means the second; a Java int field
     * starts at 0.
     */
    private int imageToggleState;

    public NotificationOverlayRemoteView(Context context) {
        super(context.getPackageName(), R.layout.hh_yyw_overlay_notification_view);

        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        // The request code is the hash of an action string, so the PendingIntent keeps the same
        // identity each time this view is rebuilt and FLAG_UPDATE_CURRENT refreshes it instead of
        // adding another.
        int requestCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content, pendingIntent);
    }

    @Override
    public void bindContent(Callback<String> doAfter) {
        String action;

        // Example: on a fresh instance the first call shows picture 1 and sets the state to 1. The
        // second call shows picture 2, or its Vivo variant on Vivo ROMs, and sets the state back
        // to 0.
        if (imageToggleState == 0) {
            setImageViewResource(R.id.iv, R.drawable.hh_yyw_overlay_notification_1);
            imageToggleState = 1;
            action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            if (RomUtils.isVivo()) {
                setImageViewResource(R.id.iv, R.drawable.hh_yyw_overlay_notification_2_vivo);
            } else {
                setImageViewResource(R.id.iv, R.drawable.hh_yyw_overlay_notification_2);
            }
            imageToggleState = 0;
            action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // doAfter runs synchronously, after the image resource has been set.
        doAfter.accept(action);
    }

}
