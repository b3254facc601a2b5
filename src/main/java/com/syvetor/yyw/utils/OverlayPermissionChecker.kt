/*
 * Holds the gating checks for overlay-based content, each reading AppStore flags first and
 * returning false at the first condition that fails. Later and more costly probes therefore run
 * only after the earlier ones pass. hasBasicPermissions stops after the ad-allowed and
 * high-value-user flags. hasOverlayPermission repeats those flags and then adds the
 * WeChat-installed probe and the system draw-over-other-apps permission.
 */
package com.syvetor.yyw.utils

import android.provider.Settings
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppStore
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker

object OverlayPermissionChecker {
    /**
     * Exposes the object as a static field, so Java callers can write
     * OverlayPermissionChecker.instance.
     */
    @JvmField val instance = this

    fun showIfAllowed() {
        val permission = hasOverlayPermission()
        return
    }

    /**
     * Returns true only when ads are allowed and the user is flagged high-value; if either flag is
     * false, the result is false.
     */
    fun hasBasicPermissions(): Boolean {
        if (!AppStore.getInstance().isAdAllowed()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        if (!AppStore.getInstance().isHighValueUser()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        return true
    }

    fun hasOverlayPermission(): Boolean {
        if (!AppStore.getInstance().isAdAllowed()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        if (!AppStore.getInstance().isHighValueUser()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        // Runs only after both AppStore flags pass, and before the system permission query, so a
        // missing WeChat install ends the check without querying Settings.
        if (!WallpaperPermissionChecker.isWeChatInstalled()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        // 检查悬浮窗权限
        if (!Settings.canDrawOverlays(AppContext.getContext())) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        return true
    }

}
