/*
 * Reports whether an operation succeeded, along with a reason string.
 */
package com.syvetor.gzsyhsdk.storage;

public interface ResultCallback {

    public void onResult(boolean bSuccess, String reason);
}
