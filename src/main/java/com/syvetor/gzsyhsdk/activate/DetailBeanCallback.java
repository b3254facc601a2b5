package com.syvetor.gzsyhsdk.activate;

public interface DetailBeanCallback {
    /**
     * 回调方法
     * @param detail 回调对象
     */
    void onDetail(PrejudgeDetailBean detail);
}
