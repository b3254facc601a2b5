/*
 * Builds a page on a shared title-bar layout: onCreate sets that layout and titles the bar from
 * titleBarOptions(), or from the activity's own title when it returns null. It wires the back
 * button to onBackPressed, fills the content container, then calls initView, so the subclass views
 * exist by then.
 */
package com.syvetor.basis.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.widget.SuperCommonActionbar;

/**
 * 带标题栏的页面基类：标题栏下方放 layoutResID() 的布局
 */
public abstract class BaseTitleBarActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basis_activity_base_title_bar);
        SuperCommonActionbar titleBar = findViewById(R.id.base_title_bar);
        TitleBarOptions options = titleBarOptions();
        titleBar.setTitleText(options != null ? options.getTitle() : String.valueOf(getTitle()));
        titleBar.setBackButtonOnClickListener(v -> onBackPressed());
        // Attaches layoutResID() directly into the container below the bar, so the subclass layout
        // needs no root of its own.
        LayoutInflater.from(this).inflate(layoutResID(), (ViewGroup) findViewById(R.id.base_title_content), true);
        initView();
    }

    protected abstract int layoutResID();

    protected abstract void initView();

    @Nullable
    protected abstract TitleBarOptions titleBarOptions();
}
