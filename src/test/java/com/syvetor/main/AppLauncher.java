package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowDialog;

import com.syvetor.gzsyhsdk.deviceactivate.dialog.PrivacyAgreementDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's host, not a test: `mvn -B test -Dtest=AppLauncher` starts the app as a device does
 * (the manifest's application, then the launcher activity, which goes on to the main page),
 * prints what each screen shows and writes a screenshot of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screen = 1;
        Deque<ActivityController<? extends Activity>> underneath = new ArrayDeque<>();
        // a device has been up for a while (the splash pages ignore a launch within their first second)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // the user has granted storage earlier, so the step permission page answers granted (its request screen's
        // text is a hidden string, on which it stops here)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<? extends Activity> shown = null;
        while (intent != null) {
            // as on a device, the page on screen pauses, the next one comes up, then the one under it stops
            ActivityController<? extends Activity> next = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            if (shown != null) {
                shown.pause();
            }
            next.setup();
            if (shown != null) {
                leave(shown, underneath);
            }
            shown = next;
            show(shown.get(), screen++);
            shadowOf(Looper.getMainLooper()).idle();
            screen = answerConsent(screen);
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (shown.get().isFinishing() && !underneath.isEmpty()) {
            // the pages over it have closed: the user is back on the page underneath
            shown.pause();
            show(underneath.pop().restart().resume().get(), screen);
            shown.stop().destroy();
        }
    }

    /** A finished page goes; one that stays open stays under the next one. */
    private static void leave(ActivityController<? extends Activity> page, Deque<ActivityController<? extends Activity>> underneath) {
        if (page.get().isFinishing()) {
            page.stop().destroy();
        } else {
            underneath.push(page.stop());
        }
    }

    /** A first start asks for consent: the dialog is shown and the user taps agree. */
    private static int answerConsent(int screen) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof PrivacyAgreementDialog && dialog.isShowing()) {
            show(dialog.getWindow().getDecorView(), "PrivacyAgreementDialog", screen++);
            dialog.findViewById(R.id.agree).performClick();
            System.out.println("  tapped agree");
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static void show(Activity activity, int screen) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getLocalClassName(), screen);
    }

    private static void show(View decor, String name, int screen) throws Exception {
        System.out.println("screen " + screen + ": " + name);
        print(decor, "  ");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
