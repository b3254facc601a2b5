/*
 * Stores the permission list text in its own MMKV store, reached through a lazily created
 * singleton.
 */
package com.syvetor.basis.permission;

import com.syvetor.basis.utils.AppKvManager;

/**
 * 小米权限状态：业务模块把当前的权限状态列表（JSON 文本）交给它保存。
 */
public class XiaomiPermissionStatusHelper {

    private static final String STORE_ID = "xiaomi_permission_status";
    private static final String KEY_PERMISSION_LIST = "permission_list";

    /**
     * volatile is needed so that the double-checked lock never hands another thread a partly built
     * instance.
     */
    private static volatile XiaomiPermissionStatusHelper instance;

    public static XiaomiPermissionStatusHelper getInstance() {
        if (instance == null) {
            synchronized (XiaomiPermissionStatusHelper.class) {
                if (instance == null) {
                    instance = new XiaomiPermissionStatusHelper();
                }
            }
        }
        return instance;
    }

    public void setPermissionList(String permissionList) {
        // Each call overwrites the stored text, so only the latest list is kept.
        AppKvManager.getInstance().getMmkv(STORE_ID).encode(KEY_PERMISSION_LIST, permissionList);
    }
}
