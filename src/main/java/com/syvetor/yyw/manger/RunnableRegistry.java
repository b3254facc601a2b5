/*
 * Keeps a process-wide list of Runnables, and notifyListeners posts each one to the main thread
 * through ThreadHelper. Because the list is copy-on-write, register and unregister may run while a
 * notification pass iterates over its snapshot.
 */
package com.syvetor.yyw.manger;

import com.syvetor.basis.utils.threading.ThreadHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RunnableRegistry {
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();


    private static class SingletonHolder {
        private static final RunnableRegistry INSTANCE = new RunnableRegistry();
    }

    public static RunnableRegistry getInstance() {
        return RunnableRegistry.SingletonHolder.INSTANCE;
    }


    // 注册监听器
    public void register(Runnable listener) {
        // Duplicates are kept, so a Runnable registered twice is posted twice, and one unregister
        // call removes only one copy.
        listeners.add(listener);
    }

    // 通知所有监听器
    public void notifyListeners() {
        for (Runnable listener : listeners) {
            ThreadHelper.postAlwaysToMain(listener);
        }
    }


    public void unregister(Runnable listener) {
        listeners.remove(listener);
    }


    private RunnableRegistry() {}



}
