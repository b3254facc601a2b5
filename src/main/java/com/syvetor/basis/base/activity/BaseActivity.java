/*
 * Base for the app's own pages: onCreate runs initBeforeContentView right after the platform's
 * onCreate, and by default that makes the status bar transparent unless a subclass's
 * isNeedTranslateBar returns false.
 */
package com.syvetor.basis.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * 应用自己页面的基类（非广告页）
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the shown subclasses call setContentView, because they call super.onCreate
        // first.
        initBeforeContentView();
    }

    /**
     * 设置布局之前调用，用来设置窗口
     */
    protected void initBeforeContentView() {
        if (isNeedTranslateBar()) {
            BarUtils.transparentStatusBar(this);
        }
    }

    /**
     * 是否需要透明状态栏
     */
    protected boolean isNeedTranslateBar() {
        return true;
    }
}
