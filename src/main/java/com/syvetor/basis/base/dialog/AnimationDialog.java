/*
 * Base dialog with the customDialog theme: onCreate sets the window's enter and exit animation,
 * then the subclass layout from getLayoutResource(), and then calls init so that init can find the
 * layout's views.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;

/**
 * 带进出场动画的弹窗基类
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(@NonNull Context context) {
        super(context, R.style.customDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow may return null, so the animation is set only when a window exists.
        if (window != null) {
            window.setWindowAnimations(R.style.basis_dialog_animation);
        }
        setContentView(getLayoutResource());
        init();
    }

    protected abstract int getLayoutResource();

    /**
     * 布局设置后调用
     */
    protected abstract void init();
}
