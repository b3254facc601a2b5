/*
 * Shows a non-cancelable loading dialog that spans the full screen width and is shortened and
 * offset by 70 dp, with one view running an animation. onCreate inflates the layout and sizes the
 * window. onStart and onStop toggle the view's visibility, and show restarts the animation each
 * time the dialog appears.
 */
package com.syvetor.yyw.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.wallpaper.R;

public class YYWLoadingDialog extends AlertDialog {
    /**
     * Stays null until onCreate runs during the first show, which is why the lifecycle overrides
     * check it.
     */
    private View progressView;

    public YYWLoadingDialog(Context context) {
        super(context, R.style.business_loading_dialog);
    }

    private void init() {
        setContentView(R.layout.charge_loading_dialog_layout);
        progressView = findViewById(R.id.animationView);
        progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.charge_loading_dialog_anim));
        progressView.getAnimation().start();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        // On a 2400 px tall screen at density 3, 70 dp is 210 px, so the window is 2190 px high
        // and offset by 210 px.
        lp.height = dm.heightPixels - SizeUtils.dp2px(70.0F);
        lp.y = SizeUtils.dp2px(70.0F);
        window.setAttributes(lp);

        // The back key and outside touches do not close it, so the caller must call dismiss.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onStart() {
        if(progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if(progressView != null) {
            progressView.setVisibility(View.INVISIBLE);
        }
        super.onStop();
    }

    @Override
    public void show() {
        // super.show runs first so that onCreate has already filled progressView. On the first
        // show, the animation is therefore loaded both in init and again here.
        super.show();
        if(progressView != null) {
            progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.charge_loading_dialog_anim));
            progressView.getAnimation().start();
        }
    }
}
