/*
 * Answers device and permission questions for the wallpaper feature. It combines ROM detection
 * from RomUtils, Build fields, the system overlay setting, the WeChat SDK install check and
 * live-wallpaper state from WallpaperBitmapManager. Several checks compare Build.MANUFACTURER,
 * Build.BRAND or Build.VERSION.RELEASE against strings produced by StringDecryptor, so their
 * outcome depends on those strings. Two caches in the object are shared by all callers. Once
 * isWeChatInstalled or hasFloatingWindowPermission stores a value, later calls return it without
 * checking again, and nothing here resets it.
 */
package com.syvetor.yyw.wallpager

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.provider.Settings

import com.syvetor.basis.config.ConfigValues
import com.syvetor.basis.utils.AppContext
import com.blankj.utilcode.util.RomUtils
import com.syvetor.vipgift.StringDecryptor

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WallpaperPermissionChecker {

    // Cached result of hasFloatingWindowPermission(); null until computed
    private var overlayPermissionCache: Boolean? = null

    // Cached result of isWeChatInstalled(); null until computed
    private var wxInstalledCache: Boolean? = null

    /**
     * True when either the manufacturer or the brand equals the decrypted string, ignoring case,
     * so a device whose two fields differ can still match through either one.
     */
    private fun matchesDeviceBrand(): Boolean {
        return StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()).equals(Build.MANUFACTURER, ignoreCase = true)
                || StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()).equals(Build.BRAND, ignoreCase = true)
    }

    private fun matchesOtherDeviceBrand(): Boolean {
        return StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()).equals(Build.MANUFACTURER, ignoreCase = true)
                || StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()).equals(Build.BRAND, ignoreCase = true)
    }

    /**
     * Requires a vivo ROM first; on any other ROM it is false without comparing the release.
     */
    private fun differsFromKnownRelease(): Boolean {
        return RomUtils.isVivo()
                && StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) != Build.VERSION.RELEASE
    }

    private fun differsFromOtherKnownRelease(): Boolean {
        return RomUtils.isVivo()
                && StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) != Build.VERSION.RELEASE
    }

    /**
     * Uses exact, case-sensitive equality on the release string, so a release with extra text does
     * not match.
     */
    private fun matchesKnownRelease(): Boolean {
        return RomUtils.isVivo()
                && StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == Build.VERSION.RELEASE
    }

    private fun matchesOtherKnownRelease(): Boolean {
        return RomUtils.isVivo()
                && StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == Build.VERSION.RELEASE
    }

    /**
     * Only Oppo ROMs can return true. The release is read once and compared against five decrypted
     * values in turn, stopping at the first match.
     */
    private fun isListedRelease(): Boolean {
        if (RomUtils.isOppo()) {
            val first = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val release = Build.VERSION.RELEASE
            if (first == release
                || StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == release
                || StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == release
                || StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == release
                || StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == release
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Always answers false, so no caller takes a special-permission path based on it.
     */
    fun needsSpecialPermission(): Boolean {
        return false
    }

    /**
     * Both must hold: the isWeChatInstalled answer, cached after its first call, and
     * Settings.canDrawOverlays, which is read fresh each time.
     */
    fun hasOverlayPermission(): Boolean {
        return isWeChatInstalled() && Settings.canDrawOverlays(AppContext.getContext())
    }

    /**
     * Does not open the overlay settings screen itself. It hands the activity, request code and
     * both callbacks to WallpaperBitmapManager.startLiveWallpaperPicker, which decides when each
     * Runnable runs.
     */
    fun requestOverlayPermission(
        activity: Activity,
        requestCode: Int,
        onGranted: Runnable,
        onDenied: Runnable
    ) {
        WallpaperBitmapManager.getInstance().startLiveWallpaperPicker(activity, requestCode, onGranted, onDenied)
    }

    /**
     * True on vivo when the release differs from either of two decrypted values, or on Oppo when
     * isListedRelease matches; on other ROMs it is false.
     */
    fun isRestrictedRom(): Boolean {
        return differsFromOtherKnownRelease() || differsFromKnownRelease() || isListedRelease()
    }

    /**
     * True only on vivo when the release equals one of two decrypted values; evaluation stops at
     * the first match.
     */
    fun isDisabled(): Boolean {
        return matchesOtherKnownRelease() || matchesKnownRelease()
    }

    /**
     * WallpaperManager.getWallpaperInfo is null while a static image is set, so this is true only
     * when a live wallpaper from exactly that package is active.
     */
    fun isWallpaperSetByPackage(context: Context?, packageName: String): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(AppContext.getContext())
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        if (wallpaperInfo != null && wallpaperInfo.packageName == packageName) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        return false
    }

    /**
     * getDrawable can throw, for example when reading the wallpaper is not permitted; any
     * exception is reported as false, the same as having no drawable.
     */
    fun hasWallpaperDrawable(): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(AppContext.getContext())
        return try { wallpaperManager.drawable != null } catch (e: Exception) { false }
    }

    /**
     * Delegates entirely to WallpaperBitmapManager.isCurrentLiveWallpaper, so "granted" means
     * whatever that check reports about the current live wallpaper.
     */
    fun hasPermissionGranted(context: Context): Boolean {
        return WallpaperBitmapManager.getInstance().isCurrentLiveWallpaper(context)
    }

    /**
     * On Huawei the result is the inverse of the SDK's isWXAppInstalled, so an installed WeChat
     * yields false. On other ROMs it is true only for Xiaomi or vivo below API 30
     * (VERSION_CODES.R): a Xiaomi on API 29 gives true, on API 30 false. Every branch stores its
     * answer in wxInstalledCache.
     */
    fun isWeChatInstalled(): Boolean {
        val cached = wxInstalledCache
        if (cached != null) return cached
        if (RomUtils.isHuawei()) {
            // ConfigValues.getImageDir() is passed as the app id argument of createWXAPI.
            val api: IWXAPI = WXAPIFactory.createWXAPI(AppContext.getContext(), ConfigValues.getImageDir())
            if (api.isWXAppInstalled) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                wxInstalledCache = false
                return false
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            wxInstalledCache = true
            return true
        }
        val installed = (RomUtils.isXiaomi() || RomUtils.isVivo())
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        wxInstalledCache = installed
        return installed
    }

    /**
     * All three inputs are computed before a ROM branch is chosen, including a fresh WeChat SDK
     * query that does not use wxInstalledCache.
     */
    fun hasFloatingWindowPermission(): Boolean {
        val cached = overlayPermissionCache
        if (cached != null) return cached
        val context: Application = AppContext.getContext()
        val bitmapAvailable = hasPermissionGranted(context)
        val settingsOverlay = Settings.canDrawOverlays(AppContext.getContext())
        val wxInstalled = WXAPIFactory.createWXAPI(AppContext.getContext(), ConfigValues.getImageDir()).isWXAppInstalled

        // On Huawei, permission comes from the overlay setting, or from the live-wallpaper check
        // together with an installed WeChat. This is the only branch that also caches false.
        if (RomUtils.isHuawei()) {
            if (settingsOverlay) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            if (bitmapAvailable && wxInstalled) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            overlayPermissionCache = false
            return false
        }
        // Oppo accepts either the overlay setting or the live-wallpaper check. A false result is
        // returned without caching, so the next call evaluates again.
        if (RomUtils.isOppo()) {
            if (settingsOverlay) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            if (bitmapAvailable) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        // Xiaomi accepts only the overlay setting; the live-wallpaper and WeChat inputs are
        // ignored, and false is not cached.
        if (RomUtils.isXiaomi()) {
            if (settingsOverlay) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        // vivo follows the same two checks as Oppo, but on failure it falls through to the shared
        // false below instead of returning here.
        if (RomUtils.isVivo()) {
            if (settingsOverlay) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            if (bitmapAvailable) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                overlayPermissionCache = true
                return true
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
        // Reached by vivo when both checks fail and by every ROM outside the four handled; the
        // false is not cached.
        return false
    }
}
