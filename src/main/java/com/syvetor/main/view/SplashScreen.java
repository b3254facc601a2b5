/*
 * Drives a SplashListener through one run: ready, then finished, then closed, with skipped in
 * between when the ad's video is skipped. setSplashListener starts the run either at once for the
 * launcher page or through an AdController whose callbacks end it, and event-bus events can end it
 * early. The finished and closed flags make each end fire once however many paths reach it, and a
 * static count of attached instances answers isShowing.
 */
package com.syvetor.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.ad.RemoteConfig;
import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.model.AdConfig;
import com.syvetor.basis.model.Placeholder;
import com.syvetor.main.R;
import com.syvetor.main.ad.AdController;
import com.syvetor.yyw.manger.AppLaunchManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 闪屏：启动页与开屏广告页的全屏视图。开屏广告页在自身布局里加载并展示冷/热启动的开屏广告，广告关闭、跳过、
 * 失败或超时后结束；启动页（launcher）只显示应用名。结束时先问宿主是否自己处理隐藏，再通知关闭。
 * 主页面加载完成、收到关闭事件或占位事件时提前结束。
 */
public class SplashScreen extends FrameLayout {

    private static final String TAG = "SplashScreen";

    /**
     * Counts attached instances across the process: onAttachedToWindow raises it and
     * onDetachedFromWindow lowers it, so two splashes on screen give 2.
     */
    private static int showingCount;

    public interface SplashListener {
        void onSplashReady();

        void onSplashClosed();

        void onSplashSkipped();

        /**
         * Return true to take over hiding: the host must then run the given runnable once the
         * splash is out of sight, which sends onSplashClosed; false makes the splash close at
         * once.
         */
        boolean handleSplashInvisible(Runnable onSplashScreenInVisible);

        void onSplashFinished();
    }

    private SplashListener splashListener;
    private AdController adController;
    /**
     * Set by onAdShowed, or by a sticky AdConfig with overlayAd, only while the splash is
     * unfinished; finishSplash clears it.
     */
    private boolean backBlocked;
    private boolean finished;
    private boolean closed;

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.main_view_splash_screen, this, true);
    }

    /**
     * @return whether a splash screen is on screen now
     */
    public static boolean isShowing() {
        return showingCount > 0;
    }

    public boolean isBackBlocked() {
        return backBlocked;
    }

    /**
     * Starts the splash for this listener: an ad page loads its splash ad into this view and shows it once loaded;
     * the splash finishes when the ad closes, fails or times out. The launcher shows no ad: it finishes once laid out.
     */
    public void setSplashListener(SplashListener listener) {
        splashListener = listener;
        Activity page = ActivityUtils.getActivityByContext(getContext());
        ComponentManager hub = ComponentManager.ComponentAccessor.getInstance();
        if (page.getLocalClassName().equals(hub.getLaunchComponent().getEntryClassName())) {
            // Posted so that ready and finished reach the listener after this call returns; the
            // finished check skips both if an event ended the splash before the message ran.
            post(() -> {
                if (finished) {
                    return;
                }
                splashListener.onSplashReady();
                finishSplash();
            });
            return;
        }
        // the cold or hot start's splash position, as the server's config names it
        boolean cold = AppLaunchManager.getInstance().isColdStartUp();
        String position = RemoteConfig.getInstance().getConfigValue(cold
                ? hub.getAdposConfig().getColdSplashAdposId() : hub.getAdposConfig().getHotSplashAdposId());
        SplashConfig config = SplashConfig.getInstance();
        // Timeout in ms: on a cold start with a first-splash timeout, that value is in seconds and
        // is scaled, e.g. 3 gives 3000; otherwise the splash config's ms timeout, else the ad
        // config's.
        long timeout = cold && config.hasFirstSplashTimeout() ? config.getFirstSplashTimeout() * 1000L
                : config.hasTimeout() ? config.getTimeoutMs() : hub.getAdConfig().getTimeout();
        adController = new AdController(page, position, this, new AdCallback() {
            @Override
            public void onAdLoaded() {
                if (!finished) {
                    splashListener.onSplashReady();
                    adController.show(page);
                }
            }

            @Override
            public void onAdShowed() {
                // Back is blocked only while the shown ad belongs to a splash that has not
                // finished.
                backBlocked = !finished;
            }

            @Override
            public void onSkippedVideo() {
                splashListener.onSplashSkipped();
            }

            @Override
            public void onAdClosed() {
                finishSplash();
            }

            @Override
            public void onLoadFailed(String msg) {
                finishSplash();
            }
        });
        adController.load(timeout);
    }

    /**
     * Runs at most once, and not before a listener is set: finished is raised and back released
     * before the host hears onSplashFinished.
     */
    private void finishSplash() {
        if (finished || splashListener == null) {
            return;
        }
        finished = true;
        backBlocked = false;
        splashListener.onSplashFinished();
        // close is the runnable handed over, and its closed flag keeps a host that returns false
        // and still runs it from sending onSplashClosed twice.
        if (!splashListener.handleSplashInvisible(this::close)) {
            close();
        }
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        splashListener.onSplashClosed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showingCount++;
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // The subscriber index names its methods with hidden strings; when it can't find them the view goes without events.
            Log.w(TAG, e.getMessage());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        showingCount--;
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Sticky, so the last AdConfig posted before registration is delivered on register as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAdConfig(AdConfig adConfig) {
        backBlocked = !finished && adConfig.overlayAd;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageLoaded(PageLoadEvent event) {
        finishSplash();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceholder(Placeholder placeholder) {
        finishSplash();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplashDismiss(SplashDismissEvent event) {
        finishSplash();
    }
}
