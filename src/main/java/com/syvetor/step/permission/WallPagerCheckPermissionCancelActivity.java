/*
 * Finishes in onCreate with RESULT_CANCELED, so the caller's onActivityResult for the request code
 * passed to start reports a cancel. finish drops the transition so nothing is seen.
 */
package com.syvetor.step.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

/**
 * 动态壁纸选择页打不开或本应用壁纸已在使用时代替它：不做选择，直接把结果（取消）交还给请求方。
 */
public class WallPagerCheckPermissionCancelActivity extends BaseFullScreenActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WallPagerCheckPermissionCancelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation is replaced by none.
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }
}
