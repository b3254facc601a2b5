/*
 * Gives one checker per ROM behind a common interface. Each checker tests two things on its own:
 * whether a version system property is present, and whether the manufacturer or brand names its
 * vendor. The two tests differ in one way: a successful property check also stores the version on
 * the Rom constant, while the vendor check changes nothing.
 */
package com.syvetor.basis.rom.checker;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.sysprop.PropertyReader;

/**
 * 各厂商 ROM 的检测：先按系统属性（带出版本号），再按 Build 的厂商/品牌
 */
public final class VendorChecks {

    private VendorChecks() {
    }

    public interface RomChecker {
        /**
         * 按 ROM 的版本属性检测
         */
        boolean checkRom(PropertyReader props);

        /**
         * 按厂商（manufacturer/brand）检测
         */
        boolean checkMa();

        Rom getRom();
    }

    /**
     * Most checkers differ only in these three constructor values; Flyme also overrides checkRom.
     */
    private abstract static class PropChecker implements RomChecker {
        private final Rom rom;
        private final String versionKey;
        private final String[] vendors;

        PropChecker(Rom rom, String versionKey, String... vendors) {
            this.rom = rom;
            this.versionKey = versionKey;
            this.vendors = vendors;
        }

        @Override
        public boolean checkRom(PropertyReader props) {
            // An empty or missing property means no match, and the stored version is left as it
            // was.
            String version = props.getValue(versionKey);
            if (TextUtils.isEmpty(version)) {
                return false;
            }
            // This is a side effect on the shared enum constant, so getVersionName reflects the
            // last successful check.
            rom.setVersionName(version);
            return true;
        }

        @Override
        public boolean checkMa() {
            for (String vendor : vendors) {
                // Matching ignores case, so "Xiaomi" or "XIAOMI" both match "xiaomi". A null Build
                // field simply fails to match.
                if (vendor.equalsIgnoreCase(Build.MANUFACTURER) || vendor.equalsIgnoreCase(Build.BRAND)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Rom getRom() {
            return rom;
        }
    }

    /** 小米 MIUI */
    public static class MiuiChecker extends PropChecker {
        public MiuiChecker() {
            // The vendor list also includes "redmi", so devices that report that brand are counted
            // as MIUI too.
            super(Rom.MIUI, "ro.miui.ui.version.name", "xiaomi", "redmi");
        }
    }

    /** 华为 EMUI */
    public static class EmuiChecker extends PropChecker {
        public EmuiChecker() {
            super(Rom.EMUI, "ro.build.version.emui", "huawei");
        }
    }

    /** OPPO ColorOS */
    public static class ColorOsChecker extends PropChecker {
        public ColorOsChecker() {
            super(Rom.ColorOS, "ro.build.version.opporom", "oppo", "realme");
        }
    }

    /** vivo FuntouchOS */
    public static class FuntouchOsChecker extends PropChecker {
        public FuntouchOsChecker() {
            super(Rom.FuntouchOS, "ro.vivo.os.version", "vivo");
        }
    }

    /** 魅族 Flyme */
    public static class FlymeChecker extends PropChecker {
        public FlymeChecker() {
            super(Rom.Flyme, "ro.build.display.id", "meizu");
        }

        @Override
        public boolean checkRom(PropertyReader props) {
            // Flyme 没有单独的版本属性，显示版本号里带 "Flyme"
            String display = props.getValue("ro.build.display.id");
            return display != null && display.toLowerCase().contains("flyme") && super.checkRom(props);
        }
    }

    /** 荣耀 MagicUI */
    public static class MagicUiChecker extends PropChecker {
        public MagicUiChecker() {
            super(Rom.MagicUI, "ro.build.version.magic", "honor");
        }
    }

    /** 三星 OneUI */
    public static class OneUiChecker extends PropChecker {
        public OneUiChecker() {
            super(Rom.OneUI, "ro.build.version.oneui", "samsung");
        }
    }

    /** 锤子 SmartisanOS */
    public static class SmartisanOsChecker extends PropChecker {
        public SmartisanOsChecker() {
            super(Rom.SmartisanOS, "ro.smartisan.version", "smartisan");
        }
    }
}
