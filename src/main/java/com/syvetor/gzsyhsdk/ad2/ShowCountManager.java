/*
 * Counts ad shows per position ID in two maps: one that is emptied whenever the server clock
 * reports a new time slot, and one that is never reset. One ShowCountData object is loaded lazily
 * from MMKV as JSON and kept in memory. Every public call goes through getDataResetIfExpired
 * first. recordShow bumps both maps and queues a background write of the whole object. Reads never
 * touch storage after the first load.
 */
package com.syvetor.gzsyhsdk.ad2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.gzsyhsdk.common.ServerClock;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 按位置记录本时段的展示次数和累计展示次数。
 * 每次展示，这两个都 +1
 */
public class ShowCountManager {

    /**
     * These keys are produced once at class load. storeId picks the MMKV instance and dataKey
     * names the entry that holds the JSON.
     */
    private static final String legacyKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String storeId = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    private static final String dataKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    private ShowCountData cachedData;
    /**
     * A single thread runs writes in submission order. Each task serializes the shared object as
     * it is when the task runs, not as it was when queued.
     */
    private final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    private ShowCountManager() { }

    /**
     * Exceptions are swallowed, so a failed write leaves the in-memory counts unchanged and the
     * stored copy stale.
     */
    private void persistAsync(ShowCountData aPositionCurrentShowCount) {
        writeExecutor.execute(() -> {
            try {
                final String dataStr = JSON.toJSONString(aPositionCurrentShowCount);
                final MMKV mmkv = AppKvManager.getInstance().getMmkv(storeId);
                mmkv.encode(dataKey, dataStr);
            } catch (Exception aE) {
            }
        });
    }

    /**
     * Example: if creationTime lies in the previous slot, today's map is replaced with an empty
     * one, the total map is kept, and creationTime becomes now. The reset is not written here; it
     * is persisted only with the next recordShow.
     */
    private ShowCountData getDataResetIfExpired() {
        if (cachedData == null)
            cachedData = loadData();
        final ShowCountData data = cachedData;
        final long creationTime = data.creationTime;
        if (!ServerClock.isSameTimeSlot(System.currentTimeMillis(), creationTime)) {
            data.creationTime = System.currentTimeMillis();
            data.todayTypeShowCountMap = new ConcurrentHashMap<>(); // reset today's
            StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }
        return data;
    }

    /**
     * A missing or unparsable string yields fresh data stamped with the current time. JSON lacking
     * either map gets an empty one, so callers can use both maps without null checks.
     */
    private ShowCountData loadData() {
        ShowCountData data = null;
        try {
            final MMKV ConfigMMKV = AppKvManager.getInstance().getMmkv(storeId);
            final String dataStr = ConfigMMKV.decodeString(dataKey);
            data = JSON.parseObject(dataStr, ShowCountData.class);
        } catch (Exception aE) {
        }
        if (data == null) {
            data = new ShowCountData();
            data.creationTime = System.currentTimeMillis();
            data.todayTypeShowCountMap = new ConcurrentHashMap<>();
            data.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (data.todayTypeShowCountMap == null)
            data.todayTypeShowCountMap = new ConcurrentHashMap<>();
        if (data.totalTypeShowCountMap == null)
            data.totalTypeShowCountMap = new ConcurrentHashMap<>();
        return data;
    }

    /**
     * The holder class is initialized on the first call, which creates the single instance lazily
     * under the JVM's class-initialization guarantees.
     */
    public static ShowCountManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ShowCountManager INSTANCE = new ShowCountManager();
    }

    /**
     * Increment the display count for the given position
     *
     * @param positionID The position identifier
     */
    public void recordShow(String positionID) {
        // Example: a position with today 2 and total 5 becomes today 3 and total 6. A position not
        // yet seen becomes 1 and 1.
        final ShowCountData data = getDataResetIfExpired();

        // Increment the count for the specified type
        final ConcurrentHashMap<String, Integer> todayTypeShowCountMap = data.todayTypeShowCountMap;
        int currentCount = 0;
        // An absent key or a null value counts as 0 before the increment.
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(positionID)) {
            final Integer i = todayTypeShowCountMap.get(positionID);
            if (i != null)
                currentCount = i;
        }
        final int newCount = currentCount + 1;
        todayTypeShowCountMap.put(positionID, newCount);

        // Increment the total count for the specified type
        final ConcurrentHashMap<String, Integer> totalTypeShowCountMap = data.totalTypeShowCountMap;
        int totalTypeCshowCount = 0;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(positionID)) {
            final Integer i = totalTypeShowCountMap.get(positionID);
            if (i != null)
                totalTypeCshowCount = i;
        }
        final int newTypeCount = totalTypeCshowCount + 1;
        totalTypeShowCountMap.put(positionID, newTypeCount);

        final String msg0 = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + positionID +
                StringDecryptor.decrypt(new byte[]{},new byte[]{}) + newCount;
        final String msg1 = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + positionID +
                StringDecryptor.decrypt(new byte[]{},new byte[]{}) + newTypeCount;
        // Every show triggers a full write of both maps, not just the changed entry.
        persistAsync(data);
    }

    /**
     * This read can still reset today's map if the slot changed. It returns 0 for unknown
     * positions.
     */
    public int getTotalShowCount(String positionID) {
        final ShowCountData data = getDataResetIfExpired();
        int totalTypeCshowCount = 0;
        final ConcurrentHashMap<String, Integer> totalTypeShowCountMap = data.totalTypeShowCountMap;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(positionID)) {
            final Integer i = totalTypeShowCountMap.get(positionID);
            if (i != null)
                totalTypeCshowCount = i;
        }
        return totalTypeCshowCount;
    }

    /**
     * Right after a slot change this returns 0 for every position, even before any new show is
     * recorded.
     */
    public int getTodayShowCount(String positionID) {
        final ShowCountData data = getDataResetIfExpired();
        int count = 0;
        final ConcurrentHashMap<String, Integer> todayTypeShowCountMap = data.todayTypeShowCountMap;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(positionID)) {
            final Integer i = todayTypeShowCountMap.get(positionID);
            if (i != null)
                count = i;
        }
        return count;
    }

    /**
     * The explicit JSON names fix the stored keys to these field names, so data written earlier
     * parses back into the same fields.
     */
    private static class ShowCountData {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalTypeShowCountMap;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayTypeShowCountMap;

        public ShowCountData() {
        }
    }
}
