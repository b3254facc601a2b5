package com.syvetor.yyw.wallpager;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.yyw.redpocket.IRedPocketWindow;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.view.CaiMiView;
import com.syvetor.yyw.view.WechatWithdrawView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RedPocketOverlay implements VisibilityListener {

    boolean ballVisible = true;
    boolean longPressed ;
    ClickLockWrapper redPocketView;
    BallView ballView;
    WechatWithdrawView withdrawView;
    CaiMiView caiMiView;

    float touchX;
    float touchY;
    boolean touchingBall;
    float lastScrollX;
    float lastScrollY;
    private final float tapSlop = SizeUtils.dp2px(20f);

    private final GestureDetector gestureDetector;

    public RedPocketOverlay(final int screenWidth,
                            final int screenHeight,
                            final boolean showBall,
                            final boolean needRedPocketFinger,
                            final Callback<Boolean> loadRedPocketBitmapCallback) {

        ConfigManager.getInstance().checkOverlayBallItem(new Callback<Boolean>() {
            @Override
            public void accept(Boolean value) {
                if(value) {
                    if(showBall) {
                        ballView = new BallView(AppContext.getContext(),screenWidth,screenHeight);
                    }
                }

            }
        });
        ConfigManager.getInstance().checkWallpaperRedpack(new RedPocketReadyCallback(this,screenWidth,screenHeight,loadRedPocketBitmapCallback));
        gestureDetector = new GestureDetector(AppContext.getContext(), new GestureHandler(this));
    }

    // Falls back to RedPocketWindow1 when the provider supplies no window.
    final void withRedPocketWindow(final Callback<IRedPocketWindow> call) {
        ComponentManager.ComponentAccessor.getInstance().getRedPocketProvider().requestRedPocketWindow(new Callback<IRedPocketWindow>() {
            @Override
            public void accept(IRedPocketWindow value) {
                if (value != null) {
                    call.accept(value);
                } else {
                    call.accept(new RedPocketWindow1(AppContext.getContext()));
                }
            }
        });
    }



    public void updateBall(boolean needDrawBall) {
        if (!needDrawBall) {
            ballView = null;
        }
    }

    public boolean isRedPocketReady() {
        if (redPocketView != null) {
            return redPocketView.isInitialized();
        }
        return false;
    }
    public void resetRedPocket() {
        if (redPocketView != null) {
            redPocketView.updateLockState();
        }
    }
    public void setBallVisible(boolean show) {
        ballVisible = show;
    }

    public void clearRedPocket(){
        redPocketView = null;
    }

    public boolean hasRedPocket() {
        return redPocketView != null;
    }

    public boolean isRedPocketOpened() {
        if (redPocketView != null) {
            return redPocketView.hasMainBitmap();
        }
        return false;
    }

    public void collectRedPocket() {
        if (redPocketView != null) {
            redPocketView.onClick();
        } else {
            byte[] aa = new byte[]{};
            byte[] bb = new byte[]{};
            StringDecryptor.decrypt(aa,bb);
            StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }
    }


    @Override
    public void draw(Canvas canvas){
        if(redPocketView != null) {
            redPocketView.draw(canvas);
        }
        if(ballView != null && ballVisible) {
            ballView.draw(canvas);
        }
        if(caiMiView != null) {
            caiMiView.draw(canvas);
        }
        if(withdrawView != null) {
            withdrawView.draw(canvas);
        }
    }

    public void setWithdrawVisible(boolean show) {
        if(show && withdrawView == null) {
            withdrawView = new WechatWithdrawView(AppContext.getContext(), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        }
        if(withdrawView != null) {
            withdrawView.setIconShown(show);
        }
    }

    public void showWithdraw(Function0<Unit> callBack) {
        if(withdrawView == null) {
            withdrawView = new WechatWithdrawView(AppContext.getContext(), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        }
        withdrawView.startAnimation(callBack);
    }

    public boolean isRedPocketBusy() {
        if(redPocketView != null) {
            return redPocketView.isCallbackSet();
        }
        return false;
    }

    public void ensureCaiMiView() {
        if(caiMiView == null) {
            caiMiView = new CaiMiView(AppContext.getContext(), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        }
    }

    public void showCaiMiNumber(String redPocketNum) {
        if(caiMiView != null) {
            caiMiView.setText(redPocketNum);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onTouchEvent(@NonNull MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        float currentX = event.getX();
        float currentY = event.getY();
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentX
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // A long press that moved beyond the slop resets the interfere controller.
                if (longPressed) {
                    float moveX = Math.abs(touchX - currentX);
                    float moveY = Math.abs(touchY - currentY);
                    float maxMove = Math.max(moveX, moveY);

                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String str2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + maxMove
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + SizeUtils.px2dp(maxMove)
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tapSlop
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + SizeUtils.px2dp(tapSlop);
                    if (maxMove > tapSlop) {
                        InterfereController.Companion.getInstance().resetTouchState();
                    }
                    longPressed=false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

    }
}
