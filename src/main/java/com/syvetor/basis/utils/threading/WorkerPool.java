/*
 * Spreads Runnables over two HandlerThreads, posting each one to the handler with the fewest
 * counted pending messages. start() creates the threads and handlers and must run before any post,
 * delayed post or removal. A task posted from the chosen worker's own thread may run inline.
 * Removal is tried on every handler because the pool does not record where a task went.
 */
package com.syvetor.basis.utils.threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.syvetor.vipgift.StringDecryptor;

public class WorkerPool {
    // manage multiple threads.
    private final CountingHandler[] handlers = new CountingHandler[threadCount];
    /**
     * Each thread is named with this prefix followed by its index, 0 or 1.
     */
    private static final String threadNamePrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final int threadCount = 2;

    /**
     * Keeps the first handler with the lowest pendingCount, so ties go to the lower index. For
     * example, counts 3 and 1 pick the second handler, and counts 2 and 2 pick the first.
     */
    private CountingHandler pickLeastBusyHandler() {
        if(handlers.length <= 0) {
            return null;
        }
        CountingHandler handler = handlers[0];
        for (CountingHandler h: handlers) {
            if (h.pendingCount < handler.pendingCount) {
                handler = h;
            }
        }
        return handler;
    }

    private static class CountingHandler extends Handler {

        CountingHandler(Looper looper) {
            super(looper);
        }

        /**
         * Every post and postDelayed goes through sendMessageAtTime, so the count rises by one for
         * each queued message and falls by one after each message is dispatched.
         */
        private int pendingCount = 0;
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            --pendingCount;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long when) {
            pendingCount++;
            return super.sendMessageAtTime(msg, when);
        }
    }

    public void post(Runnable task) {
        postOrRun(task, false);
    }

    public void postOrRun(Runnable task, boolean ignoreThread) {
        if (task == null) {
            return;
        }
        Handler handler = pickLeastBusyHandler();
        if (handler != null) {
            // Runs inline only when the caller is already on the chosen handler's thread;
            // ignoreThread forces a post, so the task waits behind messages already queued there.
            if (Looper.myLooper() == handler.getLooper() && !ignoreThread) {
                task.run();
            } else {
                handler.post(task);
            }
        }
    }

    public void removeCallbacks(Runnable task) {
        if (task == null) {
            return;
        }
        // The task is removed from each handler, since the least-busy choice at post time is not
        // kept.
        for (Handler h : handlers) {
            h.removeCallbacks(task);
        }
    }

    public void start() {
        for (int i = 0; i < threadCount; i++) {
            HandlerThread thread = new HandlerThread(threadNamePrefix + i);
            thread.start();
            handlers[i] = new CountingHandler(thread.getLooper());
        }
    }

    public void postDelayed(Runnable task, long delayMillis) {
        if (task == null) {
            return;
        }
        Handler handler = pickLeastBusyHandler();
        if (handler != null) {
            handler.postDelayed(task, delayMillis);
        }
    }
}
