/*
 * Base class for per-platform ad loaders: it holds one ad source's request state, runs that
 * source's load under a timeout, and turns platform callbacks into session records, statistics
 * events and calls to the owning waterfall group. A caller configures a loader through setSource,
 * applySourceConfig, setAdLoaderGroup and setHolder, then calls startLoad, which initialises the
 * source through AdSourceManager and then runs the subclass doLoad. The load result arrives
 * through onAdRewarded or onAdLoadError2; each cancels the pending timeout and posts the loader
 * back to the group. If the timeout fires first, finishLoad sets the finished flag and both result
 * callbacks are ignored from then on. Display goes through showAd and doShow, and later callbacks
 * update sessionInfo and hand report lambdas to loadController.runWhenIdle.
 */
package com.syvetor.gzsyhsdk.adloader.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.platform.EventReporter;
import com.syvetor.gzsyhsdk.ad.config.AdLoadController;
import com.syvetor.gzsyhsdk.ad.source.AdSourceManager;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.adchain.waterfall.WaterfallAdBase;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.common.UniqueIdGenerator;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.load.source.sourcetype.GZSourceType;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  各个平台广告加载的实现
 * */

public abstract class AbstractAdLoader implements AdListener {
    protected final Context context;
    /**
     * Set only by markStopped and read through isStopped; nothing in this class checks it before
     * loading or reporting.
     */
    protected boolean stopped;
    /**
     * Receives sessionInfo through start() when onAdRewarded or onAdVideoComplete runs, and every
     * report in this class is handed to its runWhenIdle.
     */
    protected AdLoadController  loadController;
    /**
     * Set through setAdLoaderGroup; callbacks forward events to it, and the two result callbacks
     * post this loader to it.
     */
    private  WaterfallAdBase adLoaderGroup;
    /**
     * True only after onAdRewarded; onAdLoadError2 and finishLoad set it back to false, and showAd
     * calls doShow only when it is true.
     */
    protected boolean loadSuccess;
    protected AdSlotInfo reportInfo;//上报的数据封装
    protected AdSource source;//具体的广告源
    protected String placementId;
    protected final AdLoader.LoadParams loadParams;
    private AbstractAdLoader preLoader;
    private AbstractAdLoader nextLoader;
    private final Handler mainHandler;
    /**
     * Generated once per loader instance, so it differs from loadParams.requestId, which is shared
     * through the load params.
     */
    protected String requestId;
    protected final AdSessionInfo sessionInfo;
    /**
     * True once either onAdRewarded or onAdLoadError2 has run, whatever the outcome; use
     * loadSuccess to tell the two apart.
     */
    protected boolean isLoaded;
    /**
     * Guards the one-time scheduleReportEvent in onAdClosed2.
     */
    protected boolean initialized;
    protected boolean callBackFailed;
    /**
     * Set only by finishLoad when the timeout fires; after that, onAdRewarded and onAdLoadError2
     * return at once.
     */
    private boolean finished;
    /**
     * 3 * 60000 = 180000 ms, which is three minutes; startLoad reads it when posting the timeout,
     * so a subclass must change it before startLoad runs.
     */
    protected int timeoutMillis = 3*60000;
    /**
     * Set at the end of onAdVideoComplete; after that, both that method and onAdError return
     * early, so their reporting runs at most once.
     */
    protected boolean exposed;
    protected String adCode;
    protected AdLoader holder;
    /**
     * SystemClock.elapsedRealtime() taken in onAdRewarded; it stays 0 until then and is copied
     * into reportInfo.timestamp by buildReportInfo.
     */
    private long loadFinishTime;


    public AbstractAdLoader(AdLoader.LoadParams params) {
        this.context=params.context;
        // The same id is also stored as reportInfo.scene on the next lines and is sent in
        // buildReportJson.
        this.requestId = UniqueIdGenerator.generateUniqueId();
        this.reportInfo=new AdSlotInfo();
        reportInfo.scene = requestId;
        loadController = new AdLoadController();
        this.mainHandler = new Handler(Looper.getMainLooper());
        loadParams = params;
        sessionInfo = new AdSessionInfo();

        // The session fields are filled crosswise from params: scene comes from adUnitId, adposId
        // from placementId and adposName from requestId.
        sessionInfo.setAdType(params.adType.getType());
        sessionInfo.setAdTypeName(params.adType.getDesc());
        sessionInfo.setScene(params.adUnitId);
        sessionInfo.setAdposId(params.placementId);
        sessionInfo.setAdposName(params.requestId);
        // markRequestEnd already runs at construction time, before any load has started.
        sessionInfo.markRequestEnd();

    }

    /**
     * The config's placement id goes into adCode and its placement name into the placementId
     * field; both are copied into sessionInfo under those same meanings.
     */
    public void applySourceConfig(AdLoader.PlacementInfo sourceConfig) {
        this.adCode = sourceConfig.getPlacementId();
        this.placementId=sourceConfig.getPlacementName();
        sessionInfo.setPlacementId(adCode);
        sessionInfo.setPlacementName(placementId);
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setHolder(AdLoader holder) {
        this.holder = holder;
    }

    /**
     * source must already be set through setSource, because the source type is read here and again
     * inside both init callbacks.
     */
    public  void startLoad(){
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The timer starts before the source is initialised, so the 180000 ms budget covers
        // initialisation plus doLoad; only onAdRewarded or onAdLoadError2 cancels it.
        mainHandler.postDelayed(this::finishLoad, timeoutMillis);
        AdSourceManager.getInstance().initSource(source.getSourceType(), new AdSource.LoadCallback() {
            @Override
            public void fail(int code, String message) {
               // Only code -1 aborts, with a 502 result through onAdLoadError2; any other failure
               // code still falls through to doLoad, just as success does.
               if(code==-1){
                   StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                   String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                           + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                   onAdLoadError2(new ApiResult( 502, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
               }else {
                   doLoad();
               }
            }

            @Override
            public void success() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                doLoad();
            }
        });

    }

   /**
    * Subclasses start the platform request here. The group learns of the outcome only through
    * onAdRewarded, which calls postLoaded, or onAdLoadError2, which calls postFailed.
    */
   protected abstract void doLoad();

   public abstract void doDestroy();

    public AdSessionInfo getAdReport() {
        return sessionInfo;
    }
    public AdSource getSource() {
        return source;
    }


    /**
     * Queues a detail event for sessionInfo and forwards the event to the group; it changes no
     * load flags.
     */
    @Override
    public void onAdLoaded() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        scheduleLoadSuccessAction();
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdLoaded();
        }
    }


    /**
     * For REWARD and FULL_VIDEO types, a video-state event is queued after the group is told.
     */
    @Override
    public  void onAdShown2() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdShown2();
        }
        if (needsVideoReport()) {
            scheduleVideoReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Once exposed is set by onAdVideoComplete, errors are dropped without recording or
     * forwarding. Before that, the error code and message go into sessionInfo as the impression
     * result.
     */
    @Override
    public  void onAdError(ApiResult errorInfo) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        errorInfo.toString();
        if(exposed){
            return;
        }
        sessionInfo.setSourceImpressionResultCode(errorInfo.getCode());
        sessionInfo.setSourceImpressionResultInfo(errorInfo.getMessage());
        scheduleLoadErrorReport();
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdError(errorInfo);
        }
    }

    @Override
    public void onAdVideoStart() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdVideoStart();
        }
        if (needsVideoReport()) {
            scheduleVideoReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This path does the one-time impression bookkeeping: it records the loader in AdShowRecord,
     * copies that record's per-type counts into sessionInfo, marks the start time, builds the
     * summary, restarts loadController with sessionInfo, and then queues a simple event, a video
     * event and a start report (state 0).
     */
    @Override
    public void onAdVideoComplete() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if(exposed){
            return;
        }
        int type = loadParams.adType.getType();
        // The record is written before the two counts are read, so the counts already include this
        // loader.
        AdShowRecord.getInstance().recordLoad(this);
        sessionInfo.setTodayImpTimes(AdShowRecord.getInstance().getShowCountByPosition(type));
        sessionInfo.setTotalImpTimes(AdShowRecord.getInstance().getRequestCountByPosition(type));
        sessionInfo.markStartTime();
        sessionInfo.buildSummary();
        loadController.start(sessionInfo);
        scheduleLoadStart();
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdVideoComplete();
        }
        if (needsVideoReport()) {
            scheduleVideoReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        scheduleSendStartReport();
        // Set last, so a second call skips the whole body, including the AdShowRecord entry.
        exposed=true;
    }
    @Override
    public void onSkippedVideo() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (adLoaderGroup != null) {
            adLoaderGroup.onSkippedVideo();
        }
        // Unlike the other video callbacks, this one queues the video-state event without checking
        // needsVideoReport.
        scheduleVideoReport(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Two reports are queued around the group callback: an order event through scheduleStartReport
     * and a statistics event carrying state 6 through scheduleCloseReport.
     */
    @Override
    public void onAdClicked2() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        scheduleStartReport();
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdClicked2();
        }
        scheduleCloseReport();
    }

    /**
     * The first close also queues reportEvent, while every close queues the expose report with
     * state 1.
     */
    @Override
    public void onAdClosed2() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // 只上报一次
        if (!initialized) {
            scheduleReportEvent();
            initialized = true;
        }
        if (adLoaderGroup != null) {
            adLoaderGroup.onAdClosed2();
        }
        scheduleExposeReport();
    }

    /**
     * Handles a successful load result: it fills the request result with code 200 and an empty
     * message, restarts loadController with sessionInfo, and posts this loader to the group as
     * loaded.
     */
    @Override
    public  void onAdRewarded() {
        if(finished){//已经结束
            return;
        }
        // Clears every pending post on mainHandler; the only post in this class is the finishLoad
        // timeout, so this cancels it.
        mainHandler.removeCallbacksAndMessages(null);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sessionInfo.setSourceName(source.getSourceType().getName());
        sessionInfo.setSourceRequestResultCode(200);
        sessionInfo.setSourceRequestResultInfo("");
        sessionInfo.markRequestTime();
        loadController.start(sessionInfo);
        scheduleReportEnd();
        isLoaded=true;
        this.loadSuccess = true;
        // Stored for buildReportInfo, which reads it as the report timestamp.
        loadFinishTime= SystemClock.elapsedRealtime();
        if(null!=adLoaderGroup){
            adLoaderGroup.postLoaded(this);
        }

    }

    /**
     * Handles a failed load: it is reached from platform subclasses and from startLoad when source
     * init fails with -1 (code 502). It records the error as the request result and posts this
     * loader to the group as failed.
     */
    @Override
    public void onAdLoadError2(ApiResult errorInfo) {
        if(finished){//已经结束
            return;
        }
        // Cancels the pending finishLoad timeout, the same as in onAdRewarded.
        mainHandler.removeCallbacksAndMessages(null);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        errorInfo.toString();
        sessionInfo.setSourceName(source.getSourceType().getName());
        sessionInfo.setSourceRequestResultCode(errorInfo.getCode());
        sessionInfo.setSourceRequestResultInfo(errorInfo.getMessage());
        sessionInfo.markRequestTime();
        scheduleFinishReport();
        // isLoaded becomes true even on failure, meaning a result arrived; loadSuccess set just
        // below marks it as failed.
        isLoaded=true;
        this.loadSuccess = false;
        if(null!=adLoaderGroup){
            adLoaderGroup.postFailed(this);
        }

    }
    public  void markStopped() {
        this.stopped = true;
    }


    public void setAdLoaderGroup(WaterfallAdBase adLoaderGroup) {
        this.adLoaderGroup = adLoaderGroup;
    }


    public void setSessionId(String sessionId) {
        sessionInfo.setHolderSessionId(sessionId);
    }

    public void setPreLoader(AbstractAdLoader preAdLoader) {
        this.preLoader = preAdLoader;
    }

    public void setSource(AdSource source) {
        this.source = source;
        sessionInfo.setMediation(source.getSourceType().getName());
    }

    public AbstractAdLoader getNextLoader() {
        return nextLoader;
    }

    public String getRequestId() {
        return requestId;
    }
    /**
     * Calls getAdType twice; only REWARD and FULL_VIDEO return true.
     */
    protected boolean needsVideoReport() {
        return getAdType() == AType.REWARD  || getAdType()== AType.FULL_VIDEO;
    }

    public boolean hasCallBackFailed() {
        return callBackFailed;
    }

    public void setCallBackFailed(boolean hasCallBackADLoadORADFailed) {
        this.callBackFailed = hasCallBackADLoadORADFailed;
    }


    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    /** Whether the loaded ad can still be shown. */
    public boolean isReady() {
        // Returns the same flag as isLoadSuccess, so it turns false again after onAdLoadError2 or
        // the finishLoad timeout.
        return loadSuccess;
    }


    /**
     * Fills and returns the single shared reportInfo instance, so repeated calls overwrite the
     * same object. Note the crosswise mapping: requestId takes getAdPosition(), placementId takes
     * loadParams.requestId, and adUnitId takes loadParams.placementId.
     */
    public AdSlotInfo buildReportInfo() {
        reportInfo.requestId = getAdPosition();
        reportInfo.slotName = getSourceAdId();
        reportInfo.placementId = loadParams.requestId;
        reportInfo.adUnitId = loadParams.placementId;
        reportInfo.timestamp = loadFinishTime;
        reportInfo.ecpm = getEcpm();
        reportInfo.sourceInfo = source;
        reportInfo.sourceType = loadParams.adSourceType;
        reportInfo.adLoader = this;
        return reportInfo;
    }

    public AbstractAdLoader getPreLoader() {
        return preLoader;
    }

    /**
     * Only a successful load reaches the subclass doShow; otherwise the group receives onAdError
     * with code 503 and nothing is shown.
     */
    public void showAd(Activity activity) {
        GZSourceType gzSourceType = source.getSourceType();
        if(loadSuccess){
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + gzSourceType.name()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            doShow(activity);
        }else {
            adLoaderGroup.onAdError(new ApiResult( 503, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + gzSourceType.name()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    protected abstract void doShow(Activity activity);

    /**
     * The winEcpmAdLoader argument is dereferenced without a check, so it must be non-null;
     * logLossComparison below does accept null and then builds the message from this loader only.
     */
    public void logWinComparison(AbstractAdLoader winEcpmAdLoader) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getSource().getSourceType().getName()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getEcpm()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winEcpmAdLoader.getSource().getSourceType()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winEcpmAdLoader.getSourceAdId()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winEcpmAdLoader.getEcpm();
    }


    public void logLossComparison(AbstractAdLoader lossAdLoader) {
        if (lossAdLoader != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getSource().getSourceType().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getEcpm()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lossAdLoader.getSource().getSourceType().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lossAdLoader.getSourceAdId()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lossAdLoader.getEcpm();
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getSource().getSourceType().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getEcpm()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    protected String buildRequestUrl() {
        // The host comes from ConfigValues.BASE_HOST and the path from NetConfigHelper for the
        // application context; both go through String.format.
        String baseUrl = String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), ConfigValues.BASE_HOST, NetConfigHelper.getPath(AppContext.getContext()));
        return baseUrl;
    }



    /******************上报************************/

    private void scheduleReportEvent() {
        // Queued only once per loader, from the first onAdClosed2.
        loadController.runWhenIdle(() -> reportEventNow());
    }
    private void reportEventNow() {
        EventReporter.reportEvent(sessionInfo);
    }

    /**
     * 加载超时上报
     */
    private void finishLoad() {
        finished = true; // 标记为结束，之后的加载回调不再处理
        // Clearing loadSuccess means showAd and isReady treat a timed-out loader as not loaded.
        loadSuccess = false;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String logMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source.getSourceType().name()
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The timeout records result code 501 and queues a session report, but unlike
        // onAdLoadError2 it neither sets isLoaded nor posts this loader to the group.
        sessionInfo.setSourceRequestResultCode(501);
        sessionInfo.setSourceRequestResultInfo(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        sessionInfo.markRequestTime();
        scheduleFinishReport();
    }
    protected void scheduleFinishReport() {
        // Shares EventReporter.reportSessionEvent with scheduleReportEnd; this one is used for
        // failure and timeout, and that one for success.
        loadController.runWhenIdle(() -> reportFinish());
    }
    private void reportFinish() {
        EventReporter.reportSessionEvent(sessionInfo);
    }

    protected void scheduleLoadSuccessAction() {
        loadController.runWhenIdle(() -> reportLoadSuccessAction());
    }
    private void reportLoadSuccessAction() {
        EventReporter.reportDetailEvent(sessionInfo);
    }

    protected void scheduleLoadErrorReport() {
        loadController.runWhenIdle(() -> reportLoadError());
    }
    private void reportLoadError() {
        EventReporter.reportFullEvent(sessionInfo);
    }


    private void scheduleExposeReport() {
        loadController.runWhenIdle(() -> reportExpose());
    }
    private void reportExpose() {
        // Builds the common report JSON, adds state 1 and tracks it; a JSONException drops this
        // one event without retrying.
        try {
            JSONObject jsonObject = buildReportJson();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 1);
            ComponentManager.ComponentAccessor.getInstance().getStatistics().track(StringDecryptor.decrypt(new byte[]{},new byte[]{}), jsonObject);
        } catch (JSONException e) {
        }
    }
    /**
     * Subclass values read by buildReportInfo, buildReportJson, needsVideoReport and the
     * comparison logs.
     */
    public abstract String getAdPosition();
    public abstract String getSourceAdId();
    public abstract double getEcpm();
    public abstract AType getAdType();

    protected void scheduleReportEnd() {
        loadController.runWhenIdle(() -> reportEnd());
    }
    private void reportEnd() {
        EventReporter.reportSessionEvent(sessionInfo);
    }

    protected void scheduleLoadStart() {
        loadController.runWhenIdle(() -> reportRequest());
    }
    private void reportRequest() {
        EventReporter.reportSimpleEvent(sessionInfo);
    }

    private void scheduleSendStartReport() {
        loadController.runWhenIdle(() -> sendStartReport());
    }
    private void sendStartReport() {
        try {
            JSONObject jsonObject = buildReportJson();
            // The same JSON as the other statistics events, but with state 0; it is queued only
            // from the first onAdVideoComplete.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
            ComponentManager.ComponentAccessor.getInstance().getStatistics().track(StringDecryptor.decrypt(new byte[]{},new byte[]{}), jsonObject);
        } catch (JSONException e) {
        }
    }
    private JSONObject buildReportJson() {

        // Every report carries the same fields from loadParams, sessionInfo, the subclass getters
        // and this loader's own requestId, plus a fixed value of 2.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),loadParams.placementId);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), sessionInfo.requestInfo);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),getSourceAdId());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),getAdPosition());//adposId
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), source.getSourceType().name());//广告源名称
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),loadParams.adType.getType());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), loadParams.adSourceType.getType());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),loadParams.requestId);//request_id
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), getEcpm());//ecpm
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), getRequestId());//单个广告的请求id
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),2);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),sessionInfo.sourceKey);//sourceKey
            return jsonObject;
        } catch (JSONException e) {
        }
        // On any JSONException the partly filled object is thrown away and an empty one is
        // returned, so the callers still add their state keys to it and track it.
        return new JSONObject();
    }


    /**
     * The action string is captured when the report is queued and used unchanged when the lambda
     * runs.
     */
    private void scheduleVideoReport(String action) {
        loadController.runWhenIdle(() -> reportVideoState(action));
    }
    private void reportVideoState(String action) {
        try {
            JSONObject jsonObject = buildReportJson();
            // The state value 3 marks video events, alongside 0 for start, 1 for expose and 6 from
            // reportClickAd.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 3);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), action);

            ComponentManager.ComponentAccessor.getInstance().getStatistics().track(StringDecryptor.decrypt(new byte[]{},new byte[]{}), jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Builds the event JSON at once from the current sessionInfo, whereas loadJson builds it
     * inside loadController.runWhenIdle.
     */
    public JSONObject getReportJson() {
        return EventReporter.buildEventJson(sessionInfo);
    }

    private void scheduleStartReport() {
        loadController.runWhenIdle(() -> reportStart());
    }
    private void reportStart() {
        EventReporter.reportOrderEvent(sessionInfo);
    }

    private void scheduleCloseReport() {
        loadController.runWhenIdle(() -> reportClickAd());
    }
    private void reportClickAd() {
        try {
            JSONObject jsonObject = buildReportJson();
            jsonObject.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 6);
            ComponentManager.ComponentAccessor.getInstance().getStatistics().track(StringDecryptor.decrypt(new byte[]{},new byte[]{}), jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * The callback receives the JSON through runWhenIdle, so it sees sessionInfo as it stands when
     * the lambda runs, not as it stood when loadJson was called.
     */
    public void loadJson(Callback<JSONObject> commonRunnable) {
        loadController.runWhenIdle(() -> {
            deliverJsonData(commonRunnable);
        });

    }

    private void deliverJsonData(Callback commonRunnable) {
        JSONObject json = EventReporter.buildEventJson(sessionInfo);
        commonRunnable.accept(json);
    }

    /**
     * Only stored here and read back by getNextLoader; setPreLoader and getPreLoader hold the
     * opposite link in the same way.
     */
    public void setNextLoader(AbstractAdLoader nextAdLoader) {
        this.nextLoader =nextAdLoader;
    }
}
