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
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.R;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.main.debug.DebugToolLauncher;
import com.syvetor.step.consts.debug.InformationEdit;
import com.syvetor.step.consts.debug.StepDebugInformationActivity;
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
 * lists the models (a model's title runs its action); on the step page a button runs its action, an edit
 * item's value reaches the step count and a switch flips the inner-counter flag.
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
        return openedPanel();
    }

    @Test
    public void launcherOpensThePanelOnTheAppAndSdkModels() {
        LinearLayout list = openFromLauncher();
        // the app model (title, eCPM edit, the step module's and the ad module's models), then the SDK model's title
        assertEquals(5, list.getChildCount());
        assertEquals(app.getString(com.syvetor.main.R.string.debugtool_information), ((TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(4).performClick();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith(DebugUtils.getDebugInfo()));
    }

    /** Opens the panel the program last asked for. */
    private LinearLayout openedPanel() {
        Intent panel = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugPanelActivity.class.getName(), panel.getComponent().getClassName());
        return Robolectric.buildActivity(DebugPanelActivity.class, panel).setup().get().findViewById(R.id.debugtool_list);
    }

    /** The step module's entry, which its business service hands the hub; its button opens the step page. */
    private LinearLayout openStepPage() {
        openFromLauncher().getChildAt(2).performClick();
        openedPanel().getChildAt(1).performClick();
        return openedPanel();
    }

    @Test
    public void buttonsOpenTheStepPageAndItsTestScreen() {
        LinearLayout step = openStepPage();
        assertEquals(12, step.getChildCount());
        step.getChildAt(7).performClick();
        assertEquals(StepDebugInformationActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editItemSetsTheStepsAddedToTheCount() {
        ViewGroup addStep = (ViewGroup) openStepPage().getChildAt(2);
        ((EditText) addStep.getChildAt(1)).setText("25");
        addStep.getChildAt(2).performClick();
        assertEquals(25, InformationEdit.getAddStep());

        ((EditText) addStep.getChildAt(1)).setText("x");
        addStep.getChildAt(2).performClick();
        // refused: the field shows the value taken last
        assertEquals("25", ((EditText) addStep.getChildAt(1)).getText().toString());
        assertEquals(25, InformationEdit.getAddStep());
    }

    @Test
    public void switchFlipsTheInnerCounterFlag() {
        Switch flag = (Switch) openStepPage().getChildAt(5);
        boolean before = InformationEdit.getFlag();
        flag.performClick();
        assertEquals(!before, InformationEdit.getFlag());
    }
}
