package com.syvetor.basis.ecpm;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ad.PopupCache;
import com.syvetor.basis.componentprovider.ad.PopupCacheInfo;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The high-eCPM check: whether an ad's eCPM qualifies against the ad statistics the app keeps in its popup cache.
 */
@RunWith(RobolectricTestRunner.class)
public class EcpmCheckerTest {

    @Test
    public void aHistoryWithNoReadableEcpmFailsTheCompareRule() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppKvManager.getInstance().init();
        PopupCacheInfo info = new PopupCacheInfo();
        info.videoTimes = 1;
        info.ecpmHistory = ""; // no ecpm recorded yet: the history splits into one empty entry
        PopupCache.saveJson(JSON.toJSONString(info));

        EcpmRule rule = new EcpmRule();
        rule.recentTimes = 1;
        rule.beyondPercent = "120";
        assertFalse(EcpmChecker.isEcpmQualified(null, rule, "500"));
    }
}
