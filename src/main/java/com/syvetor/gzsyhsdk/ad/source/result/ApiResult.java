/*
 * Mutable code and message pair. success() yields code 200 with an empty message, and the
 * constructors or setters build any other result.
 */
package com.syvetor.gzsyhsdk.ad.source.result;

import com.syvetor.vipgift.StringDecryptor;

public class ApiResult {
    private int code;
    private String message;

    /**
     * Leaves code at 0 and message at null until they are set.
     */
    public ApiResult() {
    }

    public static ApiResult success() {
        ApiResult result = new ApiResult();
        result.code = 200;
        result.message = "";
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override

    public String toString() {
        // Joins two prefix strings with the code and the message and closes with "'}"; a null
        // message prints as "null".
        return StringDecryptor.decrypt(new byte[] {}, new byte[] {})
                + code
                + StringDecryptor.decrypt(new byte[] {}, new byte[] {})
                + message + "'}";
    }

    /**
     * Sets both fields directly, with no check on the code or the message.
     */
    public ApiResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
