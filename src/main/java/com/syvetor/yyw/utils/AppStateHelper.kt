/*
 * Entry helpers for pages opened from notifications or widgets. One tests for a cold start from
 * the activity list, one waits for the component's status check only on cold start, and one
 * reports activity on unlock.
 */
package com.syvetor.yyw.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager

/**
 * 应用状态：从通知、微件等入口进来时应用里是否已有别的页面（冷/热启动），解锁后的心跳。
 */
object AppStateHelper {

    /**
     * 应用里除 activity 外没有别的页面：这次进入是冷启动
     */
    fun isSingleActivityOf(activity: Activity?): Boolean =
        ActivityUtils.getActivityList().none { it !== activity }

    /**
     * 冷启动时先等设备激活检查，热启动直接继续
     */
    fun checkAndLoad(coldStart: Boolean, callback: Callback<Boolean>) {
        // On cold start, checkStatus decides what the callback gets and when. On warm start it
        // gets true immediately.
        if (coldStart) {
            ComponentManager.getInstance().getComponent().checkStatus(callback)
        } else {
            callback.accept(true)
        }
    }

    /**
     * 微件收到广播时停用的组件：本应用没有这样的组件
     */
    fun tryDisableComponent() {}

    /**
     * 解锁后的心跳：向服务端报一次应用活跃
     */
    @JvmStatic
    fun startHeartbeat() {
        // Each call sends one report; nothing here limits how often.
        ComponentManager.getInstance().getStatService().openApp()
    }
}
