package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.model.ChannelMarker;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.main.callback2.CallbackRegistry;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.gzsyhsdk.FreshStart;
import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyAgreementDialog;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.step.permission.MustCheckPermissionActivity;
import com.syvetor.step.router.StepMainBusinessService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts as a device starts it: the manifest's application, then the launcher, which
 * goes on to the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheSplashThenOpensTheMainPage() {
        FreshStart.reset();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // the build config is installed before anything reads ConfigValues
        assertEquals(ConfigValues.VERSION_CODE, 2);
        assertNotNull(ComponentManager.ComponentAccessor.getInstance().getStartupRequest());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup();
        assertEquals(launch.get().getLocalClassName(),
                ComponentManager.ComponentAccessor.getInstance().getLaunchComponent().getEntryClassName());
        SplashScreen splash = launch.get().findViewById(R.id.view_splash);
        assertTrue(SplashScreen.isShowing());
        assertEquals(app.getString(R.string.app_name),
                ((TextView) splash.findViewById(R.id.splash_app_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launch.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainPage.get();
        acceptConsent();
        // the main page runs through the step module's service, which opens its permission page
        assertSame(StepMainBusinessService.class,
                ComponentManager.ComponentAccessor.getInstance().getMainBusinessService().getClass());
        assertNotNull(main.findViewById(R.id.main_content));
        Intent permissionPage = shadowOf(app).getNextStartedActivity();
        assertEquals(MustCheckPermissionActivity.class.getName(), permissionPage.getComponent().getClassName());
        // storage granted: the page answers granted and the main page shows (its page route is refused, not fatal)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().removeStickyEvent(ChannelMarker.class);
        assertTrue(Robolectric.buildActivity(MustCheckPermissionActivity.class, permissionPage).setup().get().isFinishing());
        assertNotNull(EventBus.getDefault().getStickyEvent(ChannelMarker.class));

        // a cold start puts the start-flow splash page over the main page; no ad fills, so it closes (by the
        // splash ad's load timeout, the hub's 5 s, at the latest)
        // a device has been up longer than the splash page's one-second relaunch guard
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Intent splashPage = shadowOf(app).getNextStartedActivity();
        assertEquals(StartFlowAdPageActivity.class.getName(), splashPage.getComponent().getClassName());
        boolean[] splashFinished = {false};
        CallbackRegistry.INSTANCE.addFinishCallback(() -> splashFinished[0] = true);
        ActivityController<StartFlowAdPageActivity> startFlow =
                Robolectric.buildActivity(StartFlowAdPageActivity.class, splashPage).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(startFlow.get().findViewById(R.id.view_splash));
        assertTrue(startFlow.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(startFlow.get()).getResultCode());
        assertTrue(splashFinished[0]);
        assertNull(shadowOf(app).getNextStartedActivity());

        startFlow.pause().stop().destroy();
        mainPage.pause().stop().destroy();
        launch.pause().stop().destroy();
    }

    /** A first start asks for consent on the main page; the user taps agree and the app goes on. */
    private static void acceptConsent() {
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyAgreementDialog && consent.isShowing());
        assertFalse(AppStore.getInstance().isPrivacyDialogShown());
        consent.findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isShowing());
        assertTrue(AppStore.getInstance().isPrivacyDialogShown());
    }
}
