/*
 * Drives the step module's permission pages under Robolectric: body sensors, storage, live
 * wallpaper and location. Each case grants or denies permissions on the shadow application and
 * calls a page's static check. Where the check starts a page, the case builds that page from the
 * started intent and feeds it a result. Callbacks append words to the shared calls list, so the
 * cases can assert which answers came and in what order. Pages created from saved state with no
 * caller waiting must finish on their own.
 */
package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.syvetor.basis.utils.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    private Application app;
    /**
     * JUnit makes a new instance for each case, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
    }

    /**
     * Builds a new callback each call, which records the answer in calls; it has no onStart,
     * unlike the storage check's callback.
     */
    private BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback bodySensorsCallback() {
        return new BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback() {
            @Override
            public void onGranted() {
                calls.add("granted");
            }

            @Override
            public void onDenied() {
                calls.add("denied");
            }
        };
    }

    @Test
    public void stepSensorRequestAnswersAtOnceWhenGrantedElseOpensItsPage() {
        // granted (activity recognition on Q and later): answered granted, no page
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        BodySensorsCheckPermissionActivity.requestBodySensorsPermission(bodySensorsCallback());
        // Removing the answer leaves the list empty, so the later isEmpty check sees only the
        // second request's answers.
        assertEquals("granted", calls.remove(0));
        // A null next started activity means the granted request opened no page.
        assertNull(shadowOf(app).getNextStartedActivity());

        // not granted (and no denial on record): the statement page opens to request it
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        BodySensorsCheckPermissionActivity.requestBodySensorsPermission(bodySensorsCallback());
        // No answer yet: the second request only starts the page, which is checked next by its
        // class name.
        assertTrue(calls.isEmpty());
        assertEquals(BodySensorsCheckPermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainPageCheckWithStorageGrantedReportsStartAndGrantAndCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MustCheckPermissionActivity.checkPermission(new MustCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onGranted() {
                calls.add("granted");
            }

            @Override
            public void onDenied() {
                calls.add("denied");
            }
        });
        // Idling the main looper first runs anything the check posted, before the started page is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(MustCheckPermissionActivity.class.getName(), page.getComponent().getClassName());

        // Only create() is driven, so both answers and the finish come about during onCreate.
        ActivityController<MustCheckPermissionActivity> controller =
                Robolectric.buildActivity(MustCheckPermissionActivity.class, page).create();
        assertEquals(List.of("start", "granted"), calls);
        // With storage granted the page closes itself once it has answered.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void liveWallpaperCheckOpensThePickerAndReportsDeniedWhenOurWallpaperIsNotSet() {
        WallPagerReviewCheckPermissionActivity.checkPermission(new WallPagerReviewCheckPermissionActivity.ResultCallback() {
            @Override
            public void onGranted() {
                calls.add("granted");
            }

            @Override
            public void onDenied() {
                calls.add("denied");
            }
        });
        Intent page = shadowOf(app).getNextStartedActivity();
        ActivityController<WallPagerReviewCheckPermissionActivity> controller =
                Robolectric.buildActivity(WallPagerReviewCheckPermissionActivity.class, page).create();
        // Creating the wallpaper page starts the picker for a result; the case takes that request
        // to answer it.
        ShadowActivity.IntentForResult picker = shadowOf(controller.get()).getNextStartedActivityForResult();

        // A cancelled picker result, sent back for the picker's own intent, must reach the caller
        // as a single denied.
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("denied"), calls);
        assertTrue(controller.get().isFinishing());
    }

    /**
     * A result still arrives here, but no callback is registered, so the only check is that the
     * page closes.
     */
    @Test
    public void wallpaperResultWithNoCallerWaitingClosesThePage() {
        // the page is restored after its process was killed: nobody called checkPermission in this process
        ActivityController<WallPagerReviewCheckPermissionActivity> controller = Robolectric.buildActivity(
                WallPagerReviewCheckPermissionActivity.class, new Intent(app, WallPagerReviewCheckPermissionActivity.class))
                .create(new Bundle());
        ShadowActivity.IntentForResult picker = shadowOf(controller.get()).getNextStartedActivityForResult();

        // Even a RESULT_OK with no caller waiting must lead the page to finish.
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, null);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void stepSensorAndLocationPagesRestoredWithNoCallerWaitingClose() {
        // restored after their process was killed: no caller (and no step permission list) in this process
        BodySensorsCheckPermissionActivity.sPermissionCallback = null;
        LocationPermissionActivity.permissionCallback = null;
        // Both pages' permissions are granted first, so the only thing missing is a caller.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // create(new Bundle()) hands the page a saved state, as an activity restored after its
        // process died receives.
        assertTrue(Robolectric.buildActivity(BodySensorsCheckPermissionActivity.class).create(new Bundle()).get().isFinishing());
        assertTrue(Robolectric.buildActivity(LocationPermissionActivity.class).create(new Bundle()).get().isFinishing());
    }
}
