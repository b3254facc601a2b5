/*
 * Glide calls back here when IconLoadTask's bitmap load ends, and the task's notification is
 * posted whether the load succeeds or fails, so a failed icon download still shows the
 * notification without the picture.
 */
package com.syvetor.basis.notification;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

class IconLoadListener implements RequestListener<Bitmap> {
    final IconLoadTask task;

    IconLoadListener(final IconLoadTask task) {
        this.task = task;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // The bitmap is set on the task's RemoteViews before notify runs, so the icon is in place
        // when the notification is posted.
        task.remoteViews.setImageViewBitmap(task.imgId, resource);

        if (task.notificationManager != null) {
            task.notificationManager.notify(task.id, task.notification);
            PushAutoTrackHelper.onNotify(task.notificationManager, task.id, task.notification);
        }
        // Returning true tells Glide this listener handled the resource, so Glide does not also
        // pass it to the target.
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (task.notificationManager != null) {
            task.notificationManager.notify(task.id, task.notification);
            PushAutoTrackHelper.onNotify(task.notificationManager, task.id, task.notification);
        }
        // Returning false lets Glide pass the failure on to the target as usual.
        return false;
    }
}
