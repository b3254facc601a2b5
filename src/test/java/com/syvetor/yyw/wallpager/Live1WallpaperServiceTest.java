/*
 * Runs the live wallpaper's engine under Robolectric and checks what it draws.
 * WallpaperHost.Screen routes every frame into one 320-by-470 bitmap. The first case switches on
 * the red-pocket item, attaches the engine, compares screen pixels with the card drawable, then
 * taps the card and expects ARouter to refuse the page it asks for. The second serves a blue PNG
 * from a loopback server, points the configured preview address at it and checks where
 * PreviewLayer draws it. Both cases share the AppConfig2 and ConfigManager singletons.
 */
package com.syvetor.yyw.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.service.wallpaper.IWallpaperEngine;
import android.view.MotionEvent;

import com.alibaba.android.arouter.exception.HandlerException;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.testing.LoopbackServer;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.wallpager.animation.PreviewLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the getPixel comparisons
 * below need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperHost.Screen.class)
public class Live1WallpaperServiceTest {

    @Test
    public void engineDrawsTheRedPocketCardAndATapOnItAsksForItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a debug build: AppStore's debug override lets the card past the ad-eligibility check (its keys read "")
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The item is switched on before attach, because attach already lets the engine draw its
        // first frames.
        AppConfig2.getInstance().setYywConfig("{\"wallpaperRedpackItem\":{\"enable\":true}}");

        // Binds the service, attaches an engine at 320 by 470 and settles, so the frame bitmap
        // holds a drawn screen.
        IWallpaperEngine engine = WallpaperHost.attach(Live1WallpaperService.class);

        Bitmap card = BitmapFactory.decodeResource(app.getResources(), R.drawable.hh_yyw_wallpaper_red_pocket);
        // The reference colour is the centre pixel of the card drawable as decoded for this
        // resource density.
        int cardColour = card.getPixel(card.getWidth() / 2, card.getHeight() / 2);
        Bitmap frame = WallpaperHost.Screen.frame;
        assertEquals(cardColour, frame.getPixel(160, 300));
        // A point 200 px higher must differ, so the match above cannot come from a screen filled
        // with one colour.
        assertTrue(frame.getPixel(160, 100) != cardColour);

        // the card's page is opened through StartupNavigator, whose ARouter path is a hidden string: ARouter refuses ""
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap on the spot where the card's
        // colour was found.
        engine.dispatchPointer(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 300, 0));
        engine.dispatchPointer(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 300, 0));
        try {
            // The tap is handled while the looper runs, and the refusal is thrown out of settle;
            // if settle returns normally, the tap never reached the card.
            WallpaperHost.settle();
            throw new AssertionError("the tap did not reach the card");
        } catch (HandlerException refused) {
            assertEquals("ARouter::Parameter is invalid!", refused.getMessage());
        }
    }

    /** A preview image from the configured address sits at the bottom of the screen, as the built-in one does. */
    @Test
    public void previewFromTheConfiguredAddressSitsAtTheBottomOfTheScreen() throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Every request gets a 200 answer with the PNG bytes, whatever its path.
        HttpServer server = LoopbackServer.start(exchange -> LoopbackServer.reply(exchange, 200, png.toByteArray()));
        // ConfigManager keeps the yyw config it first read (an earlier case's): a new process reads it again
        ReflectionHelpers.setField(ConfigManager.getInstance(), "config", null);
        try {
            AppConfig2.getInstance().setYywConfig("{\"wallpaperSettingItem\":{\"params\":{\"jsonUrl\":\"http://127.0.0.1:"
                    + server.getAddress().getPort() + "/preview.png\"}}}");
            PreviewLayer preview = new PreviewLayer(470, 320);
            preview.init();
            // Waits until the download has arrived and isReady reports true.
            LoopbackServer.await(preview::isReady);

            Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
            preview.draw(new Canvas(screen));
            // 0 is a fully transparent pixel, so nothing is drawn near the top.
            assertEquals(0, screen.getPixel(160, 10));
            // A point 10 px above the bottom edge shows the image's blue.
            assertEquals(Color.BLUE, screen.getPixel(160, 460));
        } finally {
            LoopbackServer.stop(server);
            ReflectionHelpers.setField(ConfigManager.getInstance(), "config", null);
        }
    }
}
