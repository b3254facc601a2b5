/*
 * Stand-in for the Alibaba Cloud OSS Android SDK (not served). There is no object store here: an
 * upload copies the file to a local folder, files/oss/<bucket>/<object key> under the app's data
 * (the endpoint is not used), on a worker thread like the SDK's asynchronous calls. A request
 * without complete credentials is refused, as the store refuses it.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OSSClient {

    public static final String LOCAL_FOLDER = "oss";

    private final File root;
    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), LOCAL_FOLDER);
        this.credentials = credentialProvider;
    }

    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            if (credentials == null || !credentials.isComplete()) {
                callback.onFailure(request, new ClientException("no upload credentials", null), null);
                return;
            }
            File source = new File(request.getUploadFilePath());
            File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
            try {
                target.getParentFile().mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                callback.onFailure(request, new ClientException("upload of " + source + " failed", e), null);
                return;
            }
            if (request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, target.length(), target.length());
            }
            callback.onSuccess(request, new PutObjectResult());
        }).start();
    }
}
