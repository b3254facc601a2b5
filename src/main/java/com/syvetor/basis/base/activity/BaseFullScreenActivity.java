/*
 * Makes each subclass's window full screen with ScreenUtils, after BaseActivity's pre-content hook
 * runs.
 */
package com.syvetor.basis.base.activity;

import com.blankj.utilcode.util.ScreenUtils;

public abstract class BaseFullScreenActivity extends BaseActivity {

    @Override
    protected void initBeforeContentView() {
        super.initBeforeContentView();
        ScreenUtils.setFullScreen(this);
    }

}
