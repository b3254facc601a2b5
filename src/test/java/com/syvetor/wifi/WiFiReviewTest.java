/*
 * Drives the Wi-Fi review pages under Robolectric: it opens them through their ARouter paths,
 * fakes connectivity and the Wi-Fi connection through shadows, and advances the main looper by set
 * durations so timed scores, scans and debounces run out. Pages opened through open are recorded
 * and torn down after each test, so no activity outlives its test. Two further tests cover the
 * location permission helper and storing a traffic package through AppKvManager.
 */
package com.syvetor.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.step.R;
import com.syvetor.wifi.model.TrafficPackage;
import com.syvetor.wifi.permission.WiFiCheckPermissionActivity;
import com.syvetor.wifi.review.WiFiReviewSafetyDetectActivity;
import com.syvetor.wifi.review.WiFiReviewSignalPlusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi review pages opened from their routes after the app's start. Route extras go under the pages' hidden
 * keys, which read as "" here.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiReviewTest {

    private Application app;
    /**
     * Only controllers opened through open are listed. The page built directly in the restore test
     * is not torn down here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Both singletons take this test's application before any page or route is used.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Utils.init(app);
    }

    @After
    public void closePages() {
        for (ActivityController<?> page : opened) {
            // Runs the lifecycle in order. Each listed controller was resumed by setup, so pausing
            // it first is valid.
            page.pause().stop().destroy();
        }
    }

    /**
     * setup takes the activity through create, start and resume, so it is visible when returned.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** The signal page from its route, on Wi-Fi "HomeWiFi", which it shows. */
    private WiFiReviewSignalPlusFragment openSignalPage() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network reports as a connected, available Wi-Fi network, so the page takes
        // the connected path.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // The SSID goes on the shadow of the connection info the WifiManager hands out, which is
        // what the page's name label is checked against.
        shadowOf(wifi).setSSID("HomeWiFi");
        // Without a context, navigation returns the fragment instance, and the test adds it to a
        // host itself.
        WiFiReviewSignalPlusFragment page = (WiFiReviewSignalPlusFragment) ARouter.getInstance()
                .build("/step/wifi/WiFiReviewSignalPlusFragment").navigation();
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        // commitNow attaches the fragment synchronously, so requireView works right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View view = page.requireView();
        // Confirms the faked connection reached the page before any test relies on it.
        assertEquals("HomeWiFi", ((TextView) view.findViewById(R.id.tv_wifi_name)).getText().toString());
        return page;
    }

    @Test
    public void signalBoostRunsToItsScoreAndShowsTheBoostResult() {
        WiFiReviewSignalPlusFragment page = openSignalPage();
        View view = page.requireView();
        assertTrue(((RecyclerView) view.findViewById(R.id.rv_detect_list)).getAdapter() != null);
        // The starting score must lie in [30, 50).
        int start = Integer.parseInt(((TextView) view.findViewById(R.id.tv_score)).getText().toString());
        assertTrue(start >= 30 && start < 50);

        view.findViewById(R.id.enhanced_signal).performClick();
        // Advances the main looper clock by 11 s so the boost's timed work finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        int score = Integer.parseInt(((TextView) view.findViewById(R.id.tv_score)).getText().toString());
        // After the boost the score must lie in [90, 98).
        assertTrue(score >= 90 && score < 98);
        ImageView scoreBg = view.findViewById(R.id.iv_score_bg);
        // getCreatedFromResId tells which drawable resource the score background was inflated
        // from.
        assertEquals(R.drawable.drawable_signal_plus_top_finish, shadowOf(scoreBg.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.iv_decor_line).getVisibility());

        // the detect list's end hands the boost to the result dialog
        page.onDetectFinished();
        // Takes the most recently shown dialog, which is the result dialog opened by
        // onDetectFinished.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        // The confirm button must close the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void droppedConnectionShowsTheNoWiFiState() {
        View view = openSignalPage().requireView();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // the connection drops: the system's connectivity broadcast, which the listener takes after its 1 s debounce
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advancing 2 s leaves a margin past the debounce, so the listener has handled the
        // broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // the no-Wi-Fi state's network names are hidden (empty here)
        assertEquals("", ((TextView) view.findViewById(R.id.tv_wifi_name)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.signal_plus_no_wifi).getVisibility());
        // The connected header is hidden while the no-Wi-Fi state shows.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.rl_top).getVisibility());
    }

    @Test
    public void safetyDetectScansToTheResult() {
        // The SSID goes under the page's key. navigation(app) only records the start, so the test
        // builds the page from that intent.
        ARouter.getInstance().build("/step/wifi/WiFiReviewSafetyDetectActivity").withString("", "HomeWiFi").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        WiFiReviewSafetyDetectActivity page = open(Robolectric.buildActivity(WiFiReviewSafetyDetectActivity.class, started));
        assertEquals("HomeWiFi", ((TextView) page.findViewById(R.id.tv_wifi_name)).getText().toString());
        // the 15 s scan ring runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        // After the scan the header is hidden and the result panel shows.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.rl_top).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_safe_result).getVisibility());
    }

    @Test
    public void locationRequestAnswersGrantedWhenNothingIsLeftToAsk() {
        // the location permission list is hidden data, empty here: nothing to ask, so no screen opens
        List<Boolean> answers = new ArrayList<>();
        // The callback is answered synchronously, which is why the assertion can follow the call
        // directly.
        WiFiCheckPermissionActivity.requestLocationPermission(new WiFiCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                answers.add(true);
            }

            @Override
            public void onDenied() {
                answers.add(false);
            }
        });
        assertEquals(List.of(true), answers);
        // No permission screen was started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * A non-null saved-state Bundle is what makes this creation a restore, and the page must
     * finish itself at once.
     */
    @Test
    public void locationPageRestoredWithNoCallerWaitingCloses() {
        // restored after its process was killed: no caller in this process
        assertTrue(Robolectric.buildActivity(WiFiCheckPermissionActivity.class).create(new android.os.Bundle()).get().isFinishing());
    }

    @Test
    public void trafficPackageIsKeptAcrossARestart() {
        // The store has to be initialised before writing.
        AppKvManager.getInstance().init();
        TrafficPackage pkg = new TrafficPackage();
        pkg.packageType = TrafficPackage.PACKAGE_TYPE_SECONDARY;
        // Each field gets a distinct value, so a swapped or dropped field would show in the
        // assertions.
        pkg.packageFlow = 30720;
        pkg.trafficAtNightFirst = 1;
        pkg.trafficAtNightSecond = 2;
        pkg.trafficAtNightThird = 3;
        WiFiDischargeManagement.Companion.getInstance().setCachedConfig(pkg);

        // Initialising again re-reads the store, as after a restart.
        AppKvManager.getInstance().init();
        // Reads through a fresh instance rather than the companion's, so the check does not go
        // through the object that was written to.
        TrafficPackage read = new WiFiDischargeManagement().getCachedConfig();
        assertEquals(TrafficPackage.PACKAGE_TYPE_SECONDARY, read.packageType);
        assertEquals(30720, read.packageFlow);
        assertEquals(1, read.trafficAtNightFirst);
        assertEquals(2, read.trafficAtNightSecond);
        assertEquals(3, read.trafficAtNightThird);
    }
}
