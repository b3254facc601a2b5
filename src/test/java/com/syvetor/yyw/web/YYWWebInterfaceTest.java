package com.syvetor.yyw.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.account.request.UserAccountManager;
import com.syvetor.basis.autoclose.PushInfoHolder;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * The red-pocket page's bridge, called as its web page calls it (DSBridge's native object), answers going back into
 * the page. Hidden strings read "": the page's argument and answer keys are all "", the monitor's battery service
 * name, the battery state's unit divisor and the app's own page route too; each part checks what then happens.
 */
@RunWith(RobolectricTestRunner.class)
public class YYWWebInterfaceTest {

    @Test
    public void pageCallsReachTheAppAndAnswersComeBackToThePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(RedPocketReceivedActivity.Companion.getRoute()).navigation(host);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RedPocketReceivedActivity page = Robolectric.buildActivity(RedPocketReceivedActivity.class, intent).setup().get();
        WebView web = ((YYWQuanWebView) page.findViewById(R.id.quan_web_view)).getCurrentWebView();
        DWebView.NativeBridge bridge = (DWebView.NativeBridge) shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
        // the page's web view loads no plain-HTTP parts into a secure page
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // battery: the first state goes to the page at once; turning it into JSON divides by a hidden unit ("")
        ShadowContextImpl base = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        base.setSystemService("", RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class));
        assertEquals("{\"code\":0,\"data\":\"\"}", bridge.call("addBatteryStateListener", "{\"_dscbstub\":\"battery\"}"));
        assertThrows(NumberFormatException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        base.setSystemService("", null);

        // coins earned: the account's user info is fetched anew
        UserAccountManager account = UserAccountManager.getInstance();
        bridge.call("yywCoinSuccess", "{}");
        assertNotSame(account, UserAccountManager.getInstance());

        // push events reach the page
        EventBus.getDefault().post(new PushInfoHolder.PushEvent("{\"n\":1}"));
        assertEquals("{\"n\":1}", shadowOf(web).getLastEvaluatedJavascript());

        // launch app: no other app takes it, so the app hands the page its start record and opens its own page,
        // whose route is hidden: ARouter refuses it and the call fails
        assertEquals("{\"code\":-1}", bridge.call("yywLaunchMyApp", "{\"data\":{\"page\":\"p\"}}"));
        assertEquals("{\"\":\"\"}", shadowOf(web).getLastEvaluatedJavascript());

        // a splash ad asked for by the page: none loads in time, the page hears of it and the page closes
        bridge.call("showSplashScreen", "{\"data\":{\"\":\"pos-1\"},\"_dscbstub\":\"splash\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("splash("));
        assertTrue(page.isFinishing());

        // each splash event is one status code (1-10); an error's message goes under the same key, over its 5
        List<String> sent = new ArrayList<>();
        YYWWebInterface.SplashAdCallback codes = new YYWWebInterface().new SplashAdCallback("p", new CompletionHandler<String>() {
            public void complete(String value) {}
            public void complete() {}
            public void setProgressData(String value) { sent.add(value); }
        });
        codes.onAdLoaded(); codes.onAdFailed("x"); codes.onAdShown(); codes.onAdClicked(); codes.onAdError(new AdErrorInfo(0, "e"));
        codes.onAdSkipped(); codes.onAdClosed(); codes.onAdVideoComplete(); codes.onAdRewarded(); codes.onAdTimeout();
        assertEquals(List.of("{\"\":1}", "{\"\":2}", "{\"\":3}", "{\"\":4}", "{\"\":\"e\"}", "{\"\":6}", "{\"\":7}",
                "{\"\":8}", "{\"\":9}", "{\"\":10}"), sent);
    }
}
