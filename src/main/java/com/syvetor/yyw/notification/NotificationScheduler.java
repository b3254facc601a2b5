/*
 * Posts one in-app notification each time update runs, rotating through content entries keyed by
 * integer index. Content comes from the remote notification provider when the inner-notification
 * interval is positive and the provider returns a non-empty map; otherwise it comes from a
 * built-in table of five entries. The indexes shown today are kept as a JSON record in an MMKV
 * store. update reads that record, drops the shown indexes, shuffles what is left and posts the
 * first entry whose notification id is not already showing. No entry repeats within a day until
 * every entry has been shown. update calls init itself, which registers the channel once, and one
 * Notification.Builder is created lazily and reused for every post.
 */
package com.syvetor.yyw.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.NotificationContentBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.DayComparator;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.bean.DateIndexCacheBean;
import com.syvetor.yyw.config.ConfigManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

/**
 * 通知调度管理器
 * 负责轮换显示应用通知
 */
public class NotificationScheduler implements NotificationController2 {
    private static final String reservedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 通知点击动作
    static final String launchAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    private static final String reservedLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String reservedName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    /** 默认通知配置映射表 */
    private static final Map<Integer, NotificationContentBean> defaultConfigs = new HashMap();
    // MMKV 存储 ID
    private static final String prefsKey = NotificationScheduler.class.getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 展示记录
    private static final String recordKey = NotificationScheduler.class.getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Entry k posts under id baseNotificationId + k, so each content index has its own
     * notification slot. Integer.parseInt throws during class initialization if KEY_SUBDIR is not
     * numeric, and the int sum wraps on overflow.
     */
    private static final int baseNotificationId;
    private Notification.Builder builder;
    /**
     * The same channel is used to register, to test whether an id is active and to post.
     */
    private final NotificationChannelBean channel = new NotificationChannelBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    /**
     * Store opened under prefsKey; the shown record lives in it under recordKey as JSON of
     * DateIndexCacheBean.
     */
    private final MMKV store;
    /**
     * Wraps in update: it counts 1 to 11, then the next call resets it to 0 and increments it to
     * 1.
     */
    private int tickCount;
    /**
     * Makes init run its body once per instance.
     */
    private boolean initialized = false;

    /** 计数器上限 */
    private static final int maxRounds = 10;
    
    /** 初始化默认配置 */
    static {
        // Built-in entries use indexes 0 to 4; these keys are the candidate set whenever remote
        // content is not used.
        defaultConfigs.put(0, new NotificationContentBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        defaultConfigs.put(1, new NotificationContentBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        defaultConfigs.put(2, new NotificationContentBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        defaultConfigs.put(3, new NotificationContentBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        defaultConfigs.put(4, new NotificationContentBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // 生成通知ID
        baseNotificationId = NotificationScheduler.class.getSimpleName().hashCode() + Integer.parseInt(ConfigValues.KEY_SUBDIR);
    }

    /**
     * 获取可用配置
     * 间隔大于0且远程配置非空时使用远程配置，否则使用本地配置
     */
    @NotNull
    private Map<Integer, NotificationContentBean> getAvailableConfigs() {
        // Zero or a negative interval always selects the built-in table, even if the provider has
        // content.
        if (ConfigManager.getInstance().getInnerNotificationInterval() > 0L) {
            Map<Integer, NotificationContentBean> configs = ComponentManager.ComponentAccessor.getInstance().getNotificationProvider().getNotificationContents();
            // A null or empty remote map also falls back to the built-in table.
            if (configs != null && !configs.isEmpty()) {
                // 使用远程配置
                return configs;
            }
        }
        // 使用本地配置
        return defaultConfigs;
    }

    /**
     * Only opens the store; the channel is registered later by init, which update calls.
     */
    public NotificationScheduler() {
        // init key-value存储
        this.store = AppKvManager.getInstance().getMmkv(prefsKey);
    }

    /**
     * The PendingIntent request code is the notification id, so each entry id gets its own
     * PendingIntent record; FLAG_UPDATE_CURRENT refreshes an existing one.
     */
    private Notification.Builder buildNotification(int notificationId) {
        Intent intent = new Intent(launchAction);
        intent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        
        // 创建PendingIntent用于启动Activity
        Application application = AppContext.getContext();
        // The analytics hooks run just before and just after PendingIntent creation, with the same
        // context, request code and intent.
        PushAutoTrackHelper.hookIntentGetActivity(application, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent activity = PendingIntent.getActivity(application, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, application, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        // Everything inside this block runs only on the first post; later calls return the cached
        // builder, and update overwrites only the time, title and text.
        if (this.builder == null) {
            // 创建通知构建器
            Notification.Builder builder = new Notification.Builder(AppContext.getContext()).setDefaults(8).setSmallIcon(R.drawable.business_app_icon_small).setPriority(1).setCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Assigned before styling, so the calls that follow configure the cached instance.
            this.builder = builder;
            // 设置通知样式
            builder.setVibrate(new long[]{0L}).setLights(0, 0, 0).setSound(null);
            this.builder.setVibrate(new long[]{0L});
            this.builder.setSound(null);
            this.builder.setShowWhen(true);
            // The large-icon bitmap is decoded only once, because it is inside the null check.
            this.builder.setLargeIcon(BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.hh_yyw_notification_inner));
            // Tapping dismisses the notification, so isNotificationActive no longer finds its id
            // and the entry can post again once the record allows it.
            this.builder.setAutoCancel(true);
            this.builder.setOngoing(false);
            this.builder.setContentIntent(activity);
            // Android 5.0及以上设置可见性
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Private visibility hides the content on a secure lock screen.
                this.builder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            // Android 8.0及以上设置通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel itself is created by register; this only tags the builder on Android
                // 8.0 and later.
                this.builder.setChannelId(channel.channelId);
            }
        }
        return this.builder;
    }

    @Override
    public void update() {
        // Runs first so the channel exists before anything is posted.
        init();  // 确保已初始化
        // 计数器超过限制后重置
        if (tickCount > maxRounds) {
            tickCount = 0;
        }
        tickCount++;
        
        // 从MMKV获取已展示记录
        String stringDecode = this.store.decodeString(recordKey, null);
        // 取全部配置索引
        TreeSet treeSet = new TreeSet(getAvailableConfigs().keySet());
        // Null here means "no usable record", which starts a fresh record at the next post.
        DateIndexCacheBean cacheBean = null;
        if (stringDecode != null) {
            try {
                // Malformed JSON leaves cacheBean null and is handled like a missing record; the
                // next successful post overwrites it.
                cacheBean = JSON.parseObject(stringDecode, DateIndexCacheBean.class);
            } catch (Exception e) {
                // ignore
            }

            if (cacheBean != null) {
                // 同一天只保留没有展示过的配置，新一天则重新循环
                if (DayComparator.isSameDay(System.currentTimeMillis(), cacheBean.cacheDate)) {
                    // Indexes recorded today but absent from the current config are ignored by
                    // remove.
                    HashSet<Integer> integers = cacheBean.cacheIndexSet;
                    if (integers != null) {
                        Iterator<Integer> it = integers.iterator();
                        while (it.hasNext()) {
                            treeSet.remove(it.next());
                        }
                    }
                } else {
                    // 新一天，重置
                    treeSet = new TreeSet(getAvailableConfigs().keySet());
                    // A record from an earlier day is discarded, so the next post writes a new
                    // record dated today.
                    cacheBean = null;
                }
            }
        }

        // 如果所有配置都已展示，则重置
        if (treeSet.isEmpty()) {
            // Example: with five entries and all five recorded today, the full set returns, and
            // because cacheBean is cleared the saved record holds only the index posted next.
            treeSet = new TreeSet(getAvailableConfigs().keySet());
            cacheBean = null;
        }

        // 随机打乱顺序
        ArrayList arrayList = new ArrayList(treeSet);
        // Shuffling makes the choice among today's remaining indexes random.
        Collections.shuffle(arrayList);

        // 遍历可用配置
        Iterator indexIterator = arrayList.iterator();
        // The first eligible entry is posted and the method returns; if every candidate is
        // skipped, nothing is posted and the record is left unchanged.
        while (indexIterator.hasNext()) {
            Integer next = (Integer) indexIterator.next();  // 获取配置索引
            // 检查配置是否存在
            if (!getAvailableConfigs().containsKey(next)) {
                // getAvailableConfigs is re-evaluated on each call, so a key taken from an earlier
                // snapshot may be gone by now.
                continue;
            }
            // 获取通知配置
            NotificationContentBean content = getAvailableConfigs().get(next);
            if (content == null) {
                continue;
            }
            // 生成唯一通知ID
            int notificationId = baseNotificationId + next.intValue();
            // 检查通知是否活跃
            if (NotificationController.isNotificationActive(null, notificationId, channel.channelId)) {
                // 通知已显示，跳过
                continue;
            }
            // 构建通知
            Notification.Builder notificationBuilder = buildNotification(notificationId);
            // Reached only when the id is not already showing. An active entry is skipped without
            // being recorded, so it stays a candidate for later calls.
            notificationBuilder.setWhen(System.currentTimeMillis());  // 设置显示时间
            notificationBuilder.setContentTitle(content.title);  // 设置标题
            notificationBuilder.setContentText(content.text);  // 设置内容
            String idText = formatNotificationId(notificationId);
            // 发送通知
            NotificationHelper.getInstance(AppContext.getContext()).notifyUntagged(notificationId, channel, notificationBuilder, false, true);
            // 更新已显示记录
            if (cacheBean == null) {
                // cacheDate is set once per record; later posts on the same day keep the first
                // post's time.
                cacheBean = new DateIndexCacheBean();
                cacheBean.cacheDate = System.currentTimeMillis();
            }
            if (cacheBean.cacheIndexSet == null) {
                cacheBean.cacheIndexSet = new HashSet<>();
            }
            // A HashSet ignores a duplicate index, so recording an index twice leaves the record
            // unchanged.
            cacheBean.cacheIndexSet.add(next);
            // 更新记录
            this.store.encode(recordKey, JSON.toJSONString(cacheBean));
            // At most one notification is posted per update.
            return;
        }
    }

    // 拼接通知ID文本
    private String formatNotificationId(int notificationId) {
        // Appends the decimal id to a fixed prefix.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + notificationId;
    }

    @Override
    public void register() {
        NotificationHelper.getInstance(AppContext.getContext()).ensureChannel(channel, true, true);
    }

    @Override
    public NotificationChannelBean getChannel() {
        return channel;
    }

    @Override
    public void init() {
        // The flag is set before register, so if register throws, later init calls do not retry
        // it.
        if (initialized) return;  // 防止重复初始化
        
        initialized = true;
        register();  // 注册通知渠道
    }

    /**
     * Cancels nothing; posted notifications stay until the user dismisses them.
     */
    @Override
    public void release() {
        // 空实现
    }

    @Override
    public void refresh() {
        // Each refresh posts another rotation entry, exactly like update.
        update();  // 更新刷新操作
    }
}
