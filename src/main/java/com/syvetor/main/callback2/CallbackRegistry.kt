/*
 * Keeps five separate one-shot listener lists for the skip, finish, close, dismiss and reward
 * events, each a CopyOnWriteArrayList paired with its own lock object. Callers register with an
 * add method and can withdraw with the matching remove method; both ignore null. A notify call
 * invokes every listener of that kind in registration order and then clears the list, so a
 * listener fires at most once per registration and must be added again for a later event. The
 * kinds share no state, so notifying one kind never waits on the lock of another.
 */
package com.syvetor.main.callback2

import com.syvetor.basis.componentprovider.main.callback.ActionListener
import com.syvetor.basis.componentprovider.main.callback.DismissCallback
import com.syvetor.basis.componentprovider.main.callback.DismissListener
import com.syvetor.basis.componentprovider.main.callback.FailureCallback
import com.syvetor.basis.componentprovider.main.callback.ReadyCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 回调注册管理器：负责添加、移除与触发各类回调
 */
object CallbackRegistry {

    // 跳过回调列表及其锁
        private val skipCallbacks = CopyOnWriteArrayList<FailureCallback>()
        /**
         * Every add, remove and notify of the skip kind runs under this lock, so a check-then-add
         * cannot interleave with another add or with a notify-and-clear.
         */
        private val skipLock = Any()

        // 结束回调列表及其锁
        private val finishCallbacks = CopyOnWriteArrayList<ReadyCallback>()
        private val finishLock = Any()

        // 关闭回调列表及其锁
        private val closeCallbacks = CopyOnWriteArrayList<ActionListener>()
        private val closeLock = Any()

        // 解散回调列表及其锁
        private val dismissCallbacks = CopyOnWriteArrayList<DismissListener>()
        private val dismissLock = Any()

        // 奖励回调列表及其锁
        private val rewardCallbacks = CopyOnWriteArrayList<DismissCallback>()
        /**
         * The reward list holds DismissCallback listeners, and notifyRewardCallbacks reaches them
         * through onDismiss.
         */
        private val rewardLock = Any()

        /**
         * 添加跳过回调，已存在则不重复添加
         */
        fun addSkipCallback(callback: FailureCallback?) {
            if (callback == null) {
                return
            }
            // contains compares with equals, so a second registration of an equal listener is
            // dropped and the listener still fires once per notify.
            synchronized(skipLock) {
                if (!skipCallbacks.contains(callback)) {
                    skipCallbacks.add(callback)
                }
            }
        }

        /**
         * 添加结束回调，已存在则不重复添加
         */
        fun addFinishCallback(callback: ReadyCallback?) {
            if (callback == null) {
                return
            }
            synchronized(finishLock) {
                if (!finishCallbacks.contains(callback)) {
                    finishCallbacks.add(callback)
                }
            }

        }

        /**
         * 添加关闭回调，已存在则不重复添加
         */
        fun addCloseCallback(callback: ActionListener?) {
            if (callback == null) {
                return
            }
            synchronized(closeLock) {
                if (!closeCallbacks.contains(callback)) {
                    closeCallbacks.add(callback)
                }
            }
        }

        /**
         * 添加解散回调，已存在则不重复添加
         */
        fun addDismissCallback(callback: DismissListener?) {
            if (callback == null) {
                return
            }
            synchronized(dismissLock) {
                if (!dismissCallbacks.contains(callback)) {
                    dismissCallbacks.add(callback)
                }
            }
        }

        /**
         * 添加奖励回调，已存在则不重复添加
         */
        fun addRewardCallback(callback: DismissCallback?) {
            if (callback == null) {
                return
            }
            synchronized(rewardLock) {
                if (!rewardCallbacks.contains(callback)) {
                    rewardCallbacks.add(callback)
                }
            }
        }

        // 触发跳过回调并清空
        fun notifySkipCallbacks() {
            // The lock is held while the callbacks run, so a listener that blocks here also holds
            // up adds and removes of this kind from other threads.
            synchronized(skipLock) {
                if (skipCallbacks.isEmpty()) return
                // The iteration runs over a snapshot. A listener added from inside a skip callback
                // on the same thread re-enters the lock, is not called in this pass, and is then
                // removed by the clear below.
                skipCallbacks.forEach { callback ->
                    callback.onFailure()
                }
                // The clear runs only after the whole loop. If a callback throws, the remaining
                // listeners are not called and the list keeps all its entries.
                skipCallbacks.clear()
            }
        }

        // 触发结束回调并清空
        fun notifyFinishCallbacks() {
            synchronized(finishLock) {
                // An empty list returns at once, so a notify with nothing registered has no effect
                // and a second notify in a row does nothing.
                if (finishCallbacks.isEmpty()) return
                finishCallbacks.forEach { callback ->
                    callback.onReady()
                }
                finishCallbacks.clear()
            }
        }

        // 触发关闭回调并清空
        fun notifyCloseCallbacks() {
            synchronized(closeLock) {
                if (closeCallbacks.isEmpty()) return
                closeCallbacks.forEach { callback ->
                    callback.onAction()
                }
                closeCallbacks.clear()
            }
        }

        // 触发解散回调并清空
        fun notifyDismissCallbacks() {
            synchronized(dismissLock) {
                if (dismissCallbacks.isEmpty()) return
                dismissCallbacks.forEach { callback ->
                    callback.onDismiss()
                }
                dismissCallbacks.clear()
            }
        }

        // 触发奖励回调并清空
        fun notifyRewardCallbacks() {
            // The same fire-then-clear order as the other kinds applies, with onDismiss as the
            // method called on each reward listener.
            synchronized(rewardLock) {
                if (rewardCallbacks.isEmpty()) return
                rewardCallbacks.forEach { callback ->
                    callback.onDismiss()
                }
                rewardCallbacks.clear()
            }
        }

        /**
         * 移除指定的跳过回调
         */
        fun removeSkipCallback(callback: FailureCallback?) {
            if (callback == null) return

            synchronized(skipLock) {
                // Removing a listener that is not registered, or one already cleared by a notify,
                // leaves the list unchanged.
                skipCallbacks.remove(callback)
            }
        }

        /**
         * 移除指定的结束回调
         */
        fun removeFinishCallback(callback: ReadyCallback?) {
            if (callback == null) return

            synchronized(finishLock) {
                finishCallbacks.remove(callback)
            }
        }

        /**
         * 移除指定的关闭回调
         */
        fun removeCloseCallback(callback: ActionListener?) {
            if (callback == null) return

            synchronized(closeLock) {
                closeCallbacks.remove(callback)
            }
        }

        /**
         * 移除指定的解散回调
         */
        fun removeDismissCallback(callback: DismissListener?) {
            if (callback == null) return

            synchronized(dismissLock) {
                dismissCallbacks.remove(callback)
            }
        }

        /**
         * 移除指定的奖励回调
         */
        fun removeRewardCallback(callback: DismissCallback?) {
            if (callback == null) return

            synchronized(rewardLock) {
                rewardCallbacks.remove(callback)
            }
        }
}
