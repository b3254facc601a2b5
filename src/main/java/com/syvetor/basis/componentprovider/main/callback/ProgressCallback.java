/*
 * Reports progress text, then completion with or without a final string.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface ProgressCallback {

    void setProgressData(String str);

    void complete();

    void complete(String str);
}
