/*
 * A tip banner tied to one ad. bind() stores a key, a text and a callback for when the tip is
 * hidden. show(key) goes ahead only when the key equals the bound one and the activity is not
 * finishing. It then attaches the view at the top of the window's decor view, below the status
 * bar, and removes it again after SHOW_DURATION_MS. Rebinding replaces the key, so a later show
 * for the earlier ad is ignored.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.R;

/**
 * 广告展示时在页面顶部浮出的提示条，几秒后自动消失。
 * bind() 把提示绑定到一个广告（请求的 Context 或广告位 id），show() 只显示绑定给同一个广告的提示。
 */
public class AdTipView extends TextView {

    private static final long SHOW_DURATION_MS = 3000L;

    private final Activity activity;
    /**
     * Compared with equals(); it stays null until bind(), and show() does nothing while it is
     * null.
     */
    private Object boundKey;
    private Runnable onHidden;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        setBackgroundResource(R.drawable.basis_ad_tip_bg);
        setTextColor(getResources().getColor(R.color.basis_ad_tip_text));
        setTextSize(14);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.gz_dp_10);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    /**
     * @param key      提示所属的广告
     * @param tip      提示文字
     * @param onHidden 提示消失后回调，可为 null
     */
    public void bind(Object key, String tip, Runnable onHidden) {
        this.boundKey = key;
        this.onHidden = onHidden;
        setText(tip);
    }

    public void show(Object key) {
        if (boundKey == null || !boundKey.equals(key) || activity.isFinishing()) {
            return;
        }
        // Detaching first lets the same view be shown again; addView would throw if it still had a
        // parent.
        ViewUtils.removeFromParent(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Sits the height of the status bar plus a dp_24 gap below the window top.
        lp.topMargin = BarUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.gz_dp_24);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, lp);
        // Each show posts its own hide, so two shows within three seconds lead to two hides and
        // two onHidden calls.
        postDelayed(this::hide, SHOW_DURATION_MS);
    }

    private void hide() {
        // If the view is already detached the removal does nothing, but onHidden still runs.
        ViewUtils.removeFromParent(this);
        if (onHidden != null) {
            onHidden.run();
        }
    }
}
