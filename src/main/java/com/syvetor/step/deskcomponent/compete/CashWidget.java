/*
 * Home-screen widget provider that declares level thresholds, bonus values, an update action
 * string and a static cash level array, and overrides no AppWidgetProvider callbacks.
 */
package com.syvetor.step.deskcomponent.compete;

import android.appwidget.AppWidgetProvider;

public class CashWidget extends AppWidgetProvider {

    public static final int LEVEL_MAX = 90;

    public static final int LEVEL_LOW = 30;

    public static final int LEVEL_MID = 40;

    public static final int LEVEL_HIGH = 50;

    public static final int STEP_BONUS = 2;

    public static final int BASE_BONUS = 1;

    private static final String UPDATE_ACTION = null;

    private static int[] cashLevels;
}
