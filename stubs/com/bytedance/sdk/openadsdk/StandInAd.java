package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
abstract class StandInAd {
    final String codeId;
    final String ecpm;
    private FrameLayout view;

    StandInAd(String codeId, String ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    /** The ad's plain view: a panel that is clicked for the ad and a close button (tagged "close"). */
    FrameLayout view(Context context) {
        if (view == null) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.rgb(255, 224, 130));
            TextView ad = new TextView(context);
            ad.setText("Ad " + codeId);
            ad.setTextColor(Color.BLACK);
            ad.setGravity(Gravity.CENTER);
            ad.setOnClickListener(v -> onClick());
            view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView close = new TextView(context);
            close.setText("Close");
            close.setTag("close");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setOnClickListener(v -> {
                remove();
                onClose();
            });
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    /** Shows the view over the whole activity (full-screen formats). */
    void showOver(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    abstract void onClick();

    abstract void onClose();
}
