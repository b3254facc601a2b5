/*
 * Pairs an int code, what, with a payload of type T; both can be set in a constructor or later
 * through setters.
 */
package com.syvetor.basis.model;

public class Message2<T> {
    protected int what;
    protected T data;

    public Message2() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }

    public Message2(int what) {
        // With only a code given, data stays null.
        this(what, null);
    }

    public Message2(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
