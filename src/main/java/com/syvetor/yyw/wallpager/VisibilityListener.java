package com.syvetor.yyw.wallpager;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);

    void draw(Canvas canvas);

    void onTouchEvent(MotionEvent event);
}
