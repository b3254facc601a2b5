/*
 * Tracks whether the account is in a logout state and opens a tip screen when it is. One lazily
 * created instance keeps boolean flags and a cancel time in an MMKV store from AppKvManager.
 * checkAccountStatus either answers from a stored flag or derives values from a JSON object,
 * writes them with saveLogoutState and then calls back. showLogoutTip runs two checks in order:
 * AccountRestrictionManager must first report the app usable, and only then is the account checked
 * and LogoutTipActivity started.
 */
package com.syvetor.gzsyhsdk.logout;

import android.app.Activity;

import com.android.volley.Response;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.gzsyhsdk.activate.restriction.StatusCallback;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

// 注销管理器
public class LogoutManager {
    
    private static volatile LogoutManager instance;
    /**
     * Set only by setCancelTime with a non-zero value. While it is 0, getCancelTime falls back to
     * savedCancelTime.
     */
    private long cancelTime;
    private long savedCancelTime;
    private static final String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    private LogoutManager() {}
    
    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance,
     * and the second null check inside the lock stops two threads from each creating one.
     */
    public static LogoutManager getInstance() {
        if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager();
                }
            }
        }
        return instance;
    }
    
    public void requestAccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
    }
    
    // 检查账号注销状态
    public void checkAccountStatus(AccountCheckCallback callback) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        
        // When this stored flag is true, the callback gets true at once and nothing is written
        // back.
        if (mmkv.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            callback.onResult(true);
        } else {
            JSONObject response = new JSONObject();
            
            boolean isLogoutRequired = response.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            
            boolean canCancel = response.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            // The cancel time is read only when logout is required; otherwise 0 is saved.
            long cancelTime = isLogoutRequired ? response.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) : 0;
            
            // 保存注销信息
            saveLogoutState(isLogoutRequired, canCancel, cancelTime);
            callback.onResult(isLogoutRequired);
        }
    }

    public void saveLogoutState(boolean isLogoutRequired, boolean canCancel, long cancelTime) {
        MMKV mmkv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        mmkv.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isLogoutRequired);
        mmkv.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), canCancel);
        mmkv.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cancelTime);
    }
    
    // 检查账号状态后显示对应视图
    public void showLogoutTip(Activity activity) {
        AccountRestrictionManager.getInstance().checkOperationAllowed(new StatusCallback() {
            @Override
            public void onComplete(boolean isAppUnusable) {
                if (isAppUnusable){
                    return;
                }
                checkAccountStatus(isLogoutRequired -> {
                    // 显示注销提示页面
                    if (isLogoutRequired) {
                        LogoutTipActivity.start(activity);
                    }
                });
            }
            
            // Cancellation ends the flow quietly: no account check runs and no tip is shown.
            @Override
            public void onCancelled() {
                
            }
        });
    }
    
    /**
     * A zero argument returns early and keeps both the in-memory value and the stored one. Any
     * other value, including a negative one, replaces both.
     */
    public void setCancelTime(long cancelTime) {
        // 0的话，使用默认值
        if (cancelTime == 0) {
            return;
        }
        this.cancelTime = cancelTime;
        MMKV mmkv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.cancelTime);
    }
    
    public long getCancelTime() {
        // Example: after setCancelTime(5000) this returns 5000; before any non-zero call it
        // returns savedCancelTime.
        return cancelTime > 0 ? cancelTime : savedCancelTime;
    }
    
    public boolean isCanCancel() {
        return AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }
    
    public boolean isLogoutApplied() {
        return AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }
    
    // 账号检查回调接口
    public interface AccountCheckCallback {
        void onResult(boolean isLogoutRequired);
    }
}
