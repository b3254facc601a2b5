/*
 * Holds splash-screen switches and values as a single shared instance, deciding most of them by
 * whether the current device slot from DeviceIdHelper appears in a group list. Values come from
 * the custom-args JSON of AppConfig2, from RemoteConfig keys supplied by the component providers,
 * or from strings that setters keep in memory and in MMKV. Most getters compute a result once and
 * store it in a nullable or sentinel field, so later changes to their sources are not picked up by
 * those getters. Group lists are split into entries and compared as text against the slot, and
 * parse failures mostly end as false, null or an empty string.
 */
package com.syvetor.basis.autoclose;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.ad.RemoteConfig;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.deviceid.DeviceIdHelper;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.RomDetector;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页配置类
 * 管理应用启动页相关的配置和开关
 */
public class SplashConfig {
    /**
     * INSTANCE is read from Holder while SplashConfig itself is being initialized, so the instance
     * is created as soon as this class is first used; JVM class initialization ensures the
     * constructor runs once.
     */
    private static final SplashConfig INSTANCE = Holder.instance;
    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Values persisted here survive restarts, but only isCsjAllowed and getFirstSplashTimeout read
     * them back.
     */
    private final MMKV kvStore;
    private String csjAttribution;
    /**
     * splashD and splashDH live only in memory: getSplashDH and getSplashDAlt read these fields,
     * so after a restart they stay null until the setters are called again.
     */
    private String splashD;
    private String firstSplashTimeoutJson;
    private String splashDH;
    private String cachedSplashD;
    public String keyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Sentinel state: -1 means not yet computed, and -2 means computed with no entry for this
     * slot.
     */
    private int firstSplashTimeout = -1;
    private final int unsetValue = -1;
    private final int errorValue = -2;
    private final String emptyString = "";
    /**
     * For each of these Boolean caches, null means the check has not run yet; once set, the value
     * is returned for the rest of the object's life.
     */
    private Boolean cachedSplashEnabled = null;
    private Boolean cachedCsjEnabled = null;
    private Boolean cachedLiveFlag = null;
    private Boolean cachedFlagD = null;
    /**
     * Same sentinels as firstSplashTimeout: -1 not computed, -2 missing or non-numeric config.
     */
    private long cachedTimeoutMs = -1L;
    private Boolean cachedFlagE = null;
    private Boolean cachedSecondarySplashEnabled = null;

    /**
     * 私有构造函数
     * 初始化配置相关的KV存储
     */
    private SplashConfig() {
        // MMKV must already be initialized by the app before this runs, or defaultMMKV fails.
        kvStore = MMKV.defaultMMKV();
    }

    /**
     * 获取单例实例
     * @return SplashConfig实例
     */
    public static SplashConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 设置启动页D的值
     * @param value 要设置的值
     */
    public void setSplashD(String value) {
        // Null or empty input is ignored, so an earlier value is never cleared through this
        // setter.
        if (!TextUtils.isEmpty(value)) {
            splashD = value;
            kvStore.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        }
    }

    /**
     * 获取启动页D的值
     * 从自定义参数中按当前分组取值
     * @return 启动页D的值
     */
    public String getSplashD() {
        // lookupGroupValue returns an empty string rather than null on a miss, so an empty result
        // is cached too and the lookup runs only once.
        if (cachedSplashD == null) {
            cachedSplashD = lookupGroupValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfig2.getInstance().getCustomArgs());
        }
        return cachedSplashD;
    }

    /**
     * 获取启动页DH的值
     * 根据开关状态从不同来源获取值
     * @return 启动页DH的值
     */
    public String getSplashDH() {
        // If either provider reports splash disabled, the method returns null without reading
        // remote or local values.
        if (ComponentManager.ComponentAccessor.getInstance().getPrimaryProvider().isSplashDisabled()) {
            return null;
        }
        if (ComponentManager.ComponentAccessor.getInstance().getFallbackProvider().isSplashDisabled()) {
            return null;
        }
        // The primary provider's key wins, and the fallback provider is asked only when the
        // primary returns null.
        String key = ComponentManager.ComponentAccessor.getInstance().getPrimaryProvider().getSplashDHConfigKey();
        if (key == null) {
            key = ComponentManager.ComponentAccessor.getInstance().getFallbackProvider().getSplashDHConfigKey();
        }
        String value = RemoteConfig.getInstance().getConfigValue(key);
        if (value != null) {
            // A remote value equal to this fixed string means explicitly off and yields null; an
            // empty remote value instead falls through to the local string.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
                return null;
            }
            if (!value.isEmpty()) {
                return value;
            }
        }
        // Local fallback: the in-memory splashD string, parsed by device slot.
        return parseSplashD(splashD);
    }

    /**
     * 获取启动页DALT的值
     * 根据开关状态从不同来源获取值
     * @return 启动页DALT的值
     */
    public String getSplashDAlt() {
        // Unlike getSplashDH, no disabled check is made here, and the local fallback is splashDH
        // rather than splashD.
        String key = ComponentManager.ComponentAccessor.getInstance().getPrimaryProvider().getSplashDAltConfigKey();
        if (key == null) {
            key = ComponentManager.ComponentAccessor.getInstance().getFallbackProvider().getSplashDAltConfigKey();
        }
        String value = RemoteConfig.getInstance().getConfigValue(key);
        if (value != null) {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
                return null;
            }
            if (!value.isEmpty()) {
                return value;
            }
        }
        return parseSplashD(splashDH);
    }

    /**
     * 设置启动页DH的值
     * @param value 要设置的值
     */
    public void setSplashDH(String value) {
        // Null or empty input is ignored, keeping any earlier value.
        if (!TextUtils.isEmpty(value)) {
            splashDH = value;
            kvStore.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        }
    }

    /**
     * 判断当前设备分组是否在给定的分组列表中
     * @return true表示在列表中
     */
    private boolean isInGroup(String prohibitValue) {
        // An empty or null list matches no device.
        if (TextUtils.isEmpty(prohibitValue)) {
            return false;
        }
        // The slot is compared as decimal text, so with slot 3 a list that splits into "1" and "3"
        // matches, while an entry " 3" with a space does not.
        String slot = String.valueOf(DeviceIdHelper.currentDeviceSlot());
        try {
            // Any exception while splitting is swallowed and treated as no match.
            String[] entries = prohibitValue.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            for (String value : entries) {
                if (slot.equals(value)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    private boolean isJsonGroupMatch(String key, String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }
        try {
            JSONObject config = new JSONObject(jsonString);
            // optString yields an empty string for a missing key, which isInGroup reports as
            // false.
            String customKey = config.optString(key);
            return isInGroup(customKey);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean checkRomScene(String scene) {
        if (TextUtils.isEmpty(scene)) {
            return false;
        }
        try {
            // The scene config is a JSON string stored under a prefixed scene key inside the
            // custom-args JSON and is parsed a second time as its own object.
            String customArgs = AppConfig2.getInstance().getCustomArgs();
            JSONObject jsonObject = new JSONObject(customArgs);
            String sceneConfig = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scene);

            if (TextUtils.isEmpty(sceneConfig)) {
                return false;
            }

            JSONObject config = new JSONObject(sceneConfig);
            // ROM name and version choose which slot list inside the scene config applies.
            Rom rom = RomDetector.detectRom();
            String currentRom = rom.name();
            String romVersion = rom.getVersionName();
            String prohibitedSlots = "";
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            // 1. 直接匹配ROM
            String specificKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentRom + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + romVersion;
            // When the config has an object for this ROM name, its ROM-level list is read first.
            JSONObject romConfig = config.optJSONObject(currentRom);

            if (romConfig != null) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String key1 = scene + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentRom;

                // 1.1 ROM级配置
                prohibitedSlots = romConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                // 1.2 检查版本特定配置
                String versionSlot = romConfig.optString(romVersion);
                // A non-empty entry for the exact ROM version replaces the ROM-level list; if the
                // version entry is empty, the ROM-level list stays in effect.
                if (!TextUtils.isEmpty(versionSlot)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String versionKey = scene + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + romVersion;
                    prohibitedSlots = versionSlot;
                }

                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String defaultKey = scene + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + prohibitedSlots;
            } else {
                // 2. 未匹配到ROM时的回退配置
                JSONObject defaultRomConfig = config.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // With no object for this ROM, a default object is used; if that is missing too,
                // the list stays empty and the result is false.
                if (defaultRomConfig != null) {
                    prohibitedSlots = defaultRomConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String fallbackKey = scene + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + prohibitedSlots;
            }
            // The chosen list counts as a match only if it contains the current slot.
            return isInGroup(prohibitedSlots);
        } catch (Exception e) {

            // Missing or malformed custom args or scene JSON end here as false.
            return false;
        }
    }

    /**
     * 判断CSJ归因是否允许当前设备分组
     * @return 未配置时返回true
     */
    public boolean isCsjAllowed() {
        // The in-memory value is loaded lazily from MMKV when it is empty, so a value set in an
        // earlier launch still applies.
        if (TextUtils.isEmpty(csjAttribution)) {
            csjAttribution = kvStore.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // With no attribution list stored anywhere, every device is allowed.
        if (TextUtils.isEmpty(csjAttribution)) {
            return true;
        }
        return DeviceIdHelper.containsCurrentSlot(csjAttribution);
    }

    /**
     * 是否配置了有效的超时时间
     * @return true表示超时时间大于0
     */
    public boolean hasTimeout() {
        // Both sentinels (-1 and -2) and a configured zero are treated as no timeout.
        return getTimeoutMs() > 0L;
    }

    /**
     * 检查启动标志B是否启用
     * @return true表示启用，false表示禁用
     */
    public boolean isCsjEnabled() {
        if (cachedCsjEnabled != null) {
            // 调试模式下重新执行一次检查
            if (DebugUtils.isDebug()) {
                String debugScene = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                checkRomScene(debugScene);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String cachedMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedCsjEnabled;
            return cachedCsjEnabled;
        }
        String scene = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The first result is cached, so the ROM scene check normally runs once per instance.
        cachedCsjEnabled = checkRomScene(scene);
        return cachedCsjEnabled;
    }

    /**
     * Works like isCsjEnabled but with its own scene key and cache field.
     */
    public boolean isSplashEnabled() {
        if (cachedSplashEnabled != null) {
            // 调试模式下重新执行一次检查
            if (DebugUtils.isDebug()) {
                String debugScene = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                checkRomScene(debugScene);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String cachedMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedSplashEnabled;
            return cachedSplashEnabled;
        }
        String scene = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        cachedSplashEnabled = checkRomScene(scene);
        return cachedSplashEnabled;
    }

    /**
     * 设置第一个启动页超时时间JSON字符串
     * @param jsonValue JSON字符串
     */
    public void setFirstSplashTimeoutJson(String jsonValue) {
        // Null or empty JSON is ignored, so a stored value is never cleared here.
        if (!TextUtils.isEmpty(jsonValue)) {
            firstSplashTimeoutJson = jsonValue;
            kvStore.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonValue);
        }
    }

    /**
     * 获取第一个启动页超时时间
     * @return 超时时间值，未匹配到时为-2
     */
    public int getFirstSplashTimeout() {
        // Parsing runs only while the value is -1, and the JSON is taken from MMKV when none was
        // set in this process.
        if (firstSplashTimeout == -1) {
            if (TextUtils.isEmpty(firstSplashTimeoutJson)) {
                firstSplashTimeoutJson = kvStore.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(firstSplashTimeoutJson)) {
                List<FirstSplashTimeoutBean> configList = null;
                try {
                    // Malformed JSON leaves configList null, which leads to the -2 result below.
                    configList = JSON.parseArray(firstSplashTimeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }

                if (configList != null) {
                    int slot = DeviceIdHelper.currentDeviceSlot();
                    Iterator<FirstSplashTimeoutBean> iterator = configList.iterator();

                    // The loop stops at the first entry whose userGroup equals the slot; entries
                    // without a userGroup are skipped, and the loop ends when entries run out.
                    while (true) {
                        if (iterator.hasNext()) {
                            FirstSplashTimeoutBean item = iterator.next();
                            if (item.userGroup == null || item.userGroup != slot) {
                                continue;
                            }
                            // A matching entry without a timeout falls back to 5.
                            firstSplashTimeout = item.timeout == null ? 5 : item.timeout;
                        }
                        break;
                    }
                }
            }
        }
        // With no match, -2 is stored, so later calls skip parsing even if new JSON is set
        // afterwards.
        if (firstSplashTimeout == -1) {
            firstSplashTimeout = -2;
        }
        return firstSplashTimeout;
    }

    /**
     * 是否为当前分组配置了第一个启动页超时时间
     */
    public boolean hasFirstSplashTimeout() {
        // -2 is the only value meaning not configured, so a matched timeout of any number, even 0,
        // counts as present.
        return getFirstSplashTimeout() != -2;
    }

    /**
     * 获取启动页D标志的值
     */
    public boolean isSplashFlagD() {
        if (cachedFlagD == null) {
            // Flags D, E and F each read their own key in custom args through isJsonGroupMatch and
            // cache the result on first call.
            cachedFlagD = isJsonGroupMatch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfig2.getInstance().getCustomArgs());
        }
        return cachedFlagD;
    }

    /**
     * 获取启动页E的值
     */
    public boolean isSplashFlagE() {
        if (cachedFlagE == null) {
            cachedFlagE = isJsonGroupMatch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfig2.getInstance().getCustomArgs());
        }
        return cachedFlagE;
    }

    /**
     * 获取启动页F的值
     */
    public boolean isSecondarySplashEnabled() {
        if (cachedSecondarySplashEnabled == null) {
            cachedSecondarySplashEnabled = isJsonGroupMatch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfig2.getInstance().getCustomArgs());
        }
        return cachedSecondarySplashEnabled;
    }

    /**
     * 获取启动页标志L的值
     * @return 启动页标志L的值
     */
    public boolean isLiveSplashEnabled() {
        // This gate comes before the cache and caches nothing, so calls before the privacy dialog
        // are shown return false and the real check runs on the first call after.
        if (!AppStore.getInstance().isPrivacyDialogShown()) {
            return false;
        }
        if (cachedLiveFlag == null) {
            cachedLiveFlag = isJsonGroupMatch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfig2.getInstance().getCustomArgs());
        }
        return cachedLiveFlag;
    }

    /**
     * 检查群体匹配
     * @return true表示匹配，false表示不匹配
     */
    public boolean isGroupMatch(String groupId) {
        // Gated on the privacy dialog like isLiveSplashEnabled, but without any caching.
        if (!AppStore.getInstance().isPrivacyDialogShown()) {
            return false;
        }
        return isInGroup(groupId);
    }

    /**
     * The configured value is read in seconds and returned in milliseconds; for example "3" gives
     * 3000.
     */
    public long getTimeoutMs() {
        if (cachedTimeoutMs == -1L) {
            String timeoutStr = lookupGroupValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfig2.getInstance().getCustomArgs());
            if (!TextUtils.isEmpty(timeoutStr)) {
                try {
                    int timeout = Integer.parseInt(timeoutStr);
                    // Multiplying by 1000L does the math in long, so large second values do not
                    // overflow int.
                    cachedTimeoutMs = timeout * 1000L;
                    return cachedTimeoutMs;
                } catch (NumberFormatException e) {
                }
            }
            // Empty or non-numeric config is stored as -2 so the lookup is not repeated; a
            // configured "0" is stored as 0 and also stays cached.
            cachedTimeoutMs = -2L;
        }
        return cachedTimeoutMs;
    }

    /**
     * 设置CSJ归因值
     * @param value CSJ归因值
     */
    public void setCsjAttribution(String value) {
        // Null or empty input is ignored; a non-empty value updates both memory and MMKV so
        // isCsjAllowed sees it after a restart.
        if (!TextUtils.isEmpty(value)) {
            csjAttribution = value;
            kvStore.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        }
    }

    /**
     * 解析启动页D值
     * @param value 要解析的值
     * @return 解析结果
     */
    public String parseSplashD(String value) {
        // Entries are split into fields, where the first is a group list, the second is the result
        // key and an optional third is a count limit; null input gives null.
        if (value != null) {
            for (String part : value.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                String[] domainParts = part.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Entries with fewer than two fields are skipped.
                if (domainParts.length > 1) {
                    String subDomain = domainParts[0];
                    String storedKey = domainParts[1];
                    // The first entry whose group list contains the slot decides the result, and
                    // later entries are not examined even when this one returns null.
                    if (DeviceIdHelper.containsCurrentSlot(subDomain)) {
                        // 带第三段时表示次数上限
                        if (domainParts.length > 2) {
                            // A non-numeric third field throws NumberFormatException out of this
                            // method, since nothing here catches it.
                            int limitCount = Integer.parseInt(domainParts[2]);
                            String limitKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + storedKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + limitCount;
                            int trackCount = ComponentManager.ComponentAccessor.getInstance().getCounterProvider().getTrackCount(storedKey);
                            String trackKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + storedKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + trackCount;
                            // With a limit of 3, a tracked count of 2 returns the key, while a
                            // count of 3 or more returns null.
                            if (trackCount < limitCount) {
                                return storedKey;
                            }
                            String exceedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + storedKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            return null;
                        } else {
                            String defaultKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + storedKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            return storedKey;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A blank key, blank JSON or invalid JSON all give an empty string; a missing key gives an
     * empty group string that pickValueForGroup also turns into an empty string.
     */
    private String lookupGroupValue(String key, String jsonString) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject config = new JSONObject(jsonString);
                String customKey = config.optString(key, "");
                return pickValueForGroup(customKey);
            } catch (JSONException e) {
                return "";
            }
        }
        return "";
    }

    private String pickValueForGroup(String groupValues) {
        // Without a device id, nothing is matched and the result is empty.
        String userId = NetConfigHelper.getDeviceId(AppContext.getContext());
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        if (groupValues == null || groupValues.isEmpty()) {
            return "";
        }
        try {
            String[] pairs = groupValues.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (String pair : pairs) {
                String[] parts = pair.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Only pairs that split into exactly two parts are considered, and the first part
                // is itself a slot list checked by isInGroup.
                if (parts.length == 2) {
                    String key = parts[0];
                    String value = parts[1];
                    if (isInGroup(key)) {
                        return value;
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Holds the single instance; it is built when INSTANCE is initialized above.
     */
    private static class Holder {
        private static final SplashConfig instance = new SplashConfig();
    }
}
