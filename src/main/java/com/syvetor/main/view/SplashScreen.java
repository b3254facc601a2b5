package com.syvetor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syvetor.basis.model.AdConfig;
import com.syvetor.basis.model.Placeholder;
import com.syvetor.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 闪屏：启动页与开屏广告页的全屏视图。显示后结束，结束时先问宿主是否自己处理隐藏，再通知关闭。
 * 主页面加载完成、收到关闭事件或占位事件时提前结束。
 */
public class SplashScreen extends FrameLayout {

    private static final String TAG = "SplashScreen";

    private static int showingCount;

    public interface SplashListener {
        void onSplashReady();

        void onSplashClosed();

        void onSplashSkipped();

        boolean handleSplashInvisible(Runnable onSplashScreenInVisible);

        void onSplashFinished();
    }

    private SplashListener splashListener;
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
     * Starts the splash for this listener: it is ready once laid out and then finishes.
     */
    public void setSplashListener(SplashListener listener) {
        splashListener = listener;
        post(() -> {
            if (finished) {
                return;
            }
            splashListener.onSplashReady();
            finishSplash();
        });
    }

    private void finishSplash() {
        if (finished || splashListener == null) {
            return;
        }
        finished = true;
        backBlocked = false;
        splashListener.onSplashFinished();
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
