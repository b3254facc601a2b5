/*
 * Holds switch settings for each user group, read from JSON by fastjson. It answers whether the
 * current device falls into any listed group by asking DeviceIdHelper about each group string in
 * order and stopping at the first match.
 */
package com.syvetor.basis.componentprovider.yyw;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.deviceid.DeviceIdHelper;

import java.util.List;

/**
 * 不同用户组的开关配置
 */
public class UserGroupConfig {

    /**
     * Filled from the JSON key "enable", not "groups"; a null list counts as no match.
     */
    @JSONField(name = "enable")
    public List<UserGroup> groups;

    public static class UserGroup {
        @JSONField(name = "userGroups")
        public String userGroups;
    }

    /**
     * 查找匹配的用户组
     */
    private static <T extends UserGroup> T findMatchingGroup(List<T> userGroupsDTOS) {
        try {
            if (userGroupsDTOS == null) return null;
            for (T t : userGroupsDTOS) {
                if(DeviceIdHelper.containsCurrentSlot(t.userGroups)) {
                    return t;
                }
            }
        } catch (Exception e) {
            // Any exception thrown during the lookup is swallowed and treated as no match.
            return null;
        }
        return null;
    }

    /**
     * 是否存在匹配的用户组
     */
    public  static boolean hasMatchingGroup(UserGroupConfig outerConfig){
        // Dereferences outerConfig directly, so callers must pass a non-null config.
        return findMatchingGroup(outerConfig.groups)!=null;
    }
}
