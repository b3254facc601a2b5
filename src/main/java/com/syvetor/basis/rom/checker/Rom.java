/*
 * Lists the ROM kinds that can be detected, each one also holding the version its checker found.
 */
package com.syvetor.basis.rom.checker;

/**
 * 系统 ROM 类型，版本号由检测到它的 {@link VendorChecks.RomChecker} 写入
 */
public enum Rom {
    MIUI,
    EMUI,
    ColorOS,
    FuntouchOS,
    Flyme,
    MagicUI,
    OneUI,
    SmartisanOS,
    Other;

    /**
     * Each constant is a singleton, so the value is shared across the whole process; it stays null
     * until a checker succeeds, and a later success overwrites it.
     */
    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    /**
     * Package-private, so only the checkers in this package can set the version.
     */
    void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
