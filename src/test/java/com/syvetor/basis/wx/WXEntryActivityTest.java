/*
 * Drives the WeChat callback page com.syvetor.main.wxapi.WXEntryActivity with hand-built
 * WXOpenBusinessView responses. It checks what reaches the callback registered on WxPayManager,
 * which collects pairs of a status and a message. A successful response is delivered only after a
 * second of looper time. It then clears the registered callback, sets lastRespTime, finishes the
 * page and starts LaunchActivity. A cancelled response with an unparsable message is delivered at
 * once as UNKNOWN. The last test calls both WxPayHelper pay paths, with no WeChat package
 * installed in the sandbox, and expects each to answer its own callback.
 */
package com.syvetor.basis.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.wxpay.WxBusinessParams;
import com.syvetor.basis.wxpay.WxPayEvent;
import com.syvetor.basis.wxpay.WxPayHelper;
import com.syvetor.basis.wxpay.WxPayParams;
import com.syvetor.main.LaunchActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat's pay result comes back through the app's WeChat callback page to the pending pay callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void businessViewPayResultReachesThePendingCallbackAndRelaunchesTheApp() {
        // Each delivered status and message pair is collected here, in order.
        List<Pair<Integer, String>> results = new ArrayList<>();
        // what WxPayHelper.launchBusinessView leaves behind once WeChat has opened the pay view
        WxPayManager.getInstance().setCallback(results::add);
        ActivityController<com.syvetor.main.wxapi.WXEntryActivity> controller =
                Robolectric.buildActivity(com.syvetor.main.wxapi.WXEntryActivity.class).setup();
        com.syvetor.main.wxapi.WXEntryActivity page = controller.get();
        // Clears the starts recorded so far, so that getNextStartedActivity later returns only the
        // relaunch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        WXOpenBusinessView.Resp resp = new WXOpenBusinessView.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.businessType = ""; // the pay business type (a hidden string, empty here)
        resp.extMsg = "{}";
        // Called directly, in place of WeChat's SDK handing the response to the page.
        page.onResp(resp);
        // a successful answer is handled a second later
        assertTrue(results.isEmpty());
        // Moves the looper clock exactly one second, which runs the delayed handling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(1, results.size());
        // The Integer is unboxed so that assertEquals compares numbers.
        assertEquals(WxPayEvent.PayStatus.SUCCESS, (int) results.get(0).first);
        // The response's extMsg is passed on unchanged as the message.
        assertEquals("{}", results.get(0).second);
        // one pay, one answer
        assertNull(WxPayManager.getInstance().getCallback());
        // The unqualified WXEntryActivity is the one in this test's package. Its static
        // lastRespTime is set once a response is handled.
        assertTrue(WXEntryActivity.lastRespTime > 0);
        assertTrue(page.isFinishing());
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page starts LaunchActivity after delivering the result.
        assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
        // Closed so that a started activity does not carry over into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void failedBusinessViewAnswerIsHandledAtOnceAndUnreadableResultIsUnknown() {
        List<Pair<Integer, String>> results = new ArrayList<>();
        WxPayManager.getInstance().setCallback(results::add);
        ActivityController<com.syvetor.main.wxapi.WXEntryActivity> controller =
                Robolectric.buildActivity(com.syvetor.main.wxapi.WXEntryActivity.class).setup();
        com.syvetor.main.wxapi.WXEntryActivity page = controller.get();

        WXOpenBusinessView.Resp resp = new WXOpenBusinessView.Resp();
        // A user cancel, which is not a success.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.businessType = "";
        resp.extMsg = "not json";
        // No looper time passes between this call and the checks, so this answer is handled at
        // once.
        page.onResp(resp);

        assertEquals(1, results.size());
        // A cancel whose extMsg is not JSON is reported as UNKNOWN, with the raw text kept as the
        // message.
        assertEquals(WxPayEvent.PayStatus.UNKNOWN, (int) results.get(0).first);
        assertEquals("not json", results.get(0).second);
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutWeChatBothPayWaysAnswerTheCallbackTheyWereGiven() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // Static state lasts from test to test in the sandbox, so any callback left by earlier
        // tests is cleared first.
        WxPayManager.getInstance().setCallback(null);
        List<Pair<Integer, String>> results = new ArrayList<>();

        WxPayParams params = new WxPayParams();
        // Only appId is set, and the business parameters keep their defaults.
        params.appId = "wx-app";
        WxPayHelper.startWxPay(activity, params, results::add);
        WxBusinessParams business = new WxBusinessParams();
        WxPayHelper.launchBusinessView(business, results::add);

        // Both answers arrive at once, in call order, without running the looper.
        assertEquals(2, results.size());
        assertEquals(WxPayEvent.PayStatus.UNKNOWN, (int) results.get(0).first);
        assertEquals(WxPayEvent.PayStatus.UNKNOWN, (int) results.get(1).first);
        // Neither path leaves a callback registered on WxPayManager.
        assertNull(WxPayManager.getInstance().getCallback());
        controller.pause().stop().destroy();
    }
}
