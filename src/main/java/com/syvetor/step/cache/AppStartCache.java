/*
 * Keeps small pieces of app state in two MMKV stores obtained from AppKvManager: one holds launch
 * state (counters, booleans, timestamps, a transparency int and a JSON launch record), the other
 * holds String settings about shortcuts, wallpapers, sharing and redpacks plus one tri-state int.
 * Each accessor looks up its store on every call; when the store is null, setters write nothing
 * and getters return a fixed default. Readers and writers are paired by the key constant they
 * share, not by their names, so a value is read back only by the method that uses the same
 * constant. recordLaunch loads the launch record through loadAppStartCache, updates the day and
 * total counts, and writes it back with saveAppStartCache.
 */
package com.syvetor.step.cache;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

/**
 * <pre>
 *      app should on start cache
 *
 * </pre>
 */
public class AppStartCache {

    /**
     * Store name for launch state: the counters, boolean marks, long timestamps, the transparency
     * int and the JSON launch record all use the store opened with this name.
     */
    private static final String appStartStore = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Store name for the String settings, which covers every String value except the JSON launch
     * record; the int behind setPromptShown and getPromptCount also lives here, not in the launch
     * store.
     */
    private static final String settingsStore = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Each key constant is computed once when the class is initialized and names one entry in one
     * of the two stores. Which getter returns which setter's value follows these constants, not
     * the method names.
     */
    private static final String wallpaperTransparencyKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String legacySettingsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key for the fastjson text of the launch record; only saveAppStartCache and loadAppStartCache
     * use it.
     */
    private static final String appStartCacheJson = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Plain int counter used by getLaunchCount and incrementLaunchCount; it is separate from the
     * per-day and total counts inside the JSON launch record.
     */
    private static final String launchCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String clickCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String hasDeskComponentKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String firstRunDoneKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String promptShownKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String privacyAgreedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperSettingKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutSettingKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutPromptKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutEnabledKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String desktopShortcutKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutLabelKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutIconKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperRedpackKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackImgsFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackImgsValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareLinkKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareTextKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareTagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperRedpackImgsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperFlowKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackConfigKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackTagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperFlowValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperRedpackValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String enableWallpaperKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperFlowTagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutFlowKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutFlowValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareDeskKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareDeskValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareImgFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareImgValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareUrlKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackSwitchKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperNameKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareCodeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shareLinkValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackCodeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperTagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperCacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String dailyTagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperNameValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperTagValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackVersionKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackListKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String changeWallpaperFlowKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String changeWallpaperFlowValueKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String widgetRemovedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperEnabledKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String launchFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String widgetRemovedMarkKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String isLaunchFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackSettingKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String onboardingFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String deskComponentFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String promptCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String widgetRemovedFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String lastUpdateTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String onboardingDoneKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Private constructor; every member is static and reached through the class name.
     */
    private AppStartCache() {
    }

    /**
     * 红包图片key
     */
    public static String getWallpaperRedpack() {
        // Reads the entry that setWallpaperRedpackImgs writes; returns an empty string when the
        // store or the entry is missing.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperRedpackImgsKey, "");
    }

    /**
     * 标记首次运行已完成
     */
    public static void markFirstRunDone() {
        // Only true is ever written here; isFirstRunDone reads it, and no method here writes false
        // to this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(firstRunDoneKey, true);
    }

    /**
     * 存储分享链接的值
     */
    public static void setShareLinkValue(String value) {
        // Writes the key that getShareLink reads back, not the one getShareLinkValue reads.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareLinkValueKey, value);
    }

    /**
     * Stores the value that getDeskComponentTag returns.
     */
    public static void setWallpaperTag(String value) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperTagValueKey, value);
    }

    /**
     * 获取组件状态
     */
    public static boolean hasDeskComponent() {
        // Uses the SharedPreferences-style getBoolean on the key setDeskComponent writes; a
        // missing store counts as no component.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        return mmkv != null && mmkv.getBoolean(hasDeskComponentKey, false);
    }

    /**
     * 首次引导页
     */
    public static void markOnboardingDone() {
        // Sets the flag that isChangeWallpaperFlow reads; that reader returns false until this
        // runs.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(onboardingDoneKey, true);
    }

    /**
     * Writes the flag that isPromptCountFlag reads, in the launch store.
     */
    public static void setWidgetRemoved(boolean removeOneWidget) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(widgetRemovedFlagKey, removeOneWidget);
    }

    /**
     * Reads the key setShareImgFlag writes, returning an empty string when it is absent.
     */
    public static String getShareCode() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareImgFlagKey, "");
    }

    /**
     * Returns what setWallpaperRedpackValue stored.
     */
    public static String getWallpaperNameStored() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperNameValueKey, "");
    }

    /**
     * 获取壁纸的开关
     */
    public static boolean isWallpaperEnabled() {
        // Unlike most boolean readers here, a missing store yields true; with a store present, the
        // default is false until setWallpaperEnabled writes.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        return mmkv == null || mmkv.decodeBool(wallpaperEnabledKey, false);
    }

    /**
     * 设置管理中心开关
     */
    public static void setShortcutFlow(String enableShortcut) {
        // The value written here is read back by getShortcutTime.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutEnabledKey, enableShortcut);
    }

    /**
     * 获取开关值
     */
    public static String getDailyTagValue() {
        // Reads what setRedpackSwitch stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackSwitchKey, "");
    }

    /**
     * 分享链接url
     */
    public static String getShareUrl() {
        // Reads the key written by setShortcutLabelValue.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutLabelKey, "");
    }

    /**
     * 设置管理中心的开关
     */
    public static void setShortcutFlag(String enableShortcut) {
        // Read back by getWallpaperRedpackImgs.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutFlagKey, enableShortcut);
    }

    /**
     * 获取管理中心开关值
     */
    public static String getWallpaperSetting() {
        // Returns the value setChangeWallpaperFlow stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(changeWallpaperFlowValueKey, "");
    }

    /**
     * 存储改为v2接口的开关
     */
    public static void setWallpaperFlowValue(String changeWallpaperFlowV2) {
        // Writes the key that getShortcutSettingValue reads.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(changeWallpaperFlowKey, changeWallpaperFlowV2);
    }

    /**
     * Reads what setShareDesk stores.
     */
    public static String getShareText() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareDeskKey, "");
    }

    /**
     * 存储红包的时间
     */
    public static void setRedpackTime(long timeMillis) {
        // Writes the long that getWallpaperFlow returns; getRedpackTime reads a different key, the
        // one set by setRedpackTimeValue.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperTimeKey, timeMillis);
    }

    /**
     * 设置壁纸时间
     */
    public static void setWallpaperTimeValue(String value) {
        // Stored as a String in the settings store; getDailyTagValue2 reads it back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(dailyTagKey, value);
    }

    /**
     * 获取上次登录时间
     */
    public static long getWallpaperTimeValue() {
        // Returns the millis stored by setLastUpdateTime, or 0 when nothing is stored or the store
        // is missing.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return 0;
        return mmkv.decodeLong(lastUpdateTimeKey, 0);
    }

    /**
     * Returns the int that setWallpaperTransparency writes, defaulting to 20 both with no store
     * and with no stored value; it does not read launchCountKey, which getLaunchCount uses.
     */
    public static int getLaunchCountValue() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) {
            // Matches the decodeInt default below, so both fallback paths return the same value.
            return 20;
        }
        return mmkv.decodeInt(wallpaperTransparencyKey, 20);
    }

    /**
     * 获取开关配置
     */
    public static String getShortcutPrompt() {
        // Returns what setLaunchCountValue stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutPromptKey, "");
    }

    /**
     *
     *分享tag
     */
    public static void setShareTag(String value) {
        // Read back by getShortcutFlow.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareTagKey, value);
    }

    /**
     * 存储分享链接的值
     */
    public static void setShareFlow(String value) {
        // getWallpaperFlowValue reads this key back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperFlowKey, value);
    }

    /**
     * 壁纸图片名称
     */
    public static String getWallpaperName() {
        // Reads the key that setWallpaperCacheValue writes.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareImgValueKey, "");
    }

    /**
     * 存储壁纸图片的名称
     */
    public static void setRedpackCode(String value) {
        // getShareLinkValue reads this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperRedpackValueKey, value);
    }

    /**
     * 标记当前组件已移除
     */
    public static void markWidgetRemoved() {
        // Only true is ever written; isLaunchFlagValue reads this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(widgetRemovedMarkKey, true);
    }

    /**
     * 存储壁纸图片名称
     */
    public static void setWallpaperName(String value) {
        // Read back by getWallpaperName2, not by getWallpaperName.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperNameKey, value);
    }

    /**
     * 获取分享链接
     */
    public static String getShareDesk() {
        // Reads what setIconPath stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareTextKey, "");
    }

    /**
     * 设置分享链接
     */
    public static void setDailyTag(String value) {
        // getShortcutFlowValue returns this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutFlowKey, value);
    }

    /**
     * 检测小组件状态
     */
    public static boolean isWidgetRemoved() {
        // A missing store reports true; otherwise the result is false until setFirstRunFlag writes
        // this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return true;
        return mmkv.decodeBool(widgetRemovedKey, false);
    }

    /**
     * 存储壁纸二维码的值
     */
    public static void setWallpaperCacheValue(String value) {
        // Read by getWallpaperName.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareImgValueKey, value);
    }

    /**
     * 存储操作中心的开关
     */
    public static void setShortcutIcon(String enableShortcut) {
        // Read back by getShortcutIconValue.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutIconKey, enableShortcut);
    }

    /**
     * 获取管理中心开关 标签
     */
    public static String getDeskComponentTag() {
        // Returns the value that setWallpaperTag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperTagValueKey, "");
    }

    /**
     * 记录app 启动次数，包括今天启动次数，总启动次数
     */
    public static void recordLaunch() {
        // A null result covers a missing store, no stored JSON, or JSON that failed to parse. In
        // each case counting restarts from a fresh bean, and the save below replaces the old
        // entry.
        com.syvetor.step.bean.AppStartCount appStartCacheBean = AppStartCache.loadAppStartCache();
        if (appStartCacheBean == null) {
            appStartCacheBean = new com.syvetor.step.bean.AppStartCount();
        }
        int todayStartCount = appStartCacheBean.todayStartCount;
        int totalStartCount = appStartCacheBean.totalStartCount;
        // Example: a last insert earlier today with 3 today and 10 total gives 4 and 11; a last
        // insert on an earlier day gives 1 and 11. DateUtils.isToday compares against the device's
        // current local date.
        if (DateUtils.isToday(appStartCacheBean.insertTime)) {
            appStartCacheBean.todayStartCount = todayStartCount + 1;
        } else {
            appStartCacheBean.todayStartCount = 1;
        }
        // The total grows on every call, whatever the day.
        appStartCacheBean.totalStartCount = totalStartCount + 1;
        // The next call's isToday check compares against this timestamp, so it must be set before
        // saving.
        appStartCacheBean.insertTime = System.currentTimeMillis();
        // When the store is missing the write is skipped, and the counts from this call are not
        // kept.
        saveAppStartCache(appStartCacheBean);
    }

    /**
     * 获取红包链接
     */
    public static String getShareCodeValue() {
        // Reads what setShareCode stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareCodeKey, "");
    }

    /**
     * 设置桌面组件状态
     */
    public static void setDeskComponent(boolean hasDeskComponent) {
        // With no store, nothing is written, as in the early-return setters.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv != null) {
            mmkv.encode(hasDeskComponentKey, hasDeskComponent);
        }
    }

    /**
     * 存储红包图片链接的值
     */
    public static void setRedpackImgsValue(String redpackImgs) {
        // Read back by getWallpaperRedpackTag.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackImgsValueKey, redpackImgs);
    }

    /**
     * 存储操作中心的开关
     */
    public static void setShortcutLabel(String enableShortcut) {
        // Uses the same key getShortcutLabel reads, so this pair returns the stored value
        // directly.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(desktopShortcutKey, enableShortcut);
    }

    /**
     * 获取管理中心开关 标签值
     */
    public static String getShortcutLabel() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(desktopShortcutKey, "");
    }

    /**
     * 存储壁纸图片红包码
     */
    public static void setWallpaperRedpackValue(String value) {
        // Read by getWallpaperNameStored.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperNameValueKey, value);
    }

    /**
     * Returns what setWallpaperName stores.
     */
    public static String getWallpaperName2() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperNameKey, "");
    }

    /**
     * 获取启动次数
     */
    public static int getLaunchCount() {
        // getInt on the launch store counts only the increments from incrementLaunchCount; it is
        // independent of the JSON record kept by recordLaunch.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv != null) {
            return mmkv.getInt(launchCountKey, 0);
        }
        return 0;
    }

    /**
     * 存储上报的时间戳
     */
    public static void setShortcutTime(String enableShortcut) {
        // getShortcutTimeValue reads it back; the value is kept as a String, not a long.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutTimeKey, enableShortcut);
    }

    /**
     * 获取上报的时间戳
     */
    public static String getWallpaperFlowValue() {
        // Returns what setShareFlow stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperFlowKey, "");
    }

    /**
     * 增加启动次数
     */
    public static void incrementLaunchCount() {
        // Reads and then writes in two steps; for example, a stored 4 becomes 5. With no store,
        // getLaunchCount gives 0 and the write below is skipped, so nothing is kept.
        int count = getLaunchCount() + 1;
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv != null) {
            mmkv.encode(launchCountKey, count);
        }
    }

    /**
     * Read back by getShareCodeValue.
     */
    public static void setShareCode(String value) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareCodeKey, value);
    }

    /**
     * 设置分享链接
     */
    public static void setShareDesk(String value) {
        // getShareText reads this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareDeskKey, value);
    }

    /**
     * App 启动缓存信息，包括今天启动次数，总启动次数
     *
     * @param appStartCache 启动缓存信息
     */
    private static void saveAppStartCache(com.syvetor.step.bean.AppStartCount appStartCache) {
        // The bean is stored as fastjson text, and loadAppStartCache parses it back into the same
        // bean class, so the bean's fields must stay serializable by fastjson.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(appStartCacheJson, JSON.toJSONString(appStartCache));
    }

    /**
     * 获取红包链接的值
     */
    public static String getShareLinkValue() {
        // Reads the key that setRedpackCode writes.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperRedpackValueKey, "");
    }

    /**
     * Counter increased only by incrementClickCount; 0 when the store is missing or nothing is
     * stored.
     */
    public static int getClickCount() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv != null) {
            return mmkv.getInt(clickCountKey, 0);
        }
        return 0;
    }

    /**
     * 获取V2接口开关
     */
    public static String getShortcutFlowValue() {
        // Returns what setDailyTag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutFlowKey, "");
    }

    /**
     * 是否启用红包
     */
    public static String isShortcutEnabled() {
        // Returns the raw String that setRedpackConfig stores, not a boolean.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackConfigKey, "");
    }

    /**
     * 获取提示计数状态
     *
     * @return 提示计数的布尔状态，true 表示 1，false 表示 0，null 表示未设置
     */
    public static Boolean getPromptCount() {
        // Tri-state read from the settings store: the -1 default marks "never set" so it can be
        // told apart from a stored 0.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return null;
        int value = mmkv.decodeInt(promptCountKey, -1);
        // Example: setPromptShown(true) stored 1, giving true; setPromptShown(false) stored 0,
        // giving false; any other int, including the -1 default, gives null.
        if (value == 1) return true;
        if (value == 0) return false;
        return null;
    }

    /**
     * 存储分享链接
     */
    public static void setShareLink(String value) {
        // getShareTag reads this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareLinkKey, value);
    }

    /**
     * getWallpaperNameValue reads this value back.
     */
    public static void setShareUrl(String value) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareUrlKey, value);
    }

    /**
     * 获取分享链接
     */
    public static String getShareTag() {
        // Returns what setShareLink stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareLinkKey, "");
    }

    /**
     * 标记首次提示已完成
     */
    public static void markPromptShown() {
        // Only true is written, and isPromptShown reads it; this is a separate key from the one
        // setPromptShown writes.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(promptShownKey, true);
    }

    /**
     * 存储红包码
     */
    public static void setWallpaperRedpackCode(String wallpaperRedpackImgs) {
        // Read back by getRedpackVersion.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperRedpackKey, wallpaperRedpackImgs);
    }

    /**
     * 获取隐私协议是否展示
     */
    public static boolean isLaunchFlag() {
        // A missing store reports true; with a store, the result is false until
        // setPrivacyAgreedFlag writes this key. It is a different flag from the one
        // markPrivacyAgreed sets.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return true;
        return mmkv.decodeBool(launchFlagKey, false);
    }

    /**
     * 获取管理中心的开关 值
     */
    public static String getShortcutSetting() {
        // Returns what setRedpackFlag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutSettingKey, "");
    }

    /**
     * 存储壁纸红包图片
     */
    public static void setWallpaperRedpackImgs(String value) {
        // Read by getWallpaperRedpack.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperRedpackImgsKey, value);
    }

    /**
     * 获取壁纸缓存key
     */
    public static String getWallpaperCache() {
        // Returns what setWallpaperCacheFlag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareDeskValueKey, "");
    }

    /**
     * 获取红包码列表
     */
    public static String getRedpackList() {
        // Reads what setWallpaperRedpackFlag writes; setRedpackList writes a different key, which
        // getWallpaperTagValue reads.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperFlowValueKey, "");
    }

    /**
     * 获取壁纸 标签
     */
    public static String getWallpaperTag() {
        // Returns what setRedpackTagFlag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackTagKey, "");
    }

    /**
     * 获取红包版本
     */
    public static String getRedpackTag() {
        // Returns what setRedpackTagValue stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutFlowValueKey, "");
    }

    /**
     * 设置红包配置
     */
    public static void setRedpackConfig(String value) {
        // isShortcutEnabled reads this key back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackConfigKey, value);
    }

    public static void incrementClickCount() {
        // Same two-step read and write as incrementLaunchCount; for example, 7 becomes 8, and
        // nothing is written when the store is missing.
        int count = getClickCount() + 1;
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv != null) {
            mmkv.encode(clickCountKey, count);
        }
    }

    /**
     * 获取红包码值
     */
    public static String getRedpackCodeValue() {
        // Returns what setRedpackCodeFlag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackCodeKey, "");
    }

    /**
     * 设置红包开关
     */
    public static void setRedpackSwitch(String value) {
        // getDailyTagValue reads this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackSwitchKey, value);
    }

    /**
     * Returns the String that setShortcutTime stores.
     */
    public static String getShortcutTimeValue() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutTimeKey, "");
    }

    /**
     * Returns what setShareLinkValue stores.
     */
    public static String getShareLink() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareLinkValueKey, "");
    }

    /**
     * Returns what setRedpackImgsValue stores.
     */
    public static String getWallpaperRedpackTag() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackImgsValueKey, "");
    }

    /**
     * 获取壁纸缓存值
     */
    public static String getWallpaperNameValue() {
        // Reads the key that setShareUrl writes.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareUrlKey, "");
    }

    /**
     * 标记已同意隐私协议
     */
    public static void markPrivacyAgreed() {
        // Only true is written and isPrivacyAgreed reads it; with a missing store the mark is not
        // recorded.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(privacyAgreedKey, true);
    }

    /**
     * Returns what setRedpackImgsFlag stores.
     */
    public static String getRedpackCode() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackImgsFlagKey, "");
    }

    /**
     * 红包码列表
     */
    public static void setRedpackList(String redpackImgs) {
        // getWallpaperTagValue reads this key back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackListKey, redpackImgs);
    }

    /**
     * 设置红包码值
     */
    public static void setRedpackCodeValue(String value) {
        // Read by getWallpaperCacheValue; getRedpackCodeValue reads a different key, the one set
        // by setRedpackCodeFlag.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(enableWallpaperKey, value);
    }

    /**
     * 存储红包的tag
     */
    public static void setRedpackTagValue(String value) {
        // Uses the same key that getRedpackTag reads.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutFlowValueKey, value);
    }

    /**
     * 获取壁纸的时间
     */
    public static long getWallpaperFlow() {
        // Returns the long that setRedpackTime writes, or 0 when it is absent or the store is
        // missing.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return 0;
        return mmkv.decodeLong(wallpaperTimeKey, 0);
    }

    /**
     * 获取壁纸的开关标签
     */
    public static String getDailyTagValue2() {
        // Returns the String that setWallpaperTimeValue stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(dailyTagKey, "");
    }

    /**
     * getWallpaperSetting reads this value back.
     */
    public static void setChangeWallpaperFlow(String changeWallpaperFlow) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(changeWallpaperFlowValueKey, changeWallpaperFlow);
    }

    /**
     * 设置隐私协议标签
     *
     * @param isSet 是否展示
     */
    public static void setPrivacyAgreedFlag(boolean isSet) {
        // Writes the flag that isLaunchFlag reads, not the key that markPrivacyAgreed and
        // isPrivacyAgreed use.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(launchFlagKey, isSet);
    }

    /**
     * 获取上次请求的时间
     */
    public static long getRedpackTime() {
        // Reads the long that setRedpackTimeValue writes; 0 when it is absent or the store is
        // missing.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return 0;
        return mmkv.decodeLong(redpackTimeKey, 0);
    }

    /**
     * 设置壁纸的透明值
     */
    public static void setWallpaperTransparency(int transparency) {
        // Read back by getLaunchCountValue, whose default of 20 applies until this runs; the int
        // is stored as given, with no range check.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperTransparencyKey, transparency);
    }

    /**
     * 存储对应的开关值
     */
    public static void setLaunchCountValue(String enableShortcut) {
        // getShortcutPrompt reads this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutPromptKey, enableShortcut);
    }

    /**
     * 设置红包的开关标记
     */
    public static void setRedpackFlag(String enableShortcut) {
        // getShortcutSetting reads this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutSettingKey, enableShortcut);
    }

    /**
     * 赋值壁纸的开关是否展示
     */
    public static void setWallpaperEnabled(boolean isSet) {
        // isWallpaperEnabled reads this flag; a stored false makes it return false only while the
        // store is present.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperEnabledKey, isSet);
    }

    /**
     * 存储私有方法icon路径
     */
    public static void setIconPath(String value) {
        // Shares its key with getShareDesk, which returns this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareTextKey, value);
    }

    /**
     * 获取桌面的值
     */
    public static String getWallpaperCacheValue() {
        // Returns what setRedpackCodeValue stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(enableWallpaperKey, "");
    }

    /**
     * 获取壁纸的开关
     */
    public static boolean isPromptCountFlag() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        // Reads the flag that setWidgetRemoved writes; false when the store is missing or the flag
        // was never set.
        return mmkv != null && mmkv.decodeBool(widgetRemovedFlagKey, false);
    }

    /**
     * 获取红包版本
     */
    public static String getRedpackVersion() {
        // Returns what setWallpaperRedpackCode stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperRedpackKey, "");
    }

    /**
     * 获取壁纸的开关
     */
    public static String getWallpaperSettingValue() {
        // Paired with setWallpaperSettingValue on the same key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperSettingKey, "");
    }

    /**
     * getShareUrl returns the value stored here.
     */
    public static void setShortcutLabelValue(String enableShortcut) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shortcutLabelKey, enableShortcut);
    }

    /**
     * 获取隐私协议是否展示
     */
    public static boolean isPrivacyAgreed() {
        // Only markPrivacyAgreed writes this key, and it writes only true, so among the methods
        // here the result stays true once set.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return false;
        return mmkv.decodeBool(privacyAgreedKey, false);
    }

    /**
     * 加载 App 启动缓存信息，包括今天启动次数，总启动次数
     */
    public static com.syvetor.step.bean.AppStartCount loadAppStartCache() {
        // Returns null rather than a default bean; recordLaunch is the caller here that replaces
        // null with a new bean.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv != null) {
            try {
                // The empty default lets isEmpty treat a missing entry and a stored empty string
                // alike.
                String cache = mmkv.decodeString(appStartCacheJson, "");
                if (!TextUtils.isEmpty(cache)) {
                    // Example: text stored by saveAppStartCache becomes the bean again, while
                    // malformed text throws and is caught below.
                    return JSON.parseObject(cache, com.syvetor.step.bean.AppStartCount.class);
                }
            } catch (Exception e) {
                // 解析失败时返回 null
            }
        }
        // Reached when the store is missing, nothing is stored, or parsing failed.
        return null;
    }

    /**
     * 存储当前时间
     */
    public static void setLastUpdateTime(long timeMillis) {
        // getWallpaperTimeValue reads this long back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(lastUpdateTimeKey, timeMillis);
    }

    /**
     * 获取壁纸标签
     */
    public static String getWallpaperTagValue() {
        // Returns what setRedpackList stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackListKey, "");
    }

    /**
     * Returns what setShortcutIcon stores.
     */
    public static String getShortcutIconValue() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutIconKey, "");
    }

    /**
     * 标记首次运行标志
     *
     * @param isSet 是否首次运行
     */
    public static void setFirstRunFlag(boolean isSet) {
        // Writes the flag that isWidgetRemoved reads, not the key that isFirstRunDone reads.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(widgetRemovedKey, isSet);
    }

    /**
     * 获取改为v2接口的开关
     */
    public static boolean isChangeWallpaperFlow() {
        // Reads the flag that markOnboardingDone sets; false until then, or when the store is
        // missing.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return false;
        return mmkv.decodeBool(onboardingDoneKey, false);
    }

    /**
     * getWallpaperSettingValue reads this back.
     */
    public static void setWallpaperSettingValue(String enableWallpaper) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperSettingKey, enableWallpaper);
    }

    /**
     * 存储红包图片flag
     */
    public static void setRedpackImgsFlag(String redpackImgs) {
        // getRedpackCode reads this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackImgsFlagKey, redpackImgs);
    }

    /**
     * 存储首次提示标志
     *
     * @param canLaunchPage 是否展示
     */
    public static void setPromptShown(boolean canLaunchPage) {
        // The boolean is kept as the int 1 or 0 so that getPromptCount can report null for "never
        // set", which a plain boolean with a default could not do. isPromptShown reads a different
        // key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        if (canLaunchPage) {
            mmkv.encode(promptCountKey, 1);
        } else {
            mmkv.encode(promptCountKey, 0);
        }
    }

    /**
     * 存储红包的标签
     */
    public static void setRedpackTagFlag(String value) {
        // getWallpaperTag returns this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackTagKey, value);
    }

    /**
     * 获取壁纸的开关
     */
    public static String getShortcutSettingValue() {
        // Returns what setWallpaperFlowValue stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(changeWallpaperFlowKey, "");
    }

    /**
     * 存储壁纸图片的名称
     */
    public static void setWallpaperCacheFlag(String value) {
        // getWallpaperCache reads this key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareDeskValueKey, value);
    }

    /**
     * 获取红包的开关  版本
     */
    public static String getRedpackSwitch() {
        // Returns what setRedpackSwitchValue stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(redpackVersionKey, "");
    }

    /**
     * 存储红包图片的名称
     */
    public static void setRedpackCodeFlag(String value) {
        // getRedpackCodeValue reads this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackCodeKey, value);
    }

    /**
     * 获取首次提示标志
     *
     * @return 是否展示过首次提示
     */
    public static boolean isPromptShown() {
        // Reads the true that markPromptShown writes; false before that, or when there is no
        // store.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return false;
        return mmkv.decodeBool(promptShownKey, false);
    }

    /**
     * Returns what setShareDeskFlag stores.
     */
    public static String getShareDeskValue() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperFlowTagKey, "");
    }

    /**
     * 设置红包的开关的值
     */
    public static void setRedpackSwitchValue(String value) {
        // getRedpackSwitch reads this key back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(redpackVersionKey, value);
    }

    /**
     * Writes the long that getRedpackTime reads; setRedpackTime writes a different key.
     */
    public static void setRedpackTimeValue(long timeMillis) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return;
        mmkv.encode(redpackTimeKey, timeMillis);
    }

    /**
     * 存储分享壁纸的开关
     */
    public static void setWallpaperTagFlag(String value) {
        // getShareFlow returns this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperTagKey, value);
    }

    /**
     * Returns what setShareTag stores.
     */
    public static String getShortcutFlow() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shareTagKey, "");
    }

    /**
     * getRedpackList reads this value back.
     */
    public static void setWallpaperRedpackFlag(String value) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperFlowValueKey, value);
    }

    /**
     * Reads a String from the settings store that setRedpackTimeFlag writes; it is not the JSON
     * launch record, which lives in the launch store under appStartCacheJson.
     */
    public static String getAppStartCacheJson() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperCacheKey, "");
    }

    /**
     * 获取首次运行标志
     *
     * @return 是否完成首次运行
     */
    public static boolean isFirstRunDone() {
        // True only after markFirstRunDone runs; setFirstRunFlag writes a different key.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return false;
        return mmkv.decodeBool(firstRunDoneKey, false);
    }

    /**
     * 存储红包的时间
     */
    public static void setRedpackTimeFlag(String value) {
        // Stored as a String; getAppStartCacheJson reads it back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperCacheKey, value);
    }

    /**
     * 获取隐私协议是否展示
     */
    public static boolean isLaunchFlagValue() {
        // Reads the mark that markWidgetRemoved sets; a missing store reports true.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(appStartStore);
        if (mmkv == null) return true;
        return mmkv.decodeBool(widgetRemovedMarkKey, false);
    }

    /**
     * Returns what setShortcutFlag stores.
     */
    public static String getWallpaperRedpackImgs() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutFlagKey, "");
    }

    /**
     * 获取壁纸上报时间戳
     */
    public static String getShortcutTime() {
        // Returns what setShortcutFlow stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(shortcutEnabledKey, "");
    }

    /**
     * 获取分享链接的开关
     */
    public static String getShareFlow() {
        // Returns what setWallpaperTagFlag stores.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return "";
        return mmkv.decodeString(wallpaperTagKey, "");
    }

    /**
     * 存储图片二维码
     */
    public static void setShareDeskFlag(String value) {
        // getShareDeskValue reads this value.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(wallpaperFlowTagKey, value);
    }

    /**
     * 存储壁纸图片IMG
     */
    public static void setShareImgFlag(String value) {
        // getShareCode reads this key back.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(settingsStore);
        if (mmkv == null) return;
        mmkv.encode(shareImgFlagKey, value);
    }

}
