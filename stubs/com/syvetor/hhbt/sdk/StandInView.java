package com.syvetor.hhbt.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class StandInView {
    /** A plain ad view: a panel clicked for the ad and a close button (tagged "close"), which removes the view. */
    public static FrameLayout make(Context context, String label, Runnable onClick, Runnable onClose) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(144, 202, 249));
        TextView ad = new TextView(context);
        ad.setText("Ad " + label);
        ad.setTextColor(Color.BLACK);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> onClick.run());
        view.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTag("close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            onClose.run();
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }

    /** Shows the view over the whole activity. */
    public static void showOver(Activity activity, FrameLayout view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(-1, -1));
    }
}
