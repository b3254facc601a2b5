/*
 * Base for transparent pages: onCreate gives the window and the content container baseContentMain
 * their color resources, inflates layoutResID() into the container and then calls initView. Each
 * page also owns one loading dialog, which is created the first time it is shown and dismissed in
 * onDestroy.
 */
package com.syvetor.basis.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.base.dialog.LoadingV4Dialog;

/**
 * 透明页面基类：页面内容放在 baseContentMain 中
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    protected View baseContentMain;

    private LoadingV4Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basis_activity_base_transparent);
        getWindow().setBackgroundDrawableResource(activityBackgroundColor());
        baseContentMain = findViewById(R.id.base_content_main);
        baseContentMain.setBackgroundResource(backgroundColor());
        // A layoutResID() of 0 means no layout is inflated; the container stays empty and the
        // subclass can fill baseContentMain in initView.
        if (layoutResID() != 0) {
            LayoutInflater.from(this).inflate(layoutResID(), (ViewGroup) baseContentMain, true);
        }
        initView();
    }

    protected abstract int layoutResID();

    protected abstract void initView();

    /**
     * 内容区的背景色（颜色资源）
     */
    protected int backgroundColor() {
        return R.color.transparent;
    }

    /**
     * 窗口的背景色（颜色资源）
     */
    protected int activityBackgroundColor() {
        return R.color.transparent;
    }

    protected void showLoadingDialog() {
        // Showing a dialog window on a finishing activity can fail, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingV4Dialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
