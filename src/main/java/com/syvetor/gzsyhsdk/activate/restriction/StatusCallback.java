package com.syvetor.gzsyhsdk.activate.restriction;

/**
 * 状态回调
 */
public interface StatusCallback {
    /**
     * 检查完成
     */
    void onComplete(boolean intercepted);
    
    /**
     * 操作取消
     */
    void onCancelled();
}
