/*
 * Shared lifecycle handling for the app's home-screen widgets. Each subclass names its type
 * through getWidgetType, and this class maps that type to a RemoteViews subclass and a provider
 * ComponentName. Every refresh calls fetchData on fresh views and pushes them to AppWidgetManager
 * only when the callback reports true. Pushes go either per widget id (onUpdate) or per provider
 * (updateWidgetViews, updateAllWidgets). Enabling a widget reports stats and refreshes the four
 * widget kinds. For one scene value, it also relaunches the app after closing
 * WidgetPolytechnicActivity if that activity is open.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.BackgroundExecutor;
import com.syvetor.basis.utils.AppUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.wallpaper.report.SplashScreenReporter;
import com.syvetor.wallpaper.report.WidgetStats;
import com.syvetor.yyw.utils.AppStateHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {
    /**
     * Type codes used as switch keys throughout this class and as cache keys. TYPE_RESERVED has no
     * views or component mapping, so a provider returning it never draws anything.
     */
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_RESERVED = 2;
    public static final int TYPE_POCKET_A = 11;
    public static final int TYPE_POCKET_C = 13;
    public static final int TYPE_POCKET_B = 12;
    public static String logTag = StringDecryptor.decrypt(new byte[]{
    }, new byte[]{
    });
    /**
     * Both prefixes are built during class initialisation, so AppContext must already hold a
     * context before this class is first loaded.
     */
    public static final String activityPackagePrefix = AppContext.getContext().getPackageName() + StringDecryptor.decrypt(new byte[]{
    }, new byte[]{
    });
    public static final String widgetPackagePrefix = AppContext.getContext().getPackageName() + StringDecryptor.decrypt(new byte[]{
    }, new byte[]{
    });
    /**
     * Maps a widget type to its provider ComponentName. It is filled lazily by getComponentName
     * and, being static, is shared by every provider instance for the life of the process.
     */
    private static Map<Integer, ComponentName> componentCache = new HashMap<>();
    /**
     * Set to true only by handleActivityScene and never reset here.
     */
    public static boolean hotStart = false;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppWidgetType {

    }

    /**
     * Picks the views class from the subclass's type code. An unmapped code, such as
     * TYPE_RESERVED, yields null, which updateWidgets treats as nothing to draw.
     */
    private BaseWidgetRemoteViews createRemoteViews(Context context) {
        BaseWidgetRemoteViews remoteViews = null;
        switch (getWidgetType()) {
            case TYPE_RECHARGE:
                remoteViews = new RechargeRemoteWidget4x1(context);
                break;
            case TYPE_POCKET_A:
                remoteViews = new WidgetRedPocketARemoteViews(context);
                break;
            case TYPE_POCKET_B:
                remoteViews = new WidgetRedPocketBRemoteViews(context);
                break;
            case TYPE_POCKET_C:
                remoteViews = new WidgetRedPocketCRemoteViews(context);
                break;
        }
        return remoteViews;
    }

    protected abstract int getWidgetType();

    /**
     * Any null argument ends the call before fetchData runs, so a type without a component name is
     * skipped. Pushing by ComponentName replaces the views on every instance of that provider.
     */
    public static void updateWidgetViews(AppWidgetManager appWidgetManager, ComponentName mComponentName
            , BaseWidgetRemoteViews remoteViews) {
        if (appWidgetManager == null || mComponentName == null || remoteViews == null) {
            StringDecryptor.decrypt(new byte[]{
            }, new byte[]{
            });
            return;
        }
        remoteViews.fetchData(new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Views are applied only on a true result, so a failed load keeps whatever the
                // widget showed before.
                if (aBoolean) {
                    appWidgetManager.updateAppWidget(mComponentName, remoteViews);
                }

            }
        });
    }

    /**
     * Refreshes all four widget kinds regardless of which provider triggered it. Each kind gets
     * its own fetch, and each is pushed independently as its callback returns true.
     */
    public static void updateAllWidgets(Context context) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        updateWidgetViews(instance, getComponentName(context, TYPE_RECHARGE, false), new RechargeRemoteWidget4x1(context));
        updateWidgetViews(instance, getComponentName(context, TYPE_POCKET_A, false), new WidgetRedPocketARemoteViews(context));
        updateWidgetViews(instance, getComponentName(context, TYPE_POCKET_B, false), new WidgetRedPocketBRemoteViews(context));
        updateWidgetViews(instance, getComponentName(context, TYPE_POCKET_C, false), new WidgetRedPocketCRemoteViews(context));
    }

    // If WidgetPolytechnicActivity is open, finish it and run the task after a short delay.
    private static void runAfterClosingActivity(Runnable runnable) {
        // A null list from ActivityUtils is treated the same as no matching activity.
        List<Activity> activities = ActivityUtils.getActivityList();
        if (activities != null) {
            for (Activity activity : activities) {
                if (WidgetPolytechnicActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
                    // The task waits one second on the main thread, then finishes the activity
                    // before running. The return after the first match makes the task run exactly
                    // once, even if several instances are open.
                    ThreadHelper.postToMainDelayed(() -> {
                        ActivityUtils.finishActivity(WidgetPolytechnicActivity.class);
                        runnable.run();
                    }, 1000L);
                    return;
                }
            }
        }
        // With no matching activity, the task runs at once on the calling thread.
        runnable.run();
    }

    /**
     * Acts only when the scene reported by onEnabled equals one fixed value; any other value,
     * including null, leaves all state untouched.
     */
    private static void handleActivityScene(String didActivityScene) {
        if (StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        }).equals(didActivityScene)) {
            // Both flags are set before the asynchronous check, so they are already true when the
            // callback launches the app.
            hotStart = true;
            WidgetPolytechnicActivity.needHotStartAdPage = true;
            AppStateHelper instance = AppStateHelper.INSTANCE;
            instance.checkAndLoad(instance.isSingleActivityOf(null), new Callback<Boolean>() {
                @Override
                public void accept(Boolean flag) {
                    StringDecryptor.decrypt(new byte[]{
                    }, new byte[]{
                    });
                    StringDecryptor.decrypt(new byte[]{
                    }, new byte[]{
                    });
                    // When the splash screen is enabled, the launch is moved to
                    // BackgroundExecutor; otherwise it runs directly. Both paths first go through
                    // runSafely, so WidgetPolytechnicActivity is closed first.
                    if (SplashConfig.getInstance().isSplashEnabled()) {
                        SplashScreenReporter.resolveSplashType(true);
                        runSafely(new Runnable() {
                            @Override
                            public void run() {
                                BackgroundExecutor.getInstance().execute(() -> AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName()));
                            }
                        });
                    } else {
                        SplashScreenReporter.resolveSplashType(false);
                        runSafely(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Chooses a per-type prefix for log messages; types without a case get an empty string.
     */
    private String getLogTag() {
        switch (getWidgetType()) {
            case TYPE_RECHARGE:
                return StringDecryptor.decrypt(new byte[]{
                }, new byte[]{
                });
            case TYPE_POCKET_A:
                return StringDecryptor.decrypt(new byte[]{
                }, new byte[]{
                });
            case TYPE_POCKET_B:
                return StringDecryptor.decrypt(new byte[]{
                }, new byte[]{
                });
            case TYPE_POCKET_C:
                return StringDecryptor.decrypt(new byte[]{
                }, new byte[]{
                });
        }
        return "";
    }

    /**
     * Only delegates to runAfterClosingActivity, so the same one-second delay applies whenever
     * that activity is open.
     */
    static void runSafely(Runnable runnable) {
        runAfterClosingActivity(runnable);
    }

    /**
     * With isMy true, the lookup goes to ComponentManager's widget provider and the cache is
     * bypassed. Otherwise the local map is consulted and filled.
     */
    public static ComponentName getComponentName(Context context, int widgetType, boolean isMy) {
        ComponentName mComponentName;
        if (isMy) {
            mComponentName = ComponentManager.ComponentAccessor.getInstance().getWidgetProvider().getComponentName(context, widgetType);
        } else {
            // Rebuilds the map if it was cleared to null, so the lookup below cannot fail on a
            // missing map.
            if (componentCache == null) componentCache = new HashMap<>();
            mComponentName = componentCache.get(widgetType);
            if (mComponentName == null) {
                mComponentName = createComponentName(context, widgetType);
            }
            // A null result is not stored, so an unknown type is looked up again on every call and
            // getComponentName returns null for it.
            if (mComponentName != null) {
                componentCache.put(widgetType, mComponentName);
            }
        }
        return mComponentName;
    }

    @Nullable
    private static ComponentName createComponentName(Context context, int widgetType) {
        ComponentName mComponentName = null;
        switch (widgetType) {
            case TYPE_RECHARGE:
                mComponentName = new ComponentName(context, RechargeAppWidgetProvider4x1.class);
                break;
            case TYPE_POCKET_A:
                mComponentName = new ComponentName(context, AppWidgetProviderRedPocketA.class);
                break;
            case TYPE_POCKET_B:
                mComponentName = new ComponentName(context, AppWidgetProviderRedPocketB.class);
                break;
            case TYPE_POCKET_C:
                mComponentName = new ComponentName(context, AppWidgetProviderRedPocketC.class);
                break;
        }
        return mComponentName;
    }

    /**
     * Unlike updateWidgetViews, this updates only the ids the system passed in, and only after
     * this provider's views report a successful load. An empty id array pushes nothing.
     */
    protected void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        BaseWidgetRemoteViews remoteViews = createRemoteViews(context);
        if (remoteViews == null) {
            return;
        }
        remoteViews.fetchData(new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                String tag = logTag;
                String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
                }, new byte[]{
                }) + aBoolean;
                if (aBoolean == false) return;
                for (int appWidgetId : appWidgetIds) {
                    String idTag = logTag;
                    String idLogMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
                    }, new byte[]{
                    }) + appWidgetId;
                    // The same views object is applied to each id, so all listed instances show
                    // identical content.
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            }
        });
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
        // After a removal, every widget kind is refreshed, not just this provider's, using the
        // application context.
        updateAllWidgets(AppContext.getContext());
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
        getWidgetType();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
        getWidgetType();
        // The pending scene is read here and acted on last. The show report, component check and
        // full widget refresh therefore all run before any app launch in handleActivityScene.
        String activityScene = WidgetStats.reportPendingScene(getWidgetType());
        WidgetStats.reportWidgetShow(getWidgetType());
        AppStateHelper.INSTANCE.tryDisableComponent();
        updateAllWidgets(AppContext.getContext());
        handleActivityScene(activityScene);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
        // Runs for every broadcast this provider receives, after the standard dispatch.
        AppStateHelper.INSTANCE.tryDisableComponent();
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        String logMsg = getLogTag() + StringDecryptor.decrypt(new byte[]{
        }, new byte[]{
        });
        // Hands the system-supplied ids to the per-id refresh path.
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
