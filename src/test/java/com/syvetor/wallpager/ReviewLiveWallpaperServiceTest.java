package com.syvetor.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.syvetor.yyw.wallpager.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperHost.Screen.class)
public class ReviewLiveWallpaperServiceTest {

    @Test
    public void guideWallpaperShowsNoFrameWhileItsAnimationAssetIsHidden() throws Exception {
        assertNotNull(WallpaperHost.attach(ReviewLiveWallpaperService.class));

        // The first frame is drawn when the surface comes, before the engine is visible; later frames follow the
        // Lottie animation, whose asset name is hidden (no composition, no ticks). The step text's paint colour is
        // hidden too (Color.parseColor("") fails in StepCountOverlay), so no frame could show today's steps.
        Bitmap frame = WallpaperHost.Screen.frame;
        assertEquals(0, frame.getPixel(160, 300));
        assertEquals(0, frame.getPixel(10, 10));
    }
}
