package com.syvetor.basis.base.activity;

import com.syvetor.basis.utils.ScreenUtils;

public abstract class BaseFullScreenActivity extends BaseActivity {

    @Override
    protected void initBeforeContentView() {
        super.initBeforeContentView();
        ScreenUtils.setFullScreen(this);
    }

}
