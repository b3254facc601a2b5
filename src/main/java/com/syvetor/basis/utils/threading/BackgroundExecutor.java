/*
 * A single shared instance wraps a cached thread pool. Each task runs on an idle pooled thread or
 * on a new one, with no queue limit and no order between tasks. The holder class creates the
 * instance on the first getInstance call.
 */
package com.syvetor.basis.utils.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A background executor, which is using pool
 */
public class BackgroundExecutor {

    private ExecutorService executor = Executors.newCachedThreadPool();

    private static class InstanceHolder{
        private static final BackgroundExecutor instance = new BackgroundExecutor();
    }

    public static BackgroundExecutor getInstance() {
        return InstanceHolder.instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
