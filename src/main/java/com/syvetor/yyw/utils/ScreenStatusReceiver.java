/*
 * Wraps a BroadcastReceiver that matches three action strings held in instance fields and passes
 * each match to one callback of a single ScreenStatusListener. Field initializers run before the
 * constructor, so the IntentFilter it builds already holds all three actions. register attaches
 * the receiver to the application context and unregister detaches it; both do nothing when that
 * context is null. The listener can be set or replaced at any time, and broadcasts arriving while
 * it is null are dropped.
 */
package com.syvetor.yyw.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenStatusReceiver {
  public static final String intentPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  String screenOnAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  String userPresentAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  String screenOffAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

  private ScreenStatusListener screenListener;
  private IntentFilter intentFilter = null;
  private Context appContext;

  public ScreenStatusReceiver() {
    // The context can be null here, which is why register and unregister check it rather than
    // failing.
    appContext = AppContext.getContext();
    intentFilter = new IntentFilter();
    intentFilter.addAction(screenOnAction);
    intentFilter.addAction(screenOffAction);
    intentFilter.addAction(userPresentAction);
  }

  public void register() {
    if (appContext != null) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      appContext.registerReceiver(screenReceiver, intentFilter);
    }
  }

  public void unregister() {
    if (appContext != null) {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      // Android throws IllegalArgumentException when unregistering a receiver that is not
      // registered, so this must follow a successful register.
      appContext.unregisterReceiver(screenReceiver);
    }
  }

  public void setScreenStatusListener(ScreenStatusListener mScreenStatusListener) {
    this.screenListener = mScreenStatusListener;
  }

  /** 屏幕锁屏解锁广播 **/
  private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Reports every received broadcast to the analytics SDK before the action is examined.
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      // The constant is compared against the action, so an intent with a null action falls through
      // every branch without a NullPointerException.
      if (screenOnAction.equals(intent.getAction())) {

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (screenListener != null) {
          screenListener.onScreenOn();
        }
      } else if (screenOffAction.equals(intent.getAction())) {

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (screenListener != null) {
          screenListener.onScreenOff();
        }
      } else if (userPresentAction.equals(intent.getAction())) {

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (screenListener != null) {
          screenListener.onUserPresent();
        }
      }
    }
  };

  //锁屏、屏幕关闭、屏幕同时监听
  public interface ScreenStatusListener {
    void onScreenOn();
    void onScreenOff();
    void onUserPresent();
  }
}
