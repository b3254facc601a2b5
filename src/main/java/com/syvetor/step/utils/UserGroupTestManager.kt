/*
 * Decides A/B experiment membership for the current device by asking DeviceIdHelper whether a
 * group id is among its current slots. Two private helpers parse comma-separated "id_value" lists
 * and return the value of the first entry whose id matches. isUserInTestGroup instead reads the
 * group id from a JSON object keyed by experiment id. The single instance is created lazily on
 * first access to instance.
 */
package com.syvetor.step.utils

import com.syvetor.basis.deviceid.DeviceIdHelper
import org.json.JSONObject

class UserGroupTestManager private constructor() {
    companion object {
        val instance: UserGroupTestManager
            get() = userGroupTestManager

        private val userGroupTestManager: UserGroupTestManager by lazy { UserGroupTestManager() }
    }

    //根据用户当前实验分桶和服务端返回的分桶ids找分桶值
    private fun findGroupValue(groupIds: String?): String {
        var groupValue = ""
        if (!groupIds.isNullOrEmpty()) {
            try {
                // For example, "3_a,7_b" returns "b" when only slot 7 matches. Entries that '_'
                // does not split into exactly two parts are skipped.
                val groupIdValue = groupIds.split(",")
                groupIdValue.forEach { id ->
                    val finalKv = id.split("_")
                    if (finalKv.size == 2) {
                        val k = finalKv[0]
                        val v = finalKv[1]

                        if (isInGroup(k)) {
                            groupValue = v
                            // This return leaves the whole function from inside the forEach
                            // lambda, so the first matching entry wins.
                            return groupValue
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return groupValue


    }

    /*
     * 判断用户是否在改实验组中
     */
    private fun isInGroup(groupId: String): Boolean {
        return DeviceIdHelper.containsCurrentSlot(groupId)
    }

    // 按分桶ids查找当前用户所在分桶的值
    private fun findUserGroupValue(groupIds: String?): String {
        var groupValue = ""
        if (!groupIds.isNullOrEmpty()) {
            try {
                val groupIdValue = groupIds.split(",")
                groupIdValue.forEach { id ->
                    val finalKv = id.split("_")
                    if (finalKv.size == 2) {
                        val k = finalKv[0]
                        val v = finalKv[1]

                        if (isInGroup(k)) {
                            groupValue = v
                            return groupValue
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return groupValue
    }

    fun isUserInTestGroup(abId: String, abIdValue: String): Boolean {
        try {
            // Malformed JSON throws here, and the catch turns that into false.
            val jsonObject = JSONObject(abIdValue)
            return isInGroup(jsonObject.optString(abId))
        } catch (e: Exception) {
            return false
        }
    }
}
