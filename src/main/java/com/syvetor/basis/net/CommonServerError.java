/*
 * Carries the fields of a business error beside Volley's own detail message.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * 服务端返回的业务错误：响应里的状态、错误码和提示语
 */
public class CommonServerError extends VolleyError {

    /**
     * Status and errorCode stay 0, and message stays null, until the parser calls the setters.
     */
    private int status;
    private int errorCode;
    /**
     * This is kept apart from the Throwable's message, which holds the detail string passed to the
     * constructor.
     */
    private String message;

    public CommonServerError(String detail) {
        super(detail);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
