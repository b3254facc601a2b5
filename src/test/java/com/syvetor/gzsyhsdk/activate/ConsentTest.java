/*
 * Drives the main page's first-start consent dialogs under Robolectric. Each test opens
 * MainActivity from a reset state and taps dialog buttons through a helper that runs the main
 * looper between taps. It then checks which dialog comes next, whether the page is finishing, and
 * whether the consent flag was stored. The revoke test also installs a temporary SecurityManager,
 * so the process exit the flow schedules surfaces as an exception instead of stopping the test
 * JVM.
 */
package com.syvetor.gzsyhsdk.activate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.R;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyAgreementDialog;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyPolicyAgainDialog;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.RevokePrivacyPolicyDialog;
import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

/** The consent asked on the main page's first start, declined, and later revoked. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Runs both before and after each test, so a consent flag or dialog left by one test cannot
     * reach the next in either direction.
     */
    @Before
    @After
    public void freshStart() {
        FreshStart.reset();
    }

    private static Dialog tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling the main looper lets the click's posted work, such as dismissing one dialog and
        // showing the next, run before the latest dialog is read; without it the helper would hand
        // back the dialog that was just tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void declineTwiceExits() {
        MainActivity main = FreshStart.open(MainActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);

        Dialog again = tap(R.id.disagree);
        assertTrue(again instanceof PrivacyPolicyAgainDialog && again.isShowing());
        assertFalse(main.isFinishing());

        tap(R.id.disagree);
        assertTrue(main.isFinishing());
        assertFalse(AppStore.getInstance().isPrivacyDialogShown());
    }

    @Test
    public void revokeClearsConsentAndExits() {
        // Marks consent as already given, so the first start shows no consent dialog, as the next
        // assertion expects.
        AppStore.getInstance().enableDefaultFlag();
        MainActivity main = FreshStart.open(MainActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // the web page's "withdraw consent" reaches the hub's privacy component
        ComponentManager.ComponentAccessor.getInstance().getPrivacyComponent().handlePrivacyAgreementBack(main);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RevokePrivacyPolicyDialog);
        assertTrue(tap(R.id.agree) instanceof PrivacyPolicyAgainDialog);
        tap(R.id.disagree);
        assertTrue(main.isFinishing());

        // The saved manager is put back in the finally block; otherwise later tests would still
        // have every exit turned into an exception.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Advancing 100 ms of main-looper time lets the exit queued after the page finished
            // run, and checkExit turns it into the exception assertThrows expects.
            assertThrows(SecurityException.class, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));
        } finally {
            System.setSecurityManager(before);
        }
        // After the revoke flow, the stored consent flag reads false again.
        assertFalse(AppStore.getInstance().isPrivacyDialogShown());
    }
}
