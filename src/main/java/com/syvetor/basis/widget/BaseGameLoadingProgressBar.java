/*
 * Base for startup loading progress bars. Subclasses read getLoadingDuration() for the animation
 * length and getLogTag() for logging. release() runs automatically when the view leaves its
 * window.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 启动加载进度条的基类，子类按 getLoadingDuration() 播放进度动画，离开窗口时 release()
 */
public abstract class BaseGameLoadingProgressBar extends FrameLayout {

    private static final long DEFAULT_LOADING_DURATION = 3000L;

    public BaseGameLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 进度从开始走到结束的时长（毫秒）
     */
    public long getLoadingDuration() {
        return DEFAULT_LOADING_DURATION;
    }

    public String getLogTag() {
        // The simple name of the runtime subclass, so each subclass logs under its own name.
        return getClass().getSimpleName();
    }

    /**
     * 停止动画，释放资源
     */
    public void release() {
        clearAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Subclasses that override release() need to call super to keep clearAnimation().
        release();
        super.onDetachedFromWindow();
    }
}
