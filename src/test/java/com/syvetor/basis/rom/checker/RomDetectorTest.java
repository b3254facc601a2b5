package com.syvetor.basis.rom.checker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RomDetectorTest {

    @Test
    public void romFallsBackToTheVendorWhenNoRomPropertyIsReadable() {
        // RomDetector keeps the first result for the process
        ReflectionHelpers.setStaticField(RomDetector.class, "cachedRom", null);
        // no ROM version property can be read on the JVM, so manufacturer/brand decide
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");

        Rom rom = RomDetector.detectRom();

        assertEquals(Rom.EMUI, rom);
        assertEquals(null, rom.getVersionName());
    }
}
