/*
 * Produces random identifiers: a nine-digit random int, and a hashed string that mixes the Android
 * ID, a random UUID, wall time and elapsed nanoseconds.
 */
package com.syvetor.gzsyhsdk.common;

import android.os.SystemClock;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.HashUtil;

import java.util.Random;
import java.util.UUID;

public final class UniqueIdGenerator {

    public static int nextRandomNumber() {
        final Random random = new Random(System.nanoTime());
        // nextInt(899999999) returns 0..899999998, so the result is always between 100000000 and
        // 999999998.
        return 100000000 + random.nextInt(899999999);
    }

    public static String generateUniqueId() {
        String androidId = "";
        try {
            androidId = DeviceUtils.getAndroidId(AppContext.getContext());
        } catch (Exception e) {
            // 获取失败时使用空字符串
        }
        String raw = androidId + UUID.randomUUID().toString() +
                System.currentTimeMillis() +
                SystemClock.elapsedRealtimeNanos();

        return HashUtil.hash(raw);
    }
}
