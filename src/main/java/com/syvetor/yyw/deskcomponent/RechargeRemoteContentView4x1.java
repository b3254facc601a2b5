package com.syvetor.yyw.deskcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.callback.Callback;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;

public class RechargeRemoteContentView4x1 extends FrameLayout {

    public RechargeRemoteContentView4x1(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.recharge_component_view_4x1, this);
        updateViews(this, null);
    }

    public static void updateViews(Object object, Callback<Boolean> commonRunnable) {
        boolean hideWechatReceived = com.syvetor.yyw.beancache.AppCacheStore.isPinnedFlag();
        RemoteViews widgetRcv = null;
        if (object instanceof RemoteViews) {
            widgetRcv = (RemoteViews) object;
        } else if (object instanceof View) {
            View view = (View) object;
        } else {
            return;
        }
        if (widgetRcv != null) {
            if (hideWechatReceived) {
                widgetRcv.setViewVisibility(R.id.wechat_received_rl, View.GONE);
            } else {
                widgetRcv.setViewVisibility(R.id.wechat_received_rl, View.VISIBLE);
            }
            RemoteViews finalWidgetRcv = widgetRcv;
            com.syvetor.yyw.config.ConfigManager.getInstance().checkVivoPullUpFreq(new Callback<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        ClickLimitGuard.Companion companion = ClickLimitGuard.Companion;
                        if (companion.getGuard().isClickLimited()) {
                            companion.getGuard().checkUnlockAndSave();
                        }
                        if (companion.getGuard().isDailyClickLocked()) {
                            finalWidgetRcv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            finalWidgetRcv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            finalWidgetRcv.setViewVisibility(R.id.daily_limit_iv, View.VISIBLE);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else if (companion.getGuard().isTimeClickLocked()) {
                            finalWidgetRcv.setViewVisibility(R.id.time_limit_fl, View.VISIBLE);
                            finalWidgetRcv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                            finalWidgetRcv.setViewVisibility(R.id.content_rl, View.GONE);
                            finalWidgetRcv.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            finalWidgetRcv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            finalWidgetRcv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                            finalWidgetRcv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                        }
                    } else {
                        finalWidgetRcv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        finalWidgetRcv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        finalWidgetRcv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                    }
                    finalWidgetRcv.setTextViewText(R.id.wechat_scan_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.big_wheel_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.get_red_pocket_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.wechat_pay_text_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.received_today_text_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.today_income_num_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.today_income_unit_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    finalWidgetRcv.setTextViewText(R.id.withdraw_right_now_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        if (null != commonRunnable) {
            commonRunnable.accept(true);
        }
    }
}
