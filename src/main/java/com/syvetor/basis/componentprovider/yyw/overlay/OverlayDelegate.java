package com.syvetor.basis.componentprovider.yyw.overlay;

import android.graphics.Canvas;

import com.syvetor.basis.callback.Callback;

/** An overlay drawn on the live wallpaper (the red-pocket card): its state, drawing, layout and taps. */
public interface OverlayDelegate {
    boolean isInitialized();

    void setResultListener(Callback<Boolean> callback);

    void refresh();

    boolean hasMainBitmap();

    void setCallback(Runnable callback);

    boolean isTouchInArea(float x, float y);

    void draw(Canvas canvas);

    boolean isCallbackSet();

    void layout(int width, int height);

    void onClick();
}
