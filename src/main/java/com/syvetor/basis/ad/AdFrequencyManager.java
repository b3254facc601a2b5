/*
 * Decides whether an ad placement may be shown, using rules supplied as a JSON array. updateRules
 * parses new rule text into an in-memory map keyed by placement, then writes the raw text to an
 * MMKV store on a background thread. getRules rebuilds the map lazily from that stored text when
 * no map is loaded. Only rules whose user groups match the current device slot enter the map.
 * canShowAd looks up the placement's rule and allows the ad only while the days since the user's
 * registration are below the rule's day limit and, unless the launch limit is -1, the app launch
 * count stays within that limit.
 */
package com.syvetor.basis.ad;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.deviceid.DeviceIdHelper;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.date.DateUtils2;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.threading.BackgroundExecutor;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告展示频次管理器
 */
public class AdFrequencyManager {

    private static final String LOG_SUFFIX = com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    private static final String CACHE_KEY = com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String TAG = com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdFrequencyManager.class.getSimpleName();
    /**
     * Placement-to-rule map that every method reads or rebuilds. Null means no rules are loaded
     * yet, so getRules reads the stored copy again on its next call.
     */
    private Map<String, AdPlacementRule> rulesByPlacement = null;
    /**
     * Named MMKV store that keeps the raw rule JSON under CACHE_KEY, so rules can be rebuilt after
     * a restart.
     */
    private final MMKV kvStore = AppKvManager.getInstance().getMmkv(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));

    /**
     * Holder class: INSTANCE is created by class initialization the first time getInstance touches
     * it, which gives lazy, one-time construction without explicit locking.
     */
    private static final class SingletonHolder {
        private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();
    }

    private AdFrequencyManager() {
    }

    public static AdFrequencyManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 广告展示规则
     */
    public static class AdPlacementRule {
        /**
         * JSON keys are bound explicitly, so renaming a Java field does not change the format that
         * is parsed.
         */
        @JSONField(name = "adPlacement")
        public String adPlacement;
        @JSONField(name = "userGroup")
        public String userGroup;
        /**
         * 天数与次数配置
         */
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;


        /**
         * Splits userGroup into the groups a rule targets. A null userGroup yields an empty array,
         * so that rule matches no slot and parseRules drops it.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return new String[0];
        }
    }

    /**
     * Rebuilds rulesByPlacement from JSON array text. The previous map is kept when the device id
     * is empty, when data is null, or when parsing yields null or throws before the new map is
     * assigned.
     */
    private void parseRules(String data) {


        if (TextUtils.isEmpty(NetConfigHelper.getDeviceId(AppContext.getContext()))) {
            return;
        }

        if (data == null) {
            return;
        }

        try {
            List<AdPlacementRule> rules = JSON.parseArray(data, AdPlacementRule.class);
            if (rules == null) {
                return;
            }

            // The field is replaced before filtering starts, so an exception inside the loop
            // leaves a partly filled map in place of the old one.
            rulesByPlacement = new HashMap<>();
            for (AdPlacementRule rule : rules) {
                String[] userGroups = rule.getUserGroups();
                for (String userGroup : userGroups) {
                    // A rule is kept if any of its groups contains the current device slot. A
                    // later rule for the same placement overwrites an earlier one.
                    if (DeviceIdHelper.containsCurrentSlot(userGroup)) {
                        rulesByPlacement.put(rule.adPlacement, rule);
                    }
                }
            }
        } catch (Exception e) {
           
        }
    }

    /**
     * Loads rules lazily from storage, with an empty string as the default. If parseRules builds
     * nothing, this returns null and the next call tries again.
     */
    private Map<String, AdPlacementRule> getRules() {
        if (rulesByPlacement == null) {
            String ruleData = kvStore.decodeString(CACHE_KEY, "");
            parseRules(ruleData);
        }

        return rulesByPlacement;
    }

    /**
     * Write failures are swallowed. The in-memory rules still apply, but they may not be restored
     * after a restart.
     */
    private void saveRules(String ruleData) {
        try {
            kvStore.encode(CACHE_KEY, ruleData);
        } catch (Exception e) {
           
        }
    }

    /**
     * Parses on the caller's thread so that the next canShowAd already sees the new rules, then
     * stores the text in the background. Null or empty input is ignored and keeps the current
     * rules. The text is stored even when parseRules returns early, for example when the device id
     * is empty.
     */
    public void updateRules(String ruleData) {
        if (TextUtils.isEmpty(ruleData)) {
            return;
        }

        parseRules(ruleData);
        BackgroundExecutor.getInstance().execute(() -> saveRules(ruleData));

    }

    /**
     * Returns false when the rules are null or empty, when the placement has no rule, or when its
     * rule cannot be evaluated. Only the day and launch checks further down can return true.
     */
    public boolean canShowAd(String adPlacement) {
        StringBuilder sb = new StringBuilder(64);

        com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        Map<String, AdPlacementRule> rules = getRules();
        if (rules == null) {
            sb.setLength(0);
            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sb.setLength(0);
            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return false;
        } else {
            if (rules.isEmpty()) {
                sb.setLength(0);
                sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.setLength(0);
                sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }

            if (rules.containsKey(adPlacement)) {
                AdPlacementRule rule = rules.get(adPlacement);
                if (rule == null) {
                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return false;
                }

                sb.setLength(0);
                sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                // dayAndTimes must split into at least two integers, days first and then times. A
                // null value, a missing part or a non-number throws, and the catch below turns
                // that into a refusal.
                String dayAndTimes = rule.dayAndTimes;
                try {
                    String[] split = dayAndTimes.split(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    int days = Integer.parseInt(split[0]);
                    int times = Integer.parseInt(split[1]);

                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(days);

                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(times);

                    UserInfo userInfo = ComponentManager.ComponentAccessor.getInstance().getAccountService().getUserInfo();
                    //没登录的话
                    long registerAt = userInfo != null ? userInfo.registerTime : System.currentTimeMillis();
                    long curAt = System.currentTimeMillis();
                    // Day difference that DateUtils2.daysBetween reports between now and
                    // registerAt. It is compared against the rule's day limit.
                    long dayDiff = DateUtils2.daysBetween(curAt, registerAt);

                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(dayDiff).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    // Example: with days 7 and times 3, a user who registered 2 days ago gives
                    // dayDiff 2, and 2 < 7 passes. A launch count of 3 then passes 3 <= 3 and
                    // shows the ad, while a launch count of 4 is refused.
                    if (dayDiff < days) {
                        sb.setLength(0);
                        sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(dayDiff);
                        // A times value of -1 lifts the launch limit for the whole day window, so
                        // the launch count is never read.
                        if (times == -1) {
                            sb.setLength(0);
                            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(times);
                            sb.setLength(0);
                            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            return true;
                        }

                        // The launch count from AppStore is compared inclusively, so reaching
                        // exactly the limit is still allowed.
                        long launchCount = AppStore.getLaunchCount();
                        sb.setLength(0);
                        sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .append(launchCount)
                                .append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        if (launchCount <= times) {
                            sb.setLength(0);
                            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(times);
                            sb.setLength(0);
                            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            return true;
                        }

                        sb.setLength(0);
                        sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(dayDiff);
                        sb.setLength(0);
                        sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        return false;
                    }

                    // Once dayDiff reaches the day limit, the placement is refused whatever its
                    // times value.
                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(dayDiff);
                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception e) {
                    // Any exception during evaluation, including one from the account lookup or
                    // the launch count, becomes a refusal instead of reaching the caller.
                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(e.toString());
                    sb.setLength(0);
                    sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return false;
                }
            }

            // The placement is absent from the filtered map, for example because no rule for it
            // targets this device's slot, so no ad is shown.
            sb.setLength(0);
            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sb.setLength(0);
            sb.append(adPlacement).append(com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return false;
        }

    }
}
