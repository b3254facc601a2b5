/*
 * Shows one high-priority notification, with custom remote views and a full-screen intent, to
 * users who are not logged in, and limits how often it appears using a list of show timestamps
 * stored as JSON in MMKV. start calls refreshCache, which reads the newest stored timestamp and
 * posts cacheCheckTask to the main thread either at once or after the rest of the configured cache
 * timeout. cacheCheckTask calls checkAndShow and then reposts itself every timeout, so attempts
 * repeat until cancelTimer removes it. checkAndShow builds the notification lazily through init,
 * skips when the pruned timestamp list has reached the configured count, and records a timestamp
 * only when the channel is enabled.
 */
package com.syvetor.yyw.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.notification.NotificationChannelBean;
import com.syvetor.basis.notification.NotificationHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.DayComparator;
import com.syvetor.basis.utils.NotificationUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.wallpaper.report.NotificationTracker;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YYWNotificationManager implements NotificationController2 {

    private static final String tagPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    static final String openAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String cacheDateKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String lastShownKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String channelKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * The show path and unregisterListener both use this tag with notificationId, so each new show
     * cancels and replaces the same notification.
     */
    private static final String notificationTag = ConfigValues.KEY_SUBDIR + YYWNotificationManager.class.getSimpleName();

    /**
     * Integer.parseInt throws during class initialization unless ConfigValues.KEY_SUBDIR holds a
     * decimal integer; the int sum wraps on overflow but still gives a fixed id.
     */
    private static final int notificationId = YYWNotificationManager.class.getSimpleName().hashCode() + Integer.parseInt(ConfigValues.KEY_SUBDIR);
    /**
     * The same channel is used for ensureChannel, setChannelId on API 26+, and the enabled check
     * after each post.
     */
    private final NotificationChannelBean channelInfo = new NotificationChannelBean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    //是否可以初始化（只需要初始化一次即可）
    private boolean initialized = false;
    /**
     * Null until init runs; the show callback and buildNotification dereference it, so init must
     * come first.
     */
    private Notification.Builder notificationBuilder;
    /**
     * Set by setupContent; while null, requestStyle does nothing and checkAndShow never posts.
     */
    private IYYWNotificationRemoteViews remoteViews;

    /**
     * 缓存有效时长（单位：秒）
     */
    private long cacheTimeoutSec = -1;
    /**
     * 刷新缓存时间间隔（单位：秒）
     */
    private long refreshIntervalSec = -1;
    /**
     * 通知栏展示类型
     */
    private String notificationStyle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 缓存队列：
     */
    private CopyOnWriteArrayList<PushCacheEntry> pushCacheList = new CopyOnWriteArrayList<>();
    /**
     * Holds the JSON list under cacheKey, so show counts carry over across process restarts.
     */
    private final MMKV kvStore = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    /*** 大于等于这个值的时候不发送通知： */
    private int maxCacheCount = -1;

    /**
     * 检查并展示通知，然后按缓存有效时长重新排期
     */
    private final Runnable cacheCheckTask = new Runnable() {
        @Override
        public void run() {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // The reschedule follows every attempt, including ones skipped for login or the count
            // cap, so checks repeat every timeout seconds; a timeout of 0 leaves nothing reposted.
            checkAndShow();
            long cacheSec = getCacheTimeout();
            if (cacheSec > 0) {
                // Removing before posting keeps at most one pending copy of the task in the main
                // queue.
                ThreadHelper.removeFromMain(YYWNotificationManager.this.cacheCheckTask);
                ThreadHelper.postToMainDelayed(YYWNotificationManager.this.cacheCheckTask, cacheSec * 1000);
            }
        }
    };

    /**
     * Reads the cap lazily; a negative config value leaves the field at -1, so config is asked
     * again on each call. A cap of 0 or -1 disables the limit in checkAndShow.
     */
    private int getMaxCacheCount() {
        if (maxCacheCount == -1) {
            int count = ConfigManager.getInstance().getOverlayNotificationCount();
            if (count >= 0) {
                maxCacheCount = count;
            }
        }
        return maxCacheCount;
    }

    /**
     * One show record; timestamp is the show time in epoch milliseconds, serialized under the JSON
     * name cacheDate.
     */
    private static class PushCacheEntry {
        @JSONField(name = "cacheDate")
        public long timestamp;

        public PushCacheEntry(long cacheDate) {
            this.timestamp = cacheDate;
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(timestamp) + "}";
        }
    }

    /**
     * Reads stored JSON only while the in-memory list is empty, so after the first load memory is
     * the source of truth; parse failures are swallowed and leave the list empty. The field is
     * returned after pruning because pruneCache may replace it.
     */
    private List<PushCacheEntry> loadPushCache() {
        if (pushCacheList.isEmpty()) {
            try {
                String json = kvStore.decodeString(cacheKey, "");
                if (!TextUtils.isEmpty(json)) {
                    pushCacheList = new CopyOnWriteArrayList<>(JSON.parseArray(json, PushCacheEntry.class));
                }
            } catch (Exception ignored) {
            }
        }
        pruneCache(pushCacheList);
        return pushCacheList;
    }

    /**
     * 清理过期的缓存记录
     */
    private void pruneCache(List<PushCacheEntry> notificationList) {
        if(notificationList == null){
            return;
        }
        // 检测缓存队列是否为空
        if (notificationList.isEmpty()) {
            return;
        }

        // 检测缓存队列是否超过1w
        if (notificationList.size() > 10000) {
            //直接清空：
            pushCacheList = new CopyOnWriteArrayList<>();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }


        // 判断是否有缓存过期
        boolean isAnyCacheExpired = false;
        // This pass only detects whether any entry fails DayComparator.isWithinWindow against the
        // current time; the list is rebuilt and rewritten to MMKV only then, so an all-valid list
        // costs no write.
        for (PushCacheEntry entry : notificationList) {
            if (!DayComparator.isWithinWindow(entry.timestamp, System.currentTimeMillis())) {
                isAnyCacheExpired = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            }
        }

        // 更新缓存队列
        if (isAnyCacheExpired) {
            String msg =StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + notificationList;
            CopyOnWriteArrayList<PushCacheEntry> newCacheQueue = new CopyOnWriteArrayList<>();
            // Kept entries stay in their original order, so the last element remains the newest
            // show, which refreshCache reads.
            for (PushCacheEntry entry : notificationList) {
                if (DayComparator.isWithinWindow(entry.timestamp, System.currentTimeMillis())) {
                    // 未过期的记录保留到新的缓存队列中
                    newCacheQueue.add(entry);
                    if (newCacheQueue.size() > 10000) {
                        break;
                    }
                }
            }
            // The caller's list reference is stale after this, which is why loadPushCache returns
            // the field.
            pushCacheList = newCacheQueue;
            kvStore.encode(cacheKey, JSON.toJSONString(newCacheQueue));
            String msg2 =StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pushCacheList;
        }
    }

    private void requestStyle(Callback<String> callback) {
        if (remoteViews != null) {
            remoteViews.bindContent(callback);
        }
    }

    /**
     * 设置布局
     */
    private void setupContent() {
        // VISIBILITY_PRIVATE hides the content on a secure lock screen; the setter only exists
        // from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        //更多样式可以继承IYYWNotificationRemoteViews去扩展
        remoteViews = new NotificationOverlayRemoteView(AppContext.getContext());
        // The cast is needed because setContent takes RemoteViews while the field is typed by the
        // interface.
        notificationBuilder.setContent((NotificationOverlayRemoteView) remoteViews);
    }

    /**
     * 获取缓存有效时长(单位:秒)
     */
    private long getCacheTimeout() {
        // A negative config value keeps the field negative and is re-read on each call, making
        // refreshCache return early.
        if (cacheTimeoutSec < 0) {
            cacheTimeoutSec = ConfigManager.getInstance().getOverlayNotificationSecond();
        }

        return cacheTimeoutSec;
    }

    /**
     * Appends then rewrites the whole list as JSON; appending in time order keeps the newest entry
     * last.
     */
    private void addToCache(PushCacheEntry cacheEntry) {
        pushCacheList.add(cacheEntry);
        kvStore.encode(cacheKey, JSON.toJSONString(pushCacheList));
    }

    private void checkAndShow() {
        //登陆后不让显示：
        if (ComponentManager.ComponentAccessor.getInstance().getAccountService().isLogin()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        List<PushCacheEntry> cacheEntries = loadPushCache();

        // Example: with a cap of 3 and three in-window shows stored, 3 >= 3 returns without
        // posting; with a cap of 0 the size test is skipped.
        if (cacheEntries != null && getMaxCacheCount() > 0 && cacheEntries.size() >= getMaxCacheCount()) {
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheEntries.size();
            String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getMaxCacheCount();
            return;
        }
        // The report and init run before the style callback, so they happen even if the callback
        // never fires.
        NotificationTracker.reportNotificationType1(3);
        init();

        //显示通知栏：
        requestStyle(new Callback<String>() {
            @Override
            public void accept(String style) {
                notificationStyle = style;

                notificationBuilder.setOngoing(false);
                notificationBuilder.setWhen(System.currentTimeMillis());
                notificationBuilder.setShowWhen(true);

                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Removes any earlier copy with this tag and id before posting the new one.
                NotificationHelper.getInstance(AppContext.getContext()).cancelNotification(notificationTag, notificationId);

                // 显示：
                NotificationHelper.getInstance(AppContext.getContext()).notifyWithChannel(notificationTag, notificationId,
                        channelInfo, notificationBuilder, false, false);
                // A show is counted and stored only when the channel is enabled, so with the
                // channel turned off the cap is never reached and attempts continue.
                if (NotificationUtils.isChannelEnabled(AppContext.getContext(), channelInfo.channelId)) {
                    NotificationTracker.reportNotificationType2(3);
                    NotificationTracker.reportNotificationType3(3, notificationStyle);
                    addToCache(new PushCacheEntry(System.currentTimeMillis()));
                }

            }
        });
    }

    /**
     * 下次拉新在什么时机推
     */
    public void scheduleRefresh() {
        // Read once; a negative result stays negative and scheduling is skipped. Example: a value
        // of 30 posts refreshCache after 30000 ms.
        if (refreshIntervalSec < 0) {
            refreshIntervalSec = ConfigManager.getInstance().getOverlayNotificationFirst();
        }

        if (refreshIntervalSec < 0) {
            return;
        }
        ThreadHelper.removeFromMain(this::refreshCache);
        ThreadHelper.postToMainDelayed(this::refreshCache, refreshIntervalSec*1000);
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + refreshIntervalSec + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void refreshCache() {
        long cacheSec = getCacheTimeout();

        //-1 关闭：
        if (cacheSec < 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        List<PushCacheEntry> cacheEntries = loadPushCache();
        int size = cacheEntries.size();
        // With no recorded show there is nothing to wait for, so the check is posted to the main
        // thread right away.
        if (size == 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ThreadHelper.removeFromMain(cacheCheckTask);
            ThreadHelper.postAlwaysToMain(cacheCheckTask);
            return;
        }

        if (size > 0) {
            // size is positive here, so this is the last index, the newest show.
            int index = Math.max(cacheEntries.size() - 1, 0);
            PushCacheEntry lastEntry = cacheEntries.get(index);


            long diff = System.currentTimeMillis() - lastEntry.timestamp;
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (diff / 1000) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheSec + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            // Example: timeout 3600 s and last show 1000 s ago gives diff 1000000 ms, not over
            // 3600000, so the task waits 2600000 ms; a show 4000 s ago makes it run at once.
            if (diff > cacheSec * 1000) {
                //直接展示+缓存闹钟：
                String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cacheSec + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                ThreadHelper.removeFromMain(cacheCheckTask);
                ThreadHelper.postAlwaysToMain(cacheCheckTask);


            } else {
                //设定闹钟：
                long delayMillis = cacheSec * 1000 - diff;
                String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (cacheSec - diff / 1000) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                ThreadHelper.removeFromMain(cacheCheckTask);
                ThreadHelper.postToMainDelayed(cacheCheckTask, delayMillis);
            }
        }
    }

    @Override
    public void registerListener() {
        // Only ensures the notification channel exists; init also calls it after building.
        NotificationHelper.getInstance(AppContext.getContext()).ensureChannel(channelInfo, true, false);
    }

    @Override
    public NotificationChannelBean getChannelInfo() {
        return channelInfo;
    }

    @Override
    public void unregisterListener() {
        // Removes the posted notification only; the repeating check keeps running until
        // cancelTimer.
        NotificationHelper.getInstance(AppContext.getContext()).cancelNotification(notificationTag, notificationId);
    }

    public String getStyle() {
        return notificationStyle;
    }

    public void cancelTimer() {
        // Stops the repeating check; a refreshCache posted by scheduleRefresh is not removed here.
        ThreadHelper.removeFromMain(cacheCheckTask);
    }

    @Override
    public void init() {
        // The builder is made once and reused by every show, with setWhen refreshed in the show
        // callback.
        if (initialized) {
            return;
        }
        initialized = true;

        Intent intent = new Intent(openAction);
        intent.setClass(AppContext.getContext(), YYWNotificationPolytechnicActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31+; FLAG_UPDATE_CURRENT keeps the
        // intent current for request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(AppContext.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The full-screen intent opens YYWNotificationPolytechnicActivity with openAction;
        // auto-cancel dismisses the notification when tapped.
        notificationBuilder = new Notification.Builder(AppContext.getContext())
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setAutoCancel(true)
                .setFullScreenIntent(pendingIntent, true);

        // Must follow builder creation, since setupContent dereferences notificationBuilder.
        setupContent();

        // 设置通知渠道：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(channelInfo.channelId);
        }
        registerListener();

    }

    @Override
    public void start() {
        // All scheduling starts from refreshCache, which decides between an immediate or delayed
        // check.
        refreshCache();
    }

    public int getNotificationId(){
        return notificationId;
    }

    public Notification buildNotification(){
        // Requires init to have run, otherwise notificationBuilder is null.
        return notificationBuilder.build();
    }
}
