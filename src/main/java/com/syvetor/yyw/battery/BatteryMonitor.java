/*
 * Tracks the device battery through a broadcast receiver and pushes BatteryState snapshots to
 * registered listeners. Each broadcast fills one reused BatteryState with level, voltage and
 * temperature from the extras and sets a status from the action. It then estimates time to full or
 * time to empty from how much the charge counter changed between two samples. Accumulated charging
 * time lives in RechargeStatusCache, and every write to it goes through a single-thread executor,
 * so those updates run in the order they were submitted. registerReceiver must run first: it sets
 * the context and time source and starts a one-second tick that adds charging time while charging
 * is true.
 */
package com.syvetor.yyw.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.log.FileLogger;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.debug.InformationEdit;
import com.syvetor.yyw.utils.ArrayUtil;
import com.syvetor.yyw.utils.DecimalUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BatteryMonitor {
  /**
   * These are this class's own status codes for BatteryState.status. The receiver sets them per
   * action, and addListener sets them for the snapshot it sends.
   */
  public static final int STATUS_DISCHARGING = 0;
  public static final int STATUS_PLUGGED = 1;
  public static final int STATUS_CHARGING = 2;
  public static final int STATUS_FULL = 3;
  public static final int STATUS_UNKNOWN = 4;
  public static final int STATUS_NOT_CHARGING = 5;
  /**
   * 当前接入的状况
   */
  private boolean charging;
  private final IntentFilter intentFilter = new IntentFilter();
  private final List<BatteryStateListener> listeners = new ArrayList<>();
  private long lastTimestamp = 0L;

  private boolean debug;

  private TimeSource timeSource;

  private int cachedLevel = -1;

  /**
   * After the first broadcast, this one object is reused by every later broadcast. Listeners
   * therefore get the same instance each time and see its later changes.
   */
  private BatteryState lastState;

  private static final String LOG_TAG = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

  /**
   * This is the baseline sample for estimateRemainingTime, held in counter units (mAh). A value of
   * -1 means no baseline has been taken yet.
   */
  private double lastChargeCounter = -1;

  /**
   * This is the elapsedRealtime in ms paired with lastChargeCounter.
   */
  private long lastElapsedTime = -1;

  private boolean registered;

  private final ExecutorService executor;

  private Context appContext;

  private Handler handler;

  /**
   * The Runnables are kept as fields so that handler.removeCallbacks can cancel exactly the
   * instance that was posted.
   */
  private final Runnable stateNotify = () -> notifyLastState();

  private final Runnable periodicTick = () -> tickPeriodic();

  /**
   * Only a positive value is cached, so 0 means the capacity was not found, and the next call
   * tries the reflection again.
   */
  private double cachedDesignCapacity;

  /**
   * Holds the intent returned by context.registerReceiver.
   */
  private Intent batteryIntent;

  private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent batteryStatus) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, batteryStatus);
      if (batteryStatus == null) {
        return;
      }
      String action = batteryStatus.getAction();
      if (action == null) {
        return;
      }
      Bundle bundle = batteryStatus.getExtras();
      int pluggedUsb;
      // Reusing lastState keeps fields that this broadcast does not carry, such as status,
      // powerConnected and the last estimates.
      BatteryState state = lastState != null ? lastState : new BatteryState();

      // A value of -1 marks an extra that is missing. Each pair of fields is written only when
      // both of its values are present, so otherwise the previous values stay.
      int level = -1;
      int scale = -1;
      int voltage = -1;
      int temperature = -1;
      if (bundle != null) {
        level = bundle.getInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), level);
        voltage = bundle.getInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), voltage);
        temperature = bundle.getInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), temperature);
        scale = bundle.getInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), scale);
        if (DebugUtils.isDebug()) {
          // In debug builds, a non-zero value from InformationEdit replaces the level and forces
          // the scale to 100.
          int level1 = InformationEdit.readPowerLevel();

          if (level1 != 0) {
            scale = 100;
            level = level1;
          }
        }
        if (level != -1 && scale != -1) {
          // This uses integer division. For example, level 57 with scale 100 gives 57, and level 1
          // with scale 3 gives 33, each followed by the suffix string.
          String levelPercent = (level * 100 / scale) + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
          state.level = level;
          state.scale = scale;
          state.levelPercent = levelPercent;
        }
        if (voltage != -1 && temperature != -1) {
          DecimalFormat df1 = new DecimalFormat(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
          // The voltage is divided by 1000 and the temperature by 10 before formatting, so 4213
          // becomes 4.213 and 312 becomes 31.2.
          state.voltage = df1.format(voltage / 1000.0);
          DecimalFormat df2 = new DecimalFormat(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
          state.temperature = df2.format(temperature / 10.0);
        }
      }
      // 先按 action 的哈希值筛选，再比对内容
      switch (action.hashCode()) {
        // The cases are String hash codes. The equals check inside each case rejects a different
        // action that happens to share the hash.
        case -1538406691:
          if (action.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            // Both extras default to 1 when missing. Only values 2 or 5 count as plugged, and only
            // 2 sets pluggedUsb.
            int plugState = batteryStatus.getIntExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), 1);
            pluggedUsb = batteryStatus.getIntExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), 1);
            state.pluggedUsb = pluggedUsb == 2;
            boolean plugged = plugState == 2 || plugState == 5;
            if (plugged) {
              // If the last status was STATUS_NOT_CHARGING, a plugged broadcast keeps that status
              // and stops the timer instead of restarting it.
              if (state.status == STATUS_NOT_CHARGING) {
                charging = false;
                // 断开充电,清除时间
                clearLastTimestampAsync();
              } else {
                state.status = STATUS_PLUGGED;
                // 更改充电中的状态。
                charging = true;
                // Adds the time since the stored start timestamp to the cache.
                accumulateChargeTimeAsync();
              }

            } else {
              state.status = STATUS_DISCHARGING;
              charging = false;
              // 断开充电,清除时间
              clearLastTimestampAsync();
            }
          }
          break;
        case 490310653:
          if (action.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            state.status = STATUS_CHARGING;
          }
          break;
        case -1980154005:
          if (action.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            state.status = STATUS_FULL;
          }
          break;
        case 1019184907:
          if (action.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            // This action marks charging as true and stores a fresh start time, but it leaves the
            // accumulated total untouched.
            state.status = STATUS_UNKNOWN;
            // 更改充电中的状态。
            charging = true;
            // 记录开始充电时间并且记录时间。
            recordStartTimeAsync();
          }
          break;
        case -1886648615:
          if (action.equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            state.status = STATUS_NOT_CHARGING;
            // 停止充电计时
            charging = false;
            // 断开充电,清除时间
            clearLastTimestampAsync();
          }
          break;
        default:
          break;
      }

      // The capacity is cached after the first successful reflection. It stays 0 if the reflection
      // fails.
      state.capacity = getDesignCapacity();
      //充电状态变化后,初始数据重置
      if (state.powerConnected != charging) {
        // Because state is the reused object, powerConnected still holds the previous broadcast's
        // value. Taking a new baseline here keeps a counter delta from spanning a plug or unplug.
        resetLastSample();
      }
      state.powerConnected = charging;
      FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + state.toString());
      // notifyListeners runs the time estimate on state before any listener sees it.
      notifyListeners(state);
      lastState = state;
    }
  };

  private void clearLastTimestampAsync() {
    executor.execute(() -> clearLastTimestamp());
  }

  private void notifyListeners(BatteryState state) {
    // The estimate changes state in place. Listeners are then called in the order they were added,
    // on the caller's thread.
    estimateRemainingTime(state);
    for (int i = 0; i < listeners.size(); i++) {
      BatteryStateListener listener = listeners.get(i);
      listener.onBatteryStateChanged(state);
    }
  }

  private void notifyLastState() {
    // Runs from stateNotify 30 s after addListener. It re-sends the current shared state once and
    // does not repeat.
    notifyListeners(lastState);
  }

  private void clearLastTimestamp() {
    RechargeStatusCache cache = RechargeStatusCache.load(appContext);
    // A value of -1 means no start time. accumulateChargeTime treats that as starting now, so its
    // first run adds 0.
    cache.lastChargingTime = -1;
    RechargeStatusCache.save(appContext, cache);
  }

  private boolean isChargingStatus() {
    int plugState = batteryIntent.getIntExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), -1);
    return plugState == 2 || plugState == 5;
  }
  private void tickPeriodic() {
    // Reposts itself every time, so it runs about once a second on the handler's thread until
    // unregister removes it.
    if (charging) {
      accumulateChargeTimeAsync();
    }
    schedulePeriodic();
  }

  private void schedulePeriodic() {
    handler.postDelayed(periodicTick, 1000);
  }

  private void accumulateChargeTime() {
    RechargeStatusCache cache = RechargeStatusCache.load(appContext);
    long currentTimestamp = timeSource.getTimeMillis();
    // 换电源的时候删除，重新计算充电的时间
    if (cache.lastChargingTime == -1) {
      cache.lastChargingTime = currentTimestamp;
    }
    // For example, a stored start of 10000 and a current time of 11000 add 1000 ms to the total.
    // The start then moves to 11000, so the next tick counts from there.
    cache.chargingTime += currentTimestamp - cache.lastChargingTime;
    // Only the total is clamped; the start timestamp is still moved to now.
    if (cache.chargingTime < 0) {
      cache.chargingTime = 0;
    }
    cache.lastChargingTime = currentTimestamp;
    RechargeStatusCache.save(appContext, cache);
  }

  private void recordStartTime() {
    RechargeStatusCache cache = RechargeStatusCache.load(appContext);
    // Sets only the start timestamp; chargingTime keeps its accumulated value.
    cache.lastChargingTime = timeSource.getTimeMillis();
    RechargeStatusCache.save(appContext, cache);
  }

  private void recordStartTimeAsync() {
    executor.execute(() -> recordStartTime());
  }

  private void accumulateChargeTimeAsync() {
    executor.execute(() -> accumulateChargeTime());
  }

  private void resetChargeTime() {
    RechargeStatusCache cache = RechargeStatusCache.load(appContext);
    // Zeroes the total and restarts from now, so the running ticks go on accumulating from a fresh
    // base.
    cache.chargingTime = 0;
    cache.lastChargingTime = timeSource.getTimeMillis();
    RechargeStatusCache.save(appContext, cache);
  }

  private void estimateRemainingTime(BatteryState state) {
    long elapsedTime = SystemClock.elapsedRealtime();
    long timeDelta = elapsedTime - lastElapsedTime;

    double designCapacity = getDesignCapacity();
    double chargeCounter = getChargeCounter();
    if (chargeCounter < 0) {
      // A negative counter is shifted up by the design capacity before use.
      chargeCounter += designCapacity;
    }

    double chargeCounterDelta = chargeCounter - lastChargeCounter;

    FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + lastElapsedTime + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + elapsedTime + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + timeDelta + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + lastChargeCounter + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + chargeCounter + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + chargeCounterDelta + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + designCapacity);
    // An estimate needs a baseline, more than 120 s since that baseline, positive counters and a
    // non-zero change. Otherwise the baseline is kept, and the gap keeps growing until the 120 s
    // threshold is passed.
    if (lastElapsedTime > 0 && timeDelta > 1000 * 120 && lastChargeCounter > 0 && chargeCounter > 0 && chargeCounterDelta != 0) {
      // 计算电流
      double current = chargeCounterDelta / (timeDelta / 1000f);
      if (chargeCounterDelta > 0) {
        // 计算剩余电量
        double remain = designCapacity - chargeCounter;
        // 计算充满所需时间
        int timeSpent = (int) (remain / current);
        int[] spents = ArrayUtil.splitSeconds(timeSpent);
        state.chargingTime = spents;
        FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + remain + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + current + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + timeSpent);
        String bigDecimalStr = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        String decimalStringText = state.voltage != null ? state.voltage : bigDecimalStr;
        // Multiplies the remaining charge divided by 1000 by the voltage string. A default string
        // is used when there is no voltage yet.
        String decimalString = DecimalUtils.multiplyStringsScaled(String.valueOf(remain / 1000.0), decimalStringText, 2);
        // 计算功率
        double timeHour = timeSpent / 3600.0;
        if (timeHour != 0) {
          // Dividing by the time in hours gives the power. For example, 1.95 × 4.2 = 8.19 over
          // 7020 s (1.95 h) gives about 4 at scale 0. A timeSpent of 0 skips this, which avoids
          // dividing by zero.
          state.power = DecimalUtils.divideStringsScaled(decimalString, String.valueOf(timeHour), 0);
        }
        FileLogger.writeLog(LOG_TAG, StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + state.power);
      } else if (chargeCounterDelta < 0) {
        // 计算剩余时间
        int timeSpent = (int) ((chargeCounter / Math.abs(current)));
        int[] spents = ArrayUtil.splitSeconds(timeSpent);
        state.batteryRemainingMinutes = spents;
        FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + chargeCounter + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + current + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + timeSpent);
      }
      // The baseline advances only after an estimate, so each estimate covers at least 120 s.
      lastElapsedTime = elapsedTime;
      lastChargeCounter = chargeCounter;
    }
    // The first call, or the first call after a baseline of -1, takes the current reading as the
    // baseline.
    if (lastChargeCounter == -1) {
      lastChargeCounter = chargeCounter;
      lastElapsedTime = elapsedTime;
    }
    // The current counter is reported on every call, whether or not an estimate ran.
    state.chargeCounter = chargeCounter;
  }

  public double getChargeCounter() {
    if (DebugUtils.isDebug()) {
      // In debug builds, a positive override from InformationEdit is returned as is, without
      // scaling.
      int chargeCounter = InformationEdit.readChargeCounter();
      if (chargeCounter > 0) {
        return chargeCounter;
      }
    }
    BatteryManager mBatteryManager = (BatteryManager) AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    int chargeCounter = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
    // BATTERY_PROPERTY_CHARGE_COUNTER is in microampere-hours, so dividing by 1000 gives mAh
    // rounded to 2 decimals.
    return DecimalUtils.divideDoubleScaled(chargeCounter, 1000.0, 2);
  }

  public long getStoredChargeTime() {
    // Reads the cache on the caller's thread, so it may not yet include writes still queued on the
    // executor.
    return RechargeStatusCache.load(appContext).chargingTime;
  }

  public int[] getRemainingDischargeTime() {
    double chargeCounter = getChargeCounter();
    double current = getAverageCurrent();
    // Returns null when the current is 0, because the division below would have no meaning.
    if (current == 0) {
      return null;
    }
    // Divides mAh by mA to get hours, which are then converted to seconds. For example, 2000 / 500
    // = 4 h, which gives 14400 s.
    double millis = DecimalUtils.divideDoubleScaled(chargeCounter , Math.abs(current), 2);
    int[] time = ArrayUtil.splitSeconds((int) (millis * 60 * 60));
    return time;
  }

  public int[] estimateTimeToLevel(int targetLevel) {
    double current = getAverageCurrent();
    double designCapacity = getDesignCapacity();
    // Returns null when the design capacity could not be read through reflection.
    if (designCapacity > 0) {
      double time = 0;
      // A lower target uses a larger multiplier on capacity divided by current. For example,
      // target 5 with capacity 4000 and current 2000 gives 3.2 h, which is 11520 s.
      if (targetLevel <= 5) {
        time = designCapacity * 1.6 / current;
      } else if (targetLevel <= 10) {
        time = designCapacity * 1.5 / current;
      } else if (targetLevel <= 15) {
        time = designCapacity * 1.3 / current;
      } else if (targetLevel <= 20) {
        time = designCapacity * 1.2 / current;
      } else {
        time = designCapacity * 1.1 / current;
      }
      int[] spents = ArrayUtil.splitSeconds((int) (time * 60 * 60));
      return spents;
    }
    return null;
  }

  public double getAverageCurrent() {
    BatteryManager mBatteryManager = (BatteryManager) AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    // BATTERY_PROPERTY_CURRENT_NOW is in microamperes, so dividing by 1000 gives mA.
    int current = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
    return DecimalUtils.divideDoubleScaled(current, 1000.0, 2);
  }

  public void resetLastSample() {
    // Takes a new baseline. The next estimate then needs another 120 s of samples.
    lastElapsedTime = SystemClock.elapsedRealtime();
    lastChargeCounter = getChargeCounter();
    FileLogger.writeLog(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + lastElapsedTime + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + lastChargeCounter);
  }

  public double getDesignCapacity() {
    if (cachedDesignCapacity > 0) {
      return cachedDesignCapacity;
    }
    cachedDesignCapacity = 0;
    String powerProfile = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    try {
      // Builds an instance of the named class with the application context and reads a Double from
      // the named method. Any failure is swallowed and leaves the value at 0.
      Object powerProfileObj = Class.forName(powerProfile).getConstructor(Context.class).newInstance(appContext);
      cachedDesignCapacity = (Double) Class.forName(powerProfile).getMethod(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).invoke(powerProfileObj);
    } catch (Exception ignored) {
      // 反射失败时容量保持为 0
    }
    return cachedDesignCapacity;
  }

  // 防止线程安全问题。
  private static class InstanceHolder {
    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once.
     */
    private final static BatteryMonitor INSTANCE = new BatteryMonitor();
  }

  public static BatteryMonitor getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private BatteryMonitor() {
    intentFilter.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    intentFilter.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    intentFilter.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    intentFilter.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    intentFilter.addAction(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
    // A single worker thread keeps the cache load, change and save steps from overlapping.
    executor = Executors.newSingleThreadExecutor();
    // The handler is bound to the Looper of the thread that first calls getInstance. Both the tick
    // and the delayed notify run there.
    handler = new Handler(Looper.myLooper());
  }

  /**
   * 注册监听电量发生变化
   */
  public void registerReceiver(Context context, TimeSource source, boolean debug) {
    // Returns early on repeat calls until unregister clears the flag.
    if (registered) {
      return;
    }

    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    this.debug = debug;
    if (lastState == null) {
      lastState = new BatteryState();
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      BatteryManager bm = (BatteryManager) context.getSystemService(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
      if (bm != null) {
        // Seeds the level from BATTERY_PROPERTY_CAPACITY, which is a percentage, so the scale is
        // fixed at 100.
        lastState.level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        lastState.scale = 100;
        lastState.levelPercent = lastState.level + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      }
    }
    this.timeSource = source;
    this.appContext = context.getApplicationContext();
    // Clears the stored start time, so charging time from before this registration is not counted
    // as charging.
    clearLastTimestampAsync();
    // 注册广播接受所有的接入是否并改变状态
    batteryIntent = context.registerReceiver(batteryReceiver, intentFilter);
    schedulePeriodic();
    registered = true;
  }

  /**
   * 添加监听
   */
  public void addListener(BatteryStateListener listener) {
    listeners.add(listener);
    // Each new listener gets its own copy holding only the level fields. Its status comes from
    // charging, not from the last broadcast.
    BatteryState lastState = new BatteryState();
    if (this.lastState != null) {
      lastState.level = this.lastState.level;
      lastState.levelPercent = this.lastState.levelPercent;
      lastState.scale = this.lastState.scale;
    } else if (debug) {
      // The toast appears only in debug mode when no state exists yet, which is before the first
      // registerReceiver.
      Toast.makeText(appContext, StringDecryptor.decrypt(new byte[] {}, new byte[] {}), Toast.LENGTH_SHORT).show();
    }
    lastState.powerConnected = charging;
    if (charging) {
      lastState.status = STATUS_UNKNOWN;
    } else {
      lastState.status = STATUS_NOT_CHARGING;
    }
    // 通知当前状态
    notifyListeners(lastState);
    // Every call posts another delayed notify, so adding two listeners posts it twice.
    scheduleStateNotify();
  }

  private void scheduleStateNotify() {
    handler.postDelayed(stateNotify, 30000);
  }

  /**
   * 移除监听
   */
  public void removeListener(BatteryStateListener listener) {
    if (listener == null) {
      return;
    }
    listeners.remove(listener);
    if (listeners.isEmpty()) {
      // The pending notify is cancelled only once the last listener is gone.
      handler.removeCallbacks(stateNotify);
    }
  }

  /**
   * 获取当前电池健康度 %
   *
   * @return 当前健康度
   */
  public int getHealthPercent() {
    Date date = getEarliestFileDate();
    if (date != null) {
      long timeStamp = System.currentTimeMillis();
      // Counts whole days since the oldest file's modification time and subtracts one point per 20
      // days. For example, 250 days gives 100 - 12 = 88, with a floor of 0. It returns -1 when
      // there is no date.
      int diff = (int) ((timeStamp - date.getTime()) / (1000 * 60 * 60 * 24));
      int health = 100 - diff / 20;
      return Math.max(health, 0);
    }
    return -1;
  }

  public void unregister(Context context) {
    context.unregisterReceiver(batteryReceiver);
    // Stops the tick but keeps lastState and the charging flag. Clearing registered allows a later
    // registerReceiver.
    handler.removeCallbacks(periodicTick);
    registered = false;
  }

  public void resetChargeTimeAsync() {
    executor.execute(() -> resetChargeTime());
  }

  public Date getEarliestFileDate() {
    // Proceeds only when the external storage state equals the expected string; otherwise it
    // returns null.
    if (Environment.getExternalStorageState().equals(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
      String logPaths = Environment.getExternalStorageDirectory().getPath() + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      File fileFold = new File(logPaths);
      File[] files = fileFold.listFiles();
      if (files == null) {
        return null;
      }
      // Starts from the current time and keeps the earliest lastModified. An empty folder
      // therefore returns roughly the current time.
      Date date = new Date();
      for (int i = 0; i < files.length; i++) {
        Date tmp = new Date(files[i].lastModified());
        if (tmp.before(date)) {
          date = tmp;
        }
      }
      return date;
    }
    return null;
  }

  public static class BatteryState {
    @JSONField(name = "status")
    public int status = -1;
    @JSONField(name = "isPowerConnected")
    public boolean powerConnected;
    @JSONField(name = "level")
    public int level = 1;
    @JSONField(name = "scale")
    public int scale = 100;
    @JSONField(name = "levelPercent")
    public String levelPercent = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    @JSONField(name = "temperature")
    public String temperature;
    @JSONField(name = "voltage")
    public String voltage;
    @JSONField(name = "power")
    public String power;
    @JSONField(name = "pluggedUsb")
    public boolean pluggedUsb;
    @JSONField(name = "capacity")
    // 电池容量
    public double capacity;
    @JSONField(name = "propertyCurrentNow")
    // 电流
    public double currentNow;
    @JSONField(name = "chargingTime")
    public int[] chargingTime;
    @JSONField(name = "chargeCounter")
    public double chargeCounter;
    @JSONField(name = "batteryRemainingMinutes")
    public int[] batteryRemainingMinutes;

    public boolean isFull() {
      // This is a plain equality check, so level 100 with scale 100 counts as full.
      return scale == level;
    }

    public String getPowerDisplay() {
      // Takes the absolute current, divides it by a constant string and multiplies it by the
      // voltage, rounded to 0 decimals. A fixed string is returned when there is no voltage.
      String currentNowStr = DecimalUtils.divideStrings(String.valueOf(Math.abs(currentNow)), StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
      if (voltage == null) {
        return StringDecryptor.decrypt(new byte[] {}, new byte[] {});
      } else {
        return DecimalUtils.multiplyStringsScaled(voltage, currentNowStr, 0);
      }
    }

    @Override
    public String toString() {
      return StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + status +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + powerConnected +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + level +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + scale +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + levelPercent + "\'" +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + temperature + "\'" +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + voltage + "\'" +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + power +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + capacity +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + currentNow +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + Arrays.toString(chargingTime) +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + chargeCounter +
          StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + Arrays.toString(batteryRemainingMinutes) + "}";
    }
  }

  public interface BatteryStateListener {
    void onBatteryStateChanged(BatteryState state);
  }

  public interface TimeSource {
    /**
     * Supplies the millisecond timestamps stored in RechargeStatusCache. The remaining-time
     * estimates use SystemClock.elapsedRealtime instead.
     */
    long getTimeMillis();
  }
}
