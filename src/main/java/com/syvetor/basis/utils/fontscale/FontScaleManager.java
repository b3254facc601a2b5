/*
 * Keeps one process-wide FontScaleManager that writes a font scale into a Resources configuration.
 * On the first applyTargetScale or getRoundedScale call, it reads the system font scale, picks a
 * target of 1.0 or 1.30, and caches that target in the fields. The fields are never reset, so
 * later changes to the system font size are not picked up. It also fixes WebView text zoom at 100
 * percent.
 */
package com.syvetor.basis.utils.fontscale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FontScaleManager {
    /**
     * -1 means the value has not been computed yet.
     */
    private float targetScale = -1f;
    private float systemFontScale = -1.0f;
    private Double roundedScale;

    private FontScaleManager() {
    }

    public static FontScaleManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder, and so creates INSTANCE, only once, on the first getInstance
     * call.
     */
    private static class Holder {
        private static final FontScaleManager INSTANCE = new FontScaleManager();
    }

    // Picks the target scale once from the system font scale
    private void initScale(Resources resources) {
        // roundedScale is set in the same step as targetScale, so a non-null value means
        // initialisation has finished.
        if (roundedScale != null){
            return;
        }
        if (systemFontScale == -1.0f) {
            Configuration config = resources.getConfiguration();
            systemFontScale = config.fontScale;
            if (targetScale == -1f) {
                // A system scale of 1.15 maps to 1.0, while 1.3 or more maps to 1.30.
                if (systemFontScale <= 1.29) {
                    targetScale = 1.0f;
                } else {
                    targetScale = 1.30f;
                }

                // 1.30f is stored as about 1.29999995, and rounding it to two places gives 1.3 as
                // the double returned by getRoundedScale.
                BigDecimal bigDecimal = new BigDecimal(targetScale);
                roundedScale = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
            }
        }
    }

    public void resetWebViewZoom(WebView webView, String url) {
        // The url argument is ignored, and every page gets 100 percent text zoom.
        webView.getSettings().setTextZoom(100);
    }

    public Resources applyFontScale(Resources res, float fontScale) {
        // The configuration is updated only when the scale differs, which avoids calling
        // updateConfiguration when nothing would change.
        if (res.getConfiguration().fontScale != fontScale) {
            Configuration configuration = res.getConfiguration();
            configuration.fontScale = fontScale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }
    public Resources resetFontScale(Resources res) {
        return applyFontScale(res, 1f);
    }

    public Resources applyTargetScale(Resources res) {
        initScale(res);
        return applyFontScale(res, targetScale);
    }
    public double getRoundedScale(Resources resources){
        initScale(resources);
        return roundedScale;
    }
}
