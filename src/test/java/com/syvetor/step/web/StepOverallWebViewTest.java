/*
 * Checks that a StepOverallWebView with no touch areas configured passes a whole down/up gesture
 * through to its first child. The test attaches the view to a live activity, lets the main looper
 * lay it out, and records the actions the child's touch listener receives.
 */
package com.syvetor.step.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepOverallWebViewTest {

    @Test
    public void withNoTouchAreasConfiguredATouchReachesTheWebPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StepOverallWebView view = new StepOverallWebView(host);
        host.setContentView(view);
        // Runs the posted layout work, so the view's width and height are real before they are
        // used for the touch point.
        shadowOf(Looper.getMainLooper()).idle();
        // the web page's view (QuanWebView), which fills the container
        View page = view.getChildAt(0);
        List<Integer> received = new ArrayList<>();
        // The listener returns the result of add, which is true, so it consumes each event and
        // records its masked action.
        page.setOnTouchListener((v, event) -> received.add(event.getActionMasked()));

        long now = SystemClock.uptimeMillis();
        // Both events land at the container's centre, which lies inside the child because it fills
        // the container.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), received);
    }
}
