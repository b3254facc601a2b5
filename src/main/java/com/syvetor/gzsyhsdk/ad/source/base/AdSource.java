/*
 * Base class for ad sources. It keeps an initialized flag that subclasses set and clear, and
 * declares the source-type and load entry points. LoadParams carries a request's inputs, and
 * LoadCallback returns its result to the caller.
 */
package com.syvetor.gzsyhsdk.ad.source.base;

import android.app.Activity;
import android.content.Context;

import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;

/**
 * 广告来源基类
 */
public abstract class AdSource {

    /**
     * Volatile so that a value written on the initializing thread is seen by isInitialized on
     * other threads.
     */
    private volatile boolean initialized;

    protected void resetInitialized() {
        this.initialized = false;
    }

    public void markInitialized() {
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** 获取来源类型 */
    public abstract GZSourceType getSourceType();

    /** 加载该来源 */
    public abstract void loadAd(LoadParams adSourceParams);

    /** Activity 回调，默认空实现 */
    public void onActivityCreated(Activity activity) {
    }

    /**
     * Mutable holder with public fields; callback may be null, which ToBidAdSource checks before
     * each call.
     */
    public static class LoadParams {
        public Context context;
        public String posId;
        public LoadCallback callback;
    }

    /**
     * 加载回调
     */
    public interface LoadCallback {

        int SUCCESS_CODE = 0;

        /**
         * The code ToBidAdSource passes to fail for every failure.
         */
        int ERROR_CODE = -1;

        /**
         * 加载成功时调用
         */
        void success();

        /**
         * 加载失败时调用
         *
         * @param code        错误码
         * @param errorString 错误信息
         */
        void fail(int code, String errorString);

    }

}
