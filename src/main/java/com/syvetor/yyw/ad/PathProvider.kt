/*
 * Supplies position and path strings, each taken from the remote-config server or ConfigManager
 * when a usable value is present, and otherwise from a fixed constant. The constants are computed
 * once when the object loads. The init block then snapshots a list of RemoteConfig values keyed by
 * several of the getters' results. getPrimaryPath and getWritableDir consult per-position counts
 * or records from runtimeManagerServer, so their results change as those counters change. Most
 * other getters return a constant directly, or the remote value with a constant as the fallback.
 */
package com.syvetor.yyw.ad

import android.text.TextUtils
import com.syvetor.basis.ad.RemoteConfig
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppStore
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.config.ConfigManager

object PathProvider {
    /**
     * Exposes the object itself as a static field, so Java callers can write PathProvider.instance
     * as well as PathProvider.INSTANCE.
     */
    @JvmField val instance = this
    /**
     * A val set to null with no other assignment, so it stays null for the object's lifetime.
     */
    @JvmField val rootDir: String? = null
    /**
     * Each constant here is evaluated once, in source order, when the object is first accessed.
     * They must stay above the init block because Kotlin runs property initializers and init
     * blocks in textual order, and init calls getters that read these fields.
     */
    @JvmField val cacheDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val primaryDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val sharedDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val tempDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val backupDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val externalDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val imageDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val assetDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val fontDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val themeDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val downloadDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val dataDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val logDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val baseDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val docDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val musicDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val videoDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val voiceDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val backupPath = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val nativeDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val themeRootDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val cropDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val tempSubDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val mediaDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val iconDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val posterDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val cookieDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val shareDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val updateDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val recordDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val scratchDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val exportDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val exifDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val patchDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val fileDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val extraDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val pluginDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val stickerDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val filterDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField val trashDir = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * Filled only by init and never cleared here. getPathList hands out this same instance.
     */
    private val pathList = ArrayList<String>()

    /**
     * Additions fix the list order. The two ConfigManager positions come first and are skipped
     * when null, and the shared-path entry is added only on a first launch. That gives 12 entries
     * at minimum and 15 at most. Every RemoteConfig value is resolved at this moment, so later
     * remote changes do not reach the list.
     */
    init {
        val firstAppOpenPos = ConfigManager.getInstance().firstAppOpenPos
        if (firstAppOpenPos != null) {
            pathList.add(firstAppOpenPos)
        }

        val notFirstDayFirstAppOpenPos = ConfigManager.getInstance().notFirstDayFirstAppOpenPos
        if (notFirstDayFirstAppOpenPos != null) {
            pathList.add(notFirstDayFirstAppOpenPos)
        }
        pathList.add(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        if (AppStore.isFirstLaunch()) {
            // getSharedPath already applies its own fallback, so this key is either the remote
            // shared path or sharedDir.
            pathList.add(RemoteConfig.getInstance().getConfigValue(getSharedPath()))
        }
        // getRootPath and getExternalPath run now, so these keys depend on the remote-config
        // server's state at load time.
        pathList.add(RemoteConfig.getInstance().getConfigValue(getRootPath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(getExternalPath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(getThemePath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(getBackupPath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(getTempPath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        pathList.add(RemoteConfig.getInstance().getConfigValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        pathList.add(RemoteConfig.getInstance().getConfigValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        pathList.add(RemoteConfig.getInstance().getConfigValue(getAssetPath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(getImagePath()))
        pathList.add(RemoteConfig.getInstance().getConfigValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
    }

    /**
     * Each of these getters returns one fixed constant with no remote override; for example, the
     * default ad unit path is updateDir. The pairing between getter and field is set only by these
     * lines.
     */
    fun getSecondaryPath(): String = shareDir

    fun getDefaultAdUnitPath(): String = updateDir

    fun getAlternatePositionPath(): String = posterDir

    fun getAlternateTitlePath(): String = recordDir

    fun getAlternateAdUnitPath(): String = exportDir

    /**
     * Returns the backing ArrayList itself, not a copy. The List type only hides mutation from
     * Kotlin callers.
     */
    fun getPathList():List<String>{
        return pathList
    }

    fun getTempPath(): String {
        return tempSubDir
    }

    fun getFontPath(): String {
        return exifDir
    }

    fun getDownloadPath(): String {
        return cookieDir
    }

    fun getBackupPath(): String {
        return backupPath
    }


    /**
     * Prefers the remote-config server's value and falls back to externalDir when that value is
     * null or empty. getRootPath, getCropPath, getSharedPath and getCrashPath follow the same
     * pattern, each with its own constant.
     */
    fun getExternalPath(): String {
        return ComponentManager.getInstance().remoteConfigServer.getExternalPath().let {
            if (it.isNullOrEmpty()) externalDir else it
        }
    }

    /**
     * Returns the first-open position while its count is not above zero, else an empty string.
     */
    fun getBaseDir(): String {
        val firstAppOpenPos = ConfigManager.getInstance().firstAppOpenPos
        if (!firstAppOpenPos.isNullOrEmpty() && firstAppOpenPos.isNotEmpty()) {
             // The count is looked up by the position string itself. A count of 0 or below, such
             // as 0 or -1, returns the position, while 1 or more falls through to the empty
             // string.
             val id = ComponentManager.getInstance().runtimeManagerServer.getCount(firstAppOpenPos)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val mSharedPath = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + id
            if (id <= 0) {
                return firstAppOpenPos
            }
        }
        return ""
    }

    fun getAssetPath():String{
        return scratchDir
    }

    fun getRootPath(): String {
        return ComponentManager.getInstance().remoteConfigServer.getRootPath().let {
            if (it.isNullOrEmpty()) tempDir else it
        }
    }

    fun getImagePath():String{
        return fileDir
    }

    fun getCropPath(): String {
        val remotePath =  ComponentManager.getInstance().remoteConfigServer.getCropPath()
        if (remotePath.isNullOrEmpty()) {
            return backupDir
        }
        return remotePath
    }


    /**
     * Resolves in priority order and stops at the first hit: the getBaseDir result, then (except
     * on the install day) the not-first-day position if its count is 0 or below, then the remote
     * primary path, and last primaryDir. Example: installed yesterday, first-open count 3 and
     * not-first-day count 0 gives notFirstDayFirstAppOpenPos.
     */
    fun getPrimaryPath(forceIgnoreSerialNumber: Boolean): String {
        val baseDir = getBaseDir()
        if (baseDir.isNotEmpty()) {
            return baseDir
        }
        // Skipped on the install day, so a new install goes from the first-open check straight to
        // the remote value.
        if (!AppStore.getInstance().isInstalledToday) {
            val notFirstDayFirstAppOpenPos = ConfigManager.getInstance().notFirstDayFirstAppOpenPos
            if (!notFirstDayFirstAppOpenPos.isNullOrEmpty() && notFirstDayFirstAppOpenPos.isNotEmpty()) {
                 val id = ComponentManager.getInstance().runtimeManagerServer.getCount(notFirstDayFirstAppOpenPos)
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val mSharedPath = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + id
                if (id <= 0) {
                    return notFirstDayFirstAppOpenPos
                }
            }
        }


        // Only null or empty counts as missing, so any other remote string, even one of spaces, is
        // returned unchanged.
        val mPrimaryPath = ComponentManager.getInstance().remoteConfigServer.getPrimaryPath()
        if (!mPrimaryPath.isNullOrEmpty()) {
            return mPrimaryPath
        }
        return primaryDir
    }


    fun getSharedPath(): String {
        val mSharedPath = ComponentManager.getInstance().remoteConfigServer.getSharedPath()
        if (mSharedPath.isNullOrEmpty()) {
            return sharedDir
        }
        return mSharedPath
    }

    fun getThemeRootPath(): String {
        return themeRootDir
    }

    fun getThemePath(): String {
        return fontDir
    }

    /**
     * Returns the getBaseDir result only when getRecords, called with that position and 5, gives a
     * non-empty result. Every other case yields the empty string, so callers need only test for
     * emptiness.
     */
    fun getWritableDir(): String {
        val basePath = getBaseDir()
        if (!TextUtils.isEmpty(basePath)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val sdcardPath = ComponentManager.getInstance().runtimeManagerServer.getRecords(basePath, 5)
            if (sdcardPath.isEmpty()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return ""
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return basePath
        }
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        return ""
    }


    /**
     * Uses the same remote-then-constant fallback, with assetDir as the constant.
     */
    fun getCrashPath(): String {
        val remotePath = ComponentManager.getInstance().remoteConfigServer.getCrashPath()
        if (remotePath.isNullOrEmpty()) {
            return assetDir
        }
        return remotePath
    }
}
