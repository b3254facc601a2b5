/*
 * Keeps ad counters in memory on top of ShowCountStore records and writes them back after each
 * change. Two records are loaded lazily: one maps integer ad types to a current-slot count and a
 * running total, the other maps string keys to a current-slot count. Each access checks the
 * record's creation time with ServerClock.isSameTimeSlot. When the slot has moved on, it clears
 * the current-slot map and restamps the time, so totals keep growing while the other counts
 * restart at zero. Callers reach it through getInstance, and the record methods save the whole
 * record after incrementing.
 */
package com.syvetor.gzsyhsdk.adloader.base;

import androidx.annotation.NonNull;

import com.syvetor.gzsyhsdk.adcache.ShowCountStore;
import com.syvetor.gzsyhsdk.common.ServerClock;
import com.syvetor.vipgift.StringDecryptor;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdShowRecord {
    private ShowCountStore.AdTypeShowCount positionStore;
    private ShowCountStore.AdPositionShowCount keyStore = null;


    /**
     * Returns the live string-keyed map held by keyStore, so callers' puts change the same record
     * that recordShow later saves; a slot change or a missing map yields a fresh empty map.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getKeyCounts() {
        if (keyStore == null) {
            keyStore = ShowCountStore.getAdPositionShowCount();
        }
        // Compares device time now with the stored creation time on every call, so the first
        // access after a slot boundary performs the reset.
        boolean isSameDay = ServerClock.isSameTimeSlot(System.currentTimeMillis(), keyStore.creationTime);
        if (!isSameDay) {
            keyStore.creationTime = System.currentTimeMillis();
            keyStore.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // Covers a loaded record with no map, which would otherwise make callers fail on isEmpty.
        if (keyStore.adPositionCurrentShowCounts == null) {
            keyStore.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        return keyStore.adPositionCurrentShowCounts;
    }

    /**
     * Only todayTypeShowCounts is reset on a slot change and totalTypeShowCounts carries over, so
     * after a reset getShowCountByPosition returns 0 while getRequestCountByPosition keeps its
     * earlier value.
     */
    private ShowCountStore.AdTypeShowCount getPositionStore() {
        if (positionStore == null) {
            positionStore = ShowCountStore.getAdTypeShowCount();
        }
        boolean isSameDay = ServerClock.isSameTimeSlot(System.currentTimeMillis(), positionStore.creationTime);
        if (!isSameDay) {
            positionStore.creationTime = System.currentTimeMillis();
            positionStore.todayTypeShowCounts = new ConcurrentHashMap<>();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return positionStore;
    }

    private AdShowRecord() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static class InstanceHolder {
        private static final AdShowRecord INSTANCE = new AdShowRecord();
    }

    public static AdShowRecord getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns 0 when the type was never recorded or the slot has just been reset.
     */
    public int getShowCountByPosition(int type) {
        ConcurrentHashMap<Integer, Integer> counts = getPositionStore().todayTypeShowCounts;
        if (!counts.isEmpty() && counts.containsKey(type)) {
            Integer count = counts.get(type);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }


    /**
     * Reads the running total, which survives slot resets.
     */
    public int getRequestCountByPosition(int type) {
        ConcurrentHashMap<Integer, Integer> counts = getPositionStore().totalTypeShowCounts;
        if (!counts.isEmpty() && counts.containsKey(type)) {
            Integer count = counts.get(type);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }

    /**
     * Adds one to both the current-slot and total counts for position. For example, with today {3:
     * 2} and total {3: 7}, recording 3 stores 3 and 8 and then saves the record. The source
     * argument plays no part in counting.
     */
    public void recordPosition(int position, String source) {
        ShowCountStore.AdTypeShowCount store = getPositionStore();
        ConcurrentHashMap<Integer, Integer> showCounts = store.todayTypeShowCounts;
        int todayCount;
        // A missing or null entry counts as 0, so the stored value becomes 1.
        if (!showCounts.isEmpty() && showCounts.containsKey(position)) {
            Integer count = showCounts.get(position);
            todayCount = count != null ? count + 1 : 1;
        } else {
            todayCount = 1;
        }
        showCounts.put(position, todayCount);
        ConcurrentHashMap<Integer, Integer> totalShowCounts = store.totalTypeShowCounts;
        int totalCount;
        if (!totalShowCounts.isEmpty() && totalShowCounts.containsKey(position)) {
            Integer count = totalShowCounts.get(position);
            totalCount = count != null ? count + 1 : 1;
        } else {
            totalCount = 1;
        }
        totalShowCounts.put(position, totalCount);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String todayLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + todayCount;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String totalLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalCount;
        // Saves the whole type record so counts survive restarts, including any slot reset
        // getPositionStore made during this call.
        ShowCountStore.saveAdTypeShowCount(store);
    }

    /**
     * key must be non-null, because ConcurrentHashMap rejects null keys in containsKey.
     */
    public int getShowCountByKey(String key) {
        ConcurrentHashMap<String, Integer> counts = getKeyCounts();
        if (!counts.isEmpty() && counts.containsKey(key)) {
            Integer count = counts.get(key);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }

    /**
     * Counts the same way as recordPosition, but takes the type from the loader's ad type.
     */
    public void recordLoad(AbstractAdLoader adLoader) {
        int position = adLoader.getAdType().getType();
        ShowCountStore.AdTypeShowCount store = getPositionStore();
        ConcurrentHashMap<Integer, Integer> showCounts = store.todayTypeShowCounts;
        int todayCount;
        if (!showCounts.isEmpty() && showCounts.containsKey(position)) {
            Integer count = showCounts.get(position);
            todayCount = count != null ? count + 1 : 1;
        } else {
            todayCount = 1;
        }
        showCounts.put(position, todayCount);
        ConcurrentHashMap<Integer, Integer> totalShowCounts = store.totalTypeShowCounts;
        int totalCount;
        if (!totalShowCounts.isEmpty() && totalShowCounts.containsKey(position)) {
            Integer count = totalShowCounts.get(position);
            totalCount = count != null ? count + 1 : 1;
        } else {
            totalCount = 1;
        }
        totalShowCounts.put(position, totalCount);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String todayLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + todayCount;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String totalLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalCount;
        ShowCountStore.saveAdTypeShowCount(store);
    }

    /**
     * Builds one block per key: the key, a fixed separator string, the count and two newlines.
     * Entries whose value reads null during iteration are skipped, and key order follows the map's
     * unspecified iteration order.
     */
    public String dumpShowCounts() {
        StringBuilder result = new StringBuilder();
        ConcurrentHashMap<String, Integer> counts = getKeyCounts();
        Set<String> keys = ((AbstractMap<String, Integer>) counts).keySet();
        for (String key : keys) {
            Integer count = counts.get(key);
            if (count != null) {
                result.append(key);
                result.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                result.append(count);
                result.append("\n");
                result.append("\n");
            }

        }
        return result.toString();
    }

    public void recordShow(String key) {
        // Null keys are dropped before touching the map, because ConcurrentHashMap does not accept
        // them.
        if (key == null) {
            return;
        }
        ConcurrentHashMap<String, Integer> counts = getKeyCounts();
        int index;
        if (!counts.isEmpty() && counts.containsKey(key)) {
            Integer count = counts.get(key);
            index = (count != null ? count + 1 : 1);
        } else {
            index = 1;
        }
        counts.put(key, index);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String showLog = key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + index;
        // keyStore is non-null here because getKeyCounts loaded it above.
        ShowCountStore.saveAdPositionShowCount(keyStore);
    }
}
