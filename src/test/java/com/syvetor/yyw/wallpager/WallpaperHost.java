package com.syvetor.yyw.wallpager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Looper;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.view.Surface;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurface;

import java.time.Duration;

/** Test-only: the system side of a live wallpaper (binds the service, attaches an engine) and a screen it draws on. */
public final class WallpaperHost {

    /** The wallpaper window's surface: frames land in one screen-sized bitmap. */
    @Implements(Surface.class)
    public static class Screen extends ShadowSurface {
        public static final Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);

        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            return new Canvas(frame);
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
        }

        @Implementation
        protected boolean isValid() {
            return true;
        }
    }

    /** Binds the service and attaches a (non-preview) engine the way the wallpaper manager does, then lets it draw. */
    public static IWallpaperEngine attach(Class<? extends Service> service) throws Exception {
        IWallpaperEngine[] engine = new IWallpaperEngine[1];
        IWallpaperService wallpaper = IWallpaperService.Stub.asInterface(
                Robolectric.setupService(service).onBind(new Intent()));
        wallpaper.attach(new IWallpaperConnection.Stub() {
            public void attachEngine(IWallpaperEngine e, int displayId) { engine[0] = e; }
            public void engineShown(IWallpaperEngine e) { }
            public android.os.ParcelFileDescriptor setWallpaper(String name) { return null; }
            public void onWallpaperColorsChanged(android.app.WallpaperColors colors, int displayId) { }
            public void onLocalWallpaperColorsChanged(android.graphics.RectF area, android.app.WallpaperColors colors, int displayId) { }
        }, new Binder(), 2013, false, 320, 470, new Rect(), 0, 1, null);
        settle();
        return engine[0];
    }

    /** Runs the main looper while the engine's draw thread works. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }
}
