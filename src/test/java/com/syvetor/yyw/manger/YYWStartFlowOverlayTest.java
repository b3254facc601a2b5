package com.syvetor.yyw.manger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.notification.ResidentNotificationTest;
import com.syvetor.yyw.permission.CanDrawOverlaysPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The first-run flow's overlay step, in a process of its own: the device checks keep their first answer. */
@RunWith(RobolectricTestRunner.class)
public class YYWStartFlowOverlayTest {

    /**
     * Where the overlay step comes first (a debug build, so ads are allowed and the user counts as high-value, on a
     * Huawei without WeChat that can't draw overlays yet), refusing the first ask and opening from the second closes
     * the second ask and opens the overlay permission page.
     */
    @Test
    public void openingFromTheSecondOverlayAskClosesItAndOpensThePermissionPage() {
        Application app = RuntimeEnvironment.getApplication();
        ResidentNotificationTest.startModuleWith(app, app.getSystemService(NotificationManager.class));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");
        Robolectric.buildActivity(Activity.class).setup();

        ComponentManager.ComponentAccessor.getInstance().getYywService().checkFirstStart(true, new com.syvetor.basis.callback.Callback<Boolean>() {
            @Override
            public void accept(Boolean wallpaperSet) {
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reject).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_open).performClick();

        assertFalse(again.isShowing());
        assertEquals(CanDrawOverlaysPermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
