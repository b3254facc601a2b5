/*
 * Immutable carrier of a single success flag, fixed when the constructor runs.
 */
package com.syvetor.main.callback;

public class UploadResult {

    private final boolean uploadSuccess;

    public UploadResult(boolean upLoadSuccess) {
        uploadSuccess = upLoadSuccess;
    }

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }
}
