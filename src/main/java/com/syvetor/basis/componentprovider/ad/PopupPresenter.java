/*
 * Abstract base for a popup ad controller. It holds one AdRequest, fixed at construction, and
 * leaves display, lifecycle and data loading to subclasses. show and bindActivity both lead into
 * attachActivity, and destroy leads into release, so subclass work belongs in those abstract
 * methods. onActivityDestroyed and onPause are empty hooks for subclasses to override.
 */
package com.syvetor.basis.componentprovider.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2;
import com.syvetor.basis.componentprovider.ad.bean.AdRequest;

import org.json.JSONObject;

public abstract class PopupPresenter {

    /**
     * Final, so getPopupManager and getRequest always return the same object, and it is the one
     * every added listener goes to.
     */
    private final AdRequest popupManager;

    public PopupPresenter(AdRequest popupManager) {
        this.popupManager = popupManager;
    }
    public void addListener(AdCallback l){
        // Listeners are registered on the shared AdRequest, not kept by the presenter itself.
        popupManager.addListener(l);
    }

    public AdRequest getPopupManager() {
        return popupManager;
    }

    public AdRequest getRequest() {
        return popupManager;
    }

    public abstract boolean isAvailable();

    public abstract void showPopup(Activity activity, @NonNull AdRequest manager);
    public abstract void hidePopup();
    public abstract void onResume();
    public abstract void refresh();
    public abstract void attachActivity(Activity activity);
    public abstract void release();
    public abstract AdInfo2 createAdInfo();
    public abstract void onClose();
    public abstract void handleBack();

    /** Shows the loaded ad over the top activity. */
    public void show() {
        // Whatever ActivityUtils reports as the top activity at call time is handed to
        // attachActivity, so the subclass must cope with that activity as given.
        attachActivity(ActivityUtils.getTopActivity());
    }

    public void bindActivity(Activity activity) {
        attachActivity(activity);
    }

    public void destroy() {
        release();
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onPause() {
    }

    public abstract void loadData(Callback<JSONObject> cCallback);
}
