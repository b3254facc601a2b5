/*
 * Wraps one Runnable in a public field; nothing here runs it.
 */
package com.syvetor.main.callback;

public class RunnableTaskHolder {

    public Runnable task;

    public RunnableTaskHolder(Runnable runnable) {
        task = runnable;
    }
}
