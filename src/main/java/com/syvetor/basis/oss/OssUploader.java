/*
 * Uploads a local file to Alibaba Cloud OSS in two steps: a config request first obtains temporary
 * STS credentials, which are kept in the instance fields, and then an OSS client built from them
 * puts the file under the given object name. Credentials are copied and the upload is started on
 * the main thread. The outcome reaches the caller as a Boolean callback.
 */
package com.syvetor.basis.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 利用oss的sdk进行上传
 */
public class OssUploader
{
    private ConfigRequest configRequest;
    /**
     * Temporary credentials taken from the latest config response; uploadToOss reads them, so they
     * must be set before it is called.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    private void applyCredentials(String fileName, String filePath, Callback<Boolean> callback, JSONObject data)
    {
        // The fields are assigned on the main thread, and each value is read with optString, so a
        // missing member becomes an empty string rather than an error.
        ThreadHelper.postAlwaysToMain(new Runnable()
        {
            @Override
            public void run()
            {
                accessKeyId = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                accessKeySecret = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                securityToken = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                uploadToOss(fileName, filePath, callback);
            }
        });
    }

    private void uploadToOss(String fileName, String filePath, Callback<Boolean> callback)
    {
        String endpoint = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // A new client is built for each upload from the current credential fields, with a
        // decrypted endpoint and bucket; fileName is the object key and filePath the local file.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSSClient oss = new OSSClient(AppContext.getContext(), endpoint, credentialProvider);
        PutObjectRequest request = new PutObjectRequest(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, filePath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>()
        {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize)
            {
            }
        });
        // The put runs asynchronously and the callback receives false on a client or service
        // failure and true on success.
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()
        {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException)
            {
                if (clientExcepion != null)
                {
                    // Only the client-side exception is printed; a service exception is not logged
                    // here.
                    clientExcepion.printStackTrace();
                }
                callback.accept(false);
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result)
            {
                callback.accept(true);
            }
        });
    }

    private OssUploader()
    {
        configRequest = new ConfigRequest(AppContext.getContext());
    }

    /**
     * 获得OssUploader的单例对象
     */
    public static OssUploader getInstance()
    {
        return OssUploader.SingletonHolder.INSTANCE;
    }

    // 先请求上传凭证，再上传文件
    public void uploadFile(String fileName, String filePath, Callback<Boolean> callback)
    {
        // Credentials come from the config endpoint; on success the JSON response is passed to
        // applyCredentials.
        configRequest.requestAppConfig(new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                applyCredentials(fileName, filePath, callback, response);
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // On a network error the error message is itself parsed as JSON, and if it parses,
                // its credential members are used for the upload; a null or non-JSON message
                // reports false to the callback.
                ThreadHelper.postAlwaysToMain(() -> {
                    String err = error.getMessage();
                    JSONObject data = null;
                    try
                    {
                        data = new JSONObject(err);
                        accessKeyId = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        accessKeySecret = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        securityToken = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        uploadToOss(fileName, filePath, callback);
                    }
                    catch (JSONException | NullPointerException e)
                    {
                        callback.accept(false);
                    }
                });
            }
        });
    }

    /**
     * The holder idiom delays construction, including the ConfigRequest built with the app
     * context, until getInstance is first called.
     */
    private static final class SingletonHolder
    {
        private static final OssUploader INSTANCE = new OssUploader();
    }

}
