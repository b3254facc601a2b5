/*
 * Holds one public, reassignable Runnable reference, first set by the constructor.
 */
package com.syvetor.basis.model;

public class RunnableWrapper {
    public Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }
}
