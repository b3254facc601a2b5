/*
 * Routes shortcut launches by matching the launching intent's action against the
 * ACTION_CLICK_SHORTCUT_* constants. The matching branch sets the shared static launch flags,
 * opens the app entry through AppLaunchManager, and acts in that call's callback, after which this
 * activity finishes. The three uninstall-style actions share one path: close any open
 * UninstallActivity, then start it again once the entry is opened. The red-pack action navigates
 * to RedPocketReceivedActivity, withdraw runs the normal startup navigation, and test opens the
 * test page. The public static fields are the state this class shares with the rest of the app.
 */
package com.syvetor.yyw.shortcut;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.activity.RedPocketReceivedActivity;
import com.syvetor.yyw.manger.AppLaunchManager;
import com.syvetor.wallpaper.report.PopReporter;
import com.syvetor.wallpaper.report.SplashScreenReporter;
import com.syvetor.yyw.utils.StartupNavigator;

/**
 * 处理快捷方式的Activity，专门处理快捷方式点击事件
 */
public class ShortcutPolytechnicActivity extends BaseActivity
{
    /**
     * Set to false by each branch that opens the app entry except withdraw, which sets it to true.
     * It is static and not reset in this class, so its value carries over to later launches in the
     * same process.
     */
    public static boolean isNeedLaunchAdPage = false;

    /**
     * Each action is matched with equals against the intent action in onCreate, in the order of
     * the if chain there, so the first matching constant decides the branch.
     */
    public static final String ACTION_CLICK_SHORTCUT_UNINSTALL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_DELETE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REMOVE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_TEST = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REDPACK = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    //提现
    public static final String ACTION_CLICK_SHORTCUT_WITHDRAW = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA_FIRST_IN = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Set to true only by the withdraw branch and not cleared in this class.
     */
    public static boolean isNoNeedSplashScreenA2 = false;

    //点击快捷方式启动App
    public static boolean launchAppByShortcut = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();

        // Without a launch intent there is nothing to route, so the activity closes at once
        // instead of posting any work.
        if (intent == null)
        {
            this.finish();
            return;
        }

        // All routing is handed to ThreadHelper.postAlwaysToMain to run on the main thread. The
        // finish at the end of that block closes this activity whichever branch ran, including an
        // action that matches nothing.
        ThreadHelper.postAlwaysToMain(()->{

            if (ACTION_CLICK_SHORTCUT_UNINSTALL.equals(intent.getAction()))
            {
                isNeedLaunchAdPage = false;
                launchAppByShortcut = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Closing any open UninstallActivity first means the callback below starts a fresh
                // one instead of leaving the old one behind.
                checkFinishUninstallActivity();
                // openAppEntry is told whether AppStore holds a valid cache. The callback ignores
                // its Boolean and starts the uninstall screen whatever the value.
                AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean t) {
                        Intent intent = new Intent(ShortcutPolytechnicActivity.this,UninstallActivity.class);
                        intent.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // startActivityInternal sets SplashScreenReporter.splashType before
                        // starting the screen.
                        startActivityInternal(intent);
                    }
                });
            } else if (ACTION_CLICK_SHORTCUT_DELETE.equals(intent.getAction()))
            {
                isNeedLaunchAdPage = false;
                launchAppByShortcut = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean t) {
                        Intent intent = new Intent(ShortcutPolytechnicActivity.this,UninstallActivity.class);
                        intent.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        startActivityInternal(intent);
                    }
                });

            } else if (ACTION_CLICK_SHORTCUT_REMOVE.equals(intent.getAction()))
            {
                isNeedLaunchAdPage = false;
                launchAppByShortcut = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                checkFinishUninstallActivity();
                AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean t) {
                        Intent intent = new Intent(ShortcutPolytechnicActivity.this,UninstallActivity.class);
                        intent.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        startActivityInternal(intent);
                    }
                });

            } else if (ACTION_CLICK_SHORTCUT_REDPACK.equals(intent.getAction()))
            {
                isNeedLaunchAdPage = false;
                launchAppByShortcut = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean t) {
                        // The callback reports the pop as both created and resumed, sets the
                        // splash type, and then navigates to the route supplied by
                        // RedPocketReceivedActivity.
                        PopReporter.reportPopCreate(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        PopReporter.reportPopResume(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StartupNavigator.instance.navigateWithArgument(RedPocketReceivedActivity.Companion.getRoute());
                    }
                });

            }
            else if (ACTION_CLICK_SHORTCUT_WITHDRAW.equals(intent.getAction()))
            {
                // Only this branch sets isNeedLaunchAdPage and isNoNeedSplashScreenA2 to true. Its
                // callback then hands control to the regular startup flow with both arguments
                // false.
                isNeedLaunchAdPage = true;
                isNoNeedSplashScreenA2 = true;
                launchAppByShortcut = true;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean t) {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StartupNavigator.instance.handleStartup(false, false);
                    }
                });
            }
            //测试标识
            else if (ACTION_CLICK_SHORTCUT_TEST.equals(intent.getAction()))
            {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // The test branch leaves every static flag unchanged and opens the test page
                // through the main component provider.
                ComponentManager.ComponentAccessor.getInstance().getMainProvider().launchTestPage();
            } else
            {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getIntent();
            }
            // Reached by every branch, so this routing activity does not stay on the back stack.
            finish();
        });

    }

    /**
     * Closes open UninstallActivity instances through ActivityUtils; the three uninstall-style
     * branches call this before starting a new one.
     */
    private void checkFinishUninstallActivity()
    {
        ActivityUtils.finishActivity(UninstallActivity.class);
    }

    /**
     * Each uninstall-style branch starts its screen through here, so splashType is set just before
     * startActivity.
     */
    private void startActivityInternal(Intent intent)
    {
        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        startActivity(intent);
    }
}
