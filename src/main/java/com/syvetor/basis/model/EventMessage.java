/*
 * Raw-typed Message2 subclass that names two codes for what: 0 for start and 1 for stop.
 */
package com.syvetor.basis.model;

public class EventMessage extends Message2 {
    public static final int WHAT_START = 0;
    public static final int WHAT_STOP = 1;

    public EventMessage() {
    }

    public EventMessage(int what) {
        super(what);
    }

    public EventMessage(int what, Object data) {
        super(what, data);
    }
}
