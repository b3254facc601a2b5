/*
 * Parses the module's remote settings from the yyw config JSON and serves them as switches,
 * parameter objects and numbers. config() fills the cached RemoteConfig lazily from the text
 * AppConfig2 already holds, while fetch asks AppConfig2 to fetch it when nothing is cached, so its
 * callback may run later. The check methods answer true only when the config, the item and its
 * enable flag are all present, while the plain getters read only the cache and return fixed
 * defaults when it is empty.
 */
package com.syvetor.yyw.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.basis.callback.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 本模块的远程开关与参数：取自后台下发的 yyw 配置（AppConfig2 的 yyw config，JSON）。
 */
public class ConfigManager {

    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    private RemoteConfig config;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty or null text and JSON that fastjson cannot turn into RemoteConfig both give null, so
     * callers treat a bad config the same as none.
     */
    private static RemoteConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, RemoteConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null result is not cached: each call retries the parse until one succeeds, and after that
     * the same object is returned.
     */
    private RemoteConfig config() {
        if (config == null) {
            config = parse(AppConfig2.getInstance().getYywConfig());
        }
        return config;
    }

    private void fetch(Callback<RemoteConfig> callback) {
        // With a cached config the callback runs at once, on the caller's thread.
        if (config() != null) {
            callback.accept(config);
            return;
        }
        AppConfig2.getInstance().fetchYywConfig(new Callback<String>() {
            @Override
            public void accept(String json) {
                // Another path may have filled config while the fetch was out; that object is kept
                // and the fetched text dropped. The callback still gets null when both are missing
                // or malformed.
                if (config == null) {
                    config = parse(json);
                }
                callback.accept(config);
            }
        });
    }

    private void check(Callback<Boolean> callback, SwitchPick pick) {
        fetch(new Callback<RemoteConfig>() {
            @Override
            public void accept(RemoteConfig remoteConfig) {
                // A missing config, a missing item or enable false all give false; e.g. JSON
                // without uninstallItem makes checkUninstallItem answer false.
                RemoteConfig.SwitchItem item = remoteConfig == null ? null : pick.of(remoteConfig);
                callback.accept(item != null && item.enable);
            }
        });
    }

    /**
     * Picks which SwitchItem field a check reads, so every check method shares fetch and the same
     * null handling.
     */
    private interface SwitchPick {
        RemoteConfig.SwitchItem of(RemoteConfig config);
    }

    public boolean isConfigLoaded() {
        return config() != null;
    }

    public void checkEnableItem(Callback<Boolean> callback) {
        check(callback, c -> c.enableItem);
    }

    public void checkOverlayBallItem(Callback<Boolean> callback) {
        check(callback, c -> c.overlayBallItem);
    }

    public void checkOverlayNotification(Callback<Boolean> callback) {
        check(callback, c -> c.overlayNotificationItem);
    }

    public void checkUninstallItem(Callback<Boolean> callback) {
        check(callback, c -> c.uninstallItem);
    }

    public void checkVivoPullUpFreq(Callback<Boolean> callback) {
        check(callback, c -> c.vivoPullUpFreqItem);
    }

    public void checkWallpaperRedpack(Callback<Boolean> callback) {
        check(callback, c -> c.wallpaperRedpackItem);
    }

    public void checkShowRemoveButton(Function1<Boolean, Unit> callback) {
        check(new Callback<Boolean>() {
            @Override
            public void accept(Boolean show) {
                // Adapts the Kotlin function to Callback.
                callback.invoke(show);
            }
        }, c -> c.showRemoveButtonItem);
    }

    /**
     * This and isTrackingEnabled read only the cache, so they give false before any config has
     * been parsed instead of waiting for a fetch.
     */
    public boolean hasNotFirstDayPullUpItem() {
        RemoteConfig c = config();
        return c != null && c.notFirstDayPullUpItem != null && c.notFirstDayPullUpItem.enable;
    }

    public boolean isTrackingEnabled() {
        RemoteConfig c = config();
        return c != null && c.trackingItem != null && c.trackingItem.enable;
    }

    public void fetchSplashControlParams(Callback<RemoteConfig.SplashControlItem.SplashControlParams> callback) {
        fetch(new Callback<RemoteConfig>() {
            @Override
            public void accept(RemoteConfig remoteConfig) {
                // Null when the config or its splashControlItem is missing, so the caller must
                // handle null params.
                callback.accept(remoteConfig == null || remoteConfig.splashControlItem == null ? null : remoteConfig.splashControlItem.params);
            }
        });
    }

    /**
     * Same value as fetchSplashControlParams but from the cache only, so null until a config has
     * been parsed.
     */
    public RemoteConfig.SplashControlItem.SplashControlParams getSplashControlParams() {
        RemoteConfig c = config();
        return c == null || c.splashControlItem == null ? null : c.splashControlItem.params;
    }

    public void fetchWidgetParams(Callback<RemoteConfig.WidgetNotificationItem.WidgetParams> callback) {
        fetch(new Callback<RemoteConfig>() {
            @Override
            public void accept(RemoteConfig remoteConfig) {
                callback.accept(remoteConfig == null || remoteConfig.widgetNotificationItem == null ? null : remoteConfig.widgetNotificationItem.params);
            }
        });
    }

    public RemoteConfig.WallpaperSettingPageItem getWallpaperSettingItem() {
        RemoteConfig c = config();
        return c == null ? null : c.wallpaperSettingItem;
    }

    public RemoteConfig.WallpaperSettingPageItem getWallpaperSettingPageItem() {
        RemoteConfig c = config();
        return c == null ? null : c.wallpaperSettingPageItem;
    }

    /** 通知栏内部刷新间隔（分钟） */
    public long getInnerNotificationInterval() {
        RemoteConfig c = config();
        return c == null ? 0 : c.innerNotificationInterval;
    }

    /** 开屏时间窗（秒），-1 为不限 */
    public long getInterval() {
        RemoteConfig c = config();
        // With no parsed config this returns 0.
        return c == null ? 0 : c.interval;
    }

    public long getLockDurationSeconds() {
        RemoteConfig c = config();
        return c == null ? 0 : c.lockDurationSeconds;
    }

    public int getOverlayNotificationCount() {
        RemoteConfig c = config();
        return c == null ? 0 : c.overlayNotificationCount;
    }

    /** 秒 */
    public long getOverlayNotificationFirst() {
        RemoteConfig c = config();
        return c == null ? 0 : c.overlayNotificationFirst;
    }

    /** 秒 */
    public long getOverlayNotificationSecond() {
        RemoteConfig c = config();
        return c == null ? 0 : c.overlayNotificationSecond;
    }

    /** 自动拉起方式，见 AutoPullUpManager.getPullUpState */
    public int getPullUpState() {
        RemoteConfig c = config();
        // Defaults to 1 both here and in the field initializer, so a config whose JSON lacks
        // pullUpState also gives 1.
        return c == null ? 1 : c.pullUpState;
    }

    public String getTag() {
        RemoteConfig c = config();
        // Never null: a missing config or tag gives an empty string.
        return c == null || c.tag == null ? "" : c.tag;
    }

    public String getFirstAppOpenPos() {
        RemoteConfig c = config();
        return c == null ? null : c.firstAppOpenPos;
    }

    public String getNotFirstDayFirstAppOpenPos() {
        RemoteConfig c = config();
        return c == null ? null : c.notFirstDayFirstAppOpenPos;
    }

    public String getRedpackImage() {
        RemoteConfig c = config();
        return c == null ? null : c.redpackImage;
    }

    /**
     * Field names match the JSON keys fastjson reads; an absent key leaves an object or string
     * null and a number 0, except pullUpState, which stays 1.
     */
    public static class RemoteConfig {
        public SwitchItem enableItem;
        public SwitchItem overlayBallItem;
        public SwitchItem overlayNotificationItem;
        public SwitchItem uninstallItem;
        public SwitchItem vivoPullUpFreqItem;
        public SwitchItem wallpaperRedpackItem;
        public SwitchItem showRemoveButtonItem;
        public SwitchItem notFirstDayPullUpItem;
        public SwitchItem trackingItem;
        public SplashControlItem splashControlItem;
        public WidgetNotificationItem widgetNotificationItem;
        /**
         * wallpaperSettingItem and wallpaperSettingPageItem share one type but are read from
         * different JSON keys, each by its own getter.
         */
        public WallpaperSettingPageItem wallpaperSettingItem;
        public WallpaperSettingPageItem wallpaperSettingPageItem;
        public long innerNotificationInterval;
        public long interval;
        public long lockDurationSeconds;
        public int overlayNotificationCount;
        public int pullUpState = 1;
        public long overlayNotificationFirst;
        public long overlayNotificationSecond;
        public String tag;
        public String firstAppOpenPos;
        public String notFirstDayFirstAppOpenPos;
        public String redpackImage;

        public static class SwitchItem {
            public boolean enable;
        }

        public static class SplashControlItem {
            public SplashControlParams params;

            /** 各入口的开屏类型：0 不展示，1 展示 */
            public static class SplashControlParams {
                public int appOpenHotBack;
                public int appOpenHotIcon;
                public int ball;
                public int ballHot;
                public int extraEntryCold;
                public int extraEntryHot;
                public int firstAppOpen;
                public int notFirstAppOpen;
                public int notification;
                public int sharedEntryCold;
                public int sharedEntryHot;
                public int wallpaperRedpack;
                public int wallpaperRedpackFinish;

                /**
                 * These compare a SplashControlParams entry with its type: 0 shows no splash and 1
                 * shows one, while any other value passes neither check.
                 */
                public boolean isTypeNone(int type) {
                    return type == 0;
                }

                public boolean isTypeOne(int type) {
                    return type == 1;
                }
            }
        }

        public static class WidgetNotificationItem {
            public WidgetParams params;

            public static class WidgetParams {
                public long addWidgetIntervalMillis;
                public int addWidgetDayTimes;
            }
        }

        public static class WallpaperSettingPageItem {
            public Params params;

            public static class Params {
                public String jsonUrl;
                public String bgImg;
                public String coverImg;
                public String colorCoverImg;
                public String emuiCoverImg;
                public String funtouchCoverImg;
                public String harmonyCoverImg;
            }
        }
    }
}
