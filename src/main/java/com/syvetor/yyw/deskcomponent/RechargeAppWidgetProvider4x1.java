package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

public class RechargeAppWidgetProvider4x1 extends BaseAppWidgetProvider{
    public final static String wakeActionName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public final static String updateActionName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public final static String dataKeyName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public final static String sizeKeyName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public final static String refreshActionName = AppContext.getContext().getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void refreshWidget(Context context) {
        BaseAppWidgetProvider.updateWidgetViews(AppWidgetManager.getInstance(context),
                new ComponentName(context, RechargeAppWidgetProvider4x1.class),
                new RechargeRemoteWidget4x1(context));
    }

    @Override
    protected int getWidgetType() {
        return 1;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if(intent != null){
            String action = intent.getAction();
            if(refreshActionName.equals(action)){
                refreshWidget(context);
            }else if(intent.hasCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                refreshWidget(context);
            }
        }

    }
}
