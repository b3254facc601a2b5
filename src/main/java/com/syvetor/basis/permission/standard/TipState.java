/*
 * Keeps at most one permission tip screen active. show closes any current tip, then posts a
 * main-thread message that launches a new one and keeps its finisher. dismiss cancels a pending
 * launch and runs the stored finisher.
 */
package com.syvetor.basis.permission.standard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TipState {
    private final int showTipMessageId = 1;
    /**
     * This is read only when the message is handled, so a later show replaces the text of a launch
     * that has not yet happened.
     */
    private String pendingTip;
    /**
     * 提示窗在dismiss时调用
     */
    private Runnable activeFinisher = null;
    private Handler handler;

    public TipState() {

        handler = new TipHandler(Looper.getMainLooper());
    }

    public void dismiss() {
        // Removing the queued message stops a tip from appearing after dismiss.
        handler.removeMessages(showTipMessageId);
        if (activeFinisher != null) {
            activeFinisher.run();
        }
    }


    public void show(String content) {
        dismiss();
        pendingTip = content;
        Message message = handler.obtainMessage(showTipMessageId);
        // Even with zero delay, posting moves the launch onto the main looper, whatever thread
        // called show.
        handler.sendMessageDelayed(message, 0);
    }

    private class TipHandler extends Handler {
        TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case showTipMessageId:
                    activeFinisher = GZPermissionTipActivity.start(pendingTip);
                    break;
            }
        }
    }
}
