/*
 * Callback that receives a status as one of the three codes below, or an error.
 */
package com.syvetor.gzsyhsdk.device;

public interface StatusListener {
    int STATE_UNKNOWN = 0;
    int STATE_ACTIVE = 1;
    int STATE_INACTIVE = 2;
    void onResult(int status);
    void onError();
}
