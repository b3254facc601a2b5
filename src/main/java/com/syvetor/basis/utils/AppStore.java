/*
 * A single app-wide store for small persistent settings and per-process flags, used mainly for ad,
 * launch and location decisions. Values are spread over an MMKV store opened by name through
 * AppKvManager, a PrefsHelper bound to the app context, SpHelper, and an in-memory HashMap that is
 * not persisted. Each key comes from StringDecryptor.decrypt at the point of use, so a getter and
 * its setter pair up only when they produce the same key. Ad decisions layer these sources:
 * isAdAllowed needs a stored flag plus isAdEnabledByServer, which prefers the switch component's
 * value and falls back to preferences. First-launch time read by getFirstLaunchTime drives the
 * date checks isInstalledToday and isDayAfterStored.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.config.SwitchConfig;
import com.syvetor.basis.model.AdConfig;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Instance state, meaning the cache map and appInfoCache, lives on the one object returned by
 * getInstance, while the static first-launch and launch-count helpers touch only MMKV.
 */
public class AppStore {

    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built AppStore.
     */
    private static volatile AppStore instance;
    /**
     * Evaluated once when the class loads; incrementLaunchCount and getLaunchCount both use this
     * field, so the count written is the count read back.
     */
    private static final String launchCountKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Every MMKV-backed method in this class opens the store of this name, so they all share one
     * namespace.
     */
    private static final String mmkvStoreName = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Key into the in-memory cache map only; a value set through setBackAdInterval is lost when
     * the process ends.
     */
    private static final String backAdIntervalKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    // 用于判断是否首次启动的键
    private static final String isFirstLaunchKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Holds the last SwitchConfig given to setAppInfo; getAppInfo returns it before touching MMKV,
     * but never fills it from a parsed value.
     */
    private SwitchConfig appInfoCache;

    /**
     * determine if it's the first launch
     * @return true if first launch, false otherwise
     */
    public static boolean isFirstLaunch() {
        // A missing store reports true, so while MMKV is unavailable every launch counts as a
        // first launch.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) return true;
        
        // Defaults to true when the key was never written, so this stays true until
        // markFirstLaunchDone stores false.
        return mmkv.decodeBool(isFirstLaunchKey, true);
    }

    /**
     * set that first launch has been completed
     */
    public static void markFirstLaunchDone() {
        // Does nothing when the store is unavailable, which leaves isFirstLaunch returning true.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        if (mmkv == null) return;
        
        mmkv.encode(isFirstLaunchKey, false);
    }

    /**
     * Increment the app launch count in a persistent storage.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        if (mmkv != null) {
            // The new value is read through getLaunchCount, which opens the same store again; on
            // an empty store the first call writes 0 + 1 = 1.
            long count = getLaunchCount() + 1;
            mmkv.encode(launchCountKey, count);
        }
    }

    /**
     * Retrieve the app's launch count from persistent storage.
     * @return the number of times the app has been launched
     */
    public static long getLaunchCount() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        if (mmkv != null) {
            // Returns 0 both when the key is absent and, below, when the store cannot be opened.
            return mmkv.decodeLong(launchCountKey, 0);
        }
        return 0;
    }

    public static AppStore getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating an object.
        if (instance == null) {
            synchronized (AppStore.class) {
                if (instance == null) {
                    instance = new AppStore();
                }
            }
        }
        return instance;
    }

    /**
     * 存放的数据内容
     */
    private HashMap<String, Object> cache = new HashMap<String, Object>();

    /**
     * 是否是高价值用户
     *
     * @return
     */
    public boolean isHighValueUser() {

        // In debug builds a SpHelper string equal to a fixed marker forces true, skipping the eCPM
        // lookup entirely.
        if (DebugUtils.isDebug()) {
            if (SpHelper.getInstance().getString(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )).equals(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ))) {
                return true;
            }
        }

        int ecpm = 0;

        // Any exception is swallowed, including a NullPointerException from a missing component or
        // info and a NumberFormatException from text such as "12.5", leaving ecpm at 0.
        try {
            ecpm = Integer.parseInt(ComponentManager.ComponentAccessor.getInstance().getAdComponent().getEcpmInfo().getEcpm());
        } catch (Exception ignored) {
        }

        // The main component's single eCPM is consulted only when the ad component gave 0 or
        // failed; a genuine 0 from the ad component also falls through to it.
        if (ecpm == 0) {

            try {
                ecpm = Integer.parseInt(ComponentManager.ComponentAccessor.getInstance().getMainComponent().getSingleEcpm());
            } catch (Exception ignored) {
            }
        }

        // Strictly greater than 10000: an eCPM of 10000 returns false, 10001 returns true.
        return ecpm > 10000;
    }

    /**
     * 判断取到的字符串最后一个字符是否为偶数
     *
     * @param context
     * @return
     */
    public static boolean isLastDigitEven(Context context) {
        boolean isEvenNumber = false;
        String numberString = NetConfigHelper.getDeviceId(context);
        if (!TextUtils.isEmpty(numberString)) {
            // Integer.valueOf receives the char widened to int, so this is the character code, not
            // the digit; for digits the parity matches ('4' is 52, even), and for letters it is
            // the code's parity ('a' is 97, odd; 'b' is 98, even).
            int lastChar = Integer.valueOf(numberString.charAt(numberString.length() - 1));
            if (lastChar % 2 == 0) {
                isEvenNumber = true;
            }
        }
        // A null or empty device id leaves the result false.
        return isEvenNumber;
    }

    /**
     * 是否关闭了逻辑
     */
    private final String closeAdKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Reads only the in-memory map, never the preference setCloseAd also writes, so in a fresh
     * process this returns false until setCloseAd runs; the cast is safe because setCloseAd is the
     * only writer of this key.
     */
    public boolean isCloseAd() {
        if (cache.containsKey(closeAdKey)) {
            return (boolean) cache.get(closeAdKey);
        }
        return false;
    }

    /**
     * 设置是否关闭了广告逻辑
     *
     * @param closeAd
     */
    public void setCloseAd(boolean closeAd) {
        // The map is updated first so isCloseAd sees the new value at once, before the preference
        // write completes.
        cache.put(closeAdKey, closeAd);
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        prefs.putBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), closeAd);
        prefs.apply();

        if (isAdSwitchOn()) {
            // Posted as sticky only when the stored ad switch is on, so subscribers that register
            // later still receive the most recent AdConfig.
            EventBus.getDefault().postSticky(new AdConfig(closeAd));
        }
    }

    /**
     * 将城市保存到 MMKV
     */
    public void saveCity(String city) {
        // Expects the store to be open: there is no null check here, unlike the static helpers,
        // and the same holds for the other instance MMKV readers and writers below.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        mmkv.encode(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                city
        );
    }

    /**
     * 获取保存的城市
     */
    public String getSavedCity() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // MMKV's decodeString returns null when nothing was saved under the key.
        return mmkv.decodeString(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
        ));
    }

    /**
     * 将当前城市保存到 MMKV
     *
     * @param currentCity 当前城市名称
     */
    public void saveCurrentCity(String currentCity) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Stored under its own key, separate from the city written by saveCity.
        mmkv.encode(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                currentCity
        );
    }

    /**
     * 保存省份到 MMKV
     *
     * @param province 省份名称
     */
    public void saveProvince(String province) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Pairs with getSavedProvince when both produce the same key.
        mmkv.encode(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                province
        );
    }

    /**
     * 获取保存的省份
     *
     * @return 省份名称
     */
    public String getSavedProvince() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Returns null if saveProvince was never called.
        return mmkv.decodeString(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * 获取保存的当前城市
     *
     * @return 当前城市名称
     */
    public String getSavedCurrentCity() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Returns null if saveCurrentCity was never called.
        return mmkv.decodeString(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * 检查当前日期是否为首次启动的次日
     * @return 日期相差一天返回true，否则返回false
     */
    public boolean isDayAfterStored() {
        // Both dates are formatted with one pattern and compared as strings, so the pattern's
        // granularity decides what counts as the same day.
        String currentDate = TimeUtils.millis2String(System.currentTimeMillis(),
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));

        Calendar calendar = Calendar.getInstance();
        // getFirstLaunchTime returns 0 when no launch time was stored, which puts the comparison
        // against the day after the epoch.
        calendar.setTime(new Date(getFirstLaunchTime()));
        // Calendar.add normalises across month and year ends, so a first launch on 31 December
        // yields 1 January of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String nextDate = TimeUtils.millis2String(calendar.getTimeInMillis(), StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));

        // The null checks keep a failed format from throwing; a null on either side reads as
        // false.
        return currentDate != null && nextDate != null && currentDate.equals(nextDate);
    }

    /**
     * 返回是否设置了MMKV标志位
     *
     * @return true表示已设置标志，false表示未设置
     */
    public boolean isMmkvFlagSet() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Uses the SharedPreferences-style getBoolean that MMKV also offers, with false when the
        // key is absent.
        return mmkv.getBoolean(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        );
    }

    private final String singularKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public void setSingular(boolean singular) {
        // In-memory only; the value resets on process restart.
        cache.put(singularKey, singular);
    }

    /**
     * 未设置时默认返回true
     *
     * @return
     */
    public boolean isSingular() {
        // Unlike the other cached flags, an unset value means true.
        if (cache.containsKey(singularKey)) {
            return (boolean) cache.get(singularKey);
        }
        return true;
    }

    public void setBackAdInterval(int backAdInterval) {
        // Autoboxed to Integer, which getBackAdInterval casts back.
        cache.put(backAdIntervalKey, backAdInterval);
    }

    /**
     * 未设置或类型不符时返回-1
     */
    public int getBackAdInterval() {
        // Returns -1 when unset, when the stored value is null, or when the cast throws; 0 comes
        // back only if 0 was set.
        if (cache.containsKey(backAdIntervalKey)) {
            Object value = cache.get(backAdIntervalKey);
            if (value != null) {
                try {
                    return (Integer) value;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public String getStoredTag() {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Returns an empty string rather than null when nothing is stored.
        return prefs.getString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), "");
    }

    /**
     * 存入储存到本地
     *
     * @param city
     */
    public void setCityName(String city) {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Finishes with commit() where most setters in this class finish with apply().
        prefs.putString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), city);
        prefs.commit();
    }

    public boolean isAgreed() {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Defaults to true when the key was never stored.
        return prefs.getBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), true);
    }

    /**
     * 新闻模块开关
     *
     * @param open
     */
    public void setNewsModuleOpen(boolean open) {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Written with apply(), like the other boolean setters below.
        prefs.putBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), open);
        prefs.apply();
    }

    public void setNaturalChannel(boolean isNaturalChannel) {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        prefs.putBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), isNaturalChannel);
        prefs.apply();
    }

    public void setAdPlacementTime(long adPlacementTime) {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Stored as a long alongside the other timing values.
        prefs.putLong(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), adPlacementTime);
        prefs.apply();
    }

    public long getFirstLaunchTime() {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Returns 0 when nothing has been stored; isDayAfterStored and isInstalledToday both read
        // this value.
        return prefs.getLong(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), 0);
    }

    public boolean isTimeToRefresh() {
        String pastTimeKey = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        // An absent value comes back as an empty string, which on its own makes the method return
        // true.
        String pastTime = PrefsHelper.getInstance(AppContext.getContext())
                .getString(pastTimeKey, "");
        String nowTime = DateUtils2.formatDate(
                new Date(System.currentTimeMillis())
        );
        // True when either date string is empty or DateUtils2.daysBetween(nowTime, pastTime)
        // exceeds 55; a result of exactly 55 does not trigger a refresh.
        return TextUtils.isEmpty(pastTime) || TextUtils.isEmpty(nowTime)
                || DateUtils2.daysBetween(nowTime, pastTime) > 55;
    }

    public boolean isAdSwitchOn() {
        // Defaults to false, which also stops setCloseAd from posting its event and sends
        // isAdEnabledByServer to its last branch.
        return PrefsHelper.getInstance(AppContext.getContext()).getBoolean(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), false);
    }

    /**
     * 首次启动是否为今天
     *
     * @return
     */
    public boolean isInstalledToday() {
        // Same string comparison as isDayAfterStored, but against the first-launch time itself
        // rather than the day after.
        String currentDate = TimeUtils.millis2String(System.currentTimeMillis(),
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
        // With no stored time the value is 0, which formats to the epoch date.
        String firstDate = TimeUtils.millis2String(getFirstLaunchTime(), StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        return currentDate != null && firstDate != null && currentDate.equals(firstDate);
    }

    /**
     * 是否不需要广告控制
     *
     * @return
     */
    public boolean isAdAllowed() {

        // The same debug marker check as isHighValueUser, forcing true here.
        if (DebugUtils.isDebug()) {
            if (SpHelper.getInstance().getString(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )).equals(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ))) {
                // true 不需要广告控制
                return true;
            }
        }

        // Outside the debug override, this is true only when the flag key exists in preferences
        // and isAdEnabledByServer returns false; before the key is stored it always returns false.
        return getInstance().hasFlagSet() && !getInstance().isAdEnabledByServer();
    }

    /**
     * 是否存储过该配置项
     *
     * @return true是已存储，false 是没有存储
     */
    public boolean hasFlagSet() {
        // Checks whether the key is present at all, whatever value it holds.
        return PrefsHelper.getInstance(AppContext.getContext())
                .contains(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
    }

    public boolean isAdEnabledByServer() {
        // 组件给出的值优先
        Boolean serverSwitch = ComponentManager.ComponentAccessor.getInstance().getSwitchComponent().getAdSwitch();
        // A non-null component value wins outright, even over a stored preference.
        if (null != serverSwitch) {
            return serverSwitch;
        }
        // With the ad switch off and no component value, the result is false.
        if (isAdSwitchOn()) {

            // Defaults to true when the key is absent, so a turned-on switch with no stored value
            // enables ads.
            boolean result = PrefsHelper.getInstance(AppContext.getContext()).getBoolean(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), true);

            String TAG = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
            String msg = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ) + result;

            return result;
        }

        String TAG = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        String msg = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );

        return false;
    }

    public boolean isFeatureEnabled() {
        // Returns true regardless of any stored state.
        return true;
    }


    public boolean isFeatureDisabled() {
        // Returns false regardless of any stored state.
        return false;
    }

    public void setAppInfo(SwitchConfig appInfo) {
        // The in-memory copy is set before the MMKV write, so getAppInfo returns it even if the
        // write throws afterwards.
        appInfoCache = appInfo;
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Serialised to a JSON string with fastjson; getAppInfo parses it back into SwitchConfig.
        mmkv.encode(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                JSON.toJSONString(appInfo)
        );
    }

    public SwitchConfig getAppInfo() {
        // Lookup order: in-memory copy, then MMKV; a null store, an empty string or a parse
        // failure each yield null.
        if (null != appInfoCache) return appInfoCache;

        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        if (null == mmkv) return null;

        String switchConfigString = mmkv.decodeString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), "");
        if (TextUtils.isEmpty(switchConfigString)) return null;

        SwitchConfig switchConfig;
        try {
            // The parsed object is not kept in appInfoCache, so each call before setAppInfo parses
            // the JSON again.
            switchConfig = JSON.parseObject(switchConfigString, SwitchConfig.class);
        } catch (Exception e) {
            switchConfig = null;
        }

        return switchConfig;
    }

    /**
     * 存储的值等于指定标记时返回false，否则返回true
     *
     * @return
     */
    public boolean hasValidCache() {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);

        // A missing key reads as an empty string before the comparison.
        String dateString = prefs.getString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), "");
        // Only an exact match with the fixed marker gives false; any other stored value gives
        // true.
        if (StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ).equals(dateString)) {
            String TAG2 = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
            String msg2 = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );

            return false;
        }

        String TAG = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        String msg = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );

        return true;
    }

    /**
     * 返回上次成功请求接口的时间
     *
     * @return 时间
     */
    public long getLastRequestTime() {
        // Returns 0 when no request time has been stored.
        return PrefsHelper.getInstance(AppContext.getContext()).getLong(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                0);
    }

    public void saveEcpm(String ecpm) {
        PrefsHelper.getInstance(AppContext.getContext()).putString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), ecpm);
    }

    public void setEcpmUploaded(boolean alreadyUpload) {
        Context context = AppContext.getContext();
        PrefsHelper preference = PrefsHelper.getInstance(context);
        // Pairs with isEcpmUploaded when both produce the same key.
        preference.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), alreadyUpload);
        preference.apply();
    }

    public boolean isEcpmUploaded() {
        // Defaults to false when never written.
        return PrefsHelper.getInstance(AppContext.getContext()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 获取当前插屏播放次数
     *
     * @return 次数
     */
    public int getShowCount() {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Returns 0 when no count has been stored.
        return prefs.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

    }

    public void setDebugVersion(int serverVision) {
        SpHelper spHelper = SpHelper.getInstance();
        // Stored in SpHelper as a decimal string, not in PrefsHelper.
        spHelper.putString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), String.valueOf(serverVision));
    }

    @Nullable
    public String getStoredValue() {
        // Returns null when the key is absent, unlike getStoredString, which falls back to an
        // empty string.
        return PrefsHelper.getInstance(AppContext.getContext()).getString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), null);
    }

    public String getStoredString() {
        return PrefsHelper.getInstance(AppContext.getContext()).getString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), "");
    }

    public boolean isPrivacyDialogShown() {
        // Defaults to false when never written.
        return PrefsHelper.getInstance(AppContext.getContext()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    public boolean isBoolFlagSet() {
        // Defaults to false when never written.
        return PrefsHelper.getInstance(AppContext.getContext()).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

    }

    public void setAgreed(boolean isAgree) {
        Context context = AppContext.getContext();
        PrefsHelper preference = PrefsHelper.getInstance(context);
        // Written with apply(), like the other boolean setters.
        preference.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAgree);
        preference.apply();
    }

    public void setEchoScreenShown(boolean show) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(mmkvStoreName);
        // Another MMKV write with no null check on the store.
        mmkv.encode(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                show
        );
    }

    public int getPromoCount() {
        // Reads from SpHelper with a fixed default string when the key is absent.
        String value = SpHelper.getInstance().getString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        // 值为0时使用默认次数
        int adCount = Integer.parseInt(value);
        // parseInt throws NumberFormatException on non-numeric text and nothing here catches it; a
        // parsed 0 is replaced by ConfigValues.MAX_CACHE_SIZE, so "0" gives that constant and "3"
        // gives 3.
        return 0 == adCount ? ConfigValues.MAX_CACHE_SIZE : adCount;
    }

    /**
     * 设置归因标签的次数
     */
    public void setAttributionCount(int attributionCount) {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        // Written with apply() right after the put.
        prefs.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), attributionCount);
        prefs.apply();

    }

    public void setLastDate(String date) {
        Context context = AppContext.getContext();
        PrefsHelper preference = PrefsHelper.getInstance(context);
        // Stores the date string as given; no format is checked here.
        preference.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), date);
        preference.apply();
    }

    public void enableDefaultFlag() {
        Context context = AppContext.getContext();
        PrefsHelper preference = PrefsHelper.getInstance(context);
        // Writes true under its key, while disableFlag writes false under its own.
        preference.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        preference.apply();
    }

    public void disableFlag() {
        Context context = AppContext.getContext();
        PrefsHelper preference = PrefsHelper.getInstance(context);
        // Writes false under its key.
        preference.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        preference.apply();
    }

    public void initFirstLaunch() {
        Context context = AppContext.getContext();
        PrefsHelper prefs = PrefsHelper.getInstance(context);

        // The stored string decides the branch: empty, equal to a fixed marker, or anything else,
        // and the last case writes nothing.
        String storedFirstLaunchTime = prefs.getString(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ), "");
        
        // Only this branch records a timestamp, the current time in milliseconds as a long.
        if (TextUtils.isEmpty(storedFirstLaunchTime)) {
            // 第一次安装，记录首次安装时间
            prefs.putLong(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    System.currentTimeMillis()
            );
            
            // Written together with the timestamp in a single apply, so both land in the same
            // editor batch.
            prefs.putString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            prefs.apply();
            
            String TAG = StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            );
            String msg = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
        } else if (StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ).equals(storedFirstLaunchTime)) {
            // Matching the marker rewrites a string under its key but leaves the first-launch time
            // untouched.
            prefs.putString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            prefs.apply();
            
            String TAG = StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            );
            String msg = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }


}
