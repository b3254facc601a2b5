/*
 * Hands out a counter kept in an MMKV store. Each call reads the stored value, adds one, saves it
 * and returns it, so the first call ever returns 1.
 */
package com.syvetor.basis.utils;

import com.tencent.mmkv.MMKV;

/**
 * 上报序号：每次取用加一，存在本地，重启后接着计数
 */
public class SequenceHelper {

    private static final String STORE_ID = "sequence_helper";
    private static final String KEY_SEQUENCE = "sequence";

    private static volatile SequenceHelper instance;

    public static SequenceHelper getInstance() {
        if (instance == null) {
            synchronized (SequenceHelper.class) {
                if (instance == null) {
                    instance = new SequenceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized on the single instance stops two threads in this process from reading the same
     * value and returning the same number.
     */
    public synchronized int getSequence() {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(STORE_ID);
        int sequence = mmkv.decodeInt(KEY_SEQUENCE, 0) + 1;
        mmkv.encode(KEY_SEQUENCE, sequence);
        return sequence;
    }
}
