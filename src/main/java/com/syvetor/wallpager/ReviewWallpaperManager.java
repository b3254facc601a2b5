/*
 * Keeps one shared manager that checks whether this app's package supplies the active live
 * wallpaper and, if not, starts a system activity that is handed this app's
 * ReviewLiveWallpaperService as a component extra. Before each launch attempt it decodes a bundled
 * drawable into a screen-sized thumbnail, which getThumbnail hands out later, loading it from the
 * application context if it is still null. The launching flag is set just before the intent is
 * built and reset by clearLaunching. When the wallpaper is already this app's, or building or
 * starting the intent throws, WallPagerCheckPermissionCancelActivity is started with the same
 * request code instead.
 */
package com.syvetor.wallpager;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.step.R;
import com.syvetor.step.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

public class ReviewWallpaperManager {
    private final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private Bitmap thumbnail;
    private boolean launching;
    private int thumbnailWidth;
    private int thumbnailHeight;

    /**
     * Screen size is read once when the singleton is created, and a later rotation does not change
     * these fields.
     */
    private ReviewWallpaperManager() {
        thumbnailHeight = ScreenUtils.getScreenHeight();
        thumbnailWidth = ScreenUtils.getScreenWidth();
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * makes that creation thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final ReviewWallpaperManager INSTANCE = new ReviewWallpaperManager();
    }

    public static ReviewWallpaperManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void loadThumbnail(Context context) {
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.reveiew_bg);
        // extractThumbnail scales and centre-crops to exactly the stored width and height, and
        // each call replaces the previous thumbnail with a fresh decode.
        thumbnail = ThumbnailUtils.extractThumbnail(originalBitmap, thumbnailWidth,
                thumbnailHeight);
    }

    /**
     * The field is read from ScreenUtils again only when it is still zero.
     */
    private int getThumbnailWidth() {
        if (thumbnailWidth == 0) {
            thumbnailWidth = ScreenUtils.getScreenWidth();
        }
        return thumbnailWidth;
    }

    private int getThumbnailHeight() {
        if (thumbnailHeight == 0) {
            thumbnailHeight = ScreenUtils.getScreenHeight();
        }
        return thumbnailHeight;
    }

    /**
     * Returns true only when the service lookup succeeds, a live wallpaper is set
     * (getWallpaperInfo gives null for a static image), and that wallpaper's package equals this
     * app's package.
     */
    public boolean isOwnWallpaperActive(Context context) {
        WallpaperManager wm = (WallpaperManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (wm == null) {
            return false;
        }

        WallpaperInfo info = wm.getWallpaperInfo();
        if (info == null) {
            return false;
        }
        if (context.getPackageName().equals(info.getPackageName())) {
            return true;
        }

        return false;
    }

    public void openLiveWallpaperPicker(Activity activity, int requestCode) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        if (isOwnWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        loadThumbnail(activity);
        Intent intent;
        try {
            launching = true;
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    new ComponentName(activity.getPackageName(), ReviewLiveWallpaperService.class.getName()));
            final List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // On OPPO ROMs with two or more matching activities, the intent is pinned by class
            // name to the second match (index 1). With exactly one match, or on other ROMs, the
            // system resolves it.
            if (RomUtils.isOppo() && list.size() > 1) {
                final ResolveInfo resolveInfo = list.get(1);
                final ActivityInfo info = resolveInfo.activityInfo;
                intent.setClassName(info.packageName, info.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        // Falls back to the cancel screen when the picker cannot be opened
        try {
            // The outcome comes back to the activity's onActivityResult under the same
            // requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            } catch (Exception retryError) {
                retryError.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            }
        }
    }

    public void clearLaunching(Context ctx) {
        if (launching) {
            launching = false;
        }
    }

    /**
     * Loads on demand with the application context when no launch has produced a thumbnail yet.
     */
    public Bitmap getThumbnail() {
        if (thumbnail == null) {
            loadThumbnail(AppContext.getContext());
        }
        return thumbnail;
    }
}
