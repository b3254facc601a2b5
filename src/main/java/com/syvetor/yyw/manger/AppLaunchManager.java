package com.syvetor.yyw.manger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.ad.PathProvider;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.utils.CustomSplashPositionUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 开屏入口管理
 */
public class AppLaunchManager {

    public static final String appEntryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 会话时长阈值（毫秒）
     */
    private final long sessionTimeoutMillis = 10 * 60 * 1000;
    private boolean firstStart = false;
    private long lastEventElapsedTime;
    private long pendingElapsedTime;
    private long firstOpenTime = -1;
    private boolean coldStartUp;                //冷启动
    private String currentOpenAppEntry;
    private BroadcastReceiver openEntryReceiver;

    private AppLaunchManager() {
        openEntryReceiver = new BroadcastReceiver() {

            private static final String ACTION_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            private static final String EXTRA_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String entryName = intent.getStringExtra(EXTRA_NAME);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entryName;
                    if (TextUtils.isEmpty(entryName)) {
                        return;
                    }
                    if (ComponentManager.ComponentAccessor.getInstance().getComponent().shouldResetPending()) {
                        pendingElapsedTime = -1;
                    } else {
                        pendingElapsedTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppContext.getContext().registerReceiver(openEntryReceiver, filter);

        firstStart = true;
        openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    private static class InstanceHolder {
        private static final AppLaunchManager INSTANCE = new AppLaunchManager();
    }

    public static AppLaunchManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    final void applyEntryState(String entryKey, boolean coldStartUp, boolean firstAppStart) {
        int index = 12;
        switch (entryKey.hashCode()) {
            case -472637099:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 133870684:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 765363405:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 790475810:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    break;
                }
                index = -1;
                break;
            case 880537638:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 880853931:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 918343336:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1124564577:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                if (coldStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setPositionId(PathProvider.instance.getPrimaryPath(firstAppStart));
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setAdUnitId(PathProvider.instance.getSharedPath());
                } else {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setTitle(PathProvider.instance.getRootPath());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setContent("");
                }
                return;
            case 1:
                if (coldStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setPositionId(PathProvider.instance.getAssetPath());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setAdUnitId(PathProvider.instance.getImagePath());
                } else {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setTitle(PathProvider.instance.getAssetPath());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setContent("");
                }
                return;
            case 2:
                if (coldStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setPositionId(PathProvider.instance.getWritableDir());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setTitle(PathProvider.instance.getTempPath());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            case 3:
            case 4:
                CustomSplashPositionUtil.Companion.getInstance()
                        .setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance()
                        .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance()
                        .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance()
                        .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            case 5:
            case 6:
            case 7:
                CustomSplashPositionUtil.Companion.getInstance()
                        .setPositionId(PathProvider.instance.getThemePath());
                CustomSplashPositionUtil.Companion.getInstance()
                        .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance()
                        .setTitle(PathProvider.instance.getThemePath());
                CustomSplashPositionUtil.Companion.getInstance()
                        .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            case 8:
            case 9:
                if (coldStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            case 10:
                if (coldStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setPositionId(PathProvider.instance.getAlternatePositionPath());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setTitle(PathProvider.instance.getAlternateTitlePath());
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            case 11:
                if (coldStartUp) {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance()
                            .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                break;
            case 12:
            case 13:
                break;
            default:
                return;
        }
        // 把当前开屏参数交给自动拉起后清空
        if (coldStartUp) {
            AutoPullUpManager.Companion.getInstance()
                    .setColdPositionId(CustomSplashPositionUtil.Companion.getInstance().getPositionId());
            AutoPullUpManager.Companion.getInstance()
                    .setColdAdUnitId(CustomSplashPositionUtil.Companion.getInstance().getAdUnitId());
            CustomSplashPositionUtil.Companion.getInstance()
                    .setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            CustomSplashPositionUtil.Companion.getInstance()
                    .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AutoPullUpManager.Companion.getInstance()
                    .setHotTitle(CustomSplashPositionUtil.Companion.getInstance().getTitle());
            AutoPullUpManager.Companion.getInstance()
                    .setHotContent(CustomSplashPositionUtil.Companion.getInstance().getContent());
            CustomSplashPositionUtil.Companion.getInstance()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            CustomSplashPositionUtil.Companion.getInstance()
                    .setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    final void applyEntryStateWithParams(String entryKey, boolean coldStartUp, boolean firstAppStart, @NotNull ConfigManager.RemoteConfig.SplashControlItem.SplashControlParams paramsDTO) {
        String secondFolder;
        if (SplashConfig.getInstance().isSecondarySplashEnabled()) {
            secondFolder = PathProvider.instance.getSecondaryPath();
        } else {
            secondFolder = "";
        }
        int index = -1;
        switch (entryKey.hashCode()) {
            case -472637099:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 133870684:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 258476842:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 765363405:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 790475810:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 880537638:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 880546535:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 880853931:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 918343336:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1124564577:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1528148090:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1530146399:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 1541894850:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1695101214:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                if (coldStartUp) {
                    boolean hadNone;
                    boolean hadOne;
                    if (firstAppStart) {
                        hadNone = paramsDTO.isTypeNone(paramsDTO.firstAppOpen);
                        hadOne = paramsDTO.isTypeOne(paramsDTO.firstAppOpen);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        hadNone = paramsDTO.isTypeNone(paramsDTO.notFirstAppOpen);
                        hadOne = paramsDTO.isTypeOne(paramsDTO.notFirstAppOpen);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    if (hadNone) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (hadOne) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getPrimaryPath(firstAppStart));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getPrimaryPath(firstAppStart));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(PathProvider.instance.getSharedPath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isTypeNone(paramsDTO.appOpenHotIcon)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.appOpenHotIcon)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getRootPath());
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getRootPath());
                        CustomSplashPositionUtil.Companion.getInstance().setContent(PathProvider.instance.getCropPath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                break;
            case 1:
                if (coldStartUp) {
                    if (paramsDTO.isTypeNone(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getAssetPath());
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getAssetPath());
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(PathProvider.instance.getImagePath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isTypeNone(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.appOpenHotBack)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getAssetPath());
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getAssetPath());
                        CustomSplashPositionUtil.Companion.getInstance().setContent(PathProvider.instance.getImagePath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                break;
            case 2:
                if (coldStartUp) {
                    if (paramsDTO.isTypeNone(paramsDTO.ball)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.ball)) {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getWritableDir() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getWritableDir());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getWritableDir() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getWritableDir());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(PathProvider.instance.getFontPath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isTypeNone(paramsDTO.ballHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.ballHot)) {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getWritableDir() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getTempPath());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getWritableDir() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getTempPath());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                break;
            case 3:
                if (paramsDTO.isTypeNone(paramsDTO.wallpaperRedpack)) {
                    CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (paramsDTO.isTypeOne(paramsDTO.wallpaperRedpack)) {
                    if (!TextUtils.isEmpty(secondFolder)) {
                        String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    if (!TextUtils.isEmpty(secondFolder)) {
                        String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                break;
            case 4:
                CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
            case 6:
            case 7:
                if (paramsDTO.isTypeNone(paramsDTO.notification)) {
                    CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (paramsDTO.isTypeOne(paramsDTO.notification)) {
                    if (!TextUtils.isEmpty(secondFolder)) {
                        String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getThemePath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getThemePath());
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getThemePath());
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    if (!TextUtils.isEmpty(secondFolder)) {
                        String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getThemePath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getThemePath());
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getThemePath());
                    }
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                break;
            case 8:
                if (coldStartUp) {
                    if (paramsDTO.isTypeNone(paramsDTO.extraEntryCold)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.extraEntryCold)) {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(PathProvider.instance.getDefaultAdUnitPath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isTypeNone(paramsDTO.extraEntryHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.extraEntryHot)) {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                break;
            case 9:
                if (coldStartUp) {
                    if (paramsDTO.isTypeNone(paramsDTO.sharedEntryCold)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.sharedEntryCold)) {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getAlternatePositionPath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getAlternatePositionPath());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getAlternatePositionPath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setPositionId(PathProvider.instance.getAlternatePositionPath());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(PathProvider.instance.getAlternateAdUnitPath());
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isTypeNone(paramsDTO.sharedEntryHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.sharedEntryHot)) {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getAlternateTitlePath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getAlternateTitlePath());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        if (!TextUtils.isEmpty(secondFolder)) {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(secondFolder);
                            String logParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + PathProvider.instance.getAlternateTitlePath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + secondFolder;
                        } else {
                            CustomSplashPositionUtil.Companion.getInstance().setTitle(PathProvider.instance.getAlternateTitlePath());
                        }
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                break;
            case 10:
                if (coldStartUp) {
                    if (paramsDTO.isTypeNone(paramsDTO.sharedEntryCold)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.sharedEntryCold)) {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (paramsDTO.isTypeNone(paramsDTO.sharedEntryHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (paramsDTO.isTypeOne(paramsDTO.sharedEntryHot)) {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                }
                break;
            case 11:
            case 12:
                if (coldStartUp) {
                    AutoPullUpManager.Companion.getInstance()
                            .setColdPositionId(CustomSplashPositionUtil.Companion.getInstance().getPositionId());
                    AutoPullUpManager.Companion.getInstance()
                            .setColdAdUnitId(CustomSplashPositionUtil.Companion.getInstance().getAdUnitId());
                    CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AutoPullUpManager.Companion.getInstance()
                            .setHotTitle(CustomSplashPositionUtil.Companion.getInstance().getTitle());
                    AutoPullUpManager.Companion.getInstance()
                            .setHotContent(CustomSplashPositionUtil.Companion.getInstance().getContent());
                    CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                break;
            default:
                break;
        }
    }

    public String getCurrentOpenAppEntry() {
        return currentOpenAppEntry;
    }


    /**
     * 判断事件是否在防抖区间内
     */
    public boolean isWithinDebounce() {
        return SystemClock.elapsedRealtime() - lastEventElapsedTime < 1000;
    }

    public void fetchSplashConfig() {
        ConfigManager.getInstance().checkEnableItem(new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    ConfigManager.getInstance().fetchSplashControlParams(new Callback<ConfigManager.RemoteConfig.SplashControlItem.SplashControlParams>() {
                        @Override
                        public void accept(ConfigManager.RemoteConfig.SplashControlItem.SplashControlParams paramsDTO) {
                            if (paramsDTO != null) {
                                if (paramsDTO.isTypeNone(paramsDTO.wallpaperRedpackFinish)) {
                                    CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                } else {
                                    CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
            }
        });
    }


    public void reopenCurrentEntry() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        pendingElapsedTime = -1;
        firstStart = true;
        String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentOpenAppEntry;
        this.openEntryInternal(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, false, null);
    }

    /**
     * 打开指定入口的开屏，冷热状态由组件判断
     */
    public void openAppEntry(String entryKey, boolean firstAppStart, Callback<Boolean> setAppEntryCallback) {
        if (ComponentManager.ComponentAccessor.getInstance().getComponent().isWarmStart()) {
            this.coldStartUp = false;
        } else {
            this.coldStartUp = true;
        }
        this.openEntryInternal(entryKey, this.coldStartUp, firstAppStart, setAppEntryCallback);
    }

    public void openEntryNow(String entryKey, boolean coldStartUp, boolean firstAppStart) {
        String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entryKey;
        this.currentOpenAppEntry = entryKey;
        this.coldStartUp = coldStartUp;
        this.reportEntry(entryKey);
        if (ConfigManager.getInstance().isConfigLoaded()) {
            ConfigManager.RemoteConfig.SplashControlItem.SplashControlParams splashControlParams = ConfigManager.getInstance().getSplashControlParams();
            if (splashControlParams != null) {
                final String smoothLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entryKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + coldStartUp;
                applyEntryStateWithParams(entryKey, coldStartUp, firstAppStart, splashControlParams);
            } else {
                final String defaultLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entryKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + coldStartUp;
                applyEntryState(entryKey, coldStartUp, firstAppStart);
            }
        }
    }

    /**
     * 设置冷热标识
     */
    public void setColdStartUp(boolean coldStartUp) {
        this.coldStartUp = coldStartUp;
    }

    public boolean isColdStartUp() {
        return coldStartUp;
    }

    public void recordOpenTime() {
        boolean enabled = ConfigManager.getInstance().isTrackingEnabled();
        if (enabled) {
            firstOpenTime = System.currentTimeMillis();
            AppCacheStore.setOpenTime(firstOpenTime);
        }
    }

    /**
     * 判断当前时间是否处于记录的打开时间之后的时间窗口内
     *
     * @return true - 在时间窗口内 / false - 不在
     */
    public boolean isWithinSession() {
        boolean mixInSession = false;
        boolean enabled = ConfigManager.getInstance().isTrackingEnabled();
        if (enabled) {
            long firstOpen = getFirstOpenTime();
            long now = System.currentTimeMillis();
            long duration = now - firstOpen;

            mixInSession = firstOpen > 0 && duration < sessionTimeoutMillis;
            String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + TimeUtils.millis2String(firstOpen)
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + (duration / 1000)
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + mixInSession;
        }
        return mixInSession;
    }

    public void openDefaultEntry() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.isFirstLaunch(), null);
    }

    public void reportEntry(String entryKey) {
        int index;
        switch (entryKey.hashCode()) {
            case -472637099:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 133870684:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 258476842:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 790475810:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 880546535:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1124564577:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1528148090:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1530146399:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1541894850:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1695101214:
                if (entryKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 1:
            case 2:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 3:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 4:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 5:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 6:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 7:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 8:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            case 9:
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                break;
            default:
                break;
        }
    }

    public void openEntryInternal(String entryKey, boolean coldStartUp, boolean firstAppStart, Callback<Boolean> setAppEntryCallback) {
        String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entryKey;
        this.currentOpenAppEntry = entryKey;
        this.coldStartUp = coldStartUp;
        this.reportEntry(entryKey);
        ConfigManager.getInstance().checkEnableItem(new OpenAppEntryCheck(this, entryKey, coldStartUp, firstAppStart, setAppEntryCallback));
    }

    public void resetPendingTime() {
        long pending = this.pendingElapsedTime;
        if (pending > 0) {
            lastEventElapsedTime = -1;
            this.pendingElapsedTime = -1;
            return;
        }
        if (pending <= 0) {
            lastEventElapsedTime = SystemClock.elapsedRealtime();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            this.pendingElapsedTime = -1;
        }
    }

    public void resetSplashState() {
        CustomSplashPositionUtil.Companion.getInstance().setPositionId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CustomSplashPositionUtil.Companion.getInstance().setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CustomSplashPositionUtil.Companion.getInstance().setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CustomSplashPositionUtil.Companion.getInstance().setContent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void openIfNoEntry() {
        if (Objects.equals(currentOpenAppEntry, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.isFirstLaunch(), null);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 获取记录的打开时间，未读取时从缓存读取
     */
    public long getFirstOpenTime() {
        if (firstOpenTime == -1) {
            firstOpenTime = AppCacheStore.getOpenTime();
            String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + TimeUtils.millis2String(firstOpenTime);
        }
        return firstOpenTime;
    }

    public void handleResumeEntry() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        pendingElapsedTime = -1;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(currentOpenAppEntry) || TextUtils.isEmpty(currentOpenAppEntry)) {
            if (firstStart) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                this.openEntryNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, AppStore.isFirstLaunch());
            } else {
                if (ComponentManager.ComponentAccessor.getInstance().getComponent().isWarmStart()) {
                    //热启动
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    this.openEntryNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, AppStore.isFirstLaunch());
                } else {
                    //冷启动
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    this.openEntryNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, AppStore.isFirstLaunch());
                }
            }
        }
        firstStart = false;
    }

    /**
     * 如果在防抖时间之内，则处理恢复入口
     */
    public void resumeIfDebounced() {
        if (isWithinDebounce()) {
            handleResumeEntry();
        }
    }

    public interface OpenEntryKeys {

        String ENTRY_KEY_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ENTRY_KEY_23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


}
