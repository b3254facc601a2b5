/*
 * Dialog that shows one inflated layout, using the customDialog style by default. The constructor
 * inflates the view, so getContentView works before show, and onCreate installs it. show and
 * dismiss swallow window exceptions, and show logs them only in debug builds.
 */
package com.syvetor.basis.base.dialog;

import logging.core.util.LogUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

public class LayoutDialog extends Dialog {

    private int layoutRes;
    protected View contentView;
    private boolean stopped;
    public LayoutDialog(Activity activity,int layoutRes){
        this(activity , R.style.customDialog, layoutRes);
    }


    public LayoutDialog(Activity activity, int themeResId, int layoutResId) {
        super(activity, themeResId);
        layoutRes = layoutResId;
        // Inflated with no parent, so the layout root's own layout attributes are not applied.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    public View getContentView() {
        return contentView;
    }

    protected boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    protected void onStop() {
        // Set once the dialog stops; nothing here resets it, so isStopped stays true after the
        // first stop.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if (DebugUtils.isDebug()) {
                LogUtils.logError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
