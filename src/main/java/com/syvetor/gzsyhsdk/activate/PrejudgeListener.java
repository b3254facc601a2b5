package com.syvetor.gzsyhsdk.activate;

/**
 * 预判结果监听器
 */
public interface PrejudgeListener {
    /**
     * 预判完成回调
     *
     * @param natureBean 预判结果对象
     * @param onComplete 完成回调
     */
    void onPrejudged(PrejudgeNatureBean natureBean, BoolCallback onComplete);

    /**
     * 回调
     */
    interface BoolCallback {
        /**
         * 回调方法
         * @param result 结果
         */
        void onResult(boolean result);
    }
}
