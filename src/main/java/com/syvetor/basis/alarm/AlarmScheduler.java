/*
 * Wraps the system AlarmManager so callers can schedule one-shot and repeating alarms by integer
 * ID, each delivered as a broadcast with this scheduler's action and routed back to a per-ID
 * listener. The constructor registers an inner receiver for that action. The schedule methods
 * build a PendingIntent keyed by the ID and record an entry in a sparse array. When the broadcast
 * arrives, the receiver looks up that entry, drops it for a one-shot alarm or re-arms it for a
 * repeating one, then calls the listener. The array is shared between the scheduling calls and the
 * receiver.
 */
package com.syvetor.basis.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    private Context context = null;
    private String alarmAction;

    /**
     * Maps an alarm ID to its entry. Scheduling an ID that is already present replaces its entry,
     * and cancelAlarm or delivery of a one-shot alarm removes it.
     */
    private SparseArray<AlarmEntry> alarms = new SparseArray<AlarmEntry>();

    /**
     * Default ID used by the receiver when a broadcast carries no ID extra; it is then looked up
     * like any other ID.
     */
    public final static int INVALID_ALARM_ID = -1;

    private final static String ALARM_ID_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The receiver is registered before the constructor returns, so the instance listens for its
     * action from then on. All alarms of one scheduler share that action and are told apart only
     * by request code and ID extra.
     */
    public AlarmScheduler(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.alarmAction = action;
        registerReceiver();

        String AL_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String alKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.alarmAction;
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(this.alarmAction);
        context.registerReceiver(receiver, filter);
    }

    public void cancelAll() {
        for (int i = 0; i < alarms.size(); ++i) {
            AlarmEntry entry = alarms.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
    }

    /**
     * True from scheduling until the entry is removed by cancelAlarm or by delivery of a one-shot
     * alarm.
     */
    public boolean hasAlarm(int alarmID) {
        AlarmEntry entry = alarms.get(alarmID);
        return entry != null;
    }

    /***
     * 设置一次性闹钟，在 triggerDelay 毫秒后触发。
     *
     * @param alarmID
     * @param triggerDelay
     * @param wakeUp
     * @param listener
     */
    public void scheduleAlarm(int alarmID, long triggerDelay, boolean wakeUp, final AlarmListener listener) {
        // A null listener is rejected before anything is scheduled; any later failure is only
        // printed.
        if (listener == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        try {
            Intent intent = new Intent(this.alarmAction);
            intent.putExtra(ALARM_ID_KEY, alarmID);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The alarm ID is also the request code, so scheduling the same ID again yields the
            // same PendingIntent, which FLAG_UPDATE_CURRENT updates and the new set call replaces.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long now = System.currentTimeMillis();
            // The delay is added to wall-clock time: with now at 1,000,000 ms and a delay of
            // 60000, the alarm targets 1,060,000 ms. RTC_WAKEUP wakes the device, while RTC waits
            // until it is awake.
            long startTime = now + (triggerDelay);
            int alarmType = wakeUp? AlarmManager.RTC_WAKEUP: AlarmManager.RTC;
            // From KitKat on, set is inexact and the system may batch the delivery.
            alarmManager.set(alarmType, startTime, pendingIntent);
            AlarmEntry entry = new AlarmEntry(pendingIntent, listener, false, 0, 0);
            alarms.put(alarmID, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Unknown IDs are ignored. The system alarm and the entry are removed together, so the
     * receiver cannot find an entry whose alarm was cancelled.
     */
    public void cancelAlarm(int alarmID) {
        do {
            AlarmEntry entry = alarms.get(alarmID);
            if (entry == null) {
                return;
            }

            alarmManager.cancel(entry.pendingIntent);
            alarms.remove(alarmID);
        } while (false);

    }

    /**
     * On Marshmallow and later, and on KitKat and later, only the first trigger is set here and
     * the receiver re-arms it after each delivery; below KitKat the system repeats it every
     * interval itself.
     */
    public void scheduleRepeatingAlarm(int alarmID, long triggerDelay, long interval, boolean wakeUp, final AlarmListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        try {
            Intent intent = new Intent(this.alarmAction);
            intent.putExtra(ALARM_ID_KEY, alarmID);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long now = System.currentTimeMillis();
            long startTime = now + (triggerDelay);
            int alarmType = wakeUp? AlarmManager.RTC_WAKEUP: AlarmManager.RTC;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setExactAndAllowWhileIdle fires once at the exact time, even while the device is
                // idle.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setWindow lets the system deliver anywhere within interval ms of startTime; a
                // start of 1,060,000 and an interval of 60000 allow delivery up to 1,120,000.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
            }
            // The interval is kept so the receiver can re-arm the alarm from the entry alone.
            AlarmEntry entry = new AlarmEntry(pendingIntent, listener, true, alarmType, interval);
            alarms.put(alarmID, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    private class AlarmEntry {
        AlarmListener listener;
        PendingIntent pendingIntent;
        boolean repeating;
        int alarmType;
        long repeatInterval;

        AlarmEntry(PendingIntent pendingIntent, AlarmListener listener, boolean repeating, int alarmType, long repeatInterval) {
            this.pendingIntent = pendingIntent;
            this.listener = listener;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.repeatInterval = repeatInterval;
        }
    }

    /**
     * Receives this scheduler's alarm broadcasts; with no handler given at registration, it runs
     * on the main thread.
     */
    private class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (alarmAction.equals(action)) {
                int alarmID = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), INVALID_ALARM_ID);
                AlarmEntry entry = alarms.get(alarmID);
                if (entry != null) {
                    if (!entry.repeating) {
                        // One-shot entries are removed before the listener runs, so the listener
                        // can schedule the same ID again without its new entry being erased.
                        alarms.remove(alarmID);
                    } else {
                        // setExactAndAllowWhileIdle and setWindow fire only once, so repeating alarms are re-armed here
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The next trigger is counted from delivery time, not from the
                                // previous target: a delivery at 1,060,500 with an interval of
                                // 60000 re-arms for 1,120,500.
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.repeatInterval, entry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.repeatInterval, entry.repeatInterval, entry.pendingIntent);
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                    // The listener runs after the removal or the re-arm, for both kinds of alarm.
                    entry.listener.onAlarm(alarmID);
                }
            }
            return;
        }
    }

    public interface AlarmListener {
        void onAlarm(int alarmID);
    }

}
