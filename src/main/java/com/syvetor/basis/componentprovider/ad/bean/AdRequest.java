/*
 * Collects the inputs of one ad request as mutable fields with no checks. Many setters are
 * aliases, so the last write wins. Position, position id and placement id share one field. Scene
 * and scene tag share another. Unset objects are null, and the three flags start false.
 */
package com.syvetor.basis.componentprovider.ad.bean;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ad.AdCallback;

import org.json.JSONObject;

/**
 * What an ad is asked for with, and who listens to it. The request has one listener: adding a listener
 * puts it in the place of the one before (CPOnSPage swaps its own in and the caller's back on close).
 * The placement loaded is the remote config's value for the position when one is set, else the position.
 */
public class AdRequest {

    /**
     * Holds exactly one listener. addListener and setListener both overwrite it, so the earlier
     * listener is dropped from the request. getListener and getCallback return the same object.
     */
    private AdCallback listener;
    private Context context;
    private Activity activity;
    private String positionId;
    /**
     * Overrides the position in getPlacementId, but only when non-null and non-empty.
     */
    private String configValue;
    private ViewGroup container;
    private String adScene;
    private String adPosition;
    private String source;
    private String pageId;
    private JSONObject extra;
    private boolean manualClose;
    private boolean showExitDialog;
    private boolean immediate;

    public void addListener(AdCallback listener) {
        this.listener = listener;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public AdCallback getListener() {
        return listener;
    }

    public AdCallback getCallback() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPosition() {
        return positionId;
    }

    public void setPosition(String position) {
        this.positionId = position;
    }

    /**
     * Writes positionId, so a non-empty configValue still wins over it: setPlacementId("a") with
     * configValue "b" makes getPlacementId() return "b".
     */
    public void setPlacementId(String placementId) {
        this.positionId = placementId;
    }

    /**
     * If positionId is "101" and configValue is null or "", this gives "101". If configValue is
     * "202", it gives "202", while getPositionId() still gives "101".
     */
    public String getPlacementId() {
        return configValue != null && !configValue.isEmpty() ? configValue : positionId;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * setContainer, setAdContainer and setBannerContainer all write the one container that
     * getContainer returns.
     */
    public void setAdContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    /** What an ad tip is bound to (AdTipView): the request's position. */
    public Object getTipAnchor() {
        // Returns the position string typed as Object, so it is null until a position is set.
        return positionId;
    }

    public String getAdScene() {
        return adScene;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    public void setSceneTag(String sceneTag) {
        this.adScene = sceneTag;
    }

    public String getSceneTag() {
        return adScene;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    /**
     * getExtraConfig and getExtraJson both return the very object passed to setExtra.
     */
    public JSONObject getExtraConfig() {
        return extra;
    }

    public JSONObject getExtraJson() {
        return extra;
    }

    public boolean isManualClose() {
        return manualClose;
    }

    public void setManualClose(boolean manualClose) {
        this.manualClose = manualClose;
    }

    /** Whether leaving a reward or full-screen video asks first (RewardConfirmDialog). */
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public void setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
    }

    public boolean isImmediate() {
        return immediate;
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }
}
