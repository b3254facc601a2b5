package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvetor.basis.autoclose.AppConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperHost.Screen.class)
public class BallViewTest {

    @Test
    public void ballSwitchedOnStopsTheEngineAtItsHiddenColours() throws Exception {
        AppConfig2.getInstance().setYywConfig("{\"overlayBallItem\":{\"enable\":true}}");
        try {
            WallpaperHost.attach(Live1WallpaperService.class);
            fail("the ball was built");
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // Color.parseColor("") in BallView's field initialisers: no ball, so no charge state to show
            assertTrue(Arrays.stream(hiddenColour.getStackTrace()).anyMatch(f -> f.getMethodName().equals("parseColor")));
            assertTrue(Arrays.stream(hiddenColour.getStackTrace()).anyMatch(f -> f.getClassName().equals(BallView.class.getName())));
        }
    }

    /** The ball's wave animators are made with no duration and given one later: a frame before that stays at the start. */
    @Test
    public void animatorsWithNoDurationYetStayAtTheirStartValue() {
        assertEquals(0, new LoopValueAnimator().nextIntValue(16));
        assertEquals(0, new LoopValueAnimator().nextReversingValue(16));
        assertEquals(0f, new FrameAnimator(0).advanceValue(16), 0f);
    }
}
