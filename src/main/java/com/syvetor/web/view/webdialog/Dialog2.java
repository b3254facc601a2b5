package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.widget.TextView;

import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.main.R;

/**
 * A tip shown over a page (e.g. after an ad): it closes when tapped, or by itself after Config.duration ms when that
 * is positive.
 */
public class Dialog2 extends AnimationDialog2 {

    public static class Config {
        /** ms; not positive: until tapped. */
        public int duration;
        public String tip;
    }

    private TextView tipView;

    public Dialog2(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_dialog2_layout;
    }

    @Override
    protected void initView() {
        tipView = findViewById(R.id.web_dialog2_tip);
        tipView.setOnClickListener(v -> dismissDialog());
    }

    public void show(Config config) {
        show();
        tipView.setText(config.tip);
        if (config.duration > 0) {
            tipView.postDelayed(this::dismissDialog, config.duration);
        }
    }
}
