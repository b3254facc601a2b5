/*
 * Widget provider for the type-B red pocket widget. It returns TYPE_POCKET_B to
 * BaseAppWidgetProvider for the shared lifecycle handling. It also refreshes itself when a
 * broadcast names its update action or carries a fixed category. A refresh builds new
 * WidgetRedPocketBRemoteViews and passes them to updateWidgetViews, which applies them only after
 * fetchData reports success.
 */
package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syvetor.vipgift.StringDecryptor;

public class AppWidgetProviderRedPocketB extends BaseAppWidgetProvider {
    public static final String updateAction = StringDecryptor.decrypt(new byte[]{
    }, new byte[]{
    });
    public static final String refreshCategory = StringDecryptor.decrypt(new byte[]{
    }, new byte[]{
    });

    /**
     * The views are sent by provider ComponentName, so all type-B instances on the home screen
     * change together; a failed data load leaves them as they were.
     */
    public static void updateWidget(Context context) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, AppWidgetProviderRedPocketB.class);
        WidgetRedPocketBRemoteViews redPocketWidgetBigView = new WidgetRedPocketBRemoteViews(context);
        updateWidgetViews(instance, componentName, redPocketWidgetBigView);
    }

    @Override
    protected int getWidgetType() {
        return BaseAppWidgetProvider.TYPE_POCKET_B;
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
        // The base class dispatches the standard widget callbacks first; the checks below only add
        // a refresh for this widget's own broadcasts, and a null intent is ignored.
        super.onReceive(context, intent);
        if (intent != null) {
            String action = intent.getAction();
            if (updateAction.equals(action)) {
                updateWidget(context);
            } else if (intent.hasCategory(StringDecryptor.decrypt(new byte[]{
            }, new byte[]{
            }))) {
                updateWidget(context);
            }
        }
    }
}
