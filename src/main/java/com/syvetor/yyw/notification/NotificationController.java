package com.syvetor.yyw.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.NotificationChannelUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.wallpaper.report.NotificationTracker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 通知栏相关管理，全局单例
 */
public class NotificationController {
    private static final String TAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private Disposable timerSubscription;
    //通知栏帮助类
    private ResidentNotification notificationHelper;
    //通知栏帮助类
    private NotificationScheduler primaryNotifier;
    private DailyNotificationReminder secondaryNotifier;
    private YYWNotificationManager tertiaryNotifier;
    private long lastRunTime;
    private long cachedIntervalMinutes = -1;
    private boolean enabled = false;
    private volatile static NotificationController instance;

    private NotificationController() {
        notificationHelper = new ResidentNotification();
        this.primaryNotifier = new NotificationScheduler();
        this.secondaryNotifier = new DailyNotificationReminder();
        this.tertiaryNotifier = new YYWNotificationManager();
    }


    private void onIntervalTick(Long aLong) throws Exception {
        checkAndNotify();
    }

    /**
     * 判断指定索引的通知是否存在
     */
    public static boolean isNotificationActive(String tag, int notificationId, String channelId) {
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
            boolean isMatchTag = tag == null
                    || TextUtils.equals(statusBarNotification.getTag(), tag);
            boolean isMatchNotificationId = notificationId == -1
                    || statusBarNotification.getId() == notificationId;
            boolean isMatchChannel = true;
            if (android.os.Build.VERSION.SDK_INT
                    >= android.os.Build.VERSION_CODES.O) {
                isMatchChannel = TextUtils.equals(statusBarNotification.getNotification().getChannelId(), channelId);
            }
            if (isMatchTag && isMatchNotificationId && isMatchChannel) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测通知通道并更新通知
     */
    private void checkAndNotify() {
        if ((SystemClock.elapsedRealtime() - lastRunTime) < 3000) {
            return;
        }
        //检测通知开关是否开启
        NotificationTracker.reportNotificationType1(2);
        NotificationChannelBean notificationChannelBean = primaryNotifier.getChannel();
        boolean isNotificationEnable = NotificationChannelUtils.isChannelEnabled(AppContext.getContext(), notificationChannelBean.channelId);
        if (isNotificationEnable) {
            NotificationTracker.reportNotificationType2(2);
            NotificationTracker.reportNotificationType3(2, "");
        }
        //更新通知
        primaryNotifier.update();
        lastRunTime = SystemClock.elapsedRealtime();
    }

    /**
     * 获取唯一对象
     */
    public static NotificationController getInstance() {
        if (instance == null) {
            synchronized (NotificationController.class) {
                if (instance == null) {
                    instance = new NotificationController();
                }
            }
        }
        return instance;
    }

    private void scheduleRepeatingCheck() {
        long intervalMillis = getIntervalMinutes() * 60 * 1000;
        if (intervalMillis > 0) {
            long firstLaunchTime = AppStore.getInstance().getFirstLaunchTime();
            long delay = 0;
            if (firstLaunchTime > 0) {
                delay = intervalMillis - ((System.currentTimeMillis() - firstLaunchTime) % intervalMillis);
            }

            String reportTip = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(firstLaunchTime)
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + intervalMillis / 1000 / 60 + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) +
                    TimeUtils.millis2String(System.currentTimeMillis() + delay);

            if (timerSubscription != null) {
                timerSubscription.dispose();
            }
            timerSubscription = Observable.interval(Math.max(delay, 0), intervalMillis, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> onIntervalTick(aLong));
        }
    }

    public String getStatusText() {
        String style = tertiaryNotifier.getStyle();
        return style;
    }

    public void refreshSecondaryNotifier() {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        secondaryNotifier.scheduleNotification();
    }

    /**
     * 负责通知栏展示
     */
    public void refreshNotificationHelper() {
        notificationHelper.update();
    }

    public Notification buildNotification() {
        return notificationHelper.buildNotification();
    }

    /**
     * 检测通知通道，保证通道一直有效
     */
    public void ensureChannelsValid() {
        boolean isEnable = NotificationChannelUtils.isChannelEnabled(AppContext.getContext(), notificationHelper.getChannel().channelId);
        if (!isEnable) {
            //保证一直存在
            notificationHelper.register();
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        NotificationChannelBean primaryNotificationChannelBean = primaryNotifier.getChannel();
        if (!NotificationChannelUtils.isChannelEnabled(AppContext.getContext(), primaryNotificationChannelBean.channelId)) {
            //保证一直存在
            primaryNotifier.register();
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public void refreshTertiaryNotifier() {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        tertiaryNotifier.refreshCache();
    }

    public void prepareTertiaryNotifier() {
        tertiaryNotifier.unregisterListener();
    }

    public int getHelperStatus() {
        return notificationHelper.getNotificationId();
    }

    public void startNotificationCycle() {
        if (getIntervalMinutes() > 0) {
            scheduleRepeatingCheck();
        } else {
            checkAndNotify();
        }
    }

    public void updateTertiaryNotifier() {
        tertiaryNotifier.cancelTimer();
    }

    /**
     * 注册通道
     */
    public void registerNotificationChannel() {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        NotificationHelper.getInstance(AppContext.getContext()).ensureChannel(tertiaryNotifier.getChannelInfo(), true, false);
    }

    public void activateTertiaryNotifier() {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        tertiaryNotifier.scheduleRefresh();
    }

    /**
     * 获取主通知栏通知信息
     */
    public NotificationChannelBean getPrimaryInfo() {
        return notificationHelper.getChannel();
    }

    public long getIntervalMinutes() {
        if (cachedIntervalMinutes == -1) {
            cachedIntervalMinutes = ConfigManager.getInstance().getInnerNotificationInterval();
        }
        return Math.max(cachedIntervalMinutes, 0);
    }
}
