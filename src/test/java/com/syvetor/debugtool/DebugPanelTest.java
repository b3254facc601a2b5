package com.syvetor.debugtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.R;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.main.debug.DebugToolLauncher;
import com.syvetor.main.debug.InformationEdit;
import com.syvetor.vipgift.StringDecryptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Jobs: the debug panel opens from DebugToolLauncher.openDebugTool once its permission is granted and
 * lists the models; an edit item hands its value on; a button (here a model's title) runs its action.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Utils.init(app);
        DebugManager.getInstance(app).release();
    }

    /** Opens the panel the way a debug build does: the launcher asks for its (hidden) permission, granted here. */
    private LinearLayout openFromLauncher() {
        String permission = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .requestedPermissions = new String[]{permission};
        shadowOf(app).grantPermissions(permission);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        DebugToolLauncher.openDebugTool(host);
        shadowOf(Looper.getMainLooper()).idle();
        Intent panel = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugPanelActivity.class.getName(), panel.getComponent().getClassName());
        DebugPanelActivity page = Robolectric.buildActivity(DebugPanelActivity.class, panel).setup().get();
        return page.findViewById(R.id.debugtool_list);
    }

    @Test
    public void launcherOpensThePanelOnTheAppAndSdkModels() {
        LinearLayout list = openFromLauncher();
        // the app model (title, the eCPM edit; the hub's main module has no debug model yet), then the SDK model's title
        assertEquals(3, list.getChildCount());
        assertEquals(app.getString(com.syvetor.main.R.string.debugtool_information), ((TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(2).performClick();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith(DebugUtils.getDebugInfo()));
    }

    @Test
    public void editItemHandsItsValueToTheRewardProbe() {
        ViewGroup edit = (ViewGroup) openFromLauncher().getChildAt(1);
        ((EditText) edit.getChildAt(1)).setText("123.5");
        edit.getChildAt(2).performClick();
        assertEquals("123.5", InformationEdit.getHighPrice());
    }
}
