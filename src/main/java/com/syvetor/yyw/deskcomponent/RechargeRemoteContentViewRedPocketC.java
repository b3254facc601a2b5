/*
 * Shows either a content area or a click-limit overlay in a red-pocket layout, picking between
 * them from a frequency check and the state of the shared click-limit guard. applyLimitVisibility
 * changes visibility only when the target is a RemoteViews. A View target passes the type test but
 * leaves no RemoteViews to change, and any other type returns before the callback runs. The
 * inflating constructor passes itself, so in-process inflation keeps the layout's own visibility.
 */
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
import com.syvetor.yyw.config.ConfigManager;

public class RechargeRemoteContentViewRedPocketC extends FrameLayout {
    public RechargeRemoteContentViewRedPocketC(@NonNull Context context) {
        this(context,null);
    }

    /**
     * Example: given a RemoteViews and a callback, the frequency check is requested and the
     * callback then receives true, whatever that check reports. A null target fails both type
     * tests and returns at once, so no callback runs.
     */
    public static void applyLimitVisibility(Object target, Callback<Boolean> commonRunnable){
        RemoteViews views = null;
        if (target instanceof RemoteViews) {
            views = (RemoteViews) target;
        } else if (!(target instanceof View)) {
            return;
        }
        if (views != null) {
            RemoteViews finalViews = views;
            ConfigManager.getInstance().checkVivoPullUpFreq(new Callback<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    // A false result from the frequency check skips the guard entirely, showing
                    // the content and hiding the overlay.
                    if (aBoolean) {
                        // The guard's unlock check runs first, and only while a limit is active,
                        // so the daily and time lock queries below read whatever state it leaves.
                        if (ClickLimitGuard.Companion.getGuard().isClickLimited()) {
                            ClickLimitGuard.Companion.getGuard().checkUnlockAndSave();
                        }
                        // The daily lock is tested before the time lock, and either one hides the
                        // content and shows the overlay.
                        if(ClickLimitGuard.Companion.getGuard().isDailyClickLocked()) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            finalViews.setViewVisibility(R.id.content_rl, View.GONE);
                            finalViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else if(ClickLimitGuard.Companion.getGuard().isTimeClickLocked()) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            finalViews.setViewVisibility(R.id.content_rl, View.GONE);
                            finalViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
                        } else {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            finalViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                            finalViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
                        }
                    } else {
                        finalViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        finalViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
                    }
                }
            });
        }
        if (commonRunnable != null) {
            commonRunnable.accept(true);
        }
    }

    public RechargeRemoteContentViewRedPocketC(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketC(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.inflate(context, R.layout.recharge_component_view_red_pocket_c,this);
        applyLimitVisibility(this, null);
    }
}
