/*
 * Singleton that decides whether an operation may proceed, based on a persisted stop flag and the
 * logout state. It shows a notice screen whenever it blocks one. It restores state from MMKV and
 * LogoutManager at construction and replaces it when onDeviceActivated receives a result with code
 * 200. checkOperationAllowed answers through StatusCallback.onComplete, with true meaning blocked.
 * While online with no result yet, it parks the callback in pendingCallbacks until
 * onDeviceActivated flushes them all. Callbacks blocked by a cancellable logout also wait in
 * interceptCallbacks. handleActivityResult then either starts PrivacyManager with the Activity
 * bound through bindActivity or calls onCancelled on each.
 */
package com.syvetor.gzsyhsdk.activate.restriction;

import android.app.Activity;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.device.DeviceInfo;
import com.syvetor.gzsyhsdk.device.StatusListener;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.activate.PrejudgeDetailBean;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.logout.LogoutManager;
import com.syvetor.gzsyhsdk.module.logout.LogoutTipActivity;
import com.syvetor.gzsyhsdk.module.operation.AppUnusableNoticeActivity;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备状态管理器
 * 负责管理设备的业务操作权限和注销状态，统一处理设备状态的判断和响应
 * 主要功能：
 * 1. 统一处理注销状态和设备激活响应
 * 2. 管理业务操作权限（停运/放行）
 * 3. 处理注销相关逻辑
 * 4. 读取缓存的设备ID和会话ID
 * 5. 处理权限拦截和回调
 */
public class AccountRestrictionManager {
    // 单例实例
    private static volatile AccountRestrictionManager instance;
    private static final String prefsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 核心状态控制
    private boolean isStopped = false;           // 业务操作是否停运
    /**
     * isLogout and canCancel start as LogoutManager's saved values; updateDeviceState changes the
     * fields and the saved values together.
     */
    private boolean isLogout;     // 是否已申请注销
    private boolean canCancel;            // 是否可取消注销
    
    // 拦截状态
    private boolean hasIntercepted = false;      // 是否已发生拦截
    
    // 回调管理
    private List<StatusCallback> pendingCallbacks;   // 待处理的权限回调
    /**
     * Filled only while canCancel is true, so these callbacks can later receive onCancelled.
     */
    private List<StatusCallback> interceptCallbacks; // 被拦截的操作回调
    
    // Activity相关
    private Activity currentActivity;            // 当前拦截的Activity
    /**
     * Set together by bindActivity and cleared together by handleActivityResult.
     */
    private StatusListener activityCallback;             // Activity回调
    
    // 数据缓存
    private PrejudgeDetailBean activateInfo;  // 设备激活信息
    
    /**
     * 私有构造函数，初始化设备状态管理器
     * 从缓存恢复状态
     */
    private AccountRestrictionManager() {
        // 从缓存恢复状态
        isStopped = AppKvManager.getInstance()
                .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

        isLogout = LogoutManager.getInstance().isLogoutApplied();
        canCancel = LogoutManager.getInstance().isCanCancel();

        // Each add and clear on these lists is synchronized on the list itself.
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        interceptCallbacks = Collections.synchronizedList(new ArrayList<>());
    }
    
    /**
     * 获取单例实例
     * 使用双重检查锁定确保线程安全
     * 
     * @return AccountRestrictionManager实例
     */
    public static AccountRestrictionManager getInstance() {
        // The volatile field lets other threads see a fully constructed instance; the second null
        // check inside the lock keeps two threads from each building one.
        if (instance == null) {
            synchronized (AccountRestrictionManager.class) {
                if (instance == null) {
                    instance = new AccountRestrictionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes both the field and MMKV, so the constructor restores the same value on the next
     * start.
     */
    private void saveStopState(boolean isStopOperation) {
        isStopped = isStopOperation;

        // 持久化到缓存
        AppKvManager.getInstance()
                .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isStopOperation);
    }

    /**
     * Every waiting callback gets the same verdict, then the list is emptied so a later result
     * cannot answer them twice.
     */
    private void notifyCallbacks(boolean isStopOperation) {
        // 回调所有待处理的权限检查
        for (StatusCallback callback : pendingCallbacks) {
            callback.onComplete(isStopOperation);
        }
        pendingCallbacks.clear();
    }

    private void showUnusableNotice() {

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Stays true until something calls setHasIntercepted; nothing here resets it.
        hasIntercepted = true;
        AppUnusableNoticeActivity.start(AppContext.getContext());
    }

    private void showLogoutTip() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        hasIntercepted = true;
        LogoutTipActivity.start(AppContext.getContext());
    }


    private void restoreFromBean(PrejudgeDetailBean deviceActivateBean) {

        // Maps showDialog to isLogout, requireActivate to canCancel, and expireAt to the logout
        // time, with a null expireAt stored as 0.
        updateDeviceState(deviceActivateBean.showDialog, deviceActivateBean.requireActivate, 
                deviceActivateBean.expireAt != null ? deviceActivateBean.expireAt : 0);
    }
    
    /**
     * 设置是否已发生拦截
     * 
     * @param hasIntercepted 是否拦截
     */
    public void setHasIntercepted(boolean hasIntercepted) {
        this.hasIntercepted = hasIntercepted;
    }
    
    /**
     * 获取是否已发生拦截
     * 
     * @return 是否已拦截
     */
    public boolean getHasIntercepted() {
        return hasIntercepted;
    }
    
    /**
     * 检查操作权限
     * 公开方法，供其他模块调用以检查操作权限
     * 
     * @param callBack 权限检查回调
     */
    public void checkOperationAllowed(StatusCallback callBack) {
        // The checks run in a fixed order: stopped, logged out, already activated, waiting for a
        // result, then allow. For example, isStopped false, isLogout true and canCancel false
        // gives the logout tip and onComplete(true), and the callback is not kept.
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isStopped;
        // 1. 业务停运检查（最高优先级）
        if (isStopped) {
            showUnusableNotice();
            callBack.onComplete(true);
            return;
        }

        // 2. 注销状态检查
        if (isLogout) {
            // Only a cancellable logout keeps the callback, so handleActivityResult can later
            // cancel it.
            if (canCancel)
                interceptCallbacks.add(callBack);

            showLogoutTip();
            callBack.onComplete(true);
            return;
        }
        
        // 3. 激活状态检查
        if (ActivateManager.getInstance().wasActivated()) {
            // An earlier activation allows the operation without waiting for a fresh result.
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            callBack.onComplete(false);
            return;
        }

        // 4. 网络可用、尚无激活结果且未禁用androidid时，添加到待处理列表等待结果
        if (DeviceInfo.isNetworkConnected(AppContext.getContext()) && activateInfo == null
                && !PrivacyManager.getInstance().isAndroidIdDisabled()) {
            // Stays parked until onDeviceActivated runs. A failed result answers false but leaves
            // activateInfo null, so later calls made while online park again.
            pendingCallbacks.add(callBack);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        // 其余情况直接放行
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Offline, a result already received, or Android ID disabled: the operation is allowed at
        // once.
        callBack.onComplete(false);
    }
    
    /**
     * 绑定Activity用于权限对话框显示
     * 
     * @param activity 当前Activity
     * @param callback Activity回调
     */
    public void bindActivity(Activity activity, StatusListener callback) {
        // 业务已停运时不需要显示对话框
        if (isStopped) {
            // With no Activity bound, handleActivityResult takes its onCancelled path.
            return;
        }
        
        // 不可取消时不需要显示对话框
        if (!canCancel) {
            // Same for a logout that cannot be cancelled.
            return;
        }
        
        currentActivity = activity;
        activityCallback = callback;
    }
    
    /**
     * 处理Activity返回结果
     * 需要回调时，有Activity则启动隐私授权流程，否则触发被拦截回调的取消方法
     * 
     * @param needCallback 是否需要回调
     */
    public void handleActivityResult(boolean needCallback) {
        // With needCallback false, the held callbacks are dropped without either method being
        // called.
        if (needCallback) {
            // 有Activity时启动隐私授权流程
            if (currentActivity != null) {
                PrivacyManager.getInstance().start(currentActivity, activityCallback);
            } else {
                // 没有Activity，直接回调每个被拦截的回调的取消方法
                for (StatusCallback callback : interceptCallbacks) {
                    callback.onCancelled();
                }
            }
        }
        
        // 清理被拦截的回调
        interceptCallbacks.clear();
        // The Activity and its listener are released along with the held callbacks, so the next
        // intercept needs a new bindActivity.
        currentActivity = null;
        activityCallback = null;
    }
    
    /**
     * 更新设备状态
     * 
     * @param isLogout 是否已申请注销
     * @param isCanCancel 是否可取消注销
     * @param applyCancelTime 申请注销时间
     */
    public void updateDeviceState(boolean isLogout, boolean isCanCancel, long applyCancelTime) {
        this.isLogout = isLogout;
        this.canCancel = isCanCancel;
        // Persisting through LogoutManager lets the constructor restore these values on the next
        // start.
        LogoutManager.getInstance().saveLogoutState(isLogout, isCanCancel, applyCancelTime);
    }

    /**
     * 获取是否已停运/注销
     * 
     * @return 是否已停运/注销
     */
    public boolean isRestricted() {
        // Ignores canCancel and activation; a cancellable logout still counts as restricted.
        return isStopped || isLogout;
    }
    
    /**
     * 获取缓存的设备ID
     * 
     * @return 设备ID，如果不存在则返回空字符串
     */
    public String getCachedDeviceId() {
        // Returns an empty string when nothing is cached under the key.
        return AppKvManager.getInstance()
                .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }
    
    /**
     * 设备激活信息回调
     * <p>
     * 根据服务器返回的结果更新设备状态
     * </p>
     * 
     * @param deviceActivateBean 设备激活信息对象
     */
    public void onDeviceActivated(PrejudgeDetailBean deviceActivateBean) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // A null result or any code other than 200 releases waiting callbacks as allowed and
        // leaves the stored state unchanged.
        if(deviceActivateBean == null || deviceActivateBean.code != 200) {
            // 判断激活失败
            notifyCallbacks(false);
            String failureMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) 
                    + (deviceActivateBean == null ? null : deviceActivateBean.code);
            return;
        }
        this.activateInfo = deviceActivateBean;

        // The result's skipPrivacy field becomes the persisted stop flag. Its logout fields are
        // applied next, all before any waiting callback is answered.
        saveStopState(deviceActivateBean.skipPrivacy);
        restoreFromBean(deviceActivateBean);
        
        // Screens are shown only when a caller is waiting; otherwise the new state simply applies
        // to the next checkOperationAllowed call.
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            if(deviceActivateBean.skipPrivacy) {
                // 业务停运，立即显示停运提示页
                showUnusableNotice();
            } else if(deviceActivateBean.showDialog) {
                // 显示注销提示页
                // 如果可以取消，被拦截的回调也要等用户选择结果
                if (canCancel) {
                    // Copied before notifyCallbacks clears pendingCallbacks. For example,
                    // skipPrivacy false, showDialog true and requireActivate true gives the logout
                    // tip, holds every waiting callback and answers each with true.
                    interceptCallbacks.addAll(pendingCallbacks);
                }
                showLogoutTip();
            }
            // 通知所有等待的回调
            notifyCallbacks(deviceActivateBean.skipPrivacy || deviceActivateBean.showDialog);
        }
    }
    
    /**
     * 获取缓存的会话ID
     * 
     * @return 会话ID，如果不存在则返回空字符串
     */
    public String getCachedSessionId() {
        return AppKvManager.getInstance()
                .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }
}
