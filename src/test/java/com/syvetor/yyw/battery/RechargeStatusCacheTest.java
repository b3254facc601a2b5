/*
 * Checks that a recharge status cache written through the key-value store survives the store being
 * opened again: the context and store are set up, two timestamps are saved, the store is
 * reinitialised and a fresh load must return the same values.
 */
package com.syvetor.yyw.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RechargeStatusCacheTest {

    @Test
    public void savedStatusIsReadBackAfterTheStoreIsReopened() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppKvManager.getInstance().init();

        // Two different timestamps are used, so a load that swapped the two fields would fail the
        // checks.
        RechargeStatusCache cache = new RechargeStatusCache();
        cache.chargingTime = 1_700_000_000_000L;
        cache.lastChargingTime = 1_600_000_000_000L;
        // save reports success as a boolean, so a failed write stops the test here rather than at
        // the load.
        assertTrue(RechargeStatusCache.save(app, cache));

        // a new start opens the stores again from their files
        AppKvManager.getInstance().init();

        RechargeStatusCache loaded = RechargeStatusCache.load(app);
        assertEquals(1_700_000_000_000L, loaded.chargingTime);
        assertEquals(1_600_000_000_000L, loaded.lastChargingTime);
    }
}
