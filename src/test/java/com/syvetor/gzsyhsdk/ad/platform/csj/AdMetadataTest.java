package com.syvetor.gzsyhsdk.ad.platform.csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.platform.AdLoaderFactory;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The advertiser details of a shown GroMore ad: the loader's show hook hands the ad to AdLoadController, whose
 * dispatcher searches it (here for the Kuaishou model) and fills the loader's session.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMetadataTest {

    /** The network's ad as an SDK wraps it: nested objects, a JSON text field and a list. */
    static class NetworkAd {
        String raw = "{\"id\":42}";
        Wrapper wrapper = new Wrapper();
    }

    static class Wrapper {
        List<Object> templates = new ArrayList<>();
    }

    static AdTemplate template(String appName) {
        AdInfo info = new AdInfo();
        info.adBaseInfo.appName = appName;
        info.adBaseInfo.corporationName = "Acme Ltd";
        info.adBaseInfo.appPackageName = "com.acme.game";
        info.adBaseInfo.productName = "Acme Game";
        info.adBaseInfo.adDescription = "Play now";
        AdTemplate template = new AdTemplate();
        template.adInfoList.add(info);
        return template;
    }

    @Test
    public void shownAdFillsTheSessionWithItsAdvertiser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppContext.init(app);
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context = app;
        params.placementId = "pos-meta";
        params.adType = AType.REWARD;
        params.adSourceType = AInfoAdSourceType.REWARD_VIDEO;
        AdLoader.PlacementInfo source = new AdLoader.PlacementInfo();
        source.setSourceType(GZSourceType.GRO_MORE);
        source.setPlacementId("gm-meta");
        CsjMediationAdapter loader = (CsjMediationAdapter) new AdLoaderFactory().createSourceLoader(params, source);
        NetworkAd ad = new NetworkAd();
        ad.wrapper.templates.add("not an ad");
        ad.wrapper.templates.add(template("Acme"));
        // the shown network's SDK name, as GroMore names it, is normalised to a hidden name (all read "" here):
        // "" picks the dispatcher's first parser set, the Kuaishou model's
        MediationAdEcpmInfo shown = new MediationAdEcpmInfo("slot-meta", "500") {
            @Override
            public String getSdkName() {
                return "";
            }
        };

        loader.notifyAdShown(ad, new MediationBaseManager(shown));

        AdSessionInfo session = loader.getAdReport();
        long end = System.currentTimeMillis() + 10000;
        while (session.mediationLabel == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Acme", session.mediationLabel);
        assertEquals("Acme Ltd", session.placementKey);
        assertEquals("com.acme.game", session.sceneKey);
        assertEquals("Acme Game", session.adTypeKey);
        assertEquals("Play now", session.typeNameKey);
        assertEquals("[\"wrapper\",\"templates\",1,\"adInfoList\",0]", session.impressionResultKey);
    }
}
