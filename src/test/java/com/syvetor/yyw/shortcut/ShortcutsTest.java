package com.syvetor.yyw.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Shortcuts and the uninstall page they open. Every shortcut action is a hidden string (""), so the trampoline's
 * first branch, the uninstall page, takes every click.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    @Test
    public void noShortcutForAUserNotYetEligibleAndAClickOpensTheUninstallPage() {
        Application app = RuntimeEnvironment.getApplication();
        // a release build; the user has no ad-control setting and no high-value ad shown
        ShortcutHelper.Companion.getInstance().createShortcuts(app);
        assertTrue(app.getSystemService(ShortcutManager.class).getDynamicShortcuts().isEmpty());

        Intent click = new Intent(app, ShortcutPolytechnicActivity.class)
                .setAction(ShortcutPolytechnicActivity.ACTION_CLICK_SHORTCUT_REDPACK);
        ShortcutPolytechnicActivity trampoline = Robolectric.buildActivity(ShortcutPolytechnicActivity.class, click).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UninstallActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra(UninstallActivity.UNINSTALL_ENTER_TYPE));
        assertTrue(trampoline.isFinishing());
    }

    @Test
    public void uninstallPageOpensFromItsRouteBurstsTheIconAndShowsItsResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/gz_yyw/shortcut/UninstallActivity").navigation(host);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UninstallActivity.class.getName(), intent.getComponent().getClassName());

        UninstallActivity page = Robolectric.buildActivity(UninstallActivity.class, intent).setup().get();
        View icon = page.findViewById(R.id.app_icon_iv);
        View result = page.findViewById(R.id.uninstall_success_view_group);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.GONE, result.getVisibility());
        // no ad position is configured: the burst starts half a second after the page shows, then the result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertEquals(View.VISIBLE, result.getVisibility());
    }
}
