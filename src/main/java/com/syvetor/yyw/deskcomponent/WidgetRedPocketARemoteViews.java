/*
 * Builds the red pocket A widget layout and wires clicks on content_rl to a PendingIntent from
 * WidgetPendingIntents that carries an action for the receiver; data loading is delegated to
 * RechargeRemoteContentViewRedPocketA.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callback.Callback;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.R;

public class WidgetRedPocketARemoteViews extends BaseWidgetRemoteViews {

    public WidgetRedPocketARemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_red_pocket_a);
        Intent intent = new Intent();
        intent.setAction(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later matching build update the existing
        // PendingIntent's extras.
        PendingIntent pendingIntent = WidgetPendingIntents.buildPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content_rl, pendingIntent);

        // 禁止点击
        setOnClickPendingIntent(R.id.limit_click_fl, null);
    }

    @Override
    public void fetchData(Callback<Boolean> callback) {
        RechargeRemoteContentViewRedPocketA.updateRedPocketViews(this, callback);
    }
}
