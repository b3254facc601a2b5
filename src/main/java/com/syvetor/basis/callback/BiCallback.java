/*
 * Abstract callback that receives a success value and a message together.
 */
package com.syvetor.basis.callback;

public abstract class BiCallback<T, R> {
    public abstract void accept(T success, R message);
}
