package com.syvetor.main.crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The app goes to the background and comes back after consent (the ad module started): past the hot-launch cooldown
 * the tracker routes to the hot-launch splash page, within it it doesn't. The route's path is a hidden string (empty here), so ARouter refuses it
 * (HandlerException), which is how the route shows in this build.
 */
@RunWith(RobolectricTestRunner.class)
public class HotLaunchTest {

    @Test
    public void returnFromBackgroundRoutesToTheSplashOnlyPastTheCooldown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the start registers the tracker on the process's one application; a later test's application gets it here
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        if (callbacks.stream().noneMatch(c -> c.getClass().getName().startsWith(AppLifecycleTracker.class.getName()))) {
            AppLifecycleTracker.getInstance().registerLifecycleCallbacks(app);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        startAfterConsent();
        // the first session is in the foreground
        assertTrue(AppLifecycleTracker.getInstance().isForeground());

        assertFalse(backThenForegroundRoutes(main, 3600));
        assertTrue(backThenForegroundRoutes(main, 0));
        main.pause().stop().destroy();
    }

    /** Consent starts the ad module; its start is no server switch, so ads stay allowed as the stored switch says. */
    @Test
    public void adsStayAllowedAfterConsentAsTheStoredSwitchSays() {
        startAfterConsent();
        AppStore.getInstance().disableFlag();
        assertTrue(AppStore.getInstance().isAdAllowed());
        AppStore.getInstance().enableDefaultFlag();
        assertFalse(AppStore.getInstance().isAdAllowed());
    }

    private static void startAfterConsent() {
        AppInitializer.getInstance().startOnce();
        assertTrue(ComponentManager.ComponentAccessor.getInstance().getSyhService().isInitialized());
    }

    private static boolean backThenForegroundRoutes(ActivityController<MainActivity> main, int cooldownSeconds)
            throws InterruptedException {
        AppStore.getInstance().setBackAdInterval(cooldownSeconds);
        main.pause().stop();
        assertTrue(AppLifecycleTracker.getInstance().isInBackground());
        // consent given and the ad switch on: the store keeps both, and the usage time written on the way to the
        // background, under one hidden (here empty) key, so they are set after it
        AppStore.getInstance().setAgreed(true);
        Thread.sleep(5);
        try {
            main.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            return false;
        } catch (HandlerException e) {
            return true;
        }
    }
}
