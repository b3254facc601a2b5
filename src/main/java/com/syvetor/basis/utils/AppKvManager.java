/*
 * Lazily created singleton that sets up MMKV with the application context and opens stores by id.
 * MMKV must be initialized before stores are opened, so init runs after AppContext.init and before
 * any getMmkv call.
 */
package com.syvetor.basis.utils;

import com.tencent.mmkv.MMKV;

/**
 * 按 id 取得 MMKV 存储
 */
public class AppKvManager {

    private static volatile AppKvManager instance;

    public static AppKvManager getInstance() {
        if (instance == null) {
            synchronized (AppKvManager.class) {
                if (instance == null) {
                    instance = new AppKvManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        MMKV.initialize(AppContext.getContext());
    }

    public MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }
}
