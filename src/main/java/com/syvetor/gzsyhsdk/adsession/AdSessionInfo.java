/*
 * Holds the state of one ad session: values kept in private fields behind setters and getters,
 * public fields that callers assign directly, and timestamps taken with SystemClock.uptimeMillis.
 * markStartTime, markRequestTime and markRequestEnd stamp those timestamps, and the elapsed
 * getters measure from them. Each elapsed getter returns 0 until its stamp has been taken.
 * buildSummary joins the public requestInfo and todayKey with ConfigValues.KEY_PREFIX, decrypted
 * pieces and today's date from DayComparator, and stores the result in summary. The class has no
 * synchronization, so callers that share an instance across threads must order their own writes
 * and reads.
 */
package com.syvetor.gzsyhsdk.adsession;

import android.os.SystemClock;

import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.DayComparator;
import com.syvetor.vipgift.StringDecryptor;

public class AdSessionInfo {
    /**
     * The public fields are read or written by callers directly. Of them, only requestInfo and
     * todayKey are read here, by buildSummary, and only summary is written here, also by
     * buildSummary.
     */
    public String mediationLabel;
    public String ecpmKey;
    public String adTypeKey;
    public String typeNameKey;
    public String adposKey;
    public String adposNameKey;
    public String sourceKey;
    public String fillKey;
    public String impressionResultKey;
    public String adSourceImpressionResultKey;
    public String adUnitResultKey;
    public String unitResultKey;
    public String sourceRequestKey;
    public String sourceRequestResultKey;
    /**
     * The private fields below change only through the setters and mark methods, and they start as
     * null, 0 or 0L.
     */
    private String mediation;
    private String ecpm;
    private int adType;
    private String adTypeName;
    private String adposId;
    private String adposName;
    private String sourceName;
    private int fillCount;
    private String sourceImpressionResultInfo;
    private int sourceImpressionResultCode;
    private int adUnitResultCode;
    private String unitResultInfo;
    /**
     * Set only by setAdUnitTake; nothing in this class derives or changes it.
     */
    private long adUnitTake;
    private String sourceRequestResultInfo;
    private int sourceRequestResultCode;
    public String adUnitKey;
    public String placementKey;
    private String holderSessionId;
    public String sessionKey;
    public String sceneKey;
    public String adInfoKey;
    public String requestInfo;
    public String todayKey;
    public String totalImpKey;
    private String placementId;
    /**
     * Uptime in milliseconds from markRequestTime, or 0 if that was never called;
     * getRequestElapsed treats 0 as "not requested".
     */
    private long requestTime;
    /**
     * Uptime in milliseconds from markRequestEnd; 0 makes getRequestDuration return 0.
     */
    private long requestEndTime;
    private String scene;
    /**
     * Null until buildSummary runs, and rebuilt in full on each call.
     */
    public String summary;
    public String holderKey;
    public String extraKey;
    public String cachePlacementId;
    // the bidding SDK's (ToBid) ad: its network, placement and the prices it beat
    public String networkPlacementId;
    public String groupId;
    public String abFlag;
    public String bidTypeName;
    public String loadId;
    public String bidLossEcpm1;
    public String bidLossEcpm2;
    public String bidLossEcpm3;
    public String bidLossEcpm4;
    public String lossEcpm1;
    public String lossEcpm2;
    public String lossEcpm3;
    public String lossEcpm4;
    private String placementName;
    private int todayImpTimes;
    private int totalImpTimes;
    /**
     * Uptime in milliseconds from markStartTime; 0 is read as "never started" by every start-based
     * elapsed getter.
     */
    private long startTime;

    public String getScene() {
        return scene;
    }

    public String getPlacementName() {
        return placementName;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setHolderSessionId(String aHolderSessionId) {
        this.holderSessionId = aHolderSessionId;
    }

    public void setSourceName(String adSourceName) {
        this.sourceName = adSourceName;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public void setMediation(String adMediation) {
        this.mediation = adMediation;
    }

    public void setEcpm(String adEcpm) {
        this.ecpm = adEcpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public void setAdposId(String adposId) {
        this.adposId = adposId;
    }

    public void setAdposName(String adposName) {
        this.adposName = adposName;
    }

    public void setTotalImpTimes(int totalImpTimes) {
        this.totalImpTimes = totalImpTimes;
    }

    public void setFillCount(int adSourceFillCount) {
        this.fillCount = adSourceFillCount;
    }

    public void setTodayImpTimes(int todayImpTimes) {
        this.todayImpTimes = todayImpTimes;
    }

    public void setPlacementId(String adPlacementId) {
        this.placementId = adPlacementId;
    }

    public void setUnitResultInfo(String adUnitResultInfo) {
        this.unitResultInfo = adUnitResultInfo;
    }

    public void setAdUnitTake(long adUnitTake) {
        this.adUnitTake = adUnitTake;
    }

    public void setSourceRequestResultInfo(String adSourceRequestResultInfo) {
        this.sourceRequestResultInfo = adSourceRequestResultInfo;
    }

    public void setSourceRequestResultCode(int adSourceRequestResultCode) {
        this.sourceRequestResultCode = adSourceRequestResultCode;
    }

    public String getHolderSessionId() {
        return this.holderSessionId;
    }

    public void markStartTime() {
        // uptimeMillis is monotonic and does not count deep sleep, so a change to the wall clock
        // cannot make the elapsed values jump.
        this.startTime = SystemClock.uptimeMillis();
    }

    public void markRequestTime() {
        this.requestTime = SystemClock.uptimeMillis();
    }

    public void markRequestEnd() {
        this.requestEndTime = SystemClock.uptimeMillis();
    }

    /**
     * Elapsed since {@link #markStartTime()}.
     */
    public long getElapsedSinceStart() {
        // Without this guard, an unstamped start of 0 would return the whole device uptime.
        // Example: startTime 5000 and now 7300 give 2300; Math.max keeps the result at 0 or above.
        if (startTime <= 0L) return 0L;
        return Math.max(0L, SystemClock.uptimeMillis() - startTime);
    }

    /**
     * Elapsed since {@link #markRequestTime()}.
     */
    public long getRequestElapsed() {
        // Same rule as the start-based getters, but measured from requestTime. Example:
        // requestTime 1200 and now 1500 give 300.
        if (requestTime <= 0L) return 0L;
        return Math.max(0L, SystemClock.uptimeMillis() - requestTime);
    }

    /**
     * Elapsed since {@link #markStartTime()}.
     */
    public long getElapsedMs() {
        // Same arithmetic as getElapsedSinceStart, so both return the same value at the same
        // instant.
        if (startTime <= 0L) return 0L;
        return Math.max(0L, SystemClock.uptimeMillis() - startTime);
    }

    /**
     * Elapsed since {@link #markStartTime()}.
     */
    public long getElapsedFromStart() {
        // Same arithmetic as getElapsedSinceStart and getElapsedMs.
        if (startTime <= 0L) return 0L;
        return Math.max(0L, SystemClock.uptimeMillis() - startTime);
    }

    public long getRequestDuration() {
        if (requestEndTime <= 0L) return 0L;
        return Math.max(0L, requestTime - requestEndTime);
    }

    public String getMediation() {
        return mediation;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getAdposId() {
        return adposId;
    }

    public String getAdposName() {
        return adposName;
    }

    public int getTotalImpTimes() {
        return totalImpTimes;
    }

    public int getFillCount() {
        return fillCount;
    }

    public int getTodayImpTimes() {
        return todayImpTimes;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitResultInfo() {
        return unitResultInfo;
    }

    public long getAdUnitTake() {
        return adUnitTake;
    }

    public String getSourceRequestResultInfo() {
        return sourceRequestResultInfo;
    }

    public int getSourceRequestResultCode() {
        return sourceRequestResultCode;
    }

    public void buildSummary() {
        // Pieces in order: the prefix, a decrypted piece, requestInfo, a decrypted piece,
        // todayKey, a decrypted piece, then today's date. Java writes a null field as the text
        // "null", so assign requestInfo and todayKey before calling. The date is read on each
        // call, so the summary changes when the day changes.
        summary = ConfigValues.KEY_PREFIX + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestInfo + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + todayKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + DayComparator.getToday();
    }

    /** The source the ad is reported under: the mediation that filled it. */
    public String getReportSource() {
        // Null until setMediation has run, like getMediation.
        return getMediation();
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceImpressionResultInfo(String adSourceImpressionResultInfo) {
        this.sourceImpressionResultInfo = adSourceImpressionResultInfo;
    }

    public String getSourceImpressionResultInfo() {
        return sourceImpressionResultInfo;
    }

    public void setSourceImpressionResultCode(int adSourceImpressionResultCode) {
        this.sourceImpressionResultCode = adSourceImpressionResultCode;
    }

    public int getSourceImpressionResultCode() {
        return sourceImpressionResultCode;
    }

    public void setAdUnitResultCode(int adUnitResultCode) {
        this.adUnitResultCode = adUnitResultCode;
    }

    public int getAdUnitResultCode() {
        return adUnitResultCode;
    }

    public void setScene(String adScene) {
        this.scene = adScene;
    }
}
