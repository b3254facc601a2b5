/*
 * Checks that when the device activation answer marks the app restricted, the main page's first
 * start shows no consent dialog and starts a matching restriction screen instead. A shared helper
 * hands the answer to AccountRestrictionManager before MainActivity opens. It then scans the
 * application's record of started activities for the expected screen and opens it from that
 * intent. Each test clicks the screen's exit button and checks that the screen finishes.
 */
package com.syvetor.gzsyhsdk.activate.restriction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.activate.PrejudgeDetailBean;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.gzsyhsdk.module.operation.AppUnusableNoticeActivity;
import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The activation's answer restricts the app: the consent flow opens the matching screen instead. */
@RunWith(RobolectricTestRunner.class)
public class RestrictionTest {

    /**
     * Holds the application returned by FreshStart.reset; its shadow records the intents the
     * helper scans.
     */
    private Application app;

    @Before
    @After
    public void freshStart() {
        app = FreshStart.reset();
    }

    /** The main page's first start with the given activation answer: the restriction screen it opens. */
    private Activity firstStartWith(PrejudgeDetailBean answer, Class<? extends Activity> screen) {
        // Every answer gets code 200 here, so each test sets only the restriction flags it is
        // about.
        answer.code = 200;
        // Handed over before the main page opens, so the restriction is already in place when the
        // page starts.
        AccountRestrictionManager.getInstance().onDeviceActivated(answer);
        MainActivity main = FreshStart.open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AccountRestrictionManager.getInstance().isRestricted());
        // the main page also opens its permission and start-flow pages: the restriction screen is among them
        Intent next;
        // Takes started intents in order and discards each one that names another page. If none
        // matches, next ends as null and assertNotNull fails.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        Activity page = FreshStart.open(screen, next);
        assertFalse(main.isFinishing());
        return page;
    }

    @Test
    public void stoppedServiceShowsTheNoticeThatOnlyExits() {
        PrejudgeDetailBean stopped = new PrejudgeDetailBean();
        stopped.skipPrivacy = true;
        Activity notice = firstStartWith(stopped, AppUnusableNoticeActivity.class);
        notice.findViewById(R.id.operation_exit_app).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void accountDeletionShowsTheLogoutTip() {
        PrejudgeDetailBean deleting = new PrejudgeDetailBean();
        deleting.showDialog = true;
        deleting.requireActivate = true;
        deleting.expireAt = System.currentTimeMillis();
        Activity tip = firstStartWith(deleting, LogoutTipActivity.class);
        // The tip shows one of two views, so the test clicks the exit button of whichever is
        // visible: btn_logouting_exit when view_logouting is VISIBLE, else btn_logouted_exit.
        int exit = tip.findViewById(R.id.view_logouting).getVisibility() == View.VISIBLE
                ? R.id.btn_logouting_exit : R.id.btn_logouted_exit;
        tip.findViewById(exit).performClick();
        assertTrue(tip.isFinishing());
        // Leaving through the tip's exit button leaves the manager's intercepted flag false.
        assertFalse(AccountRestrictionManager.getInstance().getHasIntercepted());
    }
}
