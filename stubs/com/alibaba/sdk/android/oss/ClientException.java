/*
 * Stand-in for the Alibaba Cloud OSS Android SDK (not served): a failure on the client's side
 * (missing credentials, unreadable file, the local folder not writable).
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
