/*
 * Shows a full-screen transparent splash page, reached through its ARouter path, whose
 * SplashScreen view decides when the page closes. initView applies a one-second launch guard kept
 * in a static timestamp, then init binds the view's listener. Closing the splash calls finish,
 * which notifies close callbacks in CallbackRegistry, fires the ad provider's action listener if
 * one is set, sets the Yyw service source, and returns RESULT_OK before finishing with no
 * animation. Back presses are dropped while the splash view reports back as blocked.
 */
package com.syvetor.main;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.callback.ActionListener;
import com.syvetor.basis.utils.WindowUtils;
import com.syvetor.main.callback2.CallbackRegistry;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecryptor;

@Route(path = "/main/main/AdPageActivity2")
public class AdPageActivity2 extends BaseTransparentActivity {

    /**
     * Elapsed-realtime millis of the last accepted launch, shared by every instance; -1 means
     * none, so after onDestroy resets it the next launch is accepted.
     */
    private static long lastShowAdPageActivityMiss = -1;
    private SplashScreen mSplashScreen;

    @Override
    protected int layoutResID() {
        return R.layout.layout_splash_screen_2;
    }

    @Override
    protected int backgroundColor() {
        return R.color.transparent;
    }

    @Override
    protected int activityBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    protected void initBeforeContentView() {
        super.initBeforeContentView();
        WindowUtils.prepareWindow(this);
        BarUtils.setStatusBarLightMode(this, false);
        if (BarUtils.isNavBarVisible(this)) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    protected void initView() {
        // Ignore a second launch within one second of the previous one
        if (SystemClock.elapsedRealtime() - lastShowAdPageActivityMiss < 1000) {
            // Example: last launch at 5000 ms and this one at 5400 ms gives 400 < 1000, so the
            // page closes through super.finish, skipping this class's finish and its callback
            // notifications, and init does not run.
            super.finish();
        } else {
            lastShowAdPageActivityMiss = SystemClock.elapsedRealtime();
            init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate to suppress the enter animation, matching the zero transition
        // used after finish.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the guard so a relaunch right after this page is destroyed is not dropped.
        lastShowAdPageActivityMiss = -1;
    }


    @Override
    public void finish() {
        // Close listeners are notified first, then the optional action listener, and only after
        // that is the result set and the page finished; the null check covers a provider with no
        // listener.
        CallbackRegistry.INSTANCE.notifyCloseCallbacks();
        ActionListener actionListener = ComponentManager.ComponentAccessor
                .getInstance()
                .getAdProvider()
                .getActionListener();
        if (actionListener != null) {
            actionListener.onAction();
        }
        ComponentManager.ComponentAccessor.getInstance().getYywService().setSource(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        setResult(RESULT_OK, null);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The splash view decides whether back is consumed; when it is blocked the press is
        // ignored and the page stays open.
        if (mSplashScreen.isBackBlocked()) {
            return;
        }
        super.onBackPressed();
    }

    private void init() {
        mSplashScreen = this.findViewById(R.id.view_splash);
        mSplashScreen.setSplashListener(new SplashScreen.SplashListener() {
            @Override
            public void onSplashReady() {
            }

            @Override
            public void onSplashClosed() {
                // Only the closed event ends the page; the other events do nothing here, and
                // returning false from handleSplashInvisible leaves that case to the view.
                finish();
            }

            @Override
            public void onSplashSkipped() {
            }

            @Override
            public boolean handleSplashInvisible(Runnable onSplashScreenInVisible) {
                return false;
            }

            @Override
            public void onSplashFinished() {

            }
        });
    }
}
