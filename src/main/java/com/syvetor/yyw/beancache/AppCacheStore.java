/*
 * Keeps the app's small pieces of state in one MMKV store: flags, strings, timestamps, tri-state
 * widget settings, a list of times, and several beans stored as fastjson text. Every accessor
 * fetches the store from AppKvManager by the same id. When that returns null, setters write
 * nothing and getters return a fixed fallback: an empty string, 0L, null, false, or true for some
 * flags. The key constants are computed once at class load through StringDecryptor.decrypt, except
 * the pull-up time key, which is a literal. Setters and getters pair by the key they share, not by
 * their names, and recordAppStart is the one read-modify-write step, updating the start counters
 * through getAppStartInfo and saveAppStartStats.
 */
package com.syvetor.yyw.beancache;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.bean.AppStartStatsBean;
import com.syvetor.yyw.bean.ClickLimitCacheBean;
import com.syvetor.yyw.bean.InterfereUninstallTimesBean;
import com.syvetor.yyw.bean.RequestWallpaperWidgetBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 基于 MMKV 的应用缓存读写
 */
public class AppCacheStore {

    /**
     * Identifier of the single MMKV instance that every method here opens; all keys below are
     * entries inside that one store, so a new accessor must use the same id to see these values.
     */
    private static final String mmkvStoreId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Holds the whole AppStartStatsBean as one JSON string, read by getAppStartInfo and replaced
     * as a unit by saveAppStartStats.
     */
    private static final String appStartJsonKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String isSetKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String firstRunKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pinnedFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperEnableKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String enableShortcutKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String wallpaperRedpackKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String stringKeyA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutTextKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutValueKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String shortcutTextKeyB = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String redpackImgsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackImgsKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String uninstallKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String pinTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagKeyA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String versionKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String stringKeyC = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String widgetKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String tokenKeyB = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String labelKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperRedpackKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String wallpaperKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackImgsKeyC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String titleKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String cacheKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String shortcutTextKeyC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String labelKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String redpackImgsKeyD = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagKeyC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String clickLimitKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String clickLimitKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String clickLimitKeyC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String clickLimitKeyD = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String widgetFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String removeWidgetFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String timeKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagKeyD = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String timeKeyC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String timeKeyD = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String stringKeyB = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String timeKeyE = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String timeKeyF = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String timeKeyG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Literal key, so this entry's name is fixed in source rather than produced at class load like
     * the surrounding keys.
     */
    private static final String pullUpTimeKey = "pull_up_time";
    private static final String widgetKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String widgetFlagKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String uninstallKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String flagKeyE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String timeListKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String timeKeyH = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String timeKeyI = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String timeKeyJ = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String addWidgetKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String wallpaperBeanKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * 记录应用启动次数与时间
     */
    public static void recordAppStart() {
        // Starts from the stored stats, or from a new bean when nothing is stored, the store is
        // unavailable, or the stored text fails to parse.
        AppStartStatsBean stats = getAppStartInfo();
        if (stats == null) {
            stats = new AppStartStatsBean();
        }
        int todayAppStartCount = stats.todayAppStartCount;
        int totalAppStartCount = stats.totalAppStartCount;
        // DateUtils.isToday compares the previous start's insertTime with the current local day.
        // For example, counts of 3 today and 10 total written earlier today become 4 and 11, while
        // the same counts written yesterday become 1 and 11.
        if (DateUtils.isToday(stats.insertTime)) {
            stats.todayAppStartCount = ++todayAppStartCount;
        } else {
            stats.todayAppStartCount = 1;
        }
        stats.totalAppStartCount = ++totalAppStartCount;
        // The timestamp is set after the day test, so the next call compares against this start;
        // setting it before the test would make every start count as the same day.
        stats.insertTime = System.currentTimeMillis();
        // If the store is unavailable the save is skipped silently and the counters do not
        // advance.
        saveAppStartStats(stats);
    }

    private static void saveAppStartStats(AppStartStatsBean appStartStatsBean) {
        // The store is looked up on every call rather than cached in a field, so each method
        // repeats its own null check and fallback.
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        // Overwrites the previous JSON in full; only recordAppStart calls this method.
        kv.encode(appStartJsonKey, JSON.toJSONString(appStartStatsBean));
    }

    /**
     * Returns null when the store is unavailable, when nothing was stored (the "" default fails
     * the TextUtils.isEmpty test), or when parsing throws, so callers must handle null as
     * recordAppStart does.
     */
    public static AppStartStatsBean getAppStartInfo() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        try {
            String s = kv.decodeString(appStartJsonKey, "");
            if (!TextUtils.isEmpty(s)) {
                return JSON.parseObject(s, AppStartStatsBean.class);
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Reads the flag written by setFlagF. An unavailable store reports true, while an entry never
     * written reports false.
     */
    public static boolean isFlagI() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return true;
        }
        return kv.decodeBool(isSetKey, false);
    }

    /**
     * Writes the key that isFlagI reads.
     */
    public static void setFlagF(boolean set) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(isSetKey, set);
    }

    public static void setFirstRun(boolean set) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(firstRunKey, set);
    }

    /**
     * As with isFlagI, an unavailable store yields true but an entry never written yields false,
     * so the two unknown cases give opposite answers.
     */
    public static boolean isFirstRun() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return true;
        }
        return kv.decodeBool(firstRunKey, false);
    }

    /**
     * Stores the text as given; getWallpaperEnable returns "" both for an unwritten entry and for
     * an unavailable store, so callers cannot tell these apart.
     */
    public static void setWallpaperEnable(String enable) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(wallpaperEnableKey, enable);
    }

    public static String getWallpaperEnable() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(wallpaperEnableKey, "");
    }

    /**
     * Written under enableShortcutKey, which getStringII reads back.
     */
    public static void setShortcutEnabled(String enable) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(enableShortcutKey, enable);
    }

    /**
     * Returns the value written by setShortcutEnabled.
     */
    public static String getStringII() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(enableShortcutKey, "");
    }

    /**
     * Uses the same key as setShortcutTextC, so either setter overwrites the one value that both
     * getStringB and getShortcutTextC return.
     */
    public static void setStringB(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(shortcutTextKeyC, shortcut);
    }

    /**
     * Returns the same stored entry as getShortcutTextC.
     */
    public static String getStringB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(shortcutTextKeyC, "");
    }

    /**
     * Shares its key with setStringB; the last of the two calls wins.
     */
    public static void setShortcutTextC(String value) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(shortcutTextKeyC, value);
    }

    public static String getShortcutTextC() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(shortcutTextKeyC, "");
    }

    /**
     * Read back by getRedpackImgs under redpackImgsKeyB.
     */
    public static void setRedpackImgs(String imgs) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(redpackImgsKeyB, imgs);
    }

    /**
     * Read back by getStringGG under redpackImgsKeyD.
     */
    public static void setRedpackImgsB(String img) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(redpackImgsKeyD, img);
    }

    /**
     * Returns the value written by setStringC.
     */
    public static String getStringAA() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(redpackImgsKeyC, "");
    }

    /**
     * Returns the value written by setWallpaperRedpackImgs.
     */
    public static String getStringU() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(redpackImgsKey, "");
    }

    /**
     * Stores under redpackImgsKey, which getStringU reads; the other redpack image keys are
     * separate entries.
     */
    public static void setWallpaperRedpackImgs(String wallpaperRedpackImgs) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(redpackImgsKey, wallpaperRedpackImgs);
    }

    /**
     * Pairs with setStringS under wallpaperRedpackKey.
     */
    public static String getStringS() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(wallpaperRedpackKey, "");
    }

    public static void setStringS(String enable) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(wallpaperRedpackKey, enable);
    }

    /**
     * Read back by getStringCC under pinTimeKey; the value is text, not a long.
     */
    public static void setStringDD(String txt) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(pinTimeKey, txt);
    }

    public static String getStringCC() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(pinTimeKey, "");
    }

    /**
     * Read back by getStringY under titleKey.
     */
    public static void setStringR(String titles) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(titleKey, titles);
    }

    public static String getStringY() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(titleKey, "");
    }

    /**
     * Read back by getStringEnableWallpaperKey under tokenKeyB.
     */
    public static void setStringW(String msg) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(tokenKeyB, msg);
    }

    /**
     * Returns the value written by setStringWW.
     */
    public static String getStringRR() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(labelKey, "");
    }

    /**
     * Read back by getStringAA under redpackImgsKeyC.
     */
    public static void setStringC(String value) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(redpackImgsKeyC, value);
    }

    /**
     * Read back by getStringN under versionKey, stored unchanged as text.
     */
    public static void setStringN(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(versionKey, shortcut);
    }

    public static String getStringN() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(versionKey, "");
    }

    /**
     * null 存为 -1，true 存为 1，false 存为 0
     */
    public static void setCustomWidgetFlag(Boolean flag) {
        // The boxed parameter lets callers reset the setting to unknown, which getWidgetFlagB then
        // reports as null, the same as an entry never written.
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        if (flag == null) {
            kv.encode(widgetFlagKeyB, -1);
        } else if (flag) {
            kv.encode(widgetFlagKeyB, 1);
        } else {
            kv.encode(widgetFlagKeyB, 0);
        }
    }

    /**
     * Decodes the stored int with a -1 default, so a missing entry yields null; any value other
     * than 1 or 0 also yields null, as does an unavailable store.
     */
    public static Boolean getWidgetFlagB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        int b = kv.decodeInt(widgetFlagKeyB, -1);
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        }
        return null;
    }

    /**
     * Read back by getStringX under wallpaperKey.
     */
    public static void setStringK(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(wallpaperKey, shortcut);
    }

    /**
     * Pairs with getStringJJ under wallpaperKeyB.
     */
    public static void setStringJJ(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(wallpaperKeyB, shortcut);
    }

    public static String getStringJJ() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(wallpaperKeyB, "");
    }

    /**
     * Returns the value written by setRedpackImgs.
     */
    public static String getRedpackImgs() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(redpackImgsKeyB, "");
    }

    /**
     * Pairs with getStringSS under stringKeyC.
     */
    public static void setStringSS(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(stringKeyC, shortcut);
    }

    public static String getStringSS() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(stringKeyC, "");
    }

    /**
     * Returns the value written by setRedpackImgsB.
     */
    public static String getStringGG() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(redpackImgsKeyD, "");
    }

    /**
     * Returns the value written by setStringY.
     */
    public static String getStringNN() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(shortcutValueKey, "");
    }

    /**
     * Pairs with getStringXX under tokenKey, a different entry from tokenKeyB.
     */
    public static void setStringXX(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(tokenKey, shortcut);
    }

    public static String getStringXX() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(tokenKey, "");
    }

    /**
     * Returns the value written by setStringW.
     */
    public static String getStringEnableWallpaperKey() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(tokenKeyB, "");
    }

    /**
     * Read back by getStringNN under shortcutValueKey.
     */
    public static void setStringY(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(shortcutValueKey, shortcut);
    }

    /**
     * Returns the flag written by setRemoveOneWidget; false when the store is unavailable or
     * nothing was stored.
     */
    public static boolean isFlagK() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return false;
        }
        return kv.decodeBool(removeWidgetFlagKey, false);
    }

    /**
     * Stores a long that getTimeLimitActivatedAt reads; a 0L result from the getter means either
     * never set or store unavailable.
     */
    public static void setTimeLimitActivatedAt(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyH, time);
    }

    public static long getTimeLimitActivatedAt() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyH, 0L);
    }

    /**
     * Pairs with getOpenTime; the value is stored as given, with no unit conversion.
     */
    public static void setOpenTime(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyE, time);
    }

    public static long getOpenTime() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyE, 0L);
    }

    /**
     * Returns the long written by setTimeC.
     */
    public static long getTimeM() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyG, 0L);
    }

    /** The time the app was last pulled up from the wallpaper. */
    public static void setLastPullUpTime(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(pullUpTimeKey, time);
    }

    public static long getLastPullUpTime() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        // A missing entry and an unavailable store both give 0L, which reads as a time far in the
        // past when compared with System.currentTimeMillis.
        return kv.decodeLong(pullUpTimeKey, 0L);
    }

    /**
     * Pairs with getLastClickTime under timeKeyI.
     */
    public static void setLastClickTime(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyI, time);
    }

    public static long getLastClickTime() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyI, 0L);
    }

    /**
     * Returns the long written by setTimeK.
     */
    public static long getTimeK() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyJ, 0L);
    }

    public static void setTimeK(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyJ, time);
    }

    /**
     * Returns the long stored by setTimeP under flagKeyE, or 0L when the store is unavailable or
     * the entry is absent.
     */
    public static long getTimeU() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            return 0L;
        }
        // 日志参数的残留计算，结果未使用
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = prefix + kv.decodeLong(flagKeyE, 0L);
        return kv.decodeLong(flagKeyE, 0L);
    }

    /**
     * Reads the flag that setFlagTrueC sets; nothing in this class writes false to it, so once set
     * it stays true.
     */
    public static boolean isFlagE() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return false;
        }
        return kv.decodeBool(flagKeyD, false);
    }

    /**
     * Read back by getStringZ under shortcutTextKey.
     */
    public static void setStringV(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(shortcutTextKey, shortcut);
    }

    /**
     * Pairs with setTimeF under timeKeyF.
     */
    public static long getTimeF() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyF, 0L);
    }

    public static void setTimeF(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyF, time);
    }

    /**
     * Pairs with getStringFF under stringKeyA.
     */
    public static void setStringFF(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(stringKeyA, shortcut);
    }

    public static String getStringFF() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(stringKeyA, "");
    }

    /**
     * Stores a long under flagKeyE, the key getTimeU reads.
     */
    public static void setTimeP(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            return;
        }
        kv.encode(flagKeyE, time);
        // 日志参数的残留计算，结果未使用
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + kv.decodeLong(flagKeyE, 0L);
    }

    /**
     * Returns the value written by setStringV.
     */
    public static String getStringZ() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(shortcutTextKey, "");
    }

    /**
     * Only ever stores true; isPinnedFlag reads it and no method in this class clears it.
     */
    public static void setFlagTrueB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(pinnedFlagKey, true);
    }

    public static boolean isPinnedFlag() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return false;
        }
        return kv.decodeBool(pinnedFlagKey, false);
    }

    /**
     * Only ever stores true, under the key isFlagE reads.
     */
    public static void setFlagTrueC() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(flagKeyD, true);
    }

    /**
     * Returns the value written by setStringK.
     */
    public static String getStringX() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(wallpaperKey, "");
    }

    /**
     * Returns the value written by setStringF.
     */
    public static String getStringP() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(redpackKey, "");
    }

    /**
     * Returns the value written by setStringVV.
     */
    public static String getStringQ() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(cacheKeyB, "");
    }

    /**
     * Read back by getStringRR under labelKey.
     */
    public static void setStringWW(String enable) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(labelKey, enable);
    }

    /**
     * Read back by getStringQ under cacheKeyB.
     */
    public static void setStringVV(String cache) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(cacheKeyB, cache);
    }

    /**
     * Sets the flag isFlagSet reads; no method here resets it to false.
     */
    public static void markFlagSet() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(flagKeyC, true);
    }

    /**
     * An unavailable store reports true, while a flag never marked reports false.
     */
    public static boolean isFlagSet() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return true;
        }
        return kv.decodeBool(flagKeyC, false);
    }

    /**
     * Pairs with isAddWidget, which falls back to false in both unknown cases.
     */
    public static void setAddWidget(boolean set) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(addWidgetKey, set);
    }

    public static boolean isAddWidget() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return false;
        }
        return kv.decodeBool(addWidgetKey, false);
    }

    /**
     * Serialises the bean with fastjson and stores the text; a serialisation error is printed and
     * the previous entry is left in place. getWallpaperRedpackBean reads this key back.
     */
    public static void setWallpaperWidgetBean(RequestWallpaperWidgetBean redpackImgs) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            kv.encode(wallpaperBeanKey, JSON.toJSONString(redpackImgs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the JSON written by setWallpaperWidgetBean. decodeString is called without a default,
     * and any parse exception is caught, printed and turned into null, so callers must check for
     * null.
     */
    @Nullable
    public static RequestWallpaperWidgetBean getWallpaperRedpackBean() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        try {
            return JSON.parseObject(kv.decodeString(wallpaperBeanKey), RequestWallpaperWidgetBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pairs with getTimeL under timeKeyC.
     */
    public static void setTimeL(long date) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyC, date);
    }

    public static long getTimeL() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyC, 0L);
    }

    /**
     * Never returns null. An unavailable store, a null parse result or a parse exception all
     * produce a fresh InterfereUninstallTimesBean, so callers can change it and pass it straight
     * to setUninstallTimes.
     */
    public static InterfereUninstallTimesBean getUninstallTimes() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return new InterfereUninstallTimesBean();
        }
        try {
            InterfereUninstallTimesBean uninstallTimes = JSON.parseObject(kv.decodeString(uninstallKeyB, ""), InterfereUninstallTimesBean.class);
            return uninstallTimes != null ? uninstallTimes : new InterfereUninstallTimesBean();
        } catch (Exception e) {
            return new InterfereUninstallTimesBean();
        }
    }

    /**
     * Stores the bean as fastjson text under uninstallKeyB, the key getUninstallTimes reads;
     * exceptions are swallowed, so a failed write leaves the earlier value.
     */
    public static void setUninstallTimes(InterfereUninstallTimesBean uninstallTimesBean) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            kv.encode(uninstallKeyB, JSON.toJSONString(uninstallTimesBean));
        } catch (Exception ignored) {
        }
    }

    /**
     * Pairs with getShortcutEnabledB under shortcutKey, a different entry from the one
     * setShortcutEnabled writes.
     */
    public static void setShortcutEnabledB(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(shortcutKey, shortcut);
    }

    public static String getShortcutEnabledB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(shortcutKey, "");
    }

    /**
     * Writes timeKeyG, the key getTimeM reads back.
     */
    public static void setTimeC(long date) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyG, date);
    }

    /**
     * Read back by getStringP under redpackKey.
     */
    public static void setStringF(String shortcut) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(redpackKey, shortcut);
    }

    /**
     * Uses the same int encoding as getWidgetFlagB but a separate key. Because setWidgetFlag
     * writes only 1 or 0, null here normally means the entry was never written or the store is
     * unavailable.
     */
    public static Boolean getWidgetFlag(){

        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        int b = kv.decodeInt(widgetFlagKey, -1);
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        }
        return null;
    }

    /**
     * Unlike setCustomWidgetFlag, this takes a primitive boolean, so once written this setting
     * cannot be returned to unknown through this class.
     */
    public static void setWidgetFlag(boolean canLaunchPage){
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        if(canLaunchPage){
            kv.encode(widgetFlagKey, 1);
        }else{
            kv.encode(widgetFlagKey, 0);
        }
    }

    /**
     * Pairs with getTimeD under timeKeyD.
     */
    public static void setTimeD(long date) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyD, date);
    }

    public static long getTimeD() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyD, 0L);
    }

    /**
     * Read back by isFlagK under removeWidgetFlagKey.
     */
    public static void setRemoveOneWidget(boolean toRemove) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(removeWidgetFlagKey, toRemove);
    }

    /**
     * Reads the JSON stored by setClickLimitCacheF under clickLimitKeyD. A missing entry or a
     * parse failure gives null, and a parse exception is also printed.
     */
    public static ClickLimitCacheBean getClickLimitCacheChecked() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return null;
        }

        try {
            ClickLimitCacheBean parseClickLimit;
            parseClickLimit = JSON.parseObject(kv.decodeString(clickLimitKeyD), ClickLimitCacheBean.class);
            if (parseClickLimit!= null){
                // 日志参数的残留计算，结果未使用
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + parseClickLimit;
            }
            return parseClickLimit;
        } catch (Exception e) {
            e.printStackTrace();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e;
            return null;
        }
    }

    /**
     * Writes under clickLimitKeyD, the key getClickLimitCacheChecked reads; an exception during
     * serialisation is printed and the earlier entry stays.
     */
    public static void setClickLimitCacheF(ClickLimitCacheBean cacheBean) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            // 日志参数的残留计算，结果未使用
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(cacheBean);
            kv.encode(clickLimitKeyD, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the entry written by setClickLimitCacheD under clickLimitKey.
     */
    public static ClickLimitCacheBean getClickLimitCache() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        try {
            ClickLimitCacheBean parseClickLimit;
            parseClickLimit = JSON.parseObject(kv.decodeString(clickLimitKey), ClickLimitCacheBean.class);
            return parseClickLimit;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the entry written by setClickLimitCache under clickLimitKeyC.
     */
    public static ClickLimitCacheBean getClickLimitCacheE() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        try {
            return JSON.parseObject(kv.decodeString(clickLimitKeyC), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pairs with setClickLimitCacheB under clickLimitKeyB.
     */
    public static ClickLimitCacheBean getClickLimitCacheB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        try {
            return JSON.parseObject(kv.decodeString(clickLimitKeyB), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the entry getClickLimitCacheE reads. The four click-limit caches use four separate
     * keys, and their setters and getters pair across differently lettered names.
     */
    public static void setClickLimitCache(ClickLimitCacheBean cacheBean) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            kv.encode(clickLimitKeyC, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes clickLimitKeyB, read back by getClickLimitCacheB.
     */
    public static void setClickLimitCacheB(ClickLimitCacheBean cacheBean) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            kv.encode(clickLimitKeyB, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes clickLimitKey, the entry getClickLimitCache reads.
     */
    public static void setClickLimitCacheD(ClickLimitCacheBean cacheBean) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            kv.encode(clickLimitKey, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An unavailable store reports true; an entry never set reports false.
     */
    public static boolean isFlagB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return true;
        }
        return kv.decodeBool(flagKeyB, false);
    }

    public static void setFlagB(boolean set) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(flagKeyB, set);
    }

    /**
     * A null list is ignored and any earlier list stays stored; otherwise the list is saved as one
     * JSON array, for example [1000,2000], replacing the previous one.
     */
    public static void setTimeList(List<Long> time){
        if(time ==null){
            return;
        }
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        try {
            String strTimeList = JSON.toJSONString(time);
            kv.encode(timeListKey, strTimeList);
        }catch (Exception e){

        }
    }

    /**
     * Returns null when the store is unavailable or parsing throws; otherwise fastjson rebuilds
     * the Long elements from the stored array text, so callers should check for null before
     * iterating.
     */
    public static List<Long> getTimeList(){
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return null;
        }
        try {
            return JSON.parseArray(kv.decodeString(timeListKey,""),Long.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Pairs with getWallpaperRedpackB under wallpaperRedpackKeyB.
     */
    public static void setWallpaperRedpackB(String value) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(wallpaperRedpackKeyB, value);
    }

    public static String getWallpaperRedpackB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(wallpaperRedpackKeyB, "");
    }

    /**
     * Pairs with getTimeKeyB under timeKeyB.
     */
    public static void setTimeKeyB(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(timeKeyB, time);
    }

    public static long getTimeKeyB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(timeKeyB, 0L);
    }

    /**
     * Stores a long under widgetKeyB, which getWidgetKeyBTime reads.
     */
    public static void setWidgetKeyBTime(long time) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(widgetKeyB, time);
    }

    public static long getWidgetKeyBTime() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return 0L;
        }
        return kv.decodeLong(widgetKeyB, 0L);
    }

    /**
     * Stores a String despite the method name; getFlagA returns "" when nothing is stored or the
     * store is unavailable.
     */
    public static void setFlagA(String value) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(flagKeyA, value);
    }

    public static String getFlagA() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(flagKeyA, "");
    }

    /**
     * Pairs with getShortcutTextB under shortcutTextKeyB, separate from the shared
     * shortcutTextKeyC entry.
     */
    public static void setShortcutTextB(String enable) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(shortcutTextKeyB, enable);
    }

    public static String getShortcutTextB() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(shortcutTextKeyB, "");
    }

    /**
     * Uses widgetKey, a separate entry from widgetKeyB, which holds a long.
     */
    public static void setWidgetString(String value) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(widgetKey, value);
    }

    public static String getWidgetString() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(widgetKey, "");
    }

    /**
     * Stores raw text under uninstallKey, separate from uninstallKeyB, where setUninstallTimes
     * keeps its JSON.
     */
    public static void setUninstallString(String imgs) {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return;
        }
        kv.encode(uninstallKey, imgs);
    }

    public static String getUninstallString() {
        MMKV kv = AppKvManager.getInstance().getMmkv(mmkvStoreId);
        if (kv == null) {
            return "";
        }
        return kv.decodeString(uninstallKey, "");
    }
}
