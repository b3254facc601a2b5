/*
 * The entry screen shows the splash view from its layout and moves to MainActivity only once the
 * splash reports it has closed. Every other splash callback is left empty.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.main.view.SplashScreen;

/**
 * 启动页：显示闪屏，闪屏关闭后进入主页面。
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash_screen);
        SplashScreen splashScreen = findViewById(R.id.view_splash);
        splashScreen.setSplashListener(new SplashScreen.SplashListener() {
            @Override
            public void onSplashReady() {
            }

            @Override
            public void onSplashClosed() {
                // Closing is the only splash callback that leaves this screen; ready, skipped and
                // finished do nothing.
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                // Finishing after starting the main page keeps this screen out of the back stack.
                finish();
            }

            @Override
            public void onSplashSkipped() {
            }

            @Override
            public boolean handleSplashInvisible(Runnable onSplashScreenInVisible) {
                // false is returned without running the given Runnable.
                return false;
            }

            @Override
            public void onSplashFinished() {
            }
        });
    }

    /**
     * The override leaves out super, so the back key does nothing while the splash is up.
     */
    @Override
    public void onBackPressed() {
    }
}
