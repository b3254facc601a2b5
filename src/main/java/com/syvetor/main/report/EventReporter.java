/*
 * Reports each distinct event at most once. report turns an event into a key with format() and
 * skips it if MMKV already holds true for that key or a send for it is still in flight; otherwise
 * it sends the event through EventReportClient. On success the key is stored as true in MMKV and
 * its pending entry is cleared. On failure only the pending entry is cleared, so a later report
 * call sends the event again. pendingEvents is shared between callers and the network callbacks.
 */
package com.syvetor.main.report;

import com.android.volley.VolleyError;
import com.syvetor.basis.model2.KeyValue;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 事件上报器
 * 上报成功的事件记录在 MMKV 中，避免重复上报
 */
public class EventReporter {
    /**
     * The volatile field makes a fully built instance visible to threads that read it during the
     * unsynchronized first check.
     */
    private static volatile EventReporter INSTANCE;
    /**
     * All methods use this single MMKV store, whose id comes from StringDecryptor.
     */
    private static final String MMKV_STORE_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Holds the keys of events that have been sent but not yet answered; the copy-on-write list
     * lets callbacks remove keys while report reads them.
     */
    private final List<String> pendingEvents = new CopyOnWriteArrayList<>();

    private EventReporter() {}

    /**
     * 上报成功时的回调.
     *
     * @param key 事件的唯一标识,用于在 MMKV 中标记上报成功.
     * @param eventData 事件数据,包含上报事件的信息.
     * @param response 服务器返回的响应数据.
     */
    private void onReportSuccess(String key, KeyValue eventData, JSONObject response) {
        // If the store can't be obtained, the key is not saved, so once the pending entry is
        // cleared the event can be sent again.
        MMKV mmkv = AppKvManager.getInstance().getMmkv(MMKV_STORE_ID);
        if (mmkv != null) {
            mmkv.encode(key, true);
        }
        // 上报成功
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData.toString()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The key is saved before this removal, so a concurrent report call always sees either the
        // stored flag or the pending entry.
        pendingEvents.remove(key); //移除pending列表
    }

    public static EventReporter getInstance() {
        if (INSTANCE == null) {
            synchronized (EventReporter.class) {// 懒汉式双重检验,注意 volatile 修饰.
                if (INSTANCE == null) {
                    INSTANCE = new EventReporter();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 上报失败时的回调.
     *
     * @param eventData 事件数据,包含上报事件的信息.
     * @param key 事件的唯一标识.
     * @param error 错误对象,包含上报失败的错误信息.
     */
    private void onReportError(KeyValue eventData, String key, VolleyError error) {
        // 上报失败
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData.toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage();
        // Nothing is saved to MMKV here, so the same key stays eligible for another report call.
        pendingEvents.remove(key); //移除pending列表
    }


    public void report(KeyValue eventData) {
        // Events whose format() results are equal count as the same event for both duplicate
        // checks.
        String key = eventData.format();
        try {
            MMKV mmkv = AppKvManager.getInstance().getMmkv(MMKV_STORE_ID);
            //不重复上报
            if (mmkv != null && mmkv.decodeBool(key)) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData.toString()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            //不在上报队列中重复上报
            if (pendingEvents.contains(key)) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData.toString()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
            //标记上报状态: pending
            pendingEvents.add(key);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData.toString()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            //开始上报
            EventReportClient.getInstance().sendEvent(
                    eventData,
                    response -> onReportSuccess(key, eventData, response),
                    error -> onReportError(eventData, key, error)
            );
        } catch (Exception e) {
            // 上报异常
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventData.toString()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            // If sending throws, the pending entry is cleared so the event can be tried again.
            pendingEvents.remove(key);
        }
    }
}
