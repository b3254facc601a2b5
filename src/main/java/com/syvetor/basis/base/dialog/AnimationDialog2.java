/*
 * Maps AnimationDialog's hooks onto getLayoutId() and initView(), and adds dismissDialog, which
 * closes the dialog only while it is showing.
 */
package com.syvetor.basis.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 带进出场动画的弹窗基类，布局和初始化由 getLayoutId()/initView() 给出
 */
public abstract class AnimationDialog2 extends AnimationDialog {

    public AnimationDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        return getLayoutId();
    }

    @Override
    protected void init() {
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * 关闭弹窗（弹窗所在页面已销毁时忽略）
     */
    public void dismissDialog() {
        if (!isShowing()) {
            return;
        }
        // dismiss can throw once the owning activity is gone, and any Exception here is swallowed
        // so the caller goes on.
        try {
            dismiss();
        } catch (Exception e) {
            // ignore
        }
    }
}
