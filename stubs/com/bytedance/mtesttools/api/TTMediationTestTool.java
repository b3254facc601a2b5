package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for GroMore's mediation test tool (com.bytedance.mtesttools, not served): the ad SDK's own
 * test pages aren't in this build, so launching the tool opens nothing.
 */
public class TTMediationTestTool {

    public static void launchTestTools(Context context, ImageCallBack imageCallBack) {
    }

    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }
}
