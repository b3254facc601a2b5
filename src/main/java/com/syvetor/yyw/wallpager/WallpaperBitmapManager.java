/*
 * Keeps one shared set of wallpaper bitmaps for the app's screens and starts the system picker for
 * this app's live wallpaper. The home thumbnail comes from the current system wallpaper, then a
 * cached file, then a bundled image that network loads may replace. The preview and remote cover
 * come from remote config, bundled presets and bundled defaults. Public getters start a load only
 * while their field is null and return the field as it is at that moment, so a Glide load may fill
 * it only on a later call. release() sets a flag that blocks new loads and makes late Glide
 * results be dropped, and markActive() clears it.
 */
package com.syvetor.yyw.wallpager;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.NotificationSettings;
import com.syvetor.basis.utils.StringUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.step.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.yyw.sysinfo.RomInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WallpaperBitmapManager {

    /**
     * File name under the app's private files directory, from Context.getFileStreamPath, where
     * saveBitmapToCache writes the home thumbnail as JPEG and loadCachedThumbnail reads it back;
     * set once when the singleton is built.
     */
    private final String cacheFileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private Bitmap homeThumbnail;
    /**
     * Stops loadHomeThumbnail from running again while a load is under way; every return path
     * resets it, and so does the network callback.
     */
    private boolean homeThumbnailLoading;

    private Bitmap remoteThumbnail;
    /**
     * Guards only the Glide stage of loadRemoteThumbnail, while remoteLoading below guards the
     * whole method from its first check on.
     */
    private boolean remoteThumbnailLoading;
    private final AtomicBoolean remoteLoading = new AtomicBoolean(false);

    private Bitmap previewBitmap;
    /**
     * Same split as the remote pair: this flag covers the Glide request in loadPreview and
     * previewLoading covers the whole method.
     */
    private boolean previewBitmapLoading;
    private final AtomicBoolean previewLoading = new AtomicBoolean(false);

    /**
     * Decoded on the thread that calls the getter the first time it is requested, and never
     * cleared by release().
     */
    private Bitmap stepReviewBackground;

    /**
     * Set just before the picker intent is built and reset in onLivePickerReturned.
     */
    private boolean livePickerLaunched;

    /**
     * While true, loadRemoteThumbnail and loadPreview return at once, and bitmaps that arrive late
     * from Glide are not stored.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Target size for the cropping helpers, taken from the screen when the singleton is built;
     * getSystemWallpaperBitmap reads it again, and the getters below reread it if it is still
     * zero.
     */
    private int thumbnailWidth = ScreenUtils.getScreenWidth();
    private int thumbnailHeight = ScreenUtils.getScreenHeight();

    private WallpaperBitmapManager() {}

    /**
     * Holder idiom: the JVM builds INSTANCE when getInstance first touches this class, so creation
     * is lazy and happens only once, with no explicit locking.
     */
    private static class SingletonHolder {
        private static final WallpaperBitmapManager INSTANCE = new WallpaperBitmapManager();
    }

    public static WallpaperBitmapManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Sources are tried in order: system wallpaper, then cached file, then a bundled placeholder
     * that the network chain later replaces. A live system wallpaper yields no BitmapDrawable, so
     * that case moves on to the cache.
     */
    private void loadHomeThumbnail(Context context) {
        if (homeThumbnailLoading) return;
        homeThumbnailLoading = true;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        Bitmap systemBitmap = getSystemWallpaperBitmap(context);
        // The field is assigned even when the result is null; the steps below then overwrite it.
        homeThumbnail = systemBitmap;
        if (systemBitmap != null) {
            // saveBitmapToCache writes only when no cache file exists yet, so the file keeps the
            // first bitmap ever saved.
            saveBitmapToCache(context, systemBitmap);
            homeThumbnailLoading = false;
            return;
        }

        Bitmap cached = loadCachedThumbnail(context);
        homeThumbnail = cached;
        if (cached != null) {
            homeThumbnailLoading = false;
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // The placeholder is set at once, so getHomeThumbnail returns a non-null bitmap while the
        // asynchronous chain below is still running.
        homeThumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(AppContext.getContext().getResources(), getDefaultWallpaperResId()), getThumbnailWidth(), getThumbnailHeight());

        // The callback runs when the fallback chain ends. The null branch handles a failed decode
        // of the bundled drawable, and the other branch crops the result to thumbnail size before
        // caching it.
        loadWithFallbacks(new Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap == null) {
                    homeThumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(AppContext.getContext().getResources(), getDefaultWallpaperResId()), getThumbnailWidth(), getThumbnailHeight());
                } else {
                    homeThumbnail = ThumbnailUtils.extractThumbnail(bitmap, getThumbnailWidth(), getThumbnailHeight());
                    saveBitmapToCache(AppContext.getContext(), homeThumbnail);
                    // Tells WallpaperManager2 each time a new home bitmap arrives from the chain.
                    WallpaperManager2.getInstance().resumeSurface();
                }
                homeThumbnailLoading = false;
            }
        });
    }

    /**
     * The load source comes from RomInfo: first the full ROM name with version, then the short ROM
     * name, then the fixed default. Each string is passed to Glide as its load model.
     */
    private void loadWithFallbacks(Callback<Bitmap> callback) {
        String romName = RomInfo.instance.getRomNameAndVersion();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String romNameMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + romName;
        if (romName != null && !romName.isEmpty()) {
            loadFromUrlOrFallback(romName, callback);
        } else {
            String romNameShort = RomInfo.instance.getRomName();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String romNameShortMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + romNameShort;
            if (romNameShort != null && !romNameShort.isEmpty()) {
                loadUrlOrDefault(romNameShort, callback);
            } else {
                loadDefaultBitmap(callback);
            }
        }
    }

    /**
     * An empty model or a failed load leads to the short ROM name from RomInfo, and then to the
     * default. In the worst case that makes three Glide requests before the bundled drawable is
     * used.
     */
    private void loadFromUrlOrFallback(String url, Callback<Bitmap> callback) {
        if (url == null || url.isEmpty()) {
            String fallbackUrl = RomInfo.instance.getRomName();
            if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
                loadUrlOrDefault(fallbackUrl, callback);
            } else {
                loadDefaultBitmap(callback);
            }
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = msg0 + url;
        Glide.with(AppContext.getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        callback.accept(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String fallbackUrl = RomInfo.instance.getRomName();
                        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
                            loadUrlOrDefault(fallbackUrl, callback);
                        } else {
                            loadDefaultBitmap(callback);
                        }
                    }

                    // No view shows this bitmap, so there is nothing to detach when Glide clears
                    // the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * Makes one Glide attempt and goes straight to loadDefaultBitmap on an empty model or a
     * failure.
     */
    private void loadUrlOrDefault(String url, Callback<Bitmap> callback) {
        if (url == null || url.isEmpty()) {
            loadDefaultBitmap(callback);
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = msg0 + url;
        Glide.with(AppContext.getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        callback.accept(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        loadDefaultBitmap(callback);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * The last network attempt. If it fails, the bundled drawable is decoded at full size, and the
     * home callback crops it.
     */
    private void loadDefaultBitmap(Callback<Bitmap> callback) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Glide.with(AppContext.getContext())
                .asBitmap()
                .load(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        callback.accept(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        callback.accept(BitmapFactory.decodeResource(AppContext.getContext().getResources(), getDefaultWallpaperResId()));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * One bundled drawable serves as the default on every ROM.
     */
    private static int getDefaultWallpaperResId() {
        return R.drawable.defalut_wallpaper_coloros;
    }

    /**
     * Only a BitmapDrawable is used. Any other drawable type, a null service or any exception
     * gives null, so the caller moves on to the cache.
     */
    private Bitmap getSystemWallpaperBitmap(Context context) {
        WallpaperManager manager = (WallpaperManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (manager == null) return null;
        try {
            Drawable drawable = manager.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Refreshes the target size from the current screen before cropping, so later
                // thumbnails follow the same size.
                thumbnailHeight = ScreenUtils.getScreenHeight();
                thumbnailWidth = ScreenUtils.getScreenWidth();

                return ThumbnailUtils.extractThumbnail(bitmap, thumbnailWidth, thumbnailHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * ThumbnailUtils.extractThumbnail scales and center-crops to exactly the stored width and
     * height. For example, a 1440x2560 source with a 1080x2400 target is scaled to fit the height
     * and cropped at its sides.
     */
    private Bitmap scaleToThumbnail(Bitmap bitmap) {
        return ThumbnailUtils.extractThumbnail(bitmap, thumbnailWidth, thumbnailHeight);
    }

    // 按缩略图宽度等比缩放，高度随原图比例
    private Bitmap scaleToThumbnailWidth(Bitmap bitmap) {
        // Keeps the source aspect ratio. For example, a 720x1600 source on a 1080-wide screen
        // gives a target height of 1080 * (1600 / 720) = 2400, so the image is scaled to 1080x2400
        // with nothing cropped.
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();

        int targetWidth = thumbnailWidth;
        // The cast truncates toward zero, so any fraction of a pixel is dropped.
        int targetHeight = (int) (targetWidth * ((float) originHeight / originWidth));

        return ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight);
    }

    /**
     * Reads the screen width again only while the stored value is zero, for example when
     * ScreenUtils gave 0 at first.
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
     * Returns null if no file exists; BitmapFactory.decodeFile also returns null for a file it
     * cannot decode.
     */
    private Bitmap loadCachedThumbnail(Context context) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        File file = context.getFileStreamPath(cacheFileName);
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    /**
     * JPEG at quality 70. A write that fails is printed and ignored, and the stream is closed in
     * every case.
     */
    private void saveBitmapToCache(Context context, Bitmap bitmap) {
        if (bitmap == null) return;
        File file = context.getFileStreamPath(cacheFileName);
        if (file.exists()) return;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {}
            }
        }
    }

    /**
     * The first call may trigger a synchronous decode and start network loads, and it returns
     * whatever homeThumbnail holds right after.
     */
    public Bitmap getHomeThumbnail() {
        if (homeThumbnail == null) {
            loadHomeThumbnail(AppContext.getContext());
        }
        return homeThumbnail;
    }

    public Bitmap getPreviewBitmap() {
        if (previewBitmap == null) {
            loadPreview(AppContext.getContext());
        }
        return previewBitmap;
    }

    public Bitmap getRemoteThumbnail() {
        if (remoteThumbnail == null) {
            loadRemoteThumbnail(AppContext.getContext());
        }
        return remoteThumbnail;
    }

    /**
     * If this app's live wallpaper is already set, WallPagerCheckPermissionCancelActivity opens
     * instead of the picker. Otherwise the preview and remote bitmaps start loading first, so they
     * are likely to be ready when the picker returns.
     */
    public void startLiveWallpaperPicker(Activity activity, int requestCode, Runnable beforeStartPageCallback, Runnable afterStartPageCallback) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (isCurrentLiveWallpaper(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (previewBitmap == null) {
            loadPreview(activity);
        }
        if (remoteThumbnail == null) {
            loadRemoteThumbnail(activity);
        }
        livePickerLaunched = true;

        Intent targetIntent;
        try {
            targetIntent = new Intent();
            // Keeps the launched picker activity out of the recent-apps list.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            targetIntent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The extra names this app's Live1WallpaperService as the component the picker should
            // show.
            targetIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(), Live1WallpaperService.class.getName()));
            // MATCH_DEFAULT_ONLY returns only activities that accept CATEGORY_DEFAULT, which is
            // what startActivity can resolve.
            List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(targetIntent, PackageManager.MATCH_DEFAULT_ONLY);

            // On the single vendor ROM checked here, with more than one match, the intent is
            // pinned to the second result in PackageManager's order, so no chooser appears.
            if (RomUtils.isOppo() && queryIntentActivities.size() > 1) {
                ResolveInfo resolveInfo = queryIntentActivities.get(1);
                targetIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            }

            // This runs inside the try, so if the callback throws, the fallback activity opens and
            // the picker is not launched.
            if (beforeStartPageCallback != null) {
                beforeStartPageCallback.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        // If startActivityForResult throws, for example with ActivityNotFoundException, the
        // fallback activity opens. afterStartPageCallback runs only after a start call that did
        // not throw.
        try {
            activity.startActivityForResult(targetIntent, requestCode);
            if (afterStartPageCallback != null) {
                afterStartPageCallback.run();
            }
        } catch (Exception e) {
            // If opening the fallback activity throws, it is printed and the same start is tried
            // once more.
            try {
                e.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            } catch (Exception retryException) {
                retryException.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            }
        }
    }

    // 当前壁纸是否为本应用的动态壁纸
    public boolean isCurrentLiveWallpaper(Context context) {
        // Any live wallpaper whose package matches this app counts, not only
        // Live1WallpaperService. getWallpaperInfo returns null when a static image is set.
        WallpaperManager wallpaperManager = (WallpaperManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (wallpaperManager == null) {
            return false;
        }

        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo == null) {
            return false;
        }
        if (context.getPackageName().equals(wallpaperInfo.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Resets the launch flag set by startLiveWallpaperPicker.
     */
    public void onLivePickerReturned(Context context) {
        if (livePickerLaunched) {
            livePickerLaunched = false;
        }
    }

    /**
     * Decodes on the calling thread and does not check the released flag, unlike the preview and
     * remote loads.
     */
    public Bitmap getStepReviewBackground() {
        if (stepReviewBackground == null) {
            loadStepReviewBackground(AppContext.getContext());
        }
        return stepReviewBackground;
    }

    /**
     * Order: released, already loaded, load under way, cover drawable from the component, config
     * URL, bundled preset matched by file name, then a Glide download. Each stage that sets the
     * thumbnail returns, and remoteLoading is reset on those paths.
     */
    private void loadRemoteThumbnail(Context context) {
        if (released.get()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        if (remoteThumbnail != null) {
            return;
        }
        if (remoteLoading.get()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        remoteLoading.set(true);

        // A non-zero drawable from the wallpaper component takes priority over remote config; 0
        // means the component has none.
        int fallbackRes = ComponentManager.ComponentAccessor.getInstance().getWallpaperComponent().getCoverDrawableRes();
        if (fallbackRes != 0) {
            try {
                Bitmap original = BitmapFactory.decodeResource(context.getResources(), fallbackRes);
                // A release() that happens during the decode stops the result from being stored.
                if (!released.get()) {
                    remoteThumbnail = scaleToThumbnailWidth(original);
                }
                remoteThumbnailLoading = false;
                remoteLoading.set(false);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (remoteThumbnail == null);
                return;
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }

        ConfigManager.RemoteConfig.WallpaperSettingPageItem mainItem = ConfigManager.getInstance().getWallpaperSettingPageItem();
        String coverUrl = null;
        // The vendor-specific cover field is picked by the first ROM check that matches. If none
        // matches, or the chosen field is empty, the generic coverImg is used.
        if (mainItem != null && mainItem.params != null) {
            if (NotificationSettings.isHarmonyOs()) {
                coverUrl = mainItem.params.harmonyCoverImg;
            } else if (RomUtils.isHuawei()) {
                coverUrl = mainItem.params.emuiCoverImg;
            } else if (RomUtils.isOppo()) {
                coverUrl = mainItem.params.colorCoverImg;
            } else if (RomUtils.isVivo()) {
                coverUrl = mainItem.params.funtouchCoverImg;
            }

            if (TextUtils.isEmpty(coverUrl)) {
                coverUrl = mainItem.params.coverImg;
            }
        }
        // With no usable URL, the bundled default is used, and only if no thumbnail has been set
        // yet.
        if (coverUrl == null || coverUrl.isEmpty()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            fillRemoteThumbnailDefault(context);
            remoteLoading.set(false);
            return;
        }

        // A URL whose file name matches a bundled image is served from resources, with no
        // download.
        Bitmap presetBitmap = getPresetBitmap(context, coverUrl);
        if (presetBitmap != null && !released.get()) {
            remoteThumbnail = presetBitmap;
            remoteLoading.set(false);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + coverUrl;
            return;
        }

        if (remoteThumbnailLoading) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        remoteThumbnailLoading = true;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Glide.with(AppContext.getContext())
                .asBitmap()
                .load(coverUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        remoteThumbnailLoading = false;
                        if (!released.get()) {
                            // Downloaded covers keep their aspect ratio at screen width, the same
                            // as the bundled covers.
                            remoteThumbnail = scaleToThumbnailWidth(resource);
                        }
                        remoteLoading.set(false);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (remoteThumbnail == null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        remoteThumbnailLoading = false;
                        remoteLoading.set(false);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * Never replaces an existing thumbnail, and does nothing once released.
     */
    private void fillRemoteThumbnailDefault(Context context) {
        if (remoteThumbnail == null && !released.get()) {
            remoteThumbnail = scaleToThumbnailWidth(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604)
            );
        }
    }

    /**
     * Center-crops to the stored thumbnail size with no fallback; a failed decode would reach
     * ThumbnailUtils as null.
     */
    private void loadStepReviewBackground(Context context) {
        stepReviewBackground = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.hh_yyw_step_reveiew_bg), thumbnailWidth, thumbnailHeight);
    }

    /**
     * Follows the same staged order as loadRemoteThumbnail, but reads only the bgImg config field,
     * has no component stage, and crops results to full-screen size.
     */
    private void loadPreview(Context context) {
        if (released.get()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        if (previewBitmap != null) {
            return;
        }
        if (previewLoading.get()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        previewLoading.set(true);

        ConfigManager.RemoteConfig.WallpaperSettingPageItem mainItem = ConfigManager.getInstance().getWallpaperSettingPageItem();
        String coverUrl = null;
        if (mainItem != null && mainItem.params != null) {
            coverUrl = mainItem.params.bgImg;
        }
        if (coverUrl == null || coverUrl.isEmpty()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            fillPreviewDefault(context);
            previewLoading.set(false);
            return;
        }

        Bitmap presetBitmap = getPresetBitmap(context, coverUrl);
        if (presetBitmap != null && !released.get()) {
            previewBitmap = presetBitmap;
            previewLoading.set(false);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + coverUrl;
            return;
        }

        if (previewBitmapLoading) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        previewBitmapLoading = true;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Glide.with(AppContext.getContext())
                .asBitmap()
                .load(coverUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        previewBitmapLoading = false;
                        if (!released.get()) {
                            // Previews are center-cropped to the exact screen size, while covers
                            // are scaled only by width.
                            previewBitmap = scaleToThumbnail(resource);
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        }
                        previewLoading.set(false);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (previewBitmap == null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        previewBitmapLoading = false;
                        previewLoading.set(false);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * Sets the bundled preview only if none exists and the manager is not released.
     */
    private void fillPreviewDefault(Context context) {
        if (previewBitmap == null && !released.get()) {
            previewBitmap = scaleToThumbnail(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_1_6604)
            );
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    // 配置的地址对应内置图片时直接使用本地资源
    private Bitmap getPresetBitmap(Context context, String coverUrlName) {
        // The file name taken from the URL by StringUtils.getFileNameFromUrl is compared, ignoring
        // case, with eight built-in names in turn, and the first match decodes its drawable. Two
        // of these are cropped to full screen and six are scaled by width. If nothing matches, the
        // result is null and the caller downloads the image.
        if (TextUtils.isEmpty(coverUrlName)) {
            return null;
        }

        String presetName = StringUtils.getFileNameFromUrl(coverUrlName);
        if (TextUtils.isEmpty(presetName)) {
            return null;
        }

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_1_6604));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnailWidth(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_1_6604_2));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnailWidth(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604_2_a));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnailWidth(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604_2_a_rmps));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnailWidth(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_2_6604_2_b));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnailWidth(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_6611_2_1));
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(presetName)) {
            return scaleToThumbnailWidth(BitmapFactory.decodeResource(context.getResources(), R.drawable.gz_yyw_guide_wallpaper_6611_2_2));
        } else {
            return null;
        }
    }

    /**
     * Allows loading again after release(); no bitmaps are reloaded until a getter asks for them.
     */
    public void markActive() {
        released.set(false);
    }

    /**
     * Sets the flag first, so Glide callbacks still running see it and drop their results while
     * still clearing their loading flags. Only the preview and remote fields are dropped; the home
     * thumbnail and the step background stay, and no bitmap is recycled.
     */
    public void release() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        released.set(true);

        if (previewBitmap != null) {
            previewBitmap = null;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        if (remoteThumbnail != null) {
            remoteThumbnail = null;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

}
