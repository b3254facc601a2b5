/*
 * Each static method returns at once unless DebugUtils.isDebug() is true. Otherwise it builds text
 * from StringDecryptor.decrypt results and the data it is given: a blocked package name, device
 * and Android ids, or the session id from GZSyhManager. The methods share no state, so callers may
 * invoke them in any order.
 */
package com.syvetor.gzsyhsdk.activate2;

import android.text.TextUtils;

import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.gzsyhsdk.activate.PrejudgeDetailBean;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkConfig;
import com.syvetor.vipgift.StringDecryptor;

// Builds debug messages only in debug mode; the messages are not output anywhere.
public class ActivateLogger {

    /**
     * The two checks below are independent, so one call can take both branches. TextUtils.isEmpty
     * treats both null and "" as empty, so the blackPkg branch is skipped for either.
     */
    public static void reportDevice(PrejudgeDetailBean deviceActivateBean, String blackPkg) {
        if(!DebugUtils.isDebug()){
            return;
        }

        if(!TextUtils.isEmpty(blackPkg)){
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            msg += blackPkg;
        }

        if(deviceActivateBean != null){
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Java string concatenation turns a null deviceId or androidId into the text "null"
            // rather than throwing.
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceActivateBean.deviceId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceActivateBean.androidId;
        }
    }

    public static void reportAndroidId(boolean isDisableAndroidId) {
        if(!DebugUtils.isDebug()){
            return;
        }
        // The first branch needs both conditions. If isDisableAndroidId is true, control reaches
        // the else branch whatever the prejudge state.
        if (!isDisableAndroidId
            && !PrivacyManager.getInstance().isPrejudgeDone()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static void reportResult(boolean isSuccess) {
        if(!DebugUtils.isDebug()){
            return;
        }
        if (isSuccess) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // The session id is read from the GZSyhManager singleton when this line runs, not when
            // the SDK starts.
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + GZSyhManager.Companion.getInstance().getSessionId();
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static void validateParams(SdkConfig params) {
        if(!DebugUtils.isDebug()){
            return;
        }
    }

}
