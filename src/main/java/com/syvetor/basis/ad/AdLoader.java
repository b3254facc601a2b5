/*
 * Wraps one PopupPresenter from the ad provider and puts an AdCallbackProxy between it and the
 * caller's AdCallback. The start and request methods arm a timeout on the shared handler. When
 * that timeout fires, a failure is reported and suppressCallback swallows the next loaded, failed
 * or reward result. On display, the proxy reads delays from the request's extra config and
 * schedules main-looper tasks that add a close view or finish the top activity, unless that
 * activity is a BaseActivity. cancelTimers forwards onAdClosed to the caller once per show, and
 * showAdInternal re-arms that before each show. When DebugUtils.isDebug() is true and a stored
 * SpHelper string matches, load and show are simulated instead of reaching the presenter.
 */
package com.syvetor.basis.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.R;
import com.syvetor.basis.autoclose.AutoCloseManager;
import com.syvetor.basis.autoclose.SplashConfig;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.AdCallback;
import com.syvetor.basis.componentprovider.ad.PopupPresenter;
import com.syvetor.basis.componentprovider.ad.bean.AdErrorInfo;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStateUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.NotificationSettings;
import com.syvetor.basis.utils.SpHelper;
import com.syvetor.basis.utils.WindowUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.vipgift.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

public class AdLoader {

    public final static String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * One-shot text for an AdTipView, set by showAdInternal and cleared by the first onAdShowed
     * that reads it, so the tip appears once per show call.
     */
    private String tipText;
    /**
     * Presenter that every public method delegates to; fixed at construction, so a new AdLoader is
     * needed to target a different ad.
     */
    private final PopupPresenter adController;
    /**
     * Current proxy; stays null only when the AdRequest-only constructor gets a request without a
     * listener, in which case timeouts and simulations report nothing; replaced by setListener.
     */
    private AdCallbackProxy callback;
    /**
     * Created without a looper argument, so it runs on the constructing thread's Looper; it holds
     * only the timeout task, which is why removeCallbacksAndMessages(null) is enough to cancel it.
     */
    private final Handler handler = new Handler();
    /**
     * Raised after a timeout has already reported failure, so the late real result is dropped
     * once; cleared by that result or by the next start or request.
     */
    private boolean suppressCallback = false;

    /**
     * Forwards each event to the wrapped listener and adds side effects on click, show, video
     * completion and close; it reads the extra config through the enclosing AdLoader's getParam.
     */
    public class AdCallbackProxy extends AdCallback {

        private final PopupPresenter adController;
        private final AdCallback listener;
        /**
         * Main-looper handlers for the delayed close view and the forced finish; recreated on each
         * onAdShowed after their old tasks are removed.
         */
        private Handler showHandler;
        private Handler hideHandler;
        /**
         * Guards listener.onAdClosed so the caller hears it at most once even when close button,
         * timer and presenter close all arrive; showAdInternal resets it to false.
         */
        private boolean closed = false;
        private ACView adCloseView;
        private boolean inAdDisplay = false;

        public AdCallbackProxy(PopupPresenter adController, AdCallback listener) {
            this.adController = adController;
            this.listener = listener;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            listener.onAdClicked();
            // When a boolean flag in the extra config is true, a click finishes the top activity,
            // but only if it is not a BaseActivity, then stops timers and releases the presenter.
            JSONObject adExtra = AdLoader.this.getParam().getExtraConfig();
            if (adExtra != null) {
                boolean isDirectAd = adExtra.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                if (isDirectAd) {
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity != null && !(activity instanceof BaseActivity)) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        activity.finish();
                        cancelTimers();
                        adController.release();
                    }
                }
            }
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            listener.onSkippedVideo();

        }

        @Override
        public void onVideoComplete() {
            super.onVideoComplete();
            listener.onVideoComplete();

            // Once the video ends, the pending forced finish is removed so the ad is not closed by
            // the sustain timer; closing is then left to AutoCloseManager with this loader.
            inAdDisplay = true;

            if (hideHandler != null) {
                hideHandler.removeCallbacksAndMessages(null);
            }
            JSONObject adExtra = AdLoader.this.getParam().getExtraConfig();
            if (adExtra != null) {
                AutoCloseManager.Companion.getInstance().scheduleAutoClose(adExtra, AdLoader.this);
            }
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            listener.onStimulateSuccess();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();

            if (adController.getPopupManager() != null) {
                adController.getPopupManager().getContext();
            }

            // The tip view is attached to the current top activity but bound and shown with the
            // request's context.
            if (!TextUtils.isEmpty(tipText)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView adTipView = new AdTipView(activity);
                    adTipView.bind(AdLoader.this.getParam().getContext(), tipText, null);
                    adTipView.show(AdLoader.this.getParam().getContext());
                }
                tipText = null;
            }

            listener.onAdShowed();

            JSONObject adExtra = AdLoader.this.getParam().getExtraConfig();
            if (adExtra != null) {
                // Both values default to -1, which disables their timer; they are multiplied by
                // 1000 below, so a config value of 3 posts the task 3000 ms later, and 0 posts it
                // on the next loop turn.
                int autoCloseMs = adExtra.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                int sustainedMs = adExtra.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);

                // 延迟(秒)后显示关闭按钮
                if (autoCloseMs >= 0) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    int msOfDelay = autoCloseMs;
                    String msg = msOfDelay + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    // Removing the old tasks before replacing the handler keeps a repeated
                    // onAdShowed from leaving an earlier close-view task alive.
                    if (showHandler != null) {
                        showHandler.removeCallbacksAndMessages(null);
                    }
                    showHandler = new Handler(Looper.getMainLooper());
                    showHandler.postDelayed(this::showCloseView, (long) msOfDelay *1000);
                }
                // 延迟(秒)后直接关闭广告页面
                if (sustainedMs >= 0) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    int msOfDelay = sustainedMs;
                    String msg = msOfDelay + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    // Same replacement rule for the forced finish; onVideoComplete and
                    // cancelTimers clear this handler, so a completed video or a close stops it.
                    if (hideHandler != null) {
                        hideHandler.removeCallbacksAndMessages(null);
                    }
                    hideHandler = new Handler(Looper.getMainLooper());
                    hideHandler.postDelayed(this::finishAfterDelay, (long) msOfDelay *1000);
                }
            }

            // 400 ms after display, the top activity's window is restyled unless the app provider
            // reports it as one of the app's own activities.
            ThreadHelper.postToMainDelayed(() -> {
                final Activity activity = ActivityUtils.getTopActivity();
                if (activity == null) {
                    return;
                }
                if (ComponentManager.ComponentAccessor.getInstance().getAppProvider().isAppActivity(activity)) {
                    return;
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                // With live splash enabled the window style follows AppStore.isAdAllowed;
                // otherwise the window is prepared, the status bar is set to dark icons and a
                // visible navigation bar is painted color_000000.
                if (SplashConfig.getInstance().isLiveSplashEnabled()) {
                    WindowUtils.applyWindowStyle(activity.getWindow(), AppStore.getInstance().isAdAllowed());
                } else {
                    WindowUtils.prepareWindow(activity);
                    BarUtils.setStatusBarLightMode(activity, false);
                    if (BarUtils.isNavBarVisible(activity)) {
                        final int color = ContextCompat.getColor(AppContext.getContext(), R.color.color_000000);
                        BarUtils.setNavBarColor(activity, color);
                    }
                }
            }, 400);

        }

        /**
         * Runs on showHandler; it re-reads the top activity at fire time and does nothing if there
         * is none or if it is a BaseActivity.
         */
        private void showCloseView() {
            final Activity activity = ActivityUtils.getTopActivity();

            if (activity == null || activity instanceof BaseActivity) {
                return;
            }

            // An earlier close view is hidden before a new one is made, so a second firing does
            // not stack two buttons.
            if (adCloseView != null) {
                adCloseView.hide();
            }

            adCloseView = new ACView(activity);
            adCloseView.showDelayed();
            adCloseView.setOnWindowFocusChangedListener(new Callback<Boolean>() {
                @Override
                public void accept(Boolean value) {
                    // Any window focus change on the close view clears inAdDisplay, which
                    // onVideoComplete had set.
                    inAdDisplay = false;
                }
            });
            adCloseView.setOnClickListener(v -> onCloseClick(activity, v));
        }

        @SensorsDataInstrumented
        private void onCloseClick(Activity activity, View v) {
            // Finishing is posted 100 ms later on the view's queue, so this method returns and
            // records the click before the activity goes away.
            adCloseView.postDelayed(() -> {
                finishAndCleanup(activity);
            }, 100);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Finishes first, then cancelTimers, which also notifies the listener of the close once,
         * then releases the presenter.
         */
        private void finishAndCleanup(Activity activity) {
            activity.finish();
            cancelTimers();
            adController.release();
        }

        /**
         * Forced-finish task; like showCloseView it checks the top activity when it fires, not
         * when it was scheduled.
         */
        private void finishAfterDelay() {
            Activity activity = ActivityUtils.getTopActivity();

            if (activity == null || activity instanceof BaseActivity) {
                return;
            }

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            activity.finish();
            cancelTimers();
            adController.release();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Any real result cancels the pending timeout. For example, with a 5000 ms timeout and
            // a load at 6000 ms, the failure was already sent at 5000, so this load is swallowed
            // and the flag is cleared.
            handler.removeCallbacksAndMessages(null);
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }
            listener.onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            handler.removeCallbacksAndMessages(null);
            // A failure after a timeout is dropped the same way; the timeout's own onAdFailed
            // passes through here before the flag is set, so the caller does receive it.
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }
            listener.onAdFailed(msg);
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            listener.onAdExposed();
        }

        @Override
        public void onRewardFinish() {
            super.onRewardFinish();
            handler.removeCallbacksAndMessages(null);
            if (suppressCallback) {
                suppressCallback = false;
                return;
            }
            listener.onRewardFinish();
        }

        @Override
        public void onVideoFinish() {
            super.onVideoFinish();
            listener.onVideoFinish();
        }

        @Override
        public void onAdError(AdErrorInfo error) {
            super.onAdError(error);
            listener.onAdError(error);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // The caller's onAdClosed is sent through cancelTimers, so it is not repeated after a
            // close button or timer already sent it; the AutoCloseManager schedule is cancelled
            // too.
            cancelTimers();
            AutoCloseManager.Companion.getInstance().cancel();
        }

        //取消倒计时
        public void cancelTimers() {
            // Notifying and stopping timers share one entry point, so every close path (button,
            // timer, click flag, presenter) hits the once-only guard.
            if (!closed) {
                listener.onAdClosed();
                closed = true;
            }
            if (hideHandler != null) {
                hideHandler.removeCallbacksAndMessages(null);
            }
            if (showHandler != null) {
                showHandler.removeCallbacksAndMessages(null);
            }
        }

    }

    public AdLoader(AdRequest param) {
        // The presenter is built from the request first, and the proxy is then written back into
        // that same request instead of being added with addListener; without a listener no proxy
        // is made.
        adController = ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(param);
        if (param.getListener() != null) {
            callback = new AdCallbackProxy(adController, param.getListener());
            param.setListener(callback);
        }
    }

    /**
     * Builds a separate presenter and calls handleBack, the same call requestWithTimeout uses,
     * without keeping it; a delay of 0 or less runs at once on the calling thread.
     */
    public static void preloadDelayed(AdRequest param, int delayedPreLoadTime) {
        if (delayedPreLoadTime > 0) {
            ThreadHelper.postToMainDelayed(() -> {
                ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(param).handleBack();
            }, delayedPreLoadTime);
        } else {
            ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(param).handleBack();
        }
    }

    public AdLoader(Context context, String positionId, AdCallback listener) {
        AdRequest adParam = new AdRequest();
        adParam.setContext(context);
        adParam.setPositionId(positionId);
        // These constructors build or take a presenter and register the proxy with addListener.
        adController = ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(adParam);
        callback = new AdCallbackProxy(adController, listener);
        adController.addListener(callback);
    }

    public AdLoader(Context context, String positionId, ViewGroup bannerView, AdCallback listener) {
        AdRequest adParam = new AdRequest();
        adParam.setContext(context);
        adParam.setPositionId(positionId);
        adParam.setBannerContainer(bannerView);
        adController = ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(adParam);
        callback = new AdCallbackProxy(adController, listener);
        adController.addListener(callback);
    }

    public AdLoader(AdRequest param, AdCallback listener) {
        adController = ComponentManager.ComponentAccessor.getInstance().getAdProvider().createPresenter(param);
        callback = new AdCallbackProxy(adController, listener);
        adController.addListener(callback);
    }

    public AdLoader(PopupPresenter adLoader, AdCallback listener) {
        adController = adLoader;
        callback = new AdCallbackProxy(adController, listener);
        adController.addListener(callback);
    }

    public void release() {
        adController.destroy();
    }

    /**
     * 开始并设置倒计时
     *
     * @param timeOutMs 毫秒数
     */
    public void startWithTimeout(long timeOutMs) {
        // Any earlier timeout is cancelled first. In the simulated branch, no presenter call or
        // timeout happens; onAdLoaded is sent 2000 ms later.
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> simulateLoadForStart(), 2000);
            return;
        }

        adController.onResume();
        // Clearing the flag here keeps a leftover suppression from an earlier timeout from
        // swallowing this run's result; a value of 0 or less arms no timeout.
        suppressCallback = false;
        if (timeOutMs > 0) {
            handler.postDelayed(() -> onStartTimeout(), timeOutMs);
        }
    }

    /**
     * 默认的倒计时开始
     */
    public void startWithDefaultTimeout() {
        startWithTimeout(5000);
    }

    /**
     * 显示
     */
    public void show() {
        adController.show();
    }

    /**
     * 请求并设置倒计时
     * @param timeOutMs 毫秒
     */
    public void requestWithTimeout(long timeOutMs) {
        // Same timeout and suppression rules as startWithTimeout, but the presenter is driven with
        // handleBack.
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> simulateLoadForRequest(), 2000);
            return;
        }
        adController.handleBack();
        suppressCallback = false;
        if (timeOutMs > 0) {
            handler.postDelayed(() -> onRequestTimeout(), timeOutMs);
        }
    }

    /**
     * 请求无超时时间任务
     */
    public void requestWithoutTimeout() {
        requestWithTimeout(-1L);
    }

    /**
     * 开始,不设倒计时
     */
    public void startWithoutTimeout() {
        startWithTimeout(-1L);
    }

    /**
     * stop, pause and resume map to the presenter's refresh, onPause and hidePopup.
     */
    public void stop() {
        adController.refresh();
    }

    public void pause() {
        adController.onPause();
    }

    public void resume() {
        adController.hidePopup();
    }

    public void showAdInternal(Activity activity, AdRequest aParam, String text) {
        // A pending load timeout is dropped on show. The simulated branch fires onAdShowed and
        // onAdClosed 1 ms later without touching the presenter.
        handler.removeCallbacksAndMessages(null);
        if (DebugUtils.isDebug() && SpHelper.getInstance().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postToMainDelayed(() -> simulateShowAndClose(), 1);
            return;
        }
        tipText = text;

        // Clearing the old timers and resetting closed lets this show's close reach the listener
        // again even after an earlier show was closed.
        if (callback != null) {
            if (callback.hideHandler != null) {
                callback.hideHandler.removeCallbacksAndMessages(null);
            }
            if (callback.showHandler != null) {
                callback.showHandler.removeCallbacksAndMessages(null);
            }
            callback.closed = false;
            callback.inAdDisplay = false;
        }

        // Deferral applies only when background popups are enabled, the app is not in the
        // foreground and a boolean flag in the presenter's extra config is true; then the show
        // waits until foreground, otherwise it runs now.
        if (NotificationSettings.isBackgroundPopupEnabled()) {
            if (!ComponentManager.ComponentAccessor.getInstance().getAppProvider().isAppForeground()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                JSONObject jsonObject = adController.getPopupManager().getExtraConfig();
                if (jsonObject != null) {
                    boolean type = jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    if (type) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        AppStateUtils.runWhenForeground(() -> {
                            showWithParam(aParam, activity);
                        });

                        return;
                    }
                }
            }
        }

        showWithParam(aParam, activity);
    }

    /**
     * Without a request the presenter is attached to the activity; with one, showPopup receives
     * both.
     */
    private void showWithParam(AdRequest aParam, Activity activity) {
        if (aParam == null) {
            adController.attachActivity(activity);
        } else {
            adController.showPopup(activity, aParam);
        }
    }

    public void showAdNoTip(Activity activity) {
        showAdInternal(activity, null, null);
    }

    public void showAdWithParam(Activity activity, AdRequest aParam) {
        showAdInternal(activity, aParam, null);
    }

    public void showAdWithTip(Activity activity, String text) {
        showAdInternal(activity, null, text);
    }

    /**
     * 调试开关打开时,直接回调加载完成
     */
    private void simulateLoadForStart() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * 调试开关打开时,直接回调加载完成
     */
    private void simulateLoadForRequest() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * 调试开关打开时,直接回调展示和关闭
     */
    private void simulateShowAndClose() {
        // Showed then closed, so the listener gets onAdClosed through cancelTimers as in a real
        // close.
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdClosed();
        }
    }

    /**
     * 开始超时,回调失败并忽略之后的回调
     */
    private void onStartTimeout() {
        // Reports failure through the proxy before raising the flag, so the caller sees this
        // failure and the next real result is dropped.
        if (callback != null) {
            callback.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        suppressCallback = true;
    }

    /**
     * 请求超时,回调失败并忽略之后的回调
     */
    private void onRequestTimeout() {
        if (callback != null) {
            callback.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        suppressCallback = true;
    }

    public PopupPresenter getAdLoader() {
        return adController;
    }

    public boolean isReady() {
        return adController.isAvailable();
    }

    /**
     * The presenter's request; the proxy reads its extra config and context on every event that
     * needs them.
     */
    public AdRequest getParam() {
        return adController.getPopupManager();
    }

    /**
     * Returns the proxy, not the caller's original listener.
     */
    public AdCallback getListener() {
        return callback;
    }

    public AdInfo2 getAdInfo() {
        return adController.createAdInfo();
    }

    /**
     * A non-null listener is wrapped in a fresh proxy stored both here and on the presenter's
     * request; a null one only clears the request's listener.
     */
    public void setListener(final AdCallback listener) {
        if (listener == null) {
            adController.getPopupManager().setListener(null);
        } else {
            callback = new AdCallbackProxy(adController, listener);
            adController.getPopupManager().setListener(callback);
        }
    }

    /**
     * 当顶部页面不是应用自身的页面时,关闭页面并释放
     */
    public void finishTopActivity() {
        // Unlike finishAfterDelay, this path does not call cancelTimers, so the listener is not
        // sent onAdClosed from here and the proxy's timers stay scheduled.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity instanceof BaseActivity) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        activity.finish();
        adController.release();
    }
}
