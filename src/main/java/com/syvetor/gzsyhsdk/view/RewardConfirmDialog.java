package com.syvetor.gzsyhsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.syvetor.gzsyhsdk.R;

/**
 * Asks before a reward or full-screen video is left: shown over the video page at its impression;
 * the back key (VideoAdSource's key listener) leaves the video.
 */
public class RewardConfirmDialog extends Dialog {

    public RewardConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz_syh_dialog_reward_confirm);
    }
}
