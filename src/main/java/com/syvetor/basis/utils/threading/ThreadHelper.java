package com.syvetor.basis.utils.threading;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {

    private static WorkerPool workerPool = null;
    private static Handler mainHandler = null;

    /**
     * post task to background pool.
     *
     * @param task task
     * @param ignoreThread always post, even when already on the chosen worker thread.
     */
    public static void postToWorker(Runnable task, boolean ignoreThread) {
        if (task == null) {
            return;
        }
        ensureWorkerPool();
        workerPool.postOrRun(task, ignoreThread);
    }

    public static void postToWorkerDelayed(Runnable task, long delay) {
        if (task == null) {
            return;
        }
        ensureWorkerPool();
        workerPool.postDelayed(task, delay);
    }

    public static void executeInBackground(Runnable task) {
        BackgroundExecutor.getInstance().execute(task);
    }

    public static void postToMainDelayed(Runnable task, long delay) {
        if (task == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(task, delay);
    }

    private synchronized static void ensureWorkerPool() {
        if (workerPool == null) {
            ThreadHelper.workerPool = new WorkerPool();
            workerPool.start();
        }
    }

    /**
     * Run task on main thread.
     *
     * @param task see {@link Runnable}
     * @param ignoreThread always post, even when already on the main thread.
     */
    public static void runOnMain(final Runnable task, boolean ignoreThread) {
        if (task == null) {
            return;
        }
        ensureMainHandler();
        if (Looper.myLooper() == Looper.getMainLooper() && !ignoreThread) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * cancel pending task from background pool.
     *
     * @param task the task to cancel.
     */
    public synchronized static void removeFromWorker(Runnable task) {
        if (task == null) {
            return;
        }
        ensureWorkerPool();
        workerPool.removeCallbacks(task);
    }

    private synchronized static void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Post task to background worker always.
     * @param task see {@link Runnable}
     */
    public static void postAlwaysToWorker(Runnable task) {
        postToWorker(task, true);
    }

    /**
     * Post task to main thread always.
     * @param task see {@link Runnable}
     */
    public static void postAlwaysToMain(Runnable task) {
        runOnMain(task, true);
    }

    public static void removeFromMain(Runnable task) {
        if (task == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.removeCallbacks(task);
    }

}
