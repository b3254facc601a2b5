/*
 * Checks the statement screen that PermissionManager.showTip starts. The helper showTip runs the
 * main looper and takes the next started intent. It asserts that the intent targets
 * GZPermissionTipActivity, builds that activity from the intent and records its controller in a
 * list the test instance owns. One test reads the shown text and the full-screen flag, then
 * expects hideTip to finish the screen. The other expects an outside touch to finish it. tearDown
 * walks the recorded controllers so that no screen stays started.
 */
package com.syvetor.basis.permission.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the permission statement overlay that TipState starts while the system permission dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipOverlayTest {

    /**
     * The application of the current test, whose record of started activities showTip reads.
     */
    private Application app;
    /**
     * Controllers in the order showTip built them. JUnit makes a new test instance per test, so
     * this list starts empty each time and tearDown only closes this test's screens.
     */
    private final List<ActivityController<GZPermissionTipActivity>> shown = new ArrayList<>();

    @After
    public void tearDown() {
        // activities left started would count as a foreground app in later tests
        for (ActivityController<GZPermissionTipActivity> controller : shown) {
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both are set up again in each test, because Robolectric gives every test a new
        // application.
        AppContext.init(app);
        AppKvManager.getInstance().init();
    }

    private GZPermissionTipActivity showTip(String content) {
        PermissionManager.getInstance().showTip(content);
        // Runs anything showTip queued on the main looper, so a start posted there is recorded
        // before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null if showTip started nothing, and then the next line fails with a
        // NullPointerException.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GZPermissionTipActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start, resume and makes the window visible, as a real launch would.
        ActivityController<GZPermissionTipActivity> controller = Robolectric.buildActivity(GZPermissionTipActivity.class, started).setup();
        shown.add(controller);
        return controller.get();
    }

    @Test
    public void statementShowsFullScreenAndGoesWhenTheTipIsHidden() {
        GZPermissionTipActivity tip = showTip("The phone state is used to keep your steps on this device");

        assertEquals("The phone state is used to keep your steps on this device",
                ((TextView) tip.findViewById(R.id.text)).getText().toString());
        // A nonzero AND means the FLAG_FULLSCREEN bit is set on the window.
        assertNotEquals(0, tip.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(tip.isFinishing());

        PermissionManager.getInstance().hideTip();
        // hideTip must reach the open screen through PermissionManager. isFinishing turns true as
        // soon as finish() is called.
        assertTrue(tip.isFinishing());
    }

    @Test
    public void touchOutsideClosesTheStatement() {
        GZPermissionTipActivity tip = showTip("Location is used to find nearby Wi-Fi");

        // The arguments are downTime 0, eventTime 0, ACTION_OUTSIDE, x 0, y 0 and metaState 0. The
        // event goes straight to the activity instead of through the window system.
        tip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(tip.isFinishing());
    }
}
