/*
 * Posts one reminder notification a day at an hour and minute read from WallpaperSettings, using a
 * runnable queued on the main thread rather than a system alarm. scheduleNotification parses the
 * configured time, works out the delay to its next occurrence and queues dailyTask. When dailyTask
 * runs, it reports tracking events, calls postNotification and queues itself again 24 hours later.
 * postNotification calls init first, which registers the channel once per instance, then fills in
 * the lazily created, reused builder and hands it to NotificationHelper. The only shared state is
 * the cached builder, the initialized flag and the channel.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.NotificationUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.manger.WallpaperSettings;
import com.syvetor.wallpaper.report.NotificationTracker;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

/**
 * 日常提醒通知
 * 每天在配置时间发送一次通知，点击后进入 YYWNotificationPolytechnicActivity
 */
public class DailyNotificationReminder implements NotificationController2 {

    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String label = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    static final String openAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String configKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String prefName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The base id is the hash of the simple class name plus ConfigValues.KEY_SUBDIR read as an
     * int; a non-numeric value makes parseInt throw during class initialisation.
     */
    private static final int baseId = DailyNotificationReminder.class.getSimpleName().hashCode() + Integer.parseInt(ConfigValues.KEY_SUBDIR);
    /**
     * A fixed id, so each daily post uses the same notification id, which also serves as the
     * PendingIntent request code.
     */
    private static final int notificationId = baseId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}).hashCode();
    /**
     * Created on the first createBuilder call and reused by every later post.
     */
    private Notification.Builder builder;

    /**
     * The same channel is registered in init, checked for enabled state in dailyTask and passed
     * with each post.
     */
    private final NotificationChannelBean channel = new NotificationChannelBean(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{})
    );
    private final MMKV storage;
    private boolean initialized = false;

    public DailyNotificationReminder() {
        // Opens the MMKV store through AppKvManager when the reminder is constructed.
        storage = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 每天定时发送日常提醒通知
     */
    private final Runnable dailyTask = new Runnable() {
        // The first tracking event is reported on every run, and the other two only when the
        // channel is enabled; the notification is posted either way.
        @Override
        public void run() {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            NotificationTracker.reportNotificationType1(2);
            boolean channelEnabled = NotificationUtils.isChannelEnabled(AppContext.getContext(), channel.channelId);
            if (channelEnabled) {
                NotificationTracker.reportNotificationType2(2);
                NotificationTracker.reportNotificationType3(2, "");
            }
            DailyNotificationReminder.this.postNotification();

            // Repeats after 86,400,000 ms, counted from this run, so the timing is realigned to
            // the clock only when scheduleNotification runs again.
            ThreadHelper.postToMainDelayed(this, 24 * 60 * 60 * 1000L);
        }
    };

    /**
     * 发送日常提醒通知
     */
    private void postNotification() {
        // Ensures the channel exists before the first post; later calls return at once.
        init();

        int notifyId = notificationId;
        Notification.Builder builder = createBuilder(notifyId);
        // Sets the timestamp on the shared builder again, so each post shows its own time.
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.setContentText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        NotificationHelper.getInstance(AppContext.getContext()).notifyUntagged(notifyId, channel, builder, false, true);
    }

    /**
     * 创建通知构建器
     */
    private Notification.Builder createBuilder(int id) {
        // An explicit intent: the action is set, and the target class is fixed to
        // YYWNotificationPolytechnicActivity.
        Intent intent = new Intent(openAction);
        intent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        Application application = AppContext.getContext();

        // The hook calls pass the same context, request code, intent and flags as the real
        // getActivity call.
        PushAutoTrackHelper.hookIntentGetActivity(application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with this request code take the new
        // intent's extras; FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only the first call builds the notification and attaches a content intent; later calls
        // return the cached builder unchanged.
        if (null == builder) {
            builder = new Notification.Builder(AppContext.getContext())
                    .setDefaults(8)
                    .setSmallIcon(R.drawable.business_app_icon_small)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setVibrate(new long[]{0}).setLights(0, 0, 0).setSound(null)
                    .setVibrate(new long[]{0}).setSound(null)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.hh_yyw_notification_caimi))
                    .setAutoCancel(true).setOngoing(false)
                    .setContentIntent(contentIntent);
            // Private visibility hides the content on a secure lock screen; the API check keeps
            // older devices from calling it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            // From Android O a notification needs a channel id to be shown; the channel is
            // registered by init before this runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channel.channelId);
            }
        }

        return builder;
    }

    /**
     * 安排下一次提醒
     */
    @Override
    public void scheduleNotification() {
        // Only an explicit false cancels the pending task; null and true go on to scheduling.
        if (Boolean.FALSE.equals(WallpaperSettings.getInstance().getCachedFlag())) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ThreadHelper.removeFromMain(dailyTask);
            return;
        }

        String timeString = WallpaperSettings.getInstance().resolveCode();
        // A null or empty time returns without touching any task already queued.
        if (TextUtils.isEmpty(timeString)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        int hour;
        int minute;

        // A missing second part throws ArrayIndexOutOfBoundsException and a non-numeric part
        // throws NumberFormatException; both are caught and return. Values above 23 or 59 pass
        // this check, and Calendar's lenient default rolls them over, so hour 25 lands on 01:00 of
        // the next day.
        try {
            String[] parts = timeString.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
            if (hour < 0 || minute < 0) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
        } catch (Exception e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        Calendar alarmTime = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentTime.get(Calendar.MINUTE);

        // 判断当前时间是否已过指定时间
        boolean isPastScheduledTime = currentHour > hour || (currentHour == hour && currentMinute >= minute);

        // Example: at 21:30 with "20:00" the time has passed, so it moves to tomorrow at 20:00,
        // about 22.5 hours away; with "22:15" it stays today and the delay is 45 minutes. An equal
        // minute counts as passed.
        if (isPastScheduledTime) {
            // 当前时间已过指定时间，设置为明天的该时间
            alarmTime.add(Calendar.DAY_OF_MONTH, 1);
            alarmTime.set(Calendar.HOUR_OF_DAY, hour);
            alarmTime.set(Calendar.MINUTE, minute);
            // Seconds are zeroed but milliseconds keep the current value, so the delay can be off
            // by under one second.
            alarmTime.set(Calendar.SECOND, 0);
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + hour
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minute
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            TimeUtils.millis2String(alarmTime.getTimeInMillis());
        } else {
            // 当前时间未到指定时间，设置为今天的该时间
            alarmTime.set(Calendar.HOUR_OF_DAY, hour);
            alarmTime.set(Calendar.MINUTE, minute);
            alarmTime.set(Calendar.SECOND, 0);
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + hour
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minute
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            TimeUtils.millis2String(alarmTime.getTimeInMillis());
        }

        // A negative delay is clamped to zero, so dailyTask runs at once.
        long delay = alarmTime.getTimeInMillis() - System.currentTimeMillis();
        if (delay < 0) {
            delay = 0;
        }
        String scheduleMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + hour
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minute
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Example: a delay of 5,400,000 ms gives 90 minutes, which splits into 1 hour and 30
        // minutes.
        long delayMinutes = delay / 1000 / 60;
        String delayMessage = delayMinutes / 60 + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + delayMinutes % 60 + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Removing the task before posting leaves at most one copy queued across repeated calls;
        // without this, each call would add another notification per day.
        ThreadHelper.removeFromMain(dailyTask);
        ThreadHelper.postToMainDelayed(dailyTask, delay);
    }

    /**
     * Leaves dailyTask queued; only scheduleNotification, when the cached flag is false, removes
     * it.
     */
    @Override
    public void clear() {
        // 不做任何事情
    }

    /**
     * 注册通知渠道
     */
    @Override
    public void registerChannel() {
        NotificationHelper.getInstance(AppContext.getContext()).ensureChannel(channel, true, true);
    }

    /**
     * 获取通知渠道
     */
    @Override
    public NotificationChannelBean getChannel() {
        // Returns the shared instance, not a copy.
        return channel;
    }

    @Override
    public void init() {
        // The flag is set before registration, so a failing registerChannel is not retried on
        // later calls.
        if (initialized) return;
        initialized = true;

        registerChannel();
    }

    @Override
    public void reschedule() {
        // Re-reads the settings and replaces any pending dailyTask with a freshly timed one.
        scheduleNotification();
    }
}
