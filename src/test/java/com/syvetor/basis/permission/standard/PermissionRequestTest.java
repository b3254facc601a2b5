/*
 * Drives PermissionManager.requestPermission from a plain host activity and follows the pages it
 * starts: the statement overlay, GZPermissionTipActivity, and UtilsTransActivity, which makes the
 * system permission request. Robolectric records started intents but doesn't run those activities,
 * so the tests collect the intents, build each page from its own intent, and answer the system
 * request as denied. Counters record how often the granted and denied callbacks run. One test
 * backdates the stored request time by 25 hours so a new request is allowed. Every page opened is
 * kept so tearDown can close it.
 */
package com.syvetor.basis.permission.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.R;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job: PermissionManager.requestPermission — statement overlay + system request, then within 24 hours no new
 * request but the go-to-settings TipDialog that opens the app's settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    /**
     * READ_PHONE_STATE is a runtime permission that Robolectric doesn't grant unless the test
     * does, as the last test does.
     */
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    private Application app;
    private Activity host;
    /**
     * Each callback adds one, so a count shows how often that outcome was reported.
     */
    private final AtomicInteger granted = new AtomicInteger();
    private final AtomicInteger denied = new AtomicInteger();
    private final List<Intent> startedIntents = new ArrayList<>();
    /**
     * Every page built through open, host included, for tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppKvManager.getInstance().init();
        // Utils.init gives the blankj library the application it needs for UtilsTransActivity.
        Utils.init(app);
        host = open(Robolectric.buildActivity(Activity.class));
        // Starts made while the host was being set up are cleared so they aren't counted as the
        // manager's.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Closes the pages a test opened, so the app is left in the background as it found it. */
    @After
    public void tearDown() {
        for (ActivityController<?> page : opened) {
            // Pause, stop, destroy: the lifecycle order for leaving a resumed activity.
            page.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(ActivityController<T> page) {
        opened.add(page);
        // setup runs create, start and resume, so the page is in the foreground when returned.
        return page.setup().get();
    }

    private void request() {
        PermissionManager.getInstance().requestPermission(host, PHONE, "phone",
                granted::incrementAndGet, denied::incrementAndGet);
        // Idling runs whatever the manager posted to the main looper before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started(Class<?> activity) {
        Intent found = null;
        for (Intent intent : startedIntents) {
            // The last matching intent wins, so if a class was started twice the newest intent is
            // used.
            if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        // Fails with the class's name when no intent started it.
        assertNotNull(activity.getSimpleName() + " was not started", found);
        return found;
    }

    private void collectStarted() {
        startedIntents.clear();
        Intent intent;
        // Each getNextStartedActivity removes one intent, so the loop empties Robolectric's
        // record; a later collectStarted sees only newer starts.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            startedIntents.add(intent);
        }
    }

    /** Runs the statement overlay and the system dialog that a request opens; the user denies. */
    private GZPermissionTipActivity denyInSystemDialog() {
        collectStarted();
        // The overlay is built from the intent the manager started, so it gets the extras the
        // manager gave it.
        GZPermissionTipActivity tip = open(Robolectric.buildActivity(GZPermissionTipActivity.class,
                started(GZPermissionTipActivity.class)));

        Intent requestIntent = started(UtilsTransActivity.class);
        UtilsTransActivity system = open(Robolectric.buildActivity(UtilsTransActivity.class, requestIntent));
        // The system page's last request carries the request code and permission list that the
        // result must echo.
        ShadowActivity.PermissionsRequest asked = shadowOf(system).getLastRequestedPermission();
        assertEquals(PHONE, asked.requestedPermissions[0]);
        // Answering denied with the same code sends the result back along the path a real denial
        // takes.
        system.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Lets the denial reach the callback and finish the overlay.
        shadowOf(Looper.getMainLooper()).idle();
        return tip;
    }

    @Test
    public void deniedRequestIsNotRepeatedWithinADayButLeadsToTheSettingsPage() {
        request();
        GZPermissionTipActivity tip = denyInSystemDialog();
        assertEquals(1, denied.get());
        assertTrue(tip.isFinishing());
        // Kept so the check below can tell that the second request showed a new dialog.
        Dialog afterFirst = ShadowDialog.getLatestDialog();
        collectStarted();

        request();
        // Within a day the second request reports denied at once, without asking the system again.
        assertEquals(2, denied.get());
        assertEquals(0, granted.get());
        collectStarted();
        assertTrue("no overlay and no system request within 24 h", startedIntents.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipDialog);
        assertTrue(dialog != afterFirst && dialog.isShowing());

        // The agree button is what opens the app's settings.
        dialog.findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotNull(ShadowToast.getLatestToast());
        Intent settings = shadowOf(app).getNextStartedActivity();
        // The settings intent's data is a package uri, whose scheme-specific part is the package
        // name.
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void requestGoesOutAgainOnceADayHasPassed() {
        // Stores a last request time 25 hours back under the permission's name, one hour past the
        // 24-hour window.
        AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .putLong(PHONE, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25));

        request();
        denyInSystemDialog();
        assertEquals(1, denied.get());
        // A new request rewrites the time, so it is now within one minute of the current time.
        long recorded = PermissionManager.getInstance().getLastRequestTime(PHONE);
        assertTrue(System.currentTimeMillis() - recorded < TimeUnit.MINUTES.toMillis(1));
    }

    @Test
    public void grantedPermissionIsNotAskedFor() {
        // Granting first means the manager should report granted without opening any page.
        shadowOf(app).grantPermissions(PHONE);

        request();
        assertEquals(1, granted.get());
        assertEquals(0, denied.get());
        collectStarted();
        // Nothing was started: no overlay and no system request.
        assertTrue(startedIntents.isEmpty());
    }
}
