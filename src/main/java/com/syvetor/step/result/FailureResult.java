/*
 * Wraps a failure message in Message2, passing -1 as its first constructor argument.
 */
package com.syvetor.step.result;

import com.syvetor.basis.model.Message2;

public class FailureResult extends Message2<String> {

    public FailureResult(String message) {
        super(-1, message);
    }
}
