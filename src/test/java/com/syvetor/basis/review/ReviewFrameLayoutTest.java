package com.syvetor.basis.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.basis.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Review points: each rectangle is drawn in the frame of every height band and half it covers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class ReviewFrameLayoutTest {

    @Test
    public void rectangleFromTheThirdBandIntoTheFourthIsDrawnInBoth() throws Exception {
        // on a page, as the app shows it: the points are laid out once the view is attached
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewFrameLayout review = new ReviewFrameLayout(activity);
        activity.setContentView(review, new ViewGroup.LayoutParams(400, 800));

        // bands of 200 px at density 1: each rectangle, one per half, starts in the third (400-600) and ends in the fourth
        review.showPoints(new JSONArray("[[20,500,120,700],[220,500,320,700]]"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((FrameLayout) review.findViewById(R.id.fl_lb1)).getChildCount());
        assertEquals(1, ((FrameLayout) review.findViewById(R.id.fl_lb2)).getChildCount());
        assertEquals(1, ((FrameLayout) review.findViewById(R.id.fl_rb1)).getChildCount());
        assertEquals(1, ((FrameLayout) review.findViewById(R.id.fl_rb2)).getChildCount());
    }
}
