/*
 * Exposes app-wide settings as static constants and as lookup methods. Most constants are read
 * once, while the class initializes, from the object returned by
 * AppConfigManager.getInstance().getConfig(). The rest come from StringDecryptor.decrypt or are
 * literals. Initializers run in textual order, so a field that copies another, as KEY_PREFIX
 * copies APP_NAME, must stay below its source or it would capture null. The getter methods instead
 * read AppConfig2's current config object on every call and fall back to a DEFAULT_ constant, so
 * their results can change at run time while the constants cannot.
 */
package com.syvetor.basis.config;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;

/**
 * The first access to any non-constant member runs every static initializer in this class, with
 * one manager call per field. If any of those calls throws, class initialization fails, and each
 * later access raises NoClassDefFoundError.
 */
public class ConfigValues {

    /**
     * This is read only once, at class initialization, so a later change in the manager's config
     * is not seen here. The same holds for every field set from getConfig().
     */
    public static final int MAX_CACHE_SIZE = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getMaxCacheSize();
    /**
     * This value is produced by StringDecryptor.decrypt during class initialization and depends
     * only on what that method returns for the two arrays passed. The other decrypt-based keys
     * here work the same way.
     */
    public static final String KEY_BACKUP = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_TEMP = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_AVATAR_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyAvatarDir();
    public static final String KEY_ALBUM = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int MAX_HISTORY_COUNT = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getMaxHistoryCount();
    public static final String KEY_DOWNLOAD = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_SPLASH_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySplashDir();
    public static final String KEY_CRASH = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_PREVIEW_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyPreviewDir();
    public static final String KEY_VIDEO_DIR = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_THUMB_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyThumbDir();
    public static final String KEY_BACKGROUND_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyBackgroundDir();
    public static final String KEY_ICON_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyIconDir();
    public static final String KEY_DOCUMENT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_OFFLINE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyOfflineDir();
    public static final String KEY_MUSIC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final long CACHE_EXPIRE_MS = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getCacheExpireMs();
    /**
     * This is a compile-time constant, so the compiler copies 2 into each caller. Reading
     * VERSION_CODE therefore triggers no class initialization and no manager call, and changing it
     * requires recompiling the code that uses it.
     */
    public static final int VERSION_CODE = 2;
    public static final String KEY_API_BASE_URL = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getApiBaseUrl();
    public static final String APP_NAME = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getAppName();
    public static final String FLAVOR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getFlavor();
    public static final String APP_ID = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getPackageName();
    public static final String BASE_HOST = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getServerHost();
    /**
     * This int is taken from the manager's config like the strings above, so it is fixed once the
     * class has initialized.
     */
    public static final int DEFAULT_CHANNEL = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getDefaultChannel();
    /** The prefix of the app's own store keys (the ad layer's per-day summary key): the app's name. */
    public static final String KEY_PREFIX = APP_NAME;
    public static final String KEY_LOG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // Value from the loaded config object, or the built-in default when it is missing or empty.
    public static String getStorageRoot() {
        com.syvetor.basis.autoclose.AppConfig config = com.syvetor.basis.autoclose.AppConfig2.getInstance().getConfigObject();
        // Both checks matter. A null config object and an empty csjAppId each fall through to the
        // default, because TextUtils.isEmpty treats null and "" alike.
        if (config != null && !TextUtils.isEmpty(config.csjAppId)) {
            return config.csjAppId;
        }
        // DEFAULT_ROOT_DIR is declared further down, but class initialization has already set it
        // before any call here can run.
        return DEFAULT_ROOT_DIR;
    }

    /** The ToBid bidding SDK's app id from the loaded config object; null when missing. */
    public static String getToBidAppId() {
        com.syvetor.basis.autoclose.AppConfig config = com.syvetor.basis.autoclose.AppConfig2.getInstance().getConfigObject();
        // Unlike the directory getters, this returns an empty sigmobAppId as it is rather than
        // replacing it with a default. Only a missing config object gives null.
        return config != null ? config.sigmobAppId : null;
    }

    /** The WeChat open app id from the loaded config object; null when missing. */
    public static String getWxOpenAppId() {
        com.syvetor.basis.autoclose.AppConfig config = com.syvetor.basis.autoclose.AppConfig2.getInstance().getConfigObject();
        // As with getToBidAppId, this has no empty check, so callers must handle both null and "".
        return config != null ? config.wxAppId : null;
    }

    /**
     * This nested class initializes separately: ROOT_PATH and MAX_SIZE are read from the manager
     * when Settings2 is first used, not when ConfigValues initializes, and touching either class
     * does not initialize the other.
     */
    public static class Settings2 {
    public static final String ROOT_PATH = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getRootPath();
    public static final int MAX_SIZE = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getMaxSize();
}

    /**
     * Each directory key in this run is fetched from the manager's config at class initialization,
     * with one getConfig() call per field. Adding a key here needs a matching getter on that
     * config type.
     */
    public static final String KEY_CONFIG_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyConfigDir();
    public static final String KEY_LOG_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyLogDir();
    public static final String KEY_DRAFT_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyDraftDir();
    public static final String KEY_CRASH_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyCrashDir();
    public static final String KEY_SOUND_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySoundDir();
    public static final String KEY_CACHE_ROOT = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyCacheRoot();
    public static final String KEY_FILE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyFileDir();
    public static final String KEY_ARCHIVE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyArchiveDir();
    public static final String KEY_PATCH_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyPatchDir();
    public static final String KEY_CLOUD_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyCloudDir();
    public static final String KEY_FAVORITE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyFavoriteDir();
    public static final String KEY_GALLERY_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyGalleryDir();
    public static final String KEY_CAMERA_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyCameraDir();
    public static final String KEY_PHOTO_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyPhotoDir();
    public static final String KEY_SCREENSHOT_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyScreenshotDir();
    public static final String KEY_SHARE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyShareDir();
    public static final String KEY_EXPORT_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyExportDir();
    public static final String KEY_TRASH_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyTrashDir();
    public static final String KEY_RECORD_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyRecordDir();
    public static final String KEY_EMOJI_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyEmojiDir();
    public static final String KEY_FONT_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyFontDir();
    public static final String KEY_THEME_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyThemeDir();
    public static final String KEY_MEDIA_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyMediaDir();
    public static final String KEY_PLUGIN_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyPluginDir();
    public static final String KEY_TMP_ROOT = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyTmpRoot();
    public static final String KEY_DOWNLOAD_SUB = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyDownloadSub();
    public static final String KEY_BUFFER_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyBufferDir();
    public static final String KEY_WORK_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyWorkDir();
    public static final String KEY_SYNC_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySyncDir();
    public static final String KEY_DATA_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyDataDir();
    public static final String KEY_USER_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyUserDir();
    public static final String KEY_ROOT_SUFFIX = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyRootSuffix();
    public static final String KEY_LIBRARY_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyLibraryDir();
    public static final String KEY_WEB_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyWebDir();
    public static final String KEY_SYSTEM_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySystemDir();
    public static final String KEY_SETTINGS_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySettingsDir();
    public static final String KEY_TEMP_ROOT = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyTempRoot();
    public static final String KEY_SAVE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySaveDir();
    public static final String KEY_UPDATE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyUpdateDir();
    public static final String KEY_MARKET_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyMarketDir();
    public static final String KEY_PLAYER_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyPlayerDir();
    public static final String KEY_CHAT_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyChatDir();
    public static final String KEY_LYRIC_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyLyricDir();
    public static final String KEY_EXTRA_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyExtraDir();
    /**
     * This count is an int read at initialization like MAX_CACHE_SIZE and MAX_HISTORY_COUNT, and
     * it stays fixed afterwards.
     */
    public static final int MAX_ENTRY_COUNT = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getMaxEntryCount();
    public static final String KEY_SHADOW_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyShadowDir();
    /**
     * StoragePaths.PICTURES_DIR also reads this key, so initializing that interface also
     * initializes this class and runs all of its manager calls.
     */
    public static final String KEY_SUBDIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeySubdir();
    /**
     * This is kept as the single string the config returns; nothing in this class parses it.
     */
    public static final String featureFlags = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getFeatureFlags();
    /**
     * This private fallback is used by getCacheDir when the config object or its field is missing
     * or empty.
     */
    private static final String DEFAULT_CACHE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getDefaultCacheDir();
    /**
     * This private fallback is returned by getStorageRoot, above, when csjAppId is unavailable.
     */
    private static final String DEFAULT_ROOT_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getDefaultRootDir();
    public static final String KEY_IMAGE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getKeyImageDir();
    /**
     * This private fallback is used only by getImageDir.
     */
    private static final String DEFAULT_IMAGE_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getDefaultImageDir();
    /**
     * Returns config.wxAppId when the current config object exists and that field is non-empty,
     * and DEFAULT_IMAGE_DIR otherwise. Example: a loaded config with wxAppId "" gives
     * DEFAULT_IMAGE_DIR, the same as no config at all.
     */
    public static String getImageDir() {
        com.syvetor.basis.autoclose.AppConfig config = com.syvetor.basis.autoclose.AppConfig2.getInstance().getConfigObject();
        if (config != null && !TextUtils.isEmpty(config.wxAppId)) {
            return config.wxAppId;
        }
        return DEFAULT_IMAGE_DIR;
    }
/**
 * Returns config.wxAppSecret when the config object is loaded and that field is non-empty;
 * otherwise it returns DEFAULT_CACHE_DIR. It follows the same null-and-empty rule as
 * getStorageRoot.
 */
public static String getCacheDir() {
        com.syvetor.basis.autoclose.AppConfig config = com.syvetor.basis.autoclose.AppConfig2.getInstance().getConfigObject();
        if (config != null && !TextUtils.isEmpty(config.wxAppSecret)) {
            return config.wxAppSecret;
        }
        return DEFAULT_CACHE_DIR;
    }
/**
 * Although it is declared between two methods, this is still set during class initialization,
 * before getDownloadDir can be called.
 */
private static final String DEFAULT_DOWNLOAD_DIR = com.syvetor.basis.config2.AppConfigManager.getInstance().getConfig().getDefaultDownloadDir();
    /**
     * Returns config.sigmobAppId if it is present and non-empty, else DEFAULT_DOWNLOAD_DIR.
     * getToBidAppId reads the same field but returns null or "" instead of this default, so the
     * two can differ for an empty value.
     */
    public static String getDownloadDir() {
        com.syvetor.basis.autoclose.AppConfig config = com.syvetor.basis.autoclose.AppConfig2.getInstance().getConfigObject();
        if (config != null && !TextUtils.isEmpty(config.sigmobAppId)) {
            return config.sigmobAppId;
        }
        return DEFAULT_DOWNLOAD_DIR;
    }
}
