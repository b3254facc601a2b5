/*
 * Reads AppStore values back after setting them: the close-ad flag, and the privacy consent flag
 * that enableDefaultFlag sets and disableFlag clears. It also checks the static launch count,
 * which must still hold its value after AppKvManager is set up again.
 */
package com.syvetor.basis.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    @Test
    public void closeAdReadsWhatWasSet() {
        AppStore store = AppStore.getInstance();
        store.setCloseAd(true);
        assertTrue(store.isCloseAd());
        store.setCloseAd(false);
        assertFalse(store.isCloseAd());
    }

    @Test
    public void privacyConsentFlagIsStoredAndWithdrawn() {
        AppStore store = AppStore.getInstance();
        // The flag starts unset because each test runs on a new application.
        assertFalse(store.hasFlagSet());
        store.enableDefaultFlag();
        assertTrue(store.hasFlagSet());
        // enableDefaultFlag also makes isPrivacyDialogShown true, and disableFlag turns it back to
        // false.
        assertTrue(store.isPrivacyDialogShown());
        store.disableFlag();
        assertFalse(store.isPrivacyDialogShown());
    }

    @Test
    public void launchCountSurvivesAReopen() {
        // The starting count is read first and not assumed, so only the increase of 2 is checked.
        long before = AppStore.getLaunchCount();
        AppStore.incrementLaunchCount();
        AppStore.incrementLaunchCount();
        // Setting up the store again acts as a reopen, so the count must be read back from storage
        // and not from memory.
        AppKvManager.getInstance().init();
        assertEquals(before + 2, AppStore.getLaunchCount());
    }
}
