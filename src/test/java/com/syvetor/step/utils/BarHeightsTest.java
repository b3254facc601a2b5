package com.syvetor.step.utils;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BarHeightsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dimenResourcesAreConvertedAtTheScreenDensity() {
        // the start's singletons keep the first test's application; this test's one has the xxhdpi resources
        Utils.init(RuntimeEnvironment.getApplication());
        // framework app_icon_size is 48dp; xxhdpi is 3 px per dp
        assertEquals(144, BarHeights.getDimenPixelSize(android.R.dimen.app_icon_size));
        assertEquals(144f, BarHeights.getDimenFloat(android.R.dimen.app_icon_size), 0f);
    }
}
