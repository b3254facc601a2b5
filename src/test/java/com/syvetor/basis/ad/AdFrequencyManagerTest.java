package com.syvetor.basis.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.syvetor.basis.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Frequency rules per placement and user group: a rule "days,times" holds for the first days after
 * registering (nobody is signed in: registered now) while the launch count stays within times. The
 * separators are hidden (empty), so "35" reads as 3 days, 5 times and a group list is split per character.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFrequencyManagerTest {

    @Test
    public void rulesHoldPerPlacementUserGroupAndDay() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // device slot 3 (last character '2')
        Settings.Secure.putString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "7a2");

        AdFrequencyManager.getInstance().updateRules("["
                + "{\"adPlacement\":\"reward\",\"userGroup\":\"13\",\"dayAndTimes\":\"35\"},"
                + "{\"adPlacement\":\"splash\",\"userGroup\":\"3\",\"dayAndTimes\":\"05\"},"
                + "{\"adPlacement\":\"feed\",\"userGroup\":\"48\",\"dayAndTimes\":\"35\"}]");

        assertTrue(AdFrequencyManager.getInstance().canShowAd("reward"));
        assertFalse(AdFrequencyManager.getInstance().canShowAd("splash"));
        assertFalse(AdFrequencyManager.getInstance().canShowAd("feed"));
        assertFalse(AdFrequencyManager.getInstance().canShowAd("banner"));
    }

    /** A rule that names no user group holds for nobody; the rules after it still hold. */
    @Test
    public void aRuleWithoutUserGroupsLeavesTheRulesAfterIt() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "7a2");

        AdFrequencyManager.getInstance().updateRules("["
                + "{\"adPlacement\":\"splash\",\"dayAndTimes\":\"35\"},"
                + "{\"adPlacement\":\"reward\",\"userGroup\":\"13\",\"dayAndTimes\":\"35\"}]");

        assertFalse(AdFrequencyManager.getInstance().canShowAd("splash"));
        assertTrue(AdFrequencyManager.getInstance().canShowAd("reward"));
    }
}
