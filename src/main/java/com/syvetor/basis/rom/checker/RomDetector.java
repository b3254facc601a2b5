/*
 * Detects the device's vendor ROM once per process and caches it. Checkers are tried in list
 * order, first against system properties read through one PropertyReader, then, if enabled,
 * through each checker's checkMa. The first match wins, and Rom.Other is the fallback. getRom and
 * detectRom share the cache, so whichever call runs first fixes the result.
 */
package com.syvetor.basis.rom.checker;

import com.syvetor.basis.rom.checker.VendorChecks.MiuiChecker;
import com.syvetor.basis.rom.checker.VendorChecks.EmuiChecker;
import com.syvetor.basis.rom.checker.VendorChecks.ColorOsChecker;
import com.syvetor.basis.rom.checker.VendorChecks.FuntouchOsChecker;
import com.syvetor.basis.rom.checker.VendorChecks.FlymeChecker;
import com.syvetor.basis.rom.checker.VendorChecks.MagicUiChecker;
import com.syvetor.basis.rom.checker.VendorChecks.OneUiChecker;
import com.syvetor.basis.rom.checker.VendorChecks.SmartisanOsChecker;
import com.syvetor.basis.rom.checker.VendorChecks.RomChecker;
import com.syvetor.basis.rom.checker.sysprop.PropertyReader;

import java.util.Arrays;
import java.util.List;

/**
 * 厂商检测
 */
public final class RomDetector {
    /**
     * Volatile so that the double-checked lock in getRom publishes a fully built result to other
     * threads.
     */
    private static volatile Rom cachedRom;

    //默认会根据rom检测，所以这里可以关闭ma的检测
    private static boolean maCheckEnabled = true;

    private RomDetector() {
    }

    /**
     * List order is match priority: when several checks would pass, the earlier vendor wins. Each
     * call builds fresh checker instances.
     */
    public static List<RomChecker> defaultCheckers() {
        return Arrays.asList(
                new MiuiChecker(),
                new EmuiChecker(),
                new ColorOsChecker(),
                new FuntouchOsChecker(),
                new FlymeChecker(),
                new MagicUiChecker(),
                new OneUiChecker(),
                new SmartisanOsChecker()
        );
    }

    /**
     * A checker list passed after the first detection is ignored, because the cached value is
     * returned unchanged; null selects the default list.
     */
    public static Rom getRom(List<RomChecker> checkers) {
        if (cachedRom == null) {
            synchronized (RomDetector.class) {
                if (cachedRom == null) {
                    cachedRom = runCheckers(checkers);
                }
            }
        }
        return cachedRom;
    }

    private static Rom runCheckers(List<RomChecker> checkers) {
        if (checkers == null) {
            checkers = defaultCheckers();
        }

        PropertyReader props = new PropertyReader();

        // First pass uses property-based checks only; the second pass runs only when none of these
        // matched.
        for (RomChecker checker : checkers) {
            if (checker.checkRom(props)) {
                return checker.getRom();
            }
        }

        if (maCheckEnabled) {
            for (RomChecker checker : checkers) {
                if (checker.checkMa()) {
                    return checker.getRom();
                }
            }
        }
        return Rom.Other;
    }

    public static Rom detectRom() {
        return getRom(null);
    }

    /**
     * 关闭或打开ma的检测
     */
    public static void setMaCheck(boolean enable) {
        // Affects only detection that has not yet run; once cachedRom is set, this flag is no
        // longer read.
        maCheckEnabled = enable;
    }
}
