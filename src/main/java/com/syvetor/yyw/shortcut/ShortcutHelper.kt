package com.syvetor.yyw.shortcut

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.AppStore
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.config.ConfigManager

class ShortcutHelper private constructor() {

    fun createShortcuts(context: Context = AppContext.getContext()) {
        if (DebugUtils.isDebug()) {  // 测试包
            publishShortcut(
                context,
                uninstallShortcutId,
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                IconCompat.createWithResource(context, removeIconRes),
                buildRedpackIntent()
            )
        }
        if (!canCreateShortcuts()) {
            return
        }
        ConfigManager.getInstance().checkShowRemoveButton {
            if (it == true) {
                //移除快捷方式
                val uninstallPush = pushDynamicShortcut(
                    context,
                    removeShortcutId,
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                    IconCompat.createWithResource(context, uninstallIconRes),
                    buildUninstallIntent()
                )

                //提现
                pushDynamicShortcut(
                    context,
                    withdrawShortcutId,
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                    IconCompat.createWithResource(context, withdrawIconRes),
                    buildWithdrawIntent()
                )
                AppCacheStore.markFlagSet()
                if (uninstallPush) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    private fun removeDynamicShortcuts(context: Context, shortcutIds: List<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManagerCompat.removeDynamicShortcuts(context, shortcutIds)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + shortcutIds
        }
    }

    private fun publishShortcut(context: Context, shortcutId: String, shortcutLabel: String, shortcutIcon: IconCompat, shortcutIntent: Intent): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutInfoCompat.Builder(context, shortcutId).apply {
                setShortLabel(shortcutLabel)
                setIcon(shortcutIcon)
                setIntent(shortcutIntent)
            }.build().also {
                ShortcutManagerCompat.pushDynamicShortcut(context, it)
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + shortcutId + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + shortcutLabel
            true
        } else {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            false
        }
    }

    private fun buildRedpackIntent() = createBaseIntent().apply {
        action = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun buildRemoveIntent() = createBaseIntent().apply {
        action = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun buildDeleteIntent() = createBaseIntent().apply {
        action = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun buildUninstallIntent() = createBaseIntent().apply {
        action = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun buildWithdrawIntent() = createBaseIntent().apply {
        action = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun buildShortcutIntent() = createBaseIntent().apply {
        action = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private fun createBaseIntent(): Intent {
        return Intent(AppContext.getContext(), ShortcutPolytechnicActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    companion object {
        fun getInstance() = sharedInstance
        private val sharedInstance = HolderLinker.shortcutHelper

        val prefixShortcutId: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val uninstallShortcutId: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val withdrawShortcutId: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val deleteShortcutId: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val redpackShortcutId: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val removeShortcutId: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private object HolderLinker {
        val shortcutHelper = ShortcutHelper()
    }

    private val redpackIconRes: Int
        get() = R.drawable.hh_yyw_shortcut_redpack_icon
    private val removeIconRes: Int
        get() = R.drawable.hh_yyw_shortcut_remove_red_icon
    private val deleteIconRes: Int
        get() = R.drawable.hh_yyw_shortcut_delete_red_icon
    private val uninstallIconRes: Int
        get() = R.drawable.hh_yyw_shortcut_uninstall_red_icon
    private val withdrawIconRes: Int
        get() = R.drawable.hh_yyw_shortcut_withdraw_icon

    fun removeAllShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    private fun pushDynamicShortcut(context: Context, shortcutId: String, shortcutLabel: String, shortcutIcon: IconCompat, shortcutIntent: Intent): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutInfoCompat.Builder(context, shortcutId).apply {
                setShortLabel(shortcutLabel)
                setIcon(shortcutIcon)
                setIntent(shortcutIntent)
            }.build().also {
                ShortcutManagerCompat.pushDynamicShortcut(context, it)
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + shortcutId + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + shortcutLabel
            true
        } else {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            false
        }
    }

    fun canCreateShortcuts(): Boolean {
        if (AppCacheStore.isFlagSet()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        if (AppStore.getInstance().isAdAllowed().not()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        if (AppStore.getInstance().isHighValueUser().not()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        return true
    }
}
