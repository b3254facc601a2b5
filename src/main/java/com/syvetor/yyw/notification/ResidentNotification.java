/*
 * Keeps a single ongoing notification whose layout is a custom RemoteViews, posted under a fixed
 * tag and id. The constructor runs init, which builds the tap PendingIntent and the one
 * Notification.Builder, attaches a fresh remote view, sets the channel id and registers the
 * channel. Each update asks the remote view to bind its content and posts from the callback it
 * receives. After more than ten completed binds, update replaces the view with a new instance
 * before binding. release cancels the notification with the same tag and id.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 常驻通知实现
 * 使用自定义 RemoteViews 展示通知内容
 */
public class ResidentNotification implements NotificationController2 {
    private static final String reservedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 通知点击动作
    static final String intentAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String reservedLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String reservedName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 通知标记
    private static final String notifyTag;
    /**
     * Same derivation as the scheduler's base id, but from this class's name; parseInt throws
     * during class initialization if KEY_SUBDIR is not numeric.
     */
    private static final int notificationId;
    /**
     * Incremented only inside the bind callback, so it counts completed binds rather than update
     * calls.
     */
    private int refreshCount;
    // 最大刷新次数
    private static final int maxRefreshCount = 10;
    private IYYWNotificationRemoteViews remoteViews;
    private Notification.Builder builder;
    private final NotificationChannelBean channel;
    private boolean initialized = false;

    /**
     * init runs here, so the builder and remote view exist before any update or buildNotification
     * call.
     */
    public ResidentNotification() {
        // 创建通知渠道
        channel = new NotificationChannelBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        init();
    }

    /**
     * With no remote view, the callback never runs and nothing is posted.
     */
    private void updateRemoteViews(Callback<String> callback) {
        if (remoteViews != null) {
            // 更新RemoteViews内容
            remoteViews.bindContent(callback);
        }
    }

    /**
     * Called from init and from the reset in update; each call creates a new view, stores it and
     * sets it as the builder's content.
     */
    private void attachRemoteViews() {
        // 设置内容可见性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        // 创建RemoteView
        YYWNotificationRemoteViews1 views = (YYWNotificationRemoteViews1) (remoteViews = new YYWNotificationRemoteViews1(AppContext.getContext()));
        builder.setContent(views);
    }

    public int getNotificationId() {
        return notificationId;
    }

    @Override
    public void update() {
        // Does nothing after the constructor, because the constructor already ran init.
        init();  // 确保已初始化

        // 检查是否需要重置RemoteViews
        if (refreshCount > maxRefreshCount) {
            remoteViews = null;
            refreshCount = 0;
            attachRemoteViews();
        }

        // 更新内容
        updateRemoteViews(new Callback<String>() {
            // Posting happens only if bindContent calls accept. The fixed tag and id make each
            // post replace the previous one.
            @Override
            public void accept(String str) {
                // 更新刷新次数
                refreshCount++;
                // 配置通知行为
                builder.setVibrate(new long[]{0L});
                builder.setSound(null);
                // Reapplied on every post so the notification stays ongoing.
                builder.setOngoing(true);
                builder.setDefaults(64);
                // Each post refreshes the shown time.
                builder.setWhen(System.currentTimeMillis());  // 设置显示时间
                builder.setShowWhen(true);
                String strDecrypt21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String strDecrypt22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // 发送通知
                NotificationHelper.getInstance(AppContext.getContext()).notifyWithChannel(notifyTag, notificationId, channel, builder, false, true);
            }
        });
    }

    /**
     * 构建通知
     */
    public Notification buildNotification() {
        // Reflects the currently attached view and the settings from the latest update; the
        // builder always exists, because the constructor ran init.
        return builder.build();
    }

    @Override
    public void register() {
        NotificationHelper.getInstance(AppContext.getContext()).ensureChannel(channel, true, true);
    }

    @Override
    public NotificationChannelBean getChannel() {
        return channel;
    }

    /**
     * Cancels by the same tag and id used for posting. initialized stays true, so a later update
     * reposts with the existing builder.
     */
    @Override
    public void release() {
        // 取消常驻通知
        NotificationHelper.getInstance(AppContext.getContext()).cancelNotification(notifyTag, notificationId);
    }

    @Override
    public void init() {
        if (initialized) return;  // 防止重复初始化

        // The flag is set before any setup, so if a later step throws, init is not retried.
        initialized = true;
        // 创建通知启动意图
        Intent intent = new Intent(intentAction);
        intent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);

        // 创建PendingIntent
        Application application = AppContext.getContext();
        // Request code 0 is enough because this class posts only one notification.
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent activity = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 创建通知构建器
        builder = new Notification.Builder(AppContext.getContext()).setDefaults(64).setSmallIcon(R.drawable.business_app_icon_small).setWhen(System.currentTimeMillis()).setShowWhen(true).setPriority(1).setCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setVibrate(new long[]{0L}).setLights(0, 0, 0).setSound(null).setOngoing(true).setContentIntent(activity);

        // 添加RemoteViews
        attachRemoteViews();

        // Android 8.0及以上设置通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id is set on Android 8.0 and later; register then creates or confirms the
            // channel itself.
            builder.setChannelId(channel.channelId);
        }
        register();  // 注册通知渠道
    }

    @Override
    public void refresh() {
        update();
    }

    static {
        // The tag joins KEY_SUBDIR and the class name; release must use the same tag and id as
        // posting.
        notifyTag = ConfigValues.KEY_SUBDIR + ResidentNotification.class.getSimpleName();
        notificationId = ResidentNotification.class.getSimpleName().hashCode() + Integer.parseInt(ConfigValues.KEY_SUBDIR);
    }
}
