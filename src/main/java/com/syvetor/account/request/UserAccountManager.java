/*
 * Keeps the signed-in user's profile and account-binding info in memory and in an MMKV store keyed
 * by the current host, and fetches them from AccountApi. getUserInfo moves to the main thread and
 * answers from memory when it can. Otherwise it queues the callback and, guarded by the loading
 * flag, starts at most one request at a time. The success, failure and error paths each reset that
 * flag, notify every queued callback on the main thread and empty the queue, and a network error
 * falls back to the stored profile. Login calls are forwarded to LoginLauncherImpl, and activity
 * channels are tracked and saved.
 */
package com.syvetor.account.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.account.login.launcher.LoginLauncherImpl;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.AccountCallback;
import com.syvetor.basis.componentprovider.account.BindCallback;
import com.syvetor.basis.componentprovider.account.BindInfo;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginBean;
import com.syvetor.basis.componentprovider.account.weixin.WeixinLoginCallback;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.HashUtil;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class UserAccountManager {
    private final IPushService pushService;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UserAccountManager instance;

    private UserAccountManager() {
        pushService = ComponentManager.ComponentAccessor.getInstance().getPushService();
    }

    /**
     * In-memory profile; once it is set, by a fetch or by reading storage, fetchUserInfo answers
     * from it without any request.
     */
    private UserInfo userInfo;

    /**
     * In-memory binding info, filled by cacheBindInfo or read lazily from storage in getBindInfo.
     */
    private BindInfo bindInfo;

    //回调集合
    private List<AccountCallback> callbacks = new ArrayList<>();

    //是否正在加载
    private AtomicBoolean loading = new AtomicBoolean(false);

    public void setClientId(final String clientId) {
    }

    /**
     * Hands over the current in-memory profile field, not the value read at queue time.
     */
    private void notifyCallback(final AccountCallback callback) {

        callback.onSuccess(userInfo);
    }

    //请求用户信息接口
    private void requestUserInfoFromServer() {
        // Runs on the task scheduler; the response and error lambdas post to the main thread
        // before touching shared state.
        try {
            AccountApi.getInstance().requestUserInfo(response -> onUserInfoResponse(response),
                    error -> onUserInfoError(error));
        } catch (final Exception e) {
            // A synchronous failure while issuing the request must still end loading and release
            // queued callbacks; otherwise loading would stay true and every later fetch would only
            // queue.
            ThreadHelper.postAlwaysToMain(new Runnable() {
                @Override
                public void run() {
                    notifyFetchFailure();
                }
            });
        }
    }

    private void onUserInfoResponse(final JSONObject response) {
        ThreadHelper.postAlwaysToMain(new Runnable() {
            @Override
            public void run() {
                parseUserInfo(response);
            }
        });
    }

    private void parseUserInfo(final JSONObject response) {
        // Maps a nested JSON field, named by a decrypted string, to UserInfo; a null result takes
        // the failure path, which also resets loading.
        final UserInfo userInfoBean = JSON.parseObject(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), UserInfo.class);
        if (userInfoBean == null) {
            notifyFetchFailure();
            return;
        }
        // A second response field, defaulting to empty, is passed as the URL that keys the stored
        // copy.
        cacheUserInfo(response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""), userInfoBean);

        //刷新成功，清除loading状态
        loading.set(false);

        //通知所有回调
        for (final AccountCallback callback : callbacks) {
            if (callback != null) {
                // Each callback is posted on its own and captures userInfoBean, so clearing the
                // list right after does not affect the queued calls.
                ThreadHelper.postAlwaysToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(userInfoBean);
                    }
                });
            }
        }

        // Emptying the queue keeps a later fetch from notifying these callbacks again.
        callbacks.clear();
    }

    private void cacheUserInfo(String url, UserInfo userInfoBean) {
        //缓存userInfoBean和事件追踪获取userId
        userInfo = userInfoBean;
        // The field is set just above, before anything else, and the user id is also handed to
        // event tracking so tracked events carry it.
        EventTracker.setUserId(userInfoBean.userId);
        MMKV mmkv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // From here on this local String shadows the field; it holds the JSON text, not the
        // UserInfo object.
        String userInfo = JSON.toJSON(userInfoBean).toString();
        // Example: an empty URL from the response becomes the current host, giving the same key
        // that getCachedUserInfo reads; a different non-empty URL writes under a key that lookup
        // never checks.
        if (TextUtils.isEmpty(url)) {
            url = NetConfigHelper.getHost(DebugUtils.isDebug());
        }
        // The key is a decrypted prefix plus HashUtil.hash of the URL, while bind info and the
        // older profile key use String.hashCode instead.
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + HashUtil.hash(url);
        mmkv.putString(key, userInfo);
    }

    private void onUserInfoError(final VolleyError error) {
        // Posted to main so that notifyFetchError touches callbacks and loading on the thread that
        // getUserInfo routes fetchUserInfo to.
        ThreadHelper.postAlwaysToMain(new Runnable() {
            @Override
            public void run() {
                notifyFetchError(error);
            }
        });
    }

    private void parseBindInfo(final BindCallback callback, final JSONObject jsonObject) {
        // A null parse result is reported as failure; otherwise the data is cached before the
        // callback is posted, so getBindInfo already returns it inside onSuccess.
        BindInfo bindInfo = JSON.parseObject(jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), BindInfo.class);

        if (bindInfo == null) {
            if (callback != null) {
                ThreadHelper.postAlwaysToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        } else {
            cacheBindInfo(bindInfo);
            if (callback != null) {
                ThreadHelper.postAlwaysToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(bindInfo);
                    }
                });
            }

        }
    }

    private void cacheBindInfo(BindInfo bindInfo) {
        this.bindInfo = bindInfo;
        MMKV mmkv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String bindInfoStr = JSON.toJSON(bindInfo).toString();
        String host = NetConfigHelper.getHost(DebugUtils.isDebug());
        // Stored under a prefix plus host.hashCode(); getBindInfo builds the same key, so both
        // must keep the same host and suffix scheme.
        mmkv.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + host.hashCode(), bindInfoStr);
    }

    private void clearLocalData() {
        EventTracker.clearUserId();
        ComponentManager.ComponentAccessor.getInstance().getLoginStore().clearAll();
    }

    /**
     * Used when the request could not be issued or the response held no profile; each queued
     * callback gets a decrypted failure text.
     */
    private void notifyFetchFailure() {
        //失败后停止loading状态
        loading.set(false);

        //通知所有回调
        for (final AccountCallback callback : callbacks) {
            if (callback != null) {
                ThreadHelper.postAlwaysToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }

        callbacks.clear();
    }

    private void notifyFetchError(final VolleyError error) {
        //刷新失败后，停止loading状态
        loading.set(false);

        //尝试使用缓存的用户信息
        final UserInfo userInfoBean = getCachedUserInfo();
        // With a stored profile, the error is reported as success with that data, and
        // getCachedUserInfo also fills the field, so the next getUserInfo answers from memory
        // without a request; without one, each callback gets the Volley error message.
        if (userInfoBean == null) {
            for (final AccountCallback callback : callbacks) {
                if (callback != null) {
                    ThreadHelper.postAlwaysToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(error.getMessage());
                        }
                    });
                }
            }
        } else {
            for (final AccountCallback callback : callbacks) {
                if (callback != null) {
                    ThreadHelper.postAlwaysToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(userInfoBean);
                        }
                    });
                }
            }
        }

        callbacks.clear();
    }

    private void fetchUserInfo(@Nullable AccountCallback callback) {
        // On a memory hit the callback is still posted rather than called inline, and no request
        // or queue entry is made.
        if (userInfo != null) {
            if (callback != null) {
                ThreadHelper.postAlwaysToMain(new Runnable() {
                    @Override
                    public void run() {
                        notifyCallback(callback);
                    }
                });
            }

            return;
        }

        // A null callback is not queued but still starts a fetch, which fills the cache for later
        // callers.
        if (callback != null) {
            callbacks.add(callback);
        }

        //防止重复刷新，如果正在加载，就不再重复请求
        if (loading.compareAndSet(false, true)) {
            // Example: two calls before any reply both queue their callbacks, but only the first
            // wins the compareAndSet and schedules a request, and its outcome notifies both.
            ComponentManager.ComponentAccessor.getInstance().getTaskScheduler().execute(new Runnable() {
                @Override
                public void run() {
                    requestUserInfoFromServer();
                }
            });
        }
    }

    /**
     * Drops the singleton so the next getInstance builds a fresh manager with empty memory caches;
     * references already held elsewhere keep the old one.
     */
    public static synchronized void releaseInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public static UserAccountManager getInstance() {
        if (instance == null) {
            synchronized (UserAccountManager.class) {
                if (instance == null) {
                    instance = new UserAccountManager();
                }
            }
        }

        return instance;
    }

    /**
     * Fills the field from storage on first use, trying the HashUtil-based key first and then the
     * older hashCode-suffixed key; any exception is swallowed and null is returned.
     */
    public UserInfo getCachedUserInfo() {
        if (userInfo == null) {
            try {
                String url = NetConfigHelper.getHost(DebugUtils.isDebug());
                MMKV mmkv = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String userInfoCache = mmkv.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + HashUtil.hash(url), null);
                userInfo = JSON.parseObject(userInfoCache, UserInfo.class);
                if (userInfo == null) {
                    //回退到以 hashCode 为后缀的键
                    String oldUserInfoCache = mmkv.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url.hashCode(), null);
                    userInfo = JSON.parseObject(oldUserInfoCache, UserInfo.class);
                }
            } catch (Exception ignore) {
            }
        }
        return userInfo;
    }

    public void saveActivityChannel(String activityChannel) {
        if (activityChannel == null) {
            return;
        }
        String activityAppChannel = ComponentManager.ComponentAccessor.getInstance().getAppConfig().getActivityChannel();
        // Example: with configured channel "a", passing "b" tracks an event and stores "b", while
        // passing "a" or an empty string only stores it; null returns before anything.
        if (!TextUtils.isEmpty(activityChannel) && !activityChannel.equals(activityAppChannel)) {
            try {
                JSONObject queryProperties = new JSONObject();
                queryProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityChannel);
                EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), queryProperties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PrefsHelper prefs = PrefsHelper.getInstance(AppContext.getContext());
        prefs.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityChannel);
        prefs.apply();
    }

    public void getUserInfo(@Nullable final AccountCallback callback) {
        // Moves to the main thread so the cache check, the queue and the loading flag are all
        // handled there.
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                fetchUserInfo(callback);
            }
        }, false);
    }

    public void initFromStorage() {
        try {
            String cid = PrefsHelper.getInstance(AppContext.getContext()).getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
            // When no id is stored yet, the read is repeated once on a worker after 2000 ms, and
            // its value, possibly still empty, is passed on.
            if (TextUtils.isEmpty(cid)) {
                ThreadHelper.postToWorkerDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String cid = PrefsHelper.getInstance(AppContext.getContext()).getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                        setClientId(cid);
                    }
                }, 2000L);
            } else {
                setClientId(cid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindUser(final BindCallback callback) {
        try {
            // Success goes through parseBindInfo; a Volley error is posted to main with its
            // message.
            AccountApi.getInstance().requestBase(response -> parseBindInfo(callback, response), error -> {
                if (callback != null) {
                    ThreadHelper.postAlwaysToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(error.getMessage());
                        }
                    });
                }
            });
        } catch (final Exception e) {
            // A synchronous exception reports failure directly on the calling thread, not posted
            // to main.
            if (callback != null) {
                callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void loginWithAlipay(Context context, AlipayLoginCallback callback) {
        // The wrapper forwards each event unchanged, and callback must be non-null because it is
        // called without a check; a null context or no Activity means no event at all.
        LoginLauncherImpl.getInstance().startAlipayLogin(context, new AlipayLoginCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    public BindInfo getBindInfo() {
        // Loaded lazily from the same host.hashCode() key that cacheBindInfo writes, and null when
        // nothing is stored.
        if (bindInfo == null) {
            String host = NetConfigHelper.getHost(DebugUtils.isDebug());
            bindInfo = JSON.parseObject(AppKvManager.getInstance() //直接写死KEY值
                    .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + host.hashCode(), null), BindInfo.class);
        }


        return bindInfo;
    }

    public void loginWithWeixin(Context context, final WeixinLoginCallback callback) {
        // Uses the IfAvailable launcher, so a missing Weixin app arrives as onError; as with the
        // Alipay wrapper, callback must be non-null.
        LoginLauncherImpl.getInstance().loginWeixinIfAvailable(context, new WeixinLoginCallback() {
            @Override
            public void onLoginSuccess(WeixinLoginBean weixinLoginBean) {
                callback.onLoginSuccess(weixinLoginBean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });

    }
}
