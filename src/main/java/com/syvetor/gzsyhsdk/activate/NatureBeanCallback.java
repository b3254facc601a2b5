package com.syvetor.gzsyhsdk.activate;

public interface NatureBeanCallback {
    /**
     * 回调方法
     * @param nature 回调对象
     */
    void onNature(PrejudgeNatureBean nature);
}
