/*
 * Brings the app's own launch screen to the front at most once per day, judged by
 * DayComparator.isSameDay against the stored last pull-up time, and only when ads are allowed, the
 * user is high-value and the configured mode isn't off. tryShowPullUp stores the time before
 * launching, so later calls that day return false. scheduleNextPullUp posts one shared Runnable on
 * the main thread after the configured interval. That Runnable calls tryShowPullUp(false), so a
 * timed pull-up counts as a non-unlock trigger. Each reschedule first removes the earlier posting
 * of that same object.
 */
package com.syvetor.yyw.manger

import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppStore
import com.syvetor.basis.utils.AppUtils
import com.syvetor.basis.utils.DayComparator
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.yyw.config.ConfigManager

/**
 * 自动拉起：解锁后或点壁纸时把应用拉到前台，每天一次，按配置的间隔再排下一次。
 * 拉起时用入口管理交来的冷启动开屏位与热启动标题、内容。
 */
class AutoPullUpManager private constructor() {

    var coldPositionId: String = ""
    var coldAdUnitId: String = ""
    var hotTitle: String = ""
    var hotContent: String = ""

    /**
     * One fixed Runnable object is what removeFromMain is given, so the posting made by
     * scheduleNextPullUp can be found and dropped; a fresh lambda per call would not match.
     */
    private val pullUpRunnable = Runnable { tryShowPullUp(false) }

    /**
     * All three checks must pass. The mode is read from ConfigManager on every call, so a config
     * change takes effect at the next check; mode 2 (wallpaper tap only) passes here.
     */
    fun canPullUp(): Boolean =
        AppStore.getInstance().isAdAllowed() && AppStore.getInstance().isHighValueUser() && getPullUpState() != PULL_UP_OFF

    fun isNotShownToday(): Boolean = !DayComparator.isSameDay(AppCacheStore.getLastPullUpTime(), System.currentTimeMillis())

    /**
     * 可以拉起且今天还没拉起过时拉起应用；返回是否拉起了
     */
    fun tryShowPullUp(fromUnlock: Boolean): Boolean {
        // && binds tighter than ||, so the mode test applies only to unlock triggers. With mode 2,
        // fromUnlock = true gives 2 != 3 and returns false, while a wallpaper tap or the timed
        // Runnable (fromUnlock = false) goes on.
        if (!canPullUp() || !isNotShownToday() || fromUnlock && getPullUpState() != PULL_UP_ALL) {
            return false
        }
        // The time is stored before the launch, so a second trigger arriving during the launch
        // already sees today as used.
        AppCacheStore.setLastPullUpTime(System.currentTimeMillis())
        AppUtils.launchApp(AppContext.getContext(), AppContext.getContext().packageName)
        return true
    }

    fun scheduleNextPullUp() {
        // Cancelling first makes each call replace the pending pull-up rather than add another.
        cancelPullUpRunnable()
        // The interval is in seconds: 1800 posts after 1,800,000 ms. Zero or a negative value
        // leaves nothing scheduled, since only the cancellation runs.
        val intervalSeconds = ConfigManager.getInstance().getInterval()
        if (intervalSeconds > 0) {
            ThreadHelper.postToMainDelayed(pullUpRunnable, intervalSeconds * 1000)
        }
    }

    fun rescheduleDialogCheck() {
        scheduleNextPullUp()
    }

    fun cancelPullUpRunnable() {
        ThreadHelper.removeFromMain(pullUpRunnable)
    }

    fun cancelAllCallbacks() {
        cancelPullUpRunnable()
    }

    companion object {
        /** 不拉起 */
        const val PULL_UP_OFF = 1

        /** 点壁纸与解锁都拉起 */
        const val PULL_UP_ALL = 3

        private val instance = AutoPullUpManager()

        @JvmStatic
        fun getInstance(): AutoPullUpManager = instance

        /**
         * 拉起方式（配置）：1 不拉起，2 点壁纸拉起，3 点壁纸与解锁都拉起
         */
        @JvmStatic
        fun getPullUpState(): Int = ConfigManager.getInstance().getPullUpState()
    }
}
