/*
 * Drives the account module through the component hub and UserAccountManager against a loopback
 * HTTP server. The server records each request and answers every path with the same body. Each
 * test registers callbacks that write into a shared answer list, pumps the main looper until one
 * answer arrives, and then checks both the request the server saw and the state left behind.
 * Activities opened during a test are collected and torn down after it, and the server is stopped.
 */
package com.syvetor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.account.request.UserAccountManager;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.AccountCallback;
import com.syvetor.basis.componentprovider.account.BindCallback;
import com.syvetor.basis.componentprovider.account.BindInfo;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.main.wxapi.WXEntryActivity;
import com.syvetor.testing.LoopbackServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The account module behind the hub, after the app's start, against a server on loopback. Hidden strings read as ""
 * here: the server's envelope carries its status and result code under one key, so every answer reads as rejected
 * and the server-backed jobs run to their error answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * This one body answers every request. The failure checks below only look for its ':1}' ending
     * in the reported message.
     */
    private static final String ENVELOPE = "{\"\":{\"\":1}}";

    private HttpServer server;
    /**
     * The server's handler thread fills this queue and the test thread reads it, so it is a
     * blocking queue read with a timeout instead of a plain list.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    /**
     * Callbacks append here on the main looper. awaitAnswer expects exactly one entry, so a
     * callback that fires twice fails the test.
     */
    private final List<String> answers = new ArrayList<>();
    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The handler answers any method and path, so each test checks the recorded request line
        // to see which call was made.
        server = LoopbackServer.start(exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            LoopbackServer.reply(exchange, 200, ENVELOPE);
        });
        app = RuntimeEnvironment.getApplication();
        // The app context is set before any test body runs, because the account code reaches it
        // from the first call onward.
        AppContext.init(app);
    }

    @After
    public void tearDown() {
        LoopbackServer.stop(server);
        // Each activity is taken down through pause, stop and destroy so that no activity from one
        // test is still running in the next.
        for (ActivityController<?> page : opened) {
            page.pause().stop().destroy();
        }
    }

    /**
     * Records the controller for tearDown, then runs it through setup so the activity is created,
     * started and resumed before it is returned.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** Volley answers on the main looper: run it until an answer has come. */
    private void awaitAnswer() throws InterruptedException {
        // Runs up to 500 rounds of idling plus a 20 ms sleep, about 10 seconds in all. The sleep
        // gives the network thread time to post its result, and the loop stops as soon as one
        // answer is in.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle lets any second callback that was queued behind the first one run, so the
        // size check below can catch it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
    }

    /**
     * Makes the package manager report the package as installed, then opens a plain activity to
     * start the login from.
     */
    private Activity install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        return open(Robolectric.buildActivity(Activity.class));
    }

    @Test
    public void hubRefreshAsksTheServerForTheUserInfoAndARejectedAnswerLeavesNobodySignedIn() throws Exception {
        ComponentManager.AccountService account = ComponentManager.ComponentAccessor.getInstance().getAccountService();
        account.refreshUserInfo();
        UserAccountManager.getInstance().getUserInfo(new AccountCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                answers.add("user " + userInfo.userId);
            }

            @Override
            public void onFailure(String msg) {
                answers.add(msg);
            }
        });
        awaitAnswer();

        // The request is read with a timeout because it is recorded on the server's thread.
        assertEquals("POST /", requests.poll(5, TimeUnit.SECONDS));
        assertTrue(answers.get(0).endsWith(":1}"));
        assertNull(account.getUserInfo());
        assertFalse(account.isLogin());
        List<Boolean> loggedIn = new ArrayList<>();
        // The check below runs right after registration with no looper pass, so the observer must
        // be called at once with the current state.
        ComponentManager.ComponentAccessor.getInstance().getUserComponent().observeLoginState(new Callback<Boolean>() {
            @Override
            public void accept(Boolean signedIn) {
                loggedIn.add(signedIn);
            }
        });
        assertEquals(Collections.singletonList(false), loggedIn);
    }

    @Test
    public void bindAsksTheServerAndARejectedAnswerFailsTheBind() throws Exception {
        UserAccountManager.getInstance().bindUser(new BindCallback() {
            @Override
            public void onSuccess(BindInfo bindInfo) {
                answers.add("bound");
            }

            @Override
            public void onFailure(String msg) {
                answers.add(msg);
            }
        });
        awaitAnswer();

        assertEquals("POST /", requests.poll(5, TimeUnit.SECONDS));
        assertTrue(answers.get(0).endsWith(":1}"));
        // The rejected bind leaves no bind info stored.
        assertNull(UserAccountManager.getInstance().getBindInfo());
    }

    @Test
    public void weixinLoginGoesToWeChatAndItsAnswerAtTheCallbackPageBecomesTheLogin() {
        Activity activity = install("com.tencent.mm");
        // the profile WeChat's server would give after an approved sign-in (hidden keys: all fields read one value)
        UMShareAPI.get(activity).setPlatformInfo(Collections.singletonMap("", "wx-open-id"));
        List<WeixinLoginBean> logins = new ArrayList<>();
        UserAccountManager.getInstance().loginWithWeixin(activity, new WeixinLoginCallback() {
            @Override
            public void onLoginSuccess(WeixinLoginBean bean) {
                logins.add(bean);
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onError(String info) {
                answers.add(info);
            }
        });
        // The login leaves for an activity in WeChat's package.
        Intent toWeChat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());

        // The callback page is opened here, and its onResp is called directly with an approved
        // auth answer that carries a code.
        WXEntryActivity page = open(Robolectric.buildActivity(WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        page.onResp(resp);
        // an approved answer is handled a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Clears the profile that was set above.
        UMShareAPI.get(activity).setPlatformInfo(null);

        assertTrue(answers.isEmpty());
        assertEquals(1, logins.size());
        assertEquals("wx-open-id", logins.get(0).openId);
        // Both fields hold the single profile value, because every field reads the same entry.
        assertEquals("wx-open-id", logins.get(0).accessToken);
        // After handling the answer, the callback page closes itself.
        assertTrue(page.isFinishing());
    }

    @Test
    public void alipayLoginAsksTheServerForItsOrderAndARejectedAnswerIsTheLoginError() throws Exception {
        Activity activity = install("com.eg.android.AlipayGphone");
        UserAccountManager.getInstance().loginWithAlipay(activity, new AlipayLoginCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                answers.add("signed in " + bean.aliUserId);
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onError(String msg) {
                answers.add(msg);
            }
        });
        awaitAnswer();

        // Logging in with Alipay first asks the server for its order, and the rejected answer
        // becomes the error passed to the callback.
        assertEquals("POST /", requests.poll(5, TimeUnit.SECONDS));
        assertTrue(answers.get(0).endsWith(":1}"));
    }
}
