/*
 * Builds the 4x1 recharge widget's RemoteViews and wires its four tap areas to PendingIntents.
 * Each one is built from an action-only Intent through WidgetPendingIntents, with its own request
 * number from 1 to 4. FLAG_UPDATE_CURRENT asks the platform to refresh an existing matching
 * PendingIntent with the new Intent rather than keep the old one. Data refresh is left to
 * fetchData, which hands this object and the callback to RechargeRemoteContentView4x1.updateViews.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callback.Callback;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;

public class RechargeRemoteWidget4x1 extends BaseWidgetRemoteViews{
    public RechargeRemoteWidget4x1(Context context){
        super(context.getPackageName(), R.layout.recharge_component_view_4x1);
        Intent intentWechatJump = new Intent();
        //启动意图
        intentWechatJump.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PendingIntent pendingIntentWechatJump = WidgetPendingIntents.buildPendingIntent(context, 1,intentWechatJump, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_received_rl, pendingIntentWechatJump);

        Intent intentScanWechatJump = new Intent();
        //启动意图 扫一扫
        intentScanWechatJump.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PendingIntent pendingIntentScanWechatJump = WidgetPendingIntents.buildPendingIntent(context, 2, intentScanWechatJump, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_scan_ll, pendingIntentScanWechatJump);

        Intent intentWheelJump = new Intent();
        //启动意图
        intentWheelJump.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PendingIntent pendingIntentWeekWheelJump = WidgetPendingIntents.buildPendingIntent(context, 3, intentWheelJump, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.big_wheel_ll, pendingIntentWeekWheelJump);



        Intent intentRedPacketJump = new Intent();
        //启动意图
        intentRedPacketJump.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PendingIntent pendingIntentRedPacketJump = WidgetPendingIntents.buildPendingIntent(context, 4,intentRedPacketJump, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.get_red_pocket_ll, pendingIntentRedPacketJump);

        //拦截日/时点击限制
        setOnClickPendingIntent(R.id.time_limit_fl, null);
        setOnClickPendingIntent(R.id.daily_limit_iv, null);
    }

    @Override
    public void fetchData(Callback<Boolean> commonRunnable) {
        // Content and limit visibility are filled in by the shared updater, which is also given
        // the caller's callback.
        RechargeRemoteContentView4x1.updateViews(this, commonRunnable);
    }
}
