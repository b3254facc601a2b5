/*
 * Static getters and setters over one MMKV instance chosen by mmkvId, with every call reopening it
 * through openStore. Absent values read back as an empty string or 0.
 */
package com.syvetor.gzsyhsdk.storage;

import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

public class MmkvStore {

    private static final String mmkvId = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String blackBoxKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String timestampKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String timeoutKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String pkgNameKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    /**
     * The current wall-clock time is stored alongside the value, so getTimestamp tells when it was
     * last saved. The two writes are separate, not atomic.
     */
    public static void saveBlackBox(String blackBox) {
        openStore().encode(blackBoxKey, blackBox);
        openStore().encode(timestampKey, System.currentTimeMillis());
    }

    public static void saveTimeout(long timeout) {
        openStore().encode(timeoutKey, timeout);
    }

    public static String getPkgName() {
        return openStore().getString(pkgNameKey, "");
    }

    public static long getTimestamp() {
        return openStore().getLong(timestampKey, 0);
    }

    public static long getTimeout() {
        return openStore().getLong(timeoutKey, 0);
    }

    public static String getBlackBox() {
        return openStore().getString(blackBoxKey, "");
    }

    public static void setPkgName(String pkgStr) {
        openStore().encode(pkgNameKey, pkgStr);
    }

    /**
     * Every accessor goes through this, so changing the instance ID here moves all keys together.
     */
    public static MMKV openStore() {
        return AppKvManager.getInstance().getMmkv(mmkvId);
    }
}
