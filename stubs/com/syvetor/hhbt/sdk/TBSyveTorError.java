package com.syvetor.hhbt.sdk;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public enum TBSyveTorError {
    ERROR_NO_FILL(20001, "no fill"),
    ERROR_NOT_READY(20002, "not ready"),
    ERROR_UNKNOWN(-1, "unknown");

    private final int errorCode;
    private final String message;

    TBSyveTorError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public static TBSyveTorError getSGSyveTorAdError(int code) {
        for (TBSyveTorError e : values()) {
            if (e.errorCode == code) return e;
        }
        return ERROR_UNKNOWN;
    }
}
