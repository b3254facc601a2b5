/*
 * A floating FrameLayout that inflates its own layout, starts hidden, and can be mounted on the
 * content root of whatever Activity its context resolves to. showDelayed waits 100 ms on the main
 * thread, then posts the attach onto the root's queue and makes the view visible; hide undoes both
 * steps. The runtime class name serves as a view tag, so a content root keeps at most one view
 * carrying that tag and any other instance found there is replaced. Window focus changes are
 * passed on to the callback stored by setOnWindowFocusChangedListener.
 */
package com.syvetor.basis.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.threading.ThreadHelper;

public class ACView extends FrameLayout {
    private final Context context;

    /**
     * Receives each window-focus flag; every setter call replaces it rather than adding a second
     * listener.
     */
    private Callback<Boolean> windowFocusCallback;

    public ACView(@NonNull Context context) {
        this(context, null);
    }

    public ACView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ACView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot set to true, the layout's children go directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.basis_gz_a_c, this, true);
        initView();
        // Starts GONE so nothing shows until showInternal runs.
        setVisibility(View.GONE);
    }

    private void initView() {

    }

    /**
     * 附加到指定的根视图中
     * <p>
     * 如果根视图中带相同 tag 的就是本视图，不进行任何处理
     * 如果根视图中存在其他带相同 tag 的 ACView，先将它移除
     * 然后将本视图从原父视图移除，靠右添加到根视图并置于最前
     *
     * @param root 根视图
     * @param tag  类名
     */
    private void attachTo(View root, String tag) {
        // findViewWithTag searches root and all its descendants; assigning the result to ACView
        // assumes any view carrying this tag is one.
        ACView existingView = root.findViewWithTag(tag);
        ViewGroup viewGroup = (ViewGroup) root;

        if (existingView != null) {
            // Already mounted here, so it returns early instead of being removed and re-added,
            // which would change its place among the root's children.
            if (existingView == this) {
                return;
            }
            viewGroup.removeView(existingView);
        }

        // The tag is set before adding so later calls, from this instance or another one, can find
        // it.
        setTag(tag);
        // Removes this view from any earlier parent; addView throws IllegalStateException for a
        // child that still has one.
        detach();

        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // RIGHT with no vertical flag puts the wrap-content view at the right edge and at the top
        // of a FrameLayout root.
        params.gravity = Gravity.RIGHT;
        viewGroup.addView(this, params);
        // Moves it to the end of the child list so it draws above views added earlier.
        bringToFront();
    }

    /**
     * 挂载并显示
     */
    private void showInternal() {
        // The attach is only posted, so the view turns VISIBLE before it is actually in the new
        // hierarchy.
        attachToTopActivity();
        setVisibility(View.VISIBLE);
    }

    // 从父容器中移除
    public void detach() {
        ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * 挂载到当前 Activity 的根布局上
     * 确保当前 Activity 最多只有一个 ACView 节点
     */
    public void attachToTopActivity() {
        // If the context resolves to no Activity, nothing is attached.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null) {
            return;
        }

        View root = activity.findViewById(android.R.id.content);
        // The runtime class name is used, so each subclass gets its own tag and does not displace
        // the others.
        String tag = getClass().getName();
        if (root instanceof ViewGroup) {
            // Posting defers the attach until the root's message queue reaches it, outside any
            // layout pass in progress.
            root.post(() -> attachTo(root, tag));
        }
    }

    /**
     * 启用
     */
    public void showDelayed() {
        // After the 100 ms delay, showInternal runs on the main thread.
        ThreadHelper.postToMainDelayed(this::showInternal, 100L);
    }

    /**
     * 关闭
     */
    public void hide() {
        setVisibility(View.GONE);
        // After detaching, the view can be reused: a later showDelayed attaches it again.
        detach();
    }

    /**
     * 窗口焦点事件回调
     *
     * @param onWindowFocusChangedCommonRunnable 回调
     */
    public void setOnWindowFocusChangedListener(Callback<Boolean> onWindowFocusChangedCommonRunnable) {
        this.windowFocusCallback = onWindowFocusChangedCommonRunnable;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Passes the same focus flag on to the stored callback once the framework has handled it.
        windowFocusCallback.accept(hasWindowFocus);
    }
}
