/*
 * Singleton that runs a single ad-load flow and then releases every waiting callback. The first
 * runWhenReady caller to take the loading flag checks canShow and the placement: it either ends
 * the flow at once, waits up to five seconds for setAdPlacement, or loads an ad through the
 * component layer's presenter. A finished reward video has its ad info reported through
 * EncodedReportClient, and a successful report stores the eCPM in AppStore. Each path ends in
 * finishLoading or finishWithoutAd. Both set loadFinished, post queued callbacks to the main
 * thread and notify the ad status provider. loadFinished is only ever set to true, so after the
 * first flow ends, later runWhenReady calls just run their callback.
 */
package com.syvetor.main.callback2;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.AdSettings;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.main.debug.InformationEdit;
import com.syvetor.main.report.EncodedReportClient;
import com.syvetor.vipgift.StringDecryptor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * 激励视频广告管理器 — 全局单例，负责按广告位加载广告、上报 eCPM，并在加载流程结束后派发回调。
 *
 * <p>核心 API：
 * <ul>
 *   <li>{@link #canShow()}              判断是否走广告加载流程</li>
 *   <li>{@link #setAdPlacement(long)}   配置广告位 ID</li>
 *   <li>{@link #requestLoad()}          单纯触发一次加载流程（无回调）</li>
 *   <li>{@link #runWhenReady(Runnable)} 加载流程结束后执行回调（成功或失败均执行）</li>
 * </ul>
 *
 * <h3>placement 语义</h3>
 * <ul>
 *   <li>-1：不加载广告，直接结束流程</li>
 *   <li>0：尚未配置，启动 5 秒定时器等待 {@link #setAdPlacement(long)}，超时则以无广告结束</li>
 *   <li>其他值：按该广告位发起加载</li>
 * </ul>
 */
public class RewardAdManager {

    /** 表示不加载广告的广告位值。 */
    public static final long NO_PLACEMENT = -1L;

    /** 单例实例，通过 DCL 双重检查锁定实例化。 */
    private static volatile RewardAdManager instance;

    /**
     * 加载流程是否已结束。为 {@code true} 时 {@link #runWhenReady(Runnable)} 直接执行回调，不再发起加载。
     */
    private boolean loadFinished = false;

    /**
     * 广告位 ID，由上层通过 {@link #setAdPlacement(long)} 设置。
     * 使用 AtomicLong 保证多线程可见性。
     */
    private final AtomicLong pendingPlacement = new AtomicLong(0);

    /**
     * 是否在等待广告位配置：runWhenReady 在广告位为 0 时启动 5 秒定时器并置 true；
     * 超时或 setAdPlacement 收到新广告位时复位。
     */
    private final AtomicBoolean timerPending = new AtomicBoolean(false);

    /**
     * 加载中互斥锁：runWhenReady 内 CAS 设为 true 的线程独家走完加载流程，并在流程结束时复位。
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 待触发的回调列表。
     * 在 loadFinished=false 期间，通过 runWhenReady 提交的回调先放入此列表，流程结束时统一派发并清空。
     */
    private final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    /** 5 秒定时器的 Disposable，由 cancelTimer 释放。 */
    private Disposable timerDisposable;

    /** 当前的广告请求，在 loadAd 中创建，下次加载前释放。 */
    public PopupPresenter pendingRequest;

    /** canShow 判定结果缓存。 */
    private Boolean canShowCache;

    /** 私有构造，强制单例。 */
    private RewardAdManager() {
    }

    /**
     * 上报请求失败，以失败结束加载流程。
     *
     * @param strError 网络错误
     */
    private void onRequestError(VolleyError strError) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The first flag is true because the flow did get as far as loading and reporting; only
        // the network failure makes the result unsuccessful.
        finishLoading(true, false);
    }

    /**
     * 结束加载流程：复位 loading、标记 loadFinished、派发并清空回调，再把结果通知组件层。
     *
     * @param isRequestLoadEcpm 是否走过广告加载与 eCPM 上报
     * @param isSuccess 是否成功（false 表示无广告/网络错误/上报失败/不加载）
     */
    private void finishLoading(boolean isRequestLoadEcpm, boolean isSuccess) {
        // Releases the lock taken in runWhenReady. Because loadFinished is set on the next line,
        // later runWhenReady calls return before they reach the lock.
        loading.set(false);
        // 无论成败都标记加载流程已结束
        loadFinished = true;
        logLoadResult(isSuccess);
        // The copy-on-write list iterates over a snapshot, so a callback added during this loop
        // does not cause a ConcurrentModificationException.
        for (Runnable callback : callbacks) {
            ThreadHelper.runOnMain(callback, false);
        }
        callbacks.clear();
        // The flags tell the provider how far the flow got. For example, canShow false gives
        // (false, false), an ad failure gives (true, false) and a successful report gives (true,
        // true).
        ComponentManager.ComponentAccessor.getInstance().getAdStatusProvider().onEcpmResult(isRequestLoadEcpm, isSuccess);
    }

    /**
     * 启动 5 秒一次性定时器，超时后走 {@link #onTimeout(Long)}。
     */
    private void startRetryTimer() {
        // The timer fires on an io thread, so onTimeout and finishWithoutAd run off the main
        // thread; only the callbacks are posted back to main.
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    onTimeout(aLong);
                });
    }

    /**
     * 定时器超时：5 秒内未收到广告位配置，复位 timerPending 并以无广告结束流程。
     *
     * @param aLong RxJava 定时器发出的值
     * @throws Exception RxJava Consumer 接口签名要求
     */
    private void onTimeout(Long aLong) throws Exception {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Clearing the flag means a setAdPlacement that arrives after the timeout only stores the
        // value and does not start a second load.
        timerPending.set(false);
        finishWithoutAd();
    }

    /**
     * 将广告信息组装为 JSON 上报服务器；成功走 onReportSuccess，失败以失败结束流程。
     *
     * @param adInfo 广告信息对象
     */
    private void reportAdInfo(AdInfo2 adInfo) {
        try {
            // The payload carries four fields: ad id, eCPM, source id and source type.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getEcpm());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getSourceId());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdSourceType());
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonObject.toString();

            // The request is asynchronous. Either its success or its error listener ends the flow,
            // so the loading lock stays held until the server answers.
            EncodedReportClient.getInstance().sendEncoded(
                    jsonObject,
                    response -> onReportSuccess(adInfo, response),
                    error -> onRequestError(error)
            );
        } catch (Exception e) {
            // A JSONException from put, or anything thrown before the request is sent, ends the
            // flow as a failed report so queued callbacks are not left waiting.
            e.printStackTrace();
            finishLoading(true, false);
        }
    }

    /**
     * 上报成功回调：记录已上传标记与 eCPM，并以成功结束加载流程。
     *
     * @param adInfo 本次上报的广告信息，用于保存 eCPM 到本地
     * @param response        服务器响应数据
     */
    private void onReportSuccess(AdInfo2 adInfo, JSONObject response) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Once this flag is stored, any later fresh canShow evaluation returns false. canShowCache
        // lives only in memory, so that evaluation happens on a new instance.
        AppStore.getInstance().setEcpmUploaded(true);
        // The eCPM is stored as text; for example, 12.5 is saved as "12.5".
        AppStore.getInstance().saveEcpm(String.valueOf(adInfo.getEcpm()));
        finishLoading(true, true);
    }

    /**
     * 定时器超时后以无广告结束流程，并通知组件层超时。
     */
    private void finishWithoutAd() {
        // Same steps as finishLoading, except the provider is told about a timeout instead of an
        // eCPM result.
        loading.set(false);
        loadFinished = true;
        logLoadResult(false);
        for (Runnable callback : callbacks) {
            ThreadHelper.runOnMain(callback, false);
        }
        callbacks.clear();
        ComponentManager.ComponentAccessor.getInstance().getAdStatusProvider().onLoadTimeout();
    }

    /**
     * 构造结果日志文本，并调用组件层的 appInfo()。
     *
     * @param upLoadSuccess 上报是否成功
     */
    private void logLoadResult(boolean upLoadSuccess) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + upLoadSuccess;
        ComponentManager.ComponentAccessor.getInstance().getAppInfoProvider().appInfo();
    }

    /**
     * 获取 RewardAdManager 全局单例（DCL 双重检查锁定）。
     *
     * @return 全局唯一的 RewardAdManager 实例
     */
    public static RewardAdManager getInstance() {
        // The volatile field plus a second check inside the lock stop two threads from each
        // creating an instance, and stop either from seeing a half-built one.
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 释放当前的广告请求并置空引用。
     */
    private void cancelPendingRequest() {
        // Closes the previous presenter before a new one is created, so each load keeps at most
        // one live presenter in pendingRequest.
        if (pendingRequest != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            pendingRequest.onClose();
            pendingRequest = null;
        }
    }

    /** 调试模式下若设置了 eCPM 值，则用它构造广告信息并直接上报，上报发起时返回 true；数值无法解析时返回 false。 */
    private boolean reportLocalCache() {
        // The debug eCPM override is never used outside debug mode.
        if (!DebugUtils.isDebug()) {
            return false;
        }
        String highPriceString = InformationEdit.getHighPrice();
        // Skips the override when the debug price is empty or equals the fixed string it is
        // compared with.
        if (!TextUtils.isEmpty(highPriceString) && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(highPriceString)) {
            AdInfo2 adInfo = new AdInfo2();
            adInfo.setAdId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adInfo.setSourceId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adInfo.setAdSourceType(AInfoAdSourceType.REWARD_VIDEO);
            adInfo.setAdPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                // A value such as "35.2" becomes 35.2. Text such as "abc" throws, returns false,
                // and loadAd goes on to a real ad request.
                adInfo.setEcpm(Double.parseDouble(highPriceString));
            } catch (NumberFormatException e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
            // Returning true makes loadAd skip the real request; the report listeners end the flow
            // instead.
            reportAdInfo(adInfo);
            return true;
        }
        return false;
    }

    /**
     * 加载指定广告位的广告。
     * <ul>
     *   <li>调试模式下优先使用调试面板设置的 eCPM 直接上报。</li>
     *   <li>否则通过 AdRequest 向组件层发起广告请求，加载成功后上报广告信息。</li>
     * </ul>
     *
     * @param placement 广告位ID
     */
    private void loadAd(long placement) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (reportLocalCache()) {
            return;
        }
        cancelPendingRequest();

        AdRequest request = new AdRequest();
        request.setContext(AppContext.getContext());
        // The placement is passed as decimal text; for example, 1024 becomes "1024".
        request.setPlacementId(String.valueOf(placement));

        PopupPresenter layout = ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(request);
        // The presenter is stored before the listener is attached so that onRewardFinish can read
        // its ad info from pendingRequest.
        pendingRequest = layout;
        layout.addListener(new AdCallback() {

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // An ad failure still counts as a load attempt, so the first flag is true while
                // the result is false.
                finishLoading(true, false);
            }

            @Override
            public void onRewardFinish() {
                super.onRewardFinish();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // If the presenter reference has been cleared there is nothing to read ad info
                // from, so the flow ends as failed.
                if (pendingRequest == null) {
                    finishLoading(true, false);
                    return;
                }
                AdInfo2 adInfo = pendingRequest.createAdInfo();
                if (adInfo == null) {
                    finishLoading(true, false);
                    return;
                }
                // Only a completed reward leads to a report; the report's listeners then end the
                // flow.
                reportAdInfo(adInfo);
            }
        });
        pendingRequest.onResume();
    }

    /** 判定是否走广告加载流程，结果会被缓存。 */
    public boolean canShow() {
        // Only the first call evaluates the rules; every later call returns the cached value, even
        // if AppStore or the user state changes.
        if (canShowCache == null) {
            // The checks run in priority order. Ads being disallowed beats force-show, and
            // force-show beats a signed-in user or an earlier upload. For example, a signed-in
            // user with force-show on gets true.
            if (!AppStore.getInstance().isAdAllowed()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // The assignment both fills the cache and supplies the return value.
                return canShowCache = false;
            }
            if (AdSettings.getInstance().isForceShow()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return canShowCache = true;
            }
            if (!TextUtils.isEmpty(ComponentManager.ComponentAccessor.getInstance().getUserProvider().getUserId())
                    || AppStore.getInstance().isEcpmUploaded()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return canShowCache = false;
            }
            return canShowCache = true;
        }
        return canShowCache;
    }

    /** 更新广告位ID；若正在等待定时器，则取消定时器并立即按新广告位加载，为 -1 时直接结束流程。 */
    public void setAdPlacement(long placement) {
        // The value is always stored, so a later runWhenReady picks it up even when no timer is
        // waiting.
        pendingPlacement.set(placement);
        // Only acts while runWhenReady is waiting on an unset placement; at any other time the
        // value is just stored.
        if (timerPending.get()) {
            timerPending.set(false);
            // Disposing the timer keeps onTimeout from ending a flow that this call is about to
            // continue or finish.
            cancelTimer();
            if (placement != NO_PLACEMENT) {
                loadAd(placement);
            } else {
                // 不加载广告，直接结束流程
                finishLoading(false, false);
            }
        }
    }

    /**
     * 主动触发一次加载流程，不附加回调。
     * <p>等价于 {@code runWhenReady(null)}。
     */
    public void requestLoad() {
        runWhenReady(null);
    }

    /**
     * 注册一个回调并触发加载流程；回调在加载流程结束后（成功/失败均会）执行。
     *
     * @param runnable 回调任务。
     *                 <ul>
     *                   <li>为 null → 只触发加载流程，不执行额外回调</li>
     *                   <li>非 null 且流程已结束 → 立刻执行，不重发请求</li>
     *                   <li>非 null 且流程未结束 → 加入等待列表，流程结束后统一执行</li>
     *                 </ul>
     */
    public void runWhenReady(Runnable runnable) {
        // After the flow has ended, callbacks run straight away on the main thread and no new
        // request is made.
        if (loadFinished) {
            if (runnable != null) {
                ThreadHelper.runOnMain(runnable, false);
            }
            return;
        }
        if (runnable != null) {
            // Queuing happens before the lock attempt, so callbacks from threads that lose the
            // race still run when the winning thread finishes.
            callbacks.add(runnable);
        }
        // CAS 抢占 loading：成功 = 当前线程独家走加载流程；失败 = 已有线程在加载，本线程直接返回。
        if (loading.compareAndSet(false, true)) {
            if (!canShow()) {
                // 不满足展示条件，直接结束流程
                timerPending.set(false);
                // canShow returning false ends the flow with (false, false) without touching the
                // placement.
                finishLoading(false, false);
                return;
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pendingPlacement.get();

            // The placement is read once into a local so that a concurrent setAdPlacement cannot
            // change it between the checks below.
            long placement = pendingPlacement.get();
            // 0 means not yet configured. The loading lock stays held during the wait, so other
            // callers only queue their callbacks until setAdPlacement or the timeout ends the
            // flow.
            if (placement == 0) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                timerPending.set(true);
                startRetryTimer();
                return;
            } else if (placement == NO_PLACEMENT) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                timerPending.set(false);
                finishLoading(false, false);
                return;
            }

            // Any real placement clears the waiting flag before loading, so a setAdPlacement that
            // arrives mid-load only stores its value.
            timerPending.set(false);
            loadAd(placement);
        }
    }

    /** 取消 5 秒定时器（释放 RxJava Disposable）。 */
    public void cancelTimer() {
        if (timerDisposable != null) {
            // The reference is not cleared. Disposing a timer that has already fired or been
            // disposed does nothing under RxJava's Disposable contract.
            timerDisposable.dispose();
        }
    }

}
