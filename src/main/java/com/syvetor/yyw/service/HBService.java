/*
 * Keeps the app's resident notification showing by running a started service that promotes itself
 * to the foreground with that notification. Callers use startServiceIfNeeded, which skips the
 * start when the primary channel's notification is already active. onStartCommand builds the
 * notification from the NotificationController singleton, reports tracking events, and then calls
 * startForeground. The service cannot be bound, and it asks the system to restart it if it is
 * killed.
 */
package com.syvetor.yyw.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.NotificationUtils;
import com.syvetor.yyw.notification.NotificationController;
import com.syvetor.wallpaper.report.NotificationTracker;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HBService extends Service
{
	public static void startServiceIfNeeded()
	{
        // 如果已经显示通知栏，就不用启动这个service了
        if(!NotificationController.isNotificationActive(null,-1,NotificationController.getInstance().getPrimaryInfo().channelId))
        {
            // Any exception from startService is caught and dropped, so the caller gets no sign
            // that the start failed.
            try
            {
                // 启动这个服务
                Intent startIntent = new Intent(AppContext.getContext(), HBService.class);
                AppContext.getContext().startService(startIntent);
            } catch (Exception e)
            {
            }
        }
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
		super.onStartCommand(intent, flags, startId);
		Notification notification = NotificationController.getInstance().buildNotification();
		// The id passed to startForeground is whatever getHelperStatus returns, paired with the
		// notification built on the line above.
		int notificationId = NotificationController.getInstance().getHelperStatus();
		NotificationTracker.reportNotificationType1(1);
        //常驻通知栏
		NotificationChannelBean primaryInfo = NotificationController.getInstance().getPrimaryInfo();
		// The two extra reports are sent only when the user has the primary channel enabled.
		if (NotificationUtils.isChannelEnabled(AppContext.getContext(),primaryInfo.channelId)) {
			NotificationTracker.reportNotificationType2(1);
			NotificationTracker.reportNotificationType3(1,"");
		}
		// From Android Q on, the three-argument startForeground is used with the type declared in
		// the manifest; older versions only have the two-argument form.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            startForeground(notificationId,notification,ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
		}else{
            startForeground(notificationId, notification);
        }

		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onStartCommand again and re-posts the foreground notification.
		return Service.START_STICKY;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
