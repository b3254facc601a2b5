package com.syvetor.step.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BarHeightsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dimenResourcesAreConvertedAtTheScreenDensity() {
        // framework app_icon_size is 48dp; xxhdpi is 3 px per dp
        assertEquals(144, BarHeights.getDimenPixelSize(android.R.dimen.app_icon_size));
        assertEquals(144f, BarHeights.getDimenFloat(android.R.dimen.app_icon_size), 0f);
    }
}
