/*
 * Carries SDK settings as public fields that callers read and assign directly. Only the key is
 * read through a getter, which substitutes a built-in value from StringDecryptor when the key is
 * unset.
 */
package com.syvetor.gzsyhsdk.core;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.activate.PrejudgeListener;
import com.syvetor.gzsyhsdk.module.logout.LogoutTask;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;

public class SdkConfig {
    private  String key;

    public  boolean enabled = true;
    public  boolean cacheable = true;
    public  int retryCount = 0;
    public  String channel;
    public String activityChannel;
    public String operatorName;
    public PrejudgeListener listener;

    public String moduleName;
    public Class<? extends LogoutTask> moduleClass;
    public List<String> tags;
    public List<String> whitelist;

    public String getKey(){
        // TextUtils.isEmpty treats both null and "" as unset, so either case falls back to the
        // built-in value.
        if(TextUtils.isEmpty(key)){
            return StringDecryptor.decrypt(
                    new byte[]{},

                    new byte[]{}
            );
        }else{
            return key;
        }
    }
}
