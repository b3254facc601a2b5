/*
 * Answers device and wallpaper questions for the rest of the app. Brand and Android release checks
 * compare Build fields against strings returned by StringDecryptor, gated by the RomUtils ROM
 * checks. Wallpaper checks either query the system WallpaperManager or hand off to the
 * ReviewWallpaperManager singleton. Public checks combine private predicates with || or &&, so a
 * result turns true as soon as one branch matches. The object holds no state, so every call
 * recomputes from Build, RomUtils and the system services.
 */
package com.syvetor.wallpager

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.syvetor.basis.utils.AppContext
import com.blankj.utilcode.util.RomUtils
import com.syvetor.vipgift.StringDecryptor

object WallpaperSupport {

    /**
     * 是否为 RomUtils 判定的特定品牌或特定设备
     */
    fun hasWallpaperPermission(): Boolean =
        isVendorDevice() || isAnotherVendorDevice()

    /**
     * 由 ReviewWallpaperManager 判断本 App 的壁纸是否生效
     */
    fun isWallpaperServiceActive(context: Context): Boolean {
        // The result comes entirely from the ReviewWallpaperManager singleton, and this wrapper
        // adds no checks of its own.
        return ReviewWallpaperManager.getInstance().isOwnWallpaperActive(context)
    }


    /**
     * 机型与系统版本匹配判断
     */
    fun isRestrictedDevice(): Boolean =
        isVersionMatchWithDrawable() || isMatchingVersionRestricted()


    /**
     * 当前是否为不支持的设备版本
     */
    fun isUnsupportedDevice(): Boolean {
        // True if any of three checks holds: a RomUtils.isVivo() device whose release differs from
        // either decrypted value, or a RomUtils.isOppo() device whose release equals one of five
        // decrypted values.
        return isNotReleaseMatch() || isNotTargetVersion() || isVersionInRestrictedList()
    }


    /**
     * 交由 ReviewWallpaperManager 打开壁纸设置页
     */
    fun startWallpaperActivity(activity: Activity, code: Int) {
        // The code argument is passed on unchanged to ReviewWallpaperManager.
        ReviewWallpaperManager.getInstance().openLiveWallpaperPicker(activity, code)
    }


    /**
     * 是否能绘制悬浮窗（权限判断）
     */
    fun canDrawOverlay(): Boolean =
        hasWallpaperPermission() && Settings.canDrawOverlays(AppContext.getContext())

    /**
     * Returns the constant false on every device, with no check behind it.
     */
    fun isUnsupportedVersion(): Boolean = false

    // 是否为当前生效的壁纸
    fun isCurrentWallpaperPackage(context: Context?, targetPackageName: String): Boolean {
        val pm = WallpaperManager.getInstance(context)
        // wallpaperInfo is null when the current wallpaper is not a live wallpaper, so the safe
        // call makes the comparison false in that case.
        if (pm.wallpaperInfo?.packageName == targetPackageName) {
            // 结果未使用
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            // True only when the active live wallpaper's package equals targetPackageName exactly,
            // which is a case-sensitive comparison.
            return true
        }
        return false
    }

    // 是否存在已设置的壁纸
    fun hasWallpaperDrawable(context: Context): Boolean = try {
        // Reading drawable loads the current wallpaper image, and any exception thrown while doing
        // so is reported as false.
        WallpaperManager.getInstance(context).drawable != null
    } catch (e: Exception) {
        false
    }

    /**
     * 特定机型且系统版本匹配
     */
    private fun isVersionMatchWithDrawable(): Boolean {
        val target = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // Exact string equality, so a release of "10" matches only a decrypted value of exactly
        // "10" and not "10.0".
        return RomUtils.isVivo() && target == Build.VERSION.RELEASE
    }

    private fun isVendorDevice(): Boolean {
        val manufacturer = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val brand = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // The comparison ignores case, and a match on either manufacturer or brand is enough, so a
        // matching Build.BRAND passes even when Build.MANUFACTURER differs.
        return manufacturer.equals(Build.MANUFACTURER, true) || brand.equals(Build.BRAND, true)
    }

    private fun isAnotherVendorDevice(): Boolean {
        val manufacturer = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val brand = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // Same pattern as isVendorDevice with its own pair of decrypted strings, and
        // hasWallpaperPermission is true if either pair matches.
        return manufacturer.equals(Build.MANUFACTURER, true) || brand.equals(Build.BRAND, true)
    }

    /**
     * 系统版本匹配
     */
    private fun isMatchingVersionRestricted(): Boolean {
        val build = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        return RomUtils.isVivo() && build == Build.VERSION.RELEASE
    }


    /**
     * 系统版本不匹配
     */
    private fun isNotReleaseMatch(): Boolean {
        val build = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // This is the inverse of the equality test: on a RomUtils.isVivo() device any other
        // release counts, while every other ROM gives false.
        return RomUtils.isVivo() && build != Build.VERSION.RELEASE
    }


    /**
     * 目标机型且系统版本不匹配
     */
    private fun isNotTargetVersion(): Boolean {
        val target = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        return RomUtils.isVivo() && target != Build.VERSION.RELEASE
    }

    /**
     * 版本在限制列表中
     */
    private fun isVersionInRestrictedList(): Boolean {
        // Devices for which RomUtils.isOppo() is false are never in the list, so no strings are
        // decrypted for them.
        if (!RomUtils.isOppo()) return false
        val v = Build.VERSION.RELEASE
        // Because || stops at the first match, the candidates are decrypted one by one only until
        // one equals the release.
        return StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == v ||
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == v ||
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == v ||
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == v ||
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == v

    }

}
