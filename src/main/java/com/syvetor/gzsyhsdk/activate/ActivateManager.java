/*
 * Keeps one process-wide manager that requests device activation and attribution from the server,
 * then caches the channel, nature-channel and attribution flags in an MMKV store. Device ID result
 * codes come in through onDeviceIdResult and are handled on the main thread. tryActivate sends a
 * DeviceStatusRequest only when both code groups (1/2 and 3/4) have arrived, no request is
 * running, and no activation succeeded earlier the same day. A success is enriched with app info,
 * optionally passed to the configured listener for a logical nature value, then saved and handed
 * to the waiting callback; failures retry with growing delays. A separate prejudge path answers
 * nature queries from cached fields or a locally built bean.
 */
package com.syvetor.gzsyhsdk.activate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.config.SwitchConfig;
import com.syvetor.basis.componentprovider.main.callback.MainDataListener;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.gzsyhsdk.analytics.EventTracker;
import com.syvetor.gzsyhsdk.common.DeviceUtils;
import com.syvetor.gzsyhsdk.core.GZSyhManager;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.gzsyhsdk.logout.LogoutManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活归因管理器：采用懒加载 DCL 单例模式
 */
public class ActivateManager {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile ActivateManager instance;
    /**
     * Blocks re-entry into startLocalActivate until handleLocalActivateResult clears it.
     */
    private boolean requesting;
    public boolean attributionSuccess;//激活归因是否成功
    /**
     * Defaults to true when nothing is stored, so a fresh install counts as a nature channel until
     * a result says otherwise.
     */
    private boolean natureChannel;//渠道属性(true:自然渠道;false:买量渠道)
    private String activityChannel;

    /**
     * With a delay of 150 * retryCount, the ten retries wait 150, 300, … 1500 ms, which is 8250 ms
     * in total before the final failure is reported.
     */
    private static final int MAX_RETRY = 10;
    private int retryCount = 0;
    /**
     * Holds only the pending retry. It is cleared before each new request and on the final
     * failure, so at most one retry timer is queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds only the delayed activation that scheduleActivate posts in the window after midnight.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by result code 1 or 2. This class only ever sets it to true, so each group can trigger
     * tryActivate once.
     */
    private boolean firstIdResultReady = false;
    private boolean natureConfirmed = false;
    /**
     * True from the moment a request is sent until a success is handled, the final failure occurs,
     * or a retry timer fires.
     */
    private boolean activateInProgress;

    /**
     * Together with lastRequestTime, makes tryActivate and scheduleActivate skip new requests for
     * the rest of the day in which activation succeeded.
     */
    private boolean recentlyActivated;
    private long lastRequestTime;
    private PrejudgeDetailBean activateBean;
    /**
     * This is a single slot. A later getActivateBean call overwrites it, so only the most recent
     * caller gets the result.
     */
    private DetailBeanCallback pendingCallback;
    /**
     * All keys used on this store are resolved through StringDecryptor.decrypt.
     */
    private MMKV prefs = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
    private boolean prefsLoaded = false;
    /**
     * Copy-on-write, so iterating in notifyPrejudgeCallbacks is unaffected by callbacks added
     * meanwhile. The list is cleared after each notification.
     */
    private List<NatureBeanCallback> prejudgeCallbacks = new CopyOnWriteArrayList<>();//自然量判定回调
    private boolean prejudgeInProgress;

    private ActivateManager() {
        // Reads the cached attribution here so the getters have values before any network call.
        loadPrefs();
    }

    /**
     * 获取单例实例
     */
    public static ActivateManager getInstance() {
        if (instance == null) {
            synchronized (ActivateManager.class) {
                if (instance == null) {
                    instance = new ActivateManager();
                }
            }
        }
        return instance;
    }


    /**
     * 获取渠道信息
     */
    public String getActivityChannel() {
        return activityChannel;
    }

    /**
     * 获取渠道属性，优先使用逻辑自然量结果
     */
    public boolean isNatureChannel() {
        // natureOverride comes from the listener's logical decision or from the store. When it is
        // non-null it wins over the server's natureChannel.
        if (natureOverride != null) return natureOverride;
        return natureChannel;
    }

    /**
     * Set by result code 3 or 4. The request waits for this and firstIdResultReady.
     */
    private boolean secondIdResultReady = false;

    /**
     * 设备 ID 结果回调，触发激活请求
     */
    public void onDeviceIdResult(int deviceIdResultCode) {
        // Posting to the main thread keeps the ready flags and the request start on one thread.
        ThreadHelper.postAlwaysToMain(() -> handleDeviceIdResult(deviceIdResultCode));
    }

    /**
     * 处理设备 ID 结果：1、2 与 3、4 两类结果都就绪后才发起激活
     */
    private void handleDeviceIdResult(int deviceIdResultCode) {
        // Codes outside 1–4 are ignored. Example: codes 1 then 2 call tryActivate only once, which
        // returns early; a later 3 sets the second flag, and that tryActivate sends the request.
        if (deviceIdResultCode == 1
                || deviceIdResultCode == 2) {
            if (!firstIdResultReady) {
                firstIdResultReady = true;
                tryActivate();
            }
        } else if (deviceIdResultCode == 3
                || deviceIdResultCode == 4) {
            if (!secondIdResultReady) {
                secondIdResultReady = true;
                tryActivate();
            }
        }
    }

    /**
     * 获取激活数据
     */
    public void getActivateBean(int deviceIdResultCode, DetailBeanCallback callback) {
        // recentlyActivated is checked here without the same-day test. The stored bean is returned
        // even on a later day, until tryActivate clears the flag.
        if (recentlyActivated) {
            callback.onDetail(activateBean);
        } else {
            // When offline, the caller gets the JSON bean cached by saveActivateBean, or a bean
            // with code -1 when none is cached.
            if (!DeviceUtils.isNetworkAvailable(AppContext.getContext())) {
                PrejudgeDetailBean cached = loadCachedActivate();
                if (cached == null) {
                    cached = new PrejudgeDetailBean();
                    cached.code = -1;
                }
                callback.onDetail(cached);
                return;
            }
            // Registered before onDeviceIdResult. It is answered in handleActivateResult with the
            // server bean, or in onActivateError with code 500.
            pendingCallback = callback;
            onDeviceIdResult(deviceIdResultCode);
        }
    }

    /*
     * 尝试发起激活请求（两类设备 ID 结果均就绪时）
     */
    private void tryActivate() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // The in-progress check comes before the day check. A running request or a waiting retry
        // blocks new requests even on a new day.
        if (activateInProgress) {
            return;
        }

        if (recentlyActivated) {
            long now = System.currentTimeMillis();
            if (isSameDay(now, lastRequestTime)) {
                return;
            }
            // On a new day the flag is cleared so a fresh activation may be sent.
            recentlyActivated = false;
        }

        if (!firstIdResultReady) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        if (!secondIdResultReady) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        if (!firstIdResultReady || !secondIdResultReady) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Set before sending, so device ID results arriving during the request return early above.
        activateInProgress = true;
        DeviceStatusRequest request = new DeviceStatusRequest();

        // Drops any queued retry so that an older timer cannot start a second request while this
        // one runs.
        mainHandler.removeCallbacksAndMessages(null);
        // 发起真正请求
        request.checkDeviceStatus(
            this::onActivateResponse,
                this::onActivateError
        );
    }

    /**
     * 处理激活响应
     */
    private void onActivateResponse(JSONObject response) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
        // code is forced to 200 to mark a server result. This separates it from -1 (offline, no
        // cache) and 500 (retries exhausted).
        PrejudgeDetailBean bean = PrejudgeDetailBean.fromJson(response);
        bean.code = 200;
        activateBean = bean;

        String detailType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The event is tracked before the app info lookup, so it is sent even if that lookup never
        // calls back.
        reportActivateEvent(detailType, bean.marketAudit, bean.activityChannel, bean.natureChannel, bean.attributionSuccess);

        // fetchAppInfo calls back on both success and failure, so the flow continues either way.
        fetchAppInfo(activateBean, new Callback<PrejudgeDetailBean>() {
            @Override
            public void accept(PrejudgeDetailBean value) {
                // With a listener, the logical nature value arrives later and is posted to the
                // main thread before handling. Without one, null is passed, which clears
                // natureOverride in saveAttribution so isNatureChannel falls back to
                // natureChannel.
                if (SdkEntry.getConfig().listener != null) {
                    SdkEntry.getConfig().listener.onPrejudged(activateBean, newVal -> resolveActivateNature(activateBean, newVal));
                } else {
                    handleActivateResult(activateBean, null);
                }
            }

            private void resolveActivateNature(PrejudgeDetailBean b, boolean newVal) {
                b.logicNature = newVal;
                ThreadHelper.postAlwaysToMain(() -> applyActivate(newVal));
            }

            private void applyActivate(boolean newVal) {
                handleActivateResult(activateBean, newVal);
            }
        });
    }

    private void fetchAppInfo(PrejudgeDetailBean bean, Callback<PrejudgeDetailBean> callback) {
        ComponentManager.ComponentAccessor.getInstance().getMainService().getAppInfo(new MainDataListener() {
            @Override
            public void onItemSelected(SwitchConfig appInfoBean) {
                // Example: logoffStatus 2 sets showDialog but not requireActivate; 1 sets both; 0
                // sets neither.
                bean.showDialog = appInfoBean.logoffStatus != 0;
                bean.requireActivate = appInfoBean.logoffStatus == 1;
                bean.expireAt = appInfoBean.logoffTime;
                callback.accept(bean);
            }

            @Override
            public void onDataLoaded(String message) {
                // On failure the bean is passed on unchanged, without the logoff fields.
                callback.accept(bean);
            }
        });
    }

    private PrejudgeDetailBean loadCachedActivate() {
        try {
            // An empty or missing value and any parse exception both lead to a null return.
            String json = prefs.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, PrejudgeDetailBean.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Marks the day's activation first, so later tryActivate calls return early. It then persists
     * the attribution (isSaveSp is true), answers the waiting caller, and saves the bean JSON off
     * the main thread.
     */
    private void handleActivateResult(PrejudgeDetailBean bean, Boolean isLogicNature) {
        getInstance().markRecentlyActivated();
        AccountRestrictionManager.getInstance().onDeviceActivated(bean);

        saveAttribution(bean.activityChannel, bean.natureChannel,
                bean.attributionSuccess, true, isLogicNature);

        saveActivatedFlag();

        if (bean.timeFlag != null) {
            LogoutManager.getInstance().setCancelTime(bean.timeFlag.durationMillis);
        }

        // The callback is cleared after use, so each registered caller is answered once.
        if (pendingCallback != null) {
            pendingCallback.onDetail(bean);
            pendingCallback = null;
        }

        // The flag is cleared only after the caller has been answered.
        activateInProgress = false;
        checkNatureChannel();
        postActivateResult(bean);
    }

    private void checkNatureChannel() {
        if (isNatureChannel()) {
        }
    }

    private void postActivateResult(PrejudgeDetailBean bean) {
        // loadCachedActivate reads this JSON back for callers that are offline.
        ThreadHelper.executeInBackground(() -> saveActivateBean(bean));
    }


    /**
     * marketAudit chooses which of two values goes under the same key. A JSONException is
     * swallowed, so a partly filled event is still tracked.
     */
    private void reportActivateEvent(String detailType, boolean isMarketAudit, String activityChannel, boolean isNatureChannel, boolean isAttributionSuccess) {
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), detailType);
            if (isMarketAudit) {
                event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityChannel);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isNatureChannel);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAttributionSuccess);
        } catch (JSONException e) {
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + event;
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), event);
    }

    private void reportActivateFailure(String scene, String errorMsg) {
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scene);
            // A null error message is replaced by a fixed text, so the event always has that
            // field.
            String msg = errorMsg != null ? errorMsg : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + event.toString();
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), event);
    }

    private void notifyPrejudgeCallbacks(PrejudgeNatureBean bean) {
        // Only a successful (code 200) bean that is not enabled updates the Android ID state, and
        // only when PrivacyManager reports that prejudging is needed.
        if (PrivacyManager.getInstance().isNeedPrejudge() && bean.code == 200 && !bean.isEnabled()) {
            PrivacyManager.getInstance().updateAndroidIdState(false, true);
        }
        if (prejudgeCallbacks != null) {
            // Every queued callback gets the same bean. Clearing afterwards ensures each is
            // notified once.
            for (NatureBeanCallback callback : prejudgeCallbacks) {
                callback.onNature(bean);
            }
            prejudgeCallbacks.clear();
        }
    }

    /**
     * 处理激活失败，未达到最大次数时延迟重试
     */
    private void onActivateError(VolleyError e) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();

        // retryCount is reset only in the else branch below. A later request that fails continues
        // counting from where an earlier one stopped.
        if (retryCount < MAX_RETRY) {
            retryCount++;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            mainHandler.removeCallbacksAndMessages(null);
            // activateInProgress stays true while waiting. Device ID results during the delay
            // return early until onRetryTimeout clears it.
            mainHandler.postDelayed(this::onRetryTimeout, 150 * retryCount);
        } else {
            reportActivateFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
            retryCount = 0;
            activateInProgress = false;
            mainHandler.removeCallbacksAndMessages(null);

            if (pendingCallback != null) {
                PrejudgeDetailBean detail = new PrejudgeDetailBean();
                // Code 500 tells the waiting caller that all retries failed.
                detail.code = 500;
                pendingCallback.onDetail(detail);
                pendingCallback = null;
            }
        }
    }

    private void onRetryTimeout() {
        // This must be cleared first, or tryActivate would return at its in-progress check.
        activateInProgress = false;
        tryActivate();
    }

    /**
     * This persistent flag survives restarts, unlike recentlyActivated, which lives only in
     * memory.
     */
    public boolean wasActivated() {
        return prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
    }

    private void saveActivatedFlag() {
        prefs.putBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), true);
    }

    public void markRecentlyActivated() {
        recentlyActivated = true;
        lastRequestTime = System.currentTimeMillis();
    }

    public PrejudgeDetailBean getLastActivateBean() {
        return activateBean;
    }

    /**
     * Only the first call reads the store. Every call pushes a non-empty channel into the SdkEntry
     * config, if that config exists.
     */
    public void loadPrefs() {
        if (!prefsLoaded) {
            String channel = prefs.getString(StringDecryptor.decrypt(new byte[]{},new byte[]{}), "");
            boolean nature = prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), true);
            activityChannel = channel;
            natureChannel = nature;
            attributionSuccess = prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
            // natureOverride stays null unless the key was stored.
            if (prefs.contains(StringDecryptor.decrypt(new byte[]{},new byte[]{})))
                natureOverride = prefs.getBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);
            prefsLoaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel)) {
            if (SdkEntry.getConfig() != null) {
                SdkEntry.getConfig().activityChannel = activityChannel;
            }
        }
    }

    /**
     * Two times count as the same day when they format to equal strings with the resolved pattern.
     * The answer therefore depends on that pattern and the default time zone.
     */
    private boolean isSameDay(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        return sdf.format(time1).equals(sdf.format(time2));
    }

    /**
     * 保存激活归因信息
     *
     */
    private void saveAttribution(String channel, boolean nature, boolean attributionSuccess, boolean isSaveSp, Boolean isLogicNature) {
        this.activityChannel = channel;
        this.natureChannel = nature;
        // Example: if the stored attributionSuccess was false and the new value is true,
        // natureConfirmed becomes true unless Android ID is disabled. If the old value was already
        // true and not confirmed, it stays false.
        if (attributionSuccess && (!this.attributionSuccess || natureConfirmed)) {
            if (PrivacyManager.getInstance().isAndroidIdDisabled()){
                natureConfirmed = false;
            } else {
                natureConfirmed = true;
            }
        }
        this.attributionSuccess = attributionSuccess;
        // The override is replaced even by null. A null clears it in memory but leaves any stored
        // value, which loadPrefs restores on the next start.
        this.natureOverride = isLogicNature;
        if (!TextUtils.isEmpty(channel) && GZSyhManager.Companion.getInstance().getSdkConfig() != null)
            GZSyhManager.Companion.getInstance().getSdkConfig().activityChannel = channel;
        // The local and prejudge paths pass !natureChannel here, so only results for a non-nature
        // channel are written to the store.
        if (isSaveSp) {
            if (!TextUtils.isEmpty(channel)) prefs.putString(StringDecryptor.decrypt(new byte[]{},new byte[]{}), channel);
            prefs.putBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), nature);
            prefs.putBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), attributionSuccess);
            if (isLogicNature != null)
                prefs.putBoolean(StringDecryptor.decrypt(new byte[]{},new byte[]{}), isLogicNature);
        }

    }

    private void saveActivateBean(PrejudgeDetailBean bean) {
        prefs.putString(StringDecryptor.decrypt(new byte[]{},new byte[]{}), JSON.toJSONString(bean));
    }

    /**
     * Builds an empty bean locally without a network request. The requesting flag stays set until
     * handleLocalActivateResult runs.
     */
    private void startLocalActivate() {
        if (requesting)
            return;
        requesting = true;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        PrejudgeDetailBean bean = new PrejudgeDetailBean();
        if (SdkEntry.getConfig().listener != null) {
            SdkEntry.getConfig().listener.onPrejudged(bean, newVal -> postLocalActivateResult(bean, newVal));
        } else {
            handleLocalActivateResult(bean, null);
        }
    }

    private void postLocalActivateResult(PrejudgeDetailBean bean, boolean newVal) {
        // logicNature is stored on the bean before the hop to the main thread, so handlers see the
        // same value.
        bean.logicNature = newVal;
        ThreadHelper.postAlwaysToMain(() -> onLocalActivateResolved(bean, newVal));
    }

    private void onLocalActivateResolved(PrejudgeDetailBean bean, boolean newVal) {
        handleLocalActivateResult(bean, newVal);
    }

    /**
     * Unlike handleActivateResult, this path does not mark recentlyActivated or answer
     * pendingCallback. It notifies the prejudge callbacks instead.
     */
    private void handleLocalActivateResult(PrejudgeDetailBean bean, Boolean isLogicNature) {
        AccountRestrictionManager.getInstance().onDeviceActivated(bean);
        saveActivatedFlag();
        saveAttribution(bean.activityChannel, bean.natureChannel, bean.attributionSuccess, !bean.natureChannel, isLogicNature);
        notifyPrejudgeCallbacks(bean);
        requesting = false;
    }

    private void prejudgeWithProvider(PrejudgeNatureBean bean) {
        if (SdkEntry.getConfig().listener != null) {
            // Same listener pattern as activation: a listener's answer is posted to the main
            // thread, otherwise the result is handled at once with a null logical nature.
            SdkEntry.getConfig().listener.onPrejudged(bean, newVal -> postPrejudgeResult(bean, newVal));
        } else {
            handlePrejudgeResult(bean, null);
        }
    }

    private void postPrejudgeResult(PrejudgeNatureBean bean, boolean newVal) {
        bean.logicNature = newVal;
        ThreadHelper.postAlwaysToMain(() -> onPrejudgeResolved(bean, newVal));
    }

    private void onPrejudgeResolved(PrejudgeNatureBean bean, boolean newVal) {
        handlePrejudgeResult(bean, newVal);
    }

    private void handlePrejudgeResult(PrejudgeNatureBean bean, Boolean isLogicNature) {
        saveAttribution(bean.activityChannel, bean.natureChannel, bean.attributionSuccess, !bean.natureChannel, isLogicNature);
        // Notifying empties the queue, so the next getPrejudge call starts a new prejudge.
        notifyPrejudgeCallbacks(bean);
        prejudgeInProgress = false;
    }


    private void startPrejudge() {
        if (prejudgeInProgress)
            return;
        prejudgeInProgress = true;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // The bean is built locally with code 200 and no network request.
        PrejudgeNatureBean bean = new PrejudgeNatureBean();
        bean.code = 200;
        prejudgeWithProvider(bean);
        // The flag is cleared again right after handing off. It only blocks re-entry during the
        // synchronous part, not while a listener is still deciding.
        prejudgeInProgress = false;
    }

    private void addPrejudgeCallback(NatureBeanCallback callback) {
        // A null callback is dropped, so notifyPrejudgeCallbacks never calls a null.
        if (callback == null) {
            return;
        }
        if (prejudgeCallbacks == null) {
            prejudgeCallbacks = new ArrayList<>();
        }
        prejudgeCallbacks.add(callback);
    }


    public void getPrejudge(NatureBeanCallback callback, boolean isForceRequest) {
        // The cached fields are answered directly only when a channel is known and no refresh is
        // forced. Otherwise the caller gets code -1 when offline, or is queued until the prejudge
        // completes.
        if (isForceRequest || TextUtils.isEmpty(activityChannel)) {
            if (!DeviceUtils.isNetworkAvailable(AppContext.getContext())) {
                PrejudgeNatureBean bean = new PrejudgeNatureBean();
                bean.code = -1;
                callback.onNature(bean);
                return;
            }
            addPrejudgeCallback(callback);
            startPrejudge();
        } else {
            PrejudgeNatureBean bean = new PrejudgeNatureBean();
            bean.code = 200;
            bean.activityChannel = activityChannel;
            bean.natureChannel = natureChannel;
            bean.attributionSuccess = attributionSuccess;
            callback.onNature(bean);
        }
    }

    /**
     * A value from 0 to 9 taken from the Android ID hash. Math.abs turns a negative remainder such
     * as -7 into 7. A value of 0 also means "not computed", so IDs that hash to 0 are recomputed
     * on each call.
     */
    private int hashOffset;
    private boolean delayedRetryPending;

    /**
     * 发起激活；0 点后 10 分钟内按设备 ID 散列错开请求时间
     */
    public void scheduleActivate() {
        long currentTime = System.currentTimeMillis();
        // A success earlier the same day skips both the immediate and the delayed request.
        if (recentlyActivated && isSameDay(currentTime, lastRequestTime)) {
            return;
        }
        // The spreading applies only from 00:00 to 00:10 inclusive. At any other time the request
        // starts at once.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                // Only one delayed request is kept. Further calls in the window return until
                // onDelayedRetry runs.
                if (delayedRetryPending) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    return;
                }

                if (hashOffset == 0) {
                    String androidId = DeviceUtils.getAndroidId(AppContext.getContext());
                    hashOffset = Math.abs(androidId.hashCode() % 10);
                }

                int second = Calendar.getInstance().get(Calendar.SECOND);
                long delayMs;

                // Example: at 00:03:40 with hashOffset 7, the delay is (7 − 3) × 60000 = 240000
                // ms, firing near 00:07:40 because seconds are not subtracted. With hashOffset 2
                // at minute 5, or when they are equal, the delay is 0.
                if (hashOffset < minute) {
                    delayMs = 0;
                } else {
                    delayMs = (hashOffset - minute) * 60L * 1000L;
                }

                if (delayMs < 0) {
                    delayMs = 0;
                }

                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minute
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + second;
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String delayInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + delayMs;
                // Any earlier delayed request is replaced before this one is posted.
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.postDelayed(this::onDelayedRetry, delayMs);
                delayedRetryPending = true;
                return;
            }
        }
        tryActivate();
    }

    private void onDelayedRetry() {
        // The pending flag is cleared first so a later scheduleActivate can post again.
        // tryActivate still applies its own checks.
        delayedRetryPending = false;
        tryActivate();
    }

    /**
     * Null means no logical override. When set, isNatureChannel returns it instead of
     * natureChannel.
     */
    public Boolean natureOverride;
}
