/*
 * Non-cancelable loading dialog with an animated progress view and description text, filling the
 * screen below a 70dp top band. The layout is built in onCreate, which the first show triggers, so
 * setDesc must be called before that for the text to appear; later calls only change the field.
 * onStart and onStop show and hide the progress view, and each show restarts its animation.
 */
package com.syvetor.basis.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.blankj.utilcode.util.SizeUtils;

public class LoadingV4Dialog extends AlertDialog {

    private String desc;

    private TextView descTv;

    private View progressView;

    public LoadingV4Dialog(Context context) {
        super(context, R.style.business_loading_dialog);
    }

    private void init() {
        setContentView(R.layout.business_loading_v4_dialog_layout);
        descTv = findViewById(R.id.desc_tv);
        descTv.setText(desc);
        progressView = findViewById(R.id.animationView);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.business_loading_dialog_anim);
        progressView.setAnimation(animation);
        progressView.getAnimation().start();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();// 获取对话框当前的参数值
        DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        p.width = outMetrics.widthPixels;// 宽度设置为全屏
        // For example, a 1920px-high screen at density 3 gives 70dp = 210px, so the height is
        // 1710px and y is 210px.
        p.height = outMetrics.heightPixels-SizeUtils.dp2px(70.0F);// 高度为屏幕高度减去顶部 70dp
        p.y = SizeUtils.dp2px(70.0F);
        dialogWindow.setAttributes(p);// 设置生效
        // Blocks dismissal by the back key or an outside touch, so callers must dismiss it
        // themselves.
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
        if (progressView!=null){
            progressView.setVisibility(View.VISIBLE);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (progressView!=null){
            progressView.setVisibility(View.INVISIBLE);
        }
        super.onStop();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void show() {
        super.show();
        // progressView is null until the first show has run onCreate. Checking it after super.show
        // lets a fresh animation replay on every show, including the first.
        if (progressView!=null){
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.business_loading_dialog_anim);
            progressView.setAnimation(animation);
            progressView.getAnimation().start();
        }
    }
}
