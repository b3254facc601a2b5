/*
 * Measures the soft keyboard's height from the gap between the decor view's bottom and the
 * window's visible display frame, and reports changes through a global layout listener.
 * getKeyboardHeight does the measuring, and both isKeyboardShowing and every layout callback call
 * it. Its static lastKeyboardHeight is shared across all windows, so a small gap recorded in one
 * call is subtracted from every larger gap measured later. addKeyboardListener registers its
 * listener on the content view and saves it as a view tag under KEY_LISTENER_TAG, which
 * removeKeyboardListener reads back to unregister it.
 */
package com.syvetor.web.keyboard;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 软键盘高度监听工具
 */
public final class SoftKeyboardHelper {

    /**
     * Last gap judged to be system bars only. It is static, so it is shared by every window for
     * the life of the process, and it stays 0 until the first small-gap measurement.
     */
    private static int lastKeyboardHeight = 0;
    /**
     * Key under which addKeyboardListener stores its layout listener on the content view and
     * removeKeyboardListener looks it up.
     */
    private static final int KEY_LISTENER_TAG = -8;

    //防止被实例化
    private SoftKeyboardHelper() {
        // Always throws, so even a reflective call cannot create an instance; the message comes
        // from StringDecryptor.decrypt.
        throw new UnsupportedOperationException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing if the window has no content view or no listener is stored under the tag. The
     * tag itself stays on the view, and below API 16 nothing is removed.
     */
    public static void removeKeyboardListener(@NonNull final Window window) {
        final View     contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object listenerTag = contentView.getTag(KEY_LISTENER_TAG);
        if (listenerTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listenerTag);
            }
        }
    }

    /**
     * Returns 0 when the gap is no larger than the status bar plus navigation bar height, and
     * otherwise returns the gap minus lastKeyboardHeight. Example: decor bottom 2000 and visible
     * bottom 1200 give a gap of 800, and with bars of 60 + 120 = 180 and a recorded gap of 120 the
     * result is 680.
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        final View     decorView = window.getDecorView();
        final Rect     rect      = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Taking the max keeps the gap at zero or above when the visible frame reaches past the
        // decor view's bottom.
        final int fullHeight = Math.max(decorView.getBottom(), rect.bottom);
        final int keyboardHeight = (fullHeight - rect.bottom);
        // A small gap counts as bars only and is recorded so that later results leave it out; for
        // example, a gap of 120 against a limit of 180 stores 120 and returns 0.
        if (keyboardHeight <= getStatusBarHeight() + getNavigationBarHeight()) {
            lastKeyboardHeight = keyboardHeight;
            return 0;//隐藏键盘和虚拟键盘的高度
        }
        //显示键盘或虚拟键盘
        return keyboardHeight - lastKeyboardHeight;
    }

    /**
     * Looks up a dimension resource by name through the application's Resources and returns its
     * size in pixels.
     */
    private static int getNavigationBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * True when getKeyboardHeight reports a positive height; like any call to it, this can also
     * update lastKeyboardHeight.
     */
    public static boolean isKeyboardShowing(@NonNull final Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    /**
     * Same lookup as getNavigationBarHeight, but returns 0 when getIdentifier finds no resource.
     */
    private static int getStatusBarHeight() {
        Resources resources       = Utils.getApp().getResources();
        int       resourceId = resources.getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        //根据资源ID获取响应的尺寸值
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    //监听键盘高度的改变
    public static void addKeyboardListener(@NonNull final Window window, @NonNull final OnKeyboardHeightListener listener) {
        // Drops FLAG_LAYOUT_NO_LIMITS before measuring so the window is laid out within the
        // screen; the flag is not restored afterwards.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout content    = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last reported height. Seeding
        // it with the current height means a callback fires only after a real change.
        final int[]       lastHeight = new int[]{getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener listenerTag = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // If keyboard is visible, height should be greater than 0
                final int keyboardHeight = getKeyboardHeight(window);

                // Only changes are reported; for example, heights 0, 0, 680, 0 produce two
                // callbacks, one with 680 and one with 0.
                if (lastHeight[0] != keyboardHeight) {
                    listener.onKeyboardHeightChanged(keyboardHeight);
                    lastHeight[0] = keyboardHeight;
                }
            }
        };
        // Each call adds another listener and overwrites the tag, so removeKeyboardListener can
        // reach only the latest one.
        content.getViewTreeObserver().addOnGlobalLayoutListener(listenerTag);
        content.setTag(KEY_LISTENER_TAG, listenerTag);
    }

    /**
     * Overload that uses the activity's window.
     */
    public static void addKeyboardListener(@NonNull final Activity activity, @NonNull final OnKeyboardHeightListener listener) {
        addKeyboardListener(activity.getWindow(), listener);
    }

    /**
     * Receives each new value from getKeyboardHeight, which is 0 while the keyboard is judged
     * hidden.
     */
    public interface OnKeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }
}
