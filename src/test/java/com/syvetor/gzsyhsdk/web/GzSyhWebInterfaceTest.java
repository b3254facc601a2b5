/*
 * Opens the main page, hands the SDK's WebConfig a DWebView and registers it as that view's
 * JavaScript object. It then takes the native bridge Robolectric recorded and calls two methods by
 * name, with JSON arguments, as a page would. Withdrawing consent answers code 0 and puts up the
 * revoke dialog. Confirming deletion sets the account restriction.
 */
package com.syvetor.gzsyhsdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.WebConfig;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.RevokePrivacyPolicyDialog;
import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wendu.dsbridge.DWebView;

/** The SDK's web pages call its bridge: withdraw consent, confirm the account's deletion. */
@RunWith(RobolectricTestRunner.class)
public class GzSyhWebInterfaceTest {

    /**
     * Resetting both before and after keeps singleton state from leaking into other tests.
     */
    @Before
    @After
    public void freshStart() {
        FreshStart.reset();
    }

    @Test
    public void pageCallsReachConsentAndAccountDeletion() throws Exception {
        AppStore.getInstance().enableDefaultFlag();
        MainActivity main = FreshStart.open(MainActivity.class, null);
        // a web container registers the ad module's bridge on its web view
        DWebView web = new DWebView(main);
        WebConfig bridge = ComponentManager.ComponentAccessor.getInstance().getSyhService().getWebConfig();
        // Registered with a null namespace, so the page calls its methods by bare name.
        bridge.onCreate(web, null);
        web.addJavascriptObject(bridge, null);
        DWebView.NativeBridge page = (DWebView.NativeBridge) shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);

        assertEquals(0, new JSONObject(page.call("backPrivacyAgreementAuthorize", "{\"data\":{}}")).getInt("code"));
        // The dialog is shown through the main looper, so the looper must be idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RevokePrivacyPolicyDialog);

        assertFalse(AccountRestrictionManager.getInstance().isRestricted());
        // The restriction is set during the call itself; no looper idling is needed before the
        // check.
        page.call("sureLogoutAccount", "{\"data\":{}}");
        assertTrue(AccountRestrictionManager.getInstance().isRestricted());
    }
}
