/*
 * Holds everything needed to finish a custom notification whose icon must be downloaded. run()
 * starts a Glide bitmap load of iconUrl and hands this task to IconLoadListener, which fills imgId
 * in remoteViews and posts the notification under id.
 */
package com.syvetor.basis.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

class IconLoadTask implements Runnable {
    final NotificationHelper helper;
    final Context context;
    final String iconUrl;
    final NotificationManager notificationManager;
    final int id;
    final Notification notification;
    final RemoteViews remoteViews;
    final int imgId;

    IconLoadTask(final NotificationHelper helper, final Context context, final String iconUrl, final NotificationManager notificationManager, final int id, final Notification notification, final RemoteViews remoteViews, final int imgId) {
        this.helper = helper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.notificationManager = notificationManager;
        this.id = id;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imgId = imgId;
    }

    @Override
    public void run() {
        // The application context keeps the load from being tied to an activity's lifecycle. The
        // FutureTarget returned by submit() is discarded, so results arrive only through the
        // listener.
        Glide.with(context.getApplicationContext()).asBitmap().load(iconUrl).listener(new IconLoadListener(this)).submit();
    }
}
