/*
 * Keeps a queue of positions and walks it round-robin, asking each position's loader to fetch only
 * when it has no valid cache, and reporting after every load which queued positions now hold valid
 * caches. startAutoLoad builds the queue and calls loadNextSource; each completion goes through
 * sourceLoadedCallback, which either moves straight to the next position or waits
 * refreshDelayMillis on the main Handler first. getValidCaches is where the cache manager is read:
 * it records first-seen createdAt timestamps per position and key, and posts an EventBus event for
 * a newly seen entry. onPause, onResume and stopAutoLoad gate the loop through the state field,
 * while loadManual fetches one position outside the queue but shares the same timestamp map.
 */
package com.syvetor.basis.cache

import android.os.Handler
import android.os.Looper
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.ad.bean.ValidCache
import com.syvetor.basis.utils.TimeUtils
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ConcurrentHashMap

/**
 * 按顺序轮询加载各位置的缓存，并回调可用的缓存。
 */
class CMAutoACenter {

    /**
     *  缓存有效时长（秒）
     */
    var cacheExpirySeconds: Double = 5.0 * 60


    var scene: String = ""


    /**
     * When true, loadNextSource calls stopAutoLoad as soon as every queued position has recorded
     * timestamps; when false, it keeps reporting through sourceLoadedCallback on the refresh
     * interval instead.
     */
    var autoLoadEnabled: Boolean = false


    /**
     * STATUS_* values are passed to statusCallback, while STATE_* values are only written to the
     * private state field that gates loadNextSource, onPause and onResume.
     */
    companion object {

        /**
         *  状态回调：加载中
         */
        const val STATUS_LOADING = 1

        /**
         *  状态回调：加载完成
         */
        const val STATUS_LOADED = 2

        /* 顺序加载过程的状态 */
        /**
         *  加载未开启
         */
        private const val STATE_IDLE = 0

        /**
         *  正在顺序加载中
         */
        private const val STATE_LOADING = 1

        /**
         *  调度( 顺序 ) 加载中断
         */
        private const val STATE_PAUSED = 2

        /**
         *  调度( 顺序 ) 加载恢复
         */
        private const val STATE_RUNNING = 3

        /**
         *  加载停止
         */
        private const val STATE_STOPPED = 4

        @JvmField
        val TAG: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /** Lazy-init object instance */
        private val INSTANCE: CMAutoACenter by lazy { CMAutoACenter() }

        /**
         * One lazily created instance, so every caller shares the same queue, loaders and
         * timestamp map.
         */
        val instance: CMAutoACenter
            get() = INSTANCE
    }

    /**
     *  State callback: 1 loading | 2 loaded. 状态回调： 1 加载中 | 2 加载完成
     */
    private var statusCallback: ((Int) -> Unit)? = null

    /**
     *  Current state. 现在的状态
     */
    private var state: Int = STATE_IDLE

    /**
     *  Load count per cycle. 每一轮的加载数
     */
    private var maxLoadCount: Int = 1

    /**
     *  Loading callback. 加载完毕的回调
     */
    private var adLoadedCallback: ((String, Map<String, Set<ValidCache>>) -> Unit)? = null

    /**
     *  Whether a cache event is already pending. 是否已有待发送的缓存事件
     */
    private var cacheSyncPending = false

    /**
     *  Whether all the loading sources have caches. 是否所有加载源都含有缓存
     */
    private var allSourcesCached = false

    /**
     *  Manage loading the auto branch entries. 管理自动获取列表
     */
    private val autoItemsByName = ConcurrentHashMap<String, PositionLoader>()

    /**
     *  Manage loading the manual branch entries. 管理手动获取列表
     */
    private val manualItemsByName = ConcurrentHashMap<String, PositionLoader>()

    /**
     *  Cache createdAt timestamps useable caches at current status. 现状的可用缓存的 createdAt 时间戳的cache
     */
    private val cacheTimestamps = ConcurrentHashMap<String, ConcurrentHashMap<String, Long>>()


    /**
     *  Queue sources being loaded.  加载源的队列
     */
    private val pendingItems = ArrayList<PositionLoader>()

    /**
     *  Current source subscript for loading.    当前加载源的下标
     */
    private var currentIndex: Int = -1

    /**
     *  Main thread handler.   主线程Handler
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     *  Cycle time.  间隔时间
     */
    private var refreshDelayMillis: Long = -1


    /**
     *  Callback after a source has been loaded.   加载源加载完成后的回调。
     */
    private var sourceLoadedCallback: (String, PositionLoader?) -> Unit = { position, _ ->
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + position + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val loadedSet = HashMap<String, Set<ValidCache>>()
        //允许再次同步
        cacheSyncPending = false
        var findIndex = -1
        for ((index, item) in pendingItems.withIndex()) {
            // findIndex ends at the last queue slot whose position matches. For the empty position
            // sent by loadNextSource it stays -1, which forces the delayed branch below.
            val itemPosition = item.position
            if (itemPosition == position) {
                findIndex = index
            }
            //获取缓存
            val cacheSet = getValidCaches(item)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + itemPosition + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + cacheSet + ""
            // Only positions that currently have valid caches appear in the reported map, so its
            // size counts positions with caches, not entries.
            if (cacheSet.isNotEmpty()) {
                val sortedCaches = sortedSetOf<ValidCache>()
                loadedSet[itemPosition] = sortedCaches
                sortedCaches.addAll(cacheSet)
            }
        }
        adLoadedCallback?.invoke(position, loadedSet)
        if (loadedSet.keys.size < maxLoadCount) {
            //findIndex + 1:下次从需要可加载的广告位开始进行请求
            if (findIndex >= 0 && findIndex + 1 < maxLoadCount) {
                // Example with maxLoadCount 2 and queue [A, B, C]: after A finishes (findIndex 0)
                // with only A cached, 1 < 2 and 0 + 1 < 2, so B is requested at once. After B
                // finishes (findIndex 1), 2 < 2 fails and the loop waits instead.
                loadNextSource()
            } else {
                scheduleDelayedRefresh()
            }
        } else {
            //已加载的数量不小于最大加载数量
            scheduleDelayedRefresh()
        }
    }

    /**
     * Posts the next round on the main looper. When refreshDelayMillis is not positive, as after
     * stopAutoLoad sets it to -1, nothing is posted and the loop ends here.
     */
    private fun scheduleDelayedRefresh() {
        if (refreshDelayMillis > 0) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + refreshDelayMillis + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            mainHandler.postDelayed({
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                loadNextSource()
            }, refreshDelayMillis)
        } else {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    private fun cancelAndClearQueue() {
        // Detaching listeners keeps late completions from loaders of an earlier run from calling
        // into sourceLoadedCallback. The loaders themselves stay in autoItemsByName for reuse.
        for (item in pendingItems) {
            item.listener = null
        }
        pendingItems.clear()
    }

    /**
     * Returns an empty set until the loader reports isLoaded, so a position that never loaded
     * never gets a timestamp entry.
     */
    private fun getValidCaches(cache: PositionLoader): Set<ValidCache> {
        if (!cache.isLoaded()) {
            return emptySet()
        }
        val scene = cache.position
        // sortedSetOf orders entries by ValidCache's natural ordering, and entries that compare
        // equal collapse into one.
        val validCaches = sortedSetOf<ValidCache>()
        val existingCacheKey = sortedSetOf<String>()
        val caches = ComponentManager.getInstance().cacheManager.queryValidCaches(
            scene,
            6
        )
        // Makes sure a timestamp map exists for this position even when the query returns nothing,
        // so the pruning below can empty it.
        if (!cacheTimestamps.containsKey(scene)) {
            cacheTimestamps[scene] = ConcurrentHashMap() // 创建新的映射
        }
        val cacheTimestampMap = cacheTimestamps[scene]
        if (caches.isNotEmpty()) {
            for (cache in caches) {
                val cacheKey = cache.cacheKey
                // Entries without a cacheKey are left out of the result and are never timestamped.
                if (cacheKey != null) {
                    validCaches.add(cache)
                    existingCacheKey.add(cacheKey)
                    if (cacheTimestampMap != null) { // 只有当 cacheTimestampMap 不为 null 时才向其添加值
                        // The timestamp is taken only the first time a key is seen, so
                        // getCacheTimestamp keeps returning the original createdAt while the key
                        // stays valid.
                        if (!cacheTimestampMap.containsKey(cacheKey)) {
                            cacheTimestampMap[cacheKey] = TimeUtils.parseTimestamp(cache.createdAt)
                            // At most one EventBus post is queued until sourceLoadedCallback
                            // clears cacheSyncPending, so several new keys found in one pass
                            // produce a single ValidCacheHolder, carrying the first of them.
                            if (!cacheSyncPending) {
                                cacheSyncPending = true // 设置标志位，防止重复执行
                                ThreadHelper.postAlwaysToMain {
                                    val bus = EventBus.getDefault()
                                    val validHolder = ValidCacheHolder()
                                    validHolder.validCache = cache
                                    bus.post(validHolder)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Keys that the query no longer returns are removed, so a position whose caches all
        // vanished ends up with an empty map and counts as uncached in allSourcesCached.
        cacheTimestampMap?.let { map -> //过滤已不存在的缓存，避免脏数据参与缓存
            map.keys.retainAll(existingCacheKey)
        }
        return validCaches
    }

    /**
     * Get or create the PositionLoader corresponding to positionName. 获取or创建 广告位对应的管理器
     */
    private fun getOrCreateAutoItem(position: String): PositionLoader {
        // Loaders are kept per position, so repeated startAutoLoad calls reuse the same
        // PositionLoader and only replace its listener.
        if (autoItemsByName.containsKey(position)) {
            val existing = autoItemsByName[position] // 获取现有项，可能为null
            if (existing != null) {
                return existing // 如果现有项不为空，返回该item
            }
        }

        // 创建一个新的PositionLoader
        val newItem = PositionLoader(position)

        // 将新创建的item放入映射表中
        autoItemsByName[position] = newItem
        return newItem // 返回新创建的item
    }

    /**
     * Get or create the PositionLoader corresponding to positionName.
     */
    private fun getOrCreateManualItem(position: String): PositionLoader {
        // Manual loaders live in a separate map, so a manual request never overwrites the listener
        // of the auto loader for the same position.
        if (manualItemsByName.containsKey(position)) {
            val existing = manualItemsByName[position] // 获取现有项，可能为null
            if (existing != null) {
                return existing // 如果现有项不为空，返回该item
            }
        }

        // 创建一个新的PositionLoader
        val newItem = PositionLoader(position)

        // 将新创建的item放入映射表中
        manualItemsByName[position] = newItem
        return newItem // 返回新创建的item
    }

    private fun allSourcesCached(): Boolean {
        // An empty queue counts as fully cached, which makes loadNextSource either stop or report
        // an empty map instead of indexing into the list.
        if (pendingItems.isEmpty()) {
            return true
        }
        for (source in pendingItems) {
            val sourceName = source.position
            // A position counts as cached only if getValidCaches has recorded at least one key for
            // it that is still valid.
            if (!cacheTimestamps.containsKey(sourceName)) {
                return false
            }
            val cacheTimestampMap = cacheTimestamps[sourceName]
            if (cacheTimestampMap != null) {
                if (cacheTimestampMap.isEmpty()) {
                    return false // 如果存在源项没有缓存时间戳，直接返回false
                }
            } else {
                return false
            }
        }
        return true // 所有源项都有缓存
    }

    /**
     * Core flow of the round in loading.    加载中每一轮的核心流程
     */
    private fun loadNextSource() {
        // This guard also absorbs completions and delayed posts that arrive while paused; onResume
        // is what restarts the loop.
        if (state == STATE_PAUSED) {
            return
        }
        // Clears any delayed round already posted, so only one refresh chain is ever pending.
        mainHandler.removeCallbacksAndMessages(null)
        allSourcesCached = allSourcesCached()
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + autoLoadEnabled
        if (autoLoadEnabled) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            if (allSourcesCached) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                stopAutoLoad()
                return
            }
        } else {
            // With auto-stop off and everything cached, the report is sent with an empty position.
            // findIndex stays -1 there, so sourceLoadedCallback schedules the next check after
            // refreshDelayMillis.
            if (allSourcesCached) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                sourceLoadedCallback("", null)
                return
            }
        }

        if (pendingItems.isEmpty()) {
            return
        } else {
            // currentIndex is not reset by startAutoLoad, so a new run starts after the previous
            // index, wrapped. For example, index 2 with a new two-item queue becomes 3, then wraps
            // to 0.
            currentIndex++
            if (pendingItems.size <= currentIndex) {
                currentIndex = 0
            }

            val currentSource = pendingItems[currentIndex]
            val finalCache = getValidCaches(currentSource)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + currentSource.position
            // A position without caches is fetched, and its listener later sends STATUS_LOADED and
            // calls sourceLoadedCallback. A position that already has caches is reported
            // synchronously, with both statuses sent back to back.
            if (finalCache.isEmpty()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + currentSource.position + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                statusCallback?.invoke(STATUS_LOADING)
                currentSource.load()
            } else {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + currentSource.position + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                statusCallback?.invoke(STATUS_LOADING)
                sourceLoadedCallback(currentSource.position, currentSource)
                statusCallback?.invoke(STATUS_LOADED)
            }
        }
    }

    /**
     * Start the automatic cycle loading.   开启自动循环加载
     *
     * @param maxCount max loading count.
     * @param loadedCallback callback to be done after the loading.
     */
    fun startAutoLoad(
        sources: List<String>,
        maxCount: Int,
        refreshDelayMills: Long,
        statusCallback: (Int) -> Unit,
        loadedCallback: (String, Map<String, Set<ValidCache>>) -> Unit
    ) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + maxCount + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + refreshDelayMills + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // Any previous run is replaced: pending delayed rounds are dropped and old listeners are
        // detached before the new queue is built.
        state = STATE_LOADING
        allSourcesCached = false
        mainHandler.removeCallbacksAndMessages(null)

        maxLoadCount = maxCount
        refreshDelayMillis = refreshDelayMills
        this.statusCallback = statusCallback
        adLoadedCallback = loadedCallback
        cancelAndClearQueue()
        for (position in sources) {
            val item = getOrCreateAutoItem(position) // 获取或创建PositionLoader
            // The listener reads this.statusCallback at call time, so it goes quiet once
            // stopAutoLoad clears that field. A position listed twice shares one loader and
            // appears twice in the queue.
            item.listener = { loaded ->
                //加载完毕->执行策略
                this.statusCallback?.invoke(STATUS_LOADED)
                sourceLoadedCallback(item.position, loaded)
            }
            pendingItems.add(item) // 添加到待处理队列
        }
        loadNextSource() // 开始加载下一个源
    }

    /**
     * Request loading of position manually.   请求某位置加载
     *
     * @param sources 加载的位置
     * @param loadedCallback 完成回调
     *        statusCallback 状态变化：1加载中、2加载完成
     */

    fun loadManual(
        sources: String,
        statusCallback: (Int) -> Unit,
        loadedCallback: (Set<ValidCache>) -> Unit
    ) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + sources
        // loadManual does not touch the queue or state, but getValidCaches inside the listener
        // updates the shared timestamps and may post the EventBus event.
        val item = getOrCreateManualItem(sources)
        statusCallback(STATUS_LOADING)
        // Each call replaces the listener, so if two requests for the same position overlap, only
        // the latest loadedCallback is invoked.
        item.listener = { _ ->
            //加载完毕->执行策略
            statusCallback(STATUS_LOADED)
            val finalCache = getValidCaches(item)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + finalCache
            loadedCallback(finalCache)
        }
        item.load()
    }

    /**
     * Returns -1 when the position or key has no recorded timestamp, otherwise the parsed
     * createdAt stored when the key was first seen.
     */
    fun getCacheTimestamp(position: String, cacheKey: String): Long {
        if (cacheTimestamps.containsKey(position)) {
            val cacheTimestamp = cacheTimestamps[position]
            if (cacheTimestamp != null) {
                if (cacheTimestamp.containsKey(cacheKey)) {
                    val nullable = cacheTimestamp[cacheKey]
                    if (nullable != null) {
                        return nullable
                    }
                }
            }
        }
        return -1
    }


    /**
     * 主调度线程恢复
     */
    fun onResume() {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // Only a paused loop restarts. A stopped or idle one needs startAutoLoad.
        if (state == STATE_PAUSED) {
            state = STATE_RUNNING
            loadNextSource()
        }
    }

    /**
     * 主调度线程中断
     */
    fun onPause() {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // A load already in progress is not cancelled. Its completion reaches loadNextSource,
        // which returns while paused.
        if (state == STATE_LOADING || state == STATE_RUNNING) {
            state = STATE_PAUSED
            mainHandler.removeCallbacksAndMessages(null) // Pause shedule.暂停了所有调度
        }
    }

    /**
     * 主调度线程停止运行
     */
    fun stopAutoLoad() {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // After this, onResume does nothing, because it only acts on STATE_PAUSED. Setting
        // refreshDelayMillis to -1 keeps any late completion from posting a new round.
        state = STATE_STOPPED
        mainHandler.removeCallbacksAndMessages(null)
        refreshDelayMillis = -1
        this.statusCallback = null
        adLoadedCallback = null
        cancelAndClearQueue()
    }
}
