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

public class RechargeRemoteContentViewRedPocketA extends FrameLayout {

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.recharge_component_view_red_pocket_a, this);
        updateRedPocketViews(this, null);
    }

    public static void updateRedPocketViews(Object object, Callback<Boolean> commonRunnable) {
        RemoteViews widgetRcv = null;
        if (object instanceof RemoteViews) {
            widgetRcv = (RemoteViews) object;
        } else if (object instanceof View) {
            View view = (View) object;
        } else {
            return;
        }
        if (widgetRcv != null) {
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
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            finalWidgetRcv.setViewVisibility(R.id.content_rl, View.GONE);
                            finalWidgetRcv.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else if (companion.getGuard().isTimeClickLocked()) {
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            finalWidgetRcv.setViewVisibility(R.id.content_rl, View.GONE);
                            finalWidgetRcv.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else {
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{});
                            finalWidgetRcv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            finalWidgetRcv.setViewVisibility(R.id.limit_click_fl, View.GONE);
                        }
                    } else {
                        finalWidgetRcv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        finalWidgetRcv.setViewVisibility(R.id.limit_click_fl, View.GONE);
                    }
                }
            });
        }
        if (null != commonRunnable) {
            commonRunnable.accept(true);
        }
    }
}
