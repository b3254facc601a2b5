package com.syvetor.basis.span;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconSpanTest {

    /** An icon span built from a vector icon (a square star) is as wide as the icon at the height it is given. */
    @Test
    public void vectorIconSpanIsAsWideAsTheIconAtItsHeight() {
        IconSpan span = new IconSpan.IconSpanBuilder(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.drawable.abc_star_black_48dp, 30).setIntervalWidth(4).build();
        assertEquals(34, span.getSize(new Paint(), "", 0, 0, null));
    }
}
