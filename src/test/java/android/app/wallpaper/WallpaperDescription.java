package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the sdk 35 jar lacks;
 * without it WallpaperManager cannot load under Robolectric at all.
 */
public final class WallpaperDescription {
}
