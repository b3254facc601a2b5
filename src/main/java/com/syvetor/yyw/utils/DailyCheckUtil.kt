/*
 * Helpers for a once-a-day check. One method asks PermissionUtils whether the decrypted
 * permissions are granted. The other two share a single preference key: saveCurrentTime writes the
 * current wall-clock time to it, and wasCheckedToday reads it back to see whether less than 24
 * hours have passed. saveCurrentTime must have run at least once for wasCheckedToday to return
 * true.
 */
package com.syvetor.yyw.utils

import com.blankj.utilcode.util.PermissionUtils
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.PrefsHelper
import com.syvetor.vipgift.StringDecryptor

/**
 * 负责每日检查相关的工具函数
 */
object DailyCheckUtil {

    /**
     * 检查所需权限是否已授予
     */
    fun isPermissionGranted(): Boolean {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
            PermissionUtils.isGranted(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            )
        // The result comes straight from PermissionUtils.isGranted with the two decrypted names,
        // so it is true only when both are granted.
        return PermissionUtils.isGranted(
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * 保存当前时间戳，用于下次检查
     */
    fun saveCurrentTime() {
        val prefs = PrefsHelper.getInstance(AppContext.getContext())
        // The value is stored as epoch milliseconds, the same unit that wasCheckedToday subtracts
        // from the current time.
        prefs.putLong(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        prefs.apply()
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * 判断距上次保存的检查时间是否不足一天
     * @return true 表示一天内已检查过，false 表示尚未检查
     */
    fun wasCheckedToday(): Boolean {
        // A missing key falls back to 0. The difference then equals the full current epoch time,
        // so the method returns false until a time has been saved.
        val lastCheckTime = PrefsHelper.getInstance(AppContext.getContext())
            .getLong(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), 0L)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // 86400000 为一天的毫秒数
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
            (System.currentTimeMillis() - lastCheckTime < 86400000L)
        // This is a rolling 24-hour window, not a calendar day. For example, a time saved at 1,000
        // and checked at 86,400,999 gives 86,399,999, which is below 86,400,000, so the result is
        // true; one millisecond later it is false. A clock moved backwards gives a negative
        // difference, which is also true.
        return System.currentTimeMillis() - lastCheckTime < 86400000L
    }
}
