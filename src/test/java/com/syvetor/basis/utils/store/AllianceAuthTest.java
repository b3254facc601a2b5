/*
 * Checks that AllianceAuth starts unauthorized on a new application. setAuthorized(true) must then
 * return true, and isAuthorized must read the stored value back. AppContext is given the test's
 * application before the singleton is reached.
 */
package com.syvetor.basis.utils.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllianceAuthTest {

    @Test
    public void authorizationIsCommittedToPreferences() {
        AppContext.init(RuntimeEnvironment.getApplication());
        AllianceAuth auth = AllianceAuth.getInstance();
        // Robolectric gives each test new preferences, so nothing is stored yet.
        assertFalse(auth.isAuthorized());

        // Both the boolean that setAuthorized returns and the stored value are checked.
        assertTrue(auth.setAuthorized(true));
        assertTrue(auth.isAuthorized());
    }
}
