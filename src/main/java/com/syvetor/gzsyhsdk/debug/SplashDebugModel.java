/*
 * A debug panel page for splash placements, built from two edit items that share splashHolders.
 * The load item creates an AdLoader for the typed id, stores it under that text and starts
 * loading, with toasts on reward and on load error. The id item accepts only text that parses as
 * an int. It passes the stored loader to SplashTestActivity through its static field, then starts
 * that activity. Loading an id first is what gives the activity a loader; otherwise it gets null.
 */
package com.syvetor.gzsyhsdk.debug;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.debugtool.DebugPanel;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.gzsyhsdk.ad.EmptyAdListener;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.debug.activity.SplashTestActivity;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;

public class SplashDebugModel {
    /**
     * Written by loadItem and read by splashIdItem, keyed by the exact typed text; loading the
     * same text again replaces the stored loader.
     */
    private HashMap<String, AdLoader> splashHolders = new HashMap<>();

    private DebugModelItem splashIdItem = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {

        @Override
        public String defaultValue() {
            return StringDecryptor.decrypt(
                    new byte[]{},

                    new byte[]{}
            );
        }

        @Override
        public String showTitle() {
            return StringDecryptor.decrypt(
                    new byte[]{},

                    new byte[]{}
            );

        }

        @Override
        public boolean onChangeValue(Context context, String text) {
            // Parsing only screens the text and its value is discarded. "abc" or "99999999999"
            // (past int range) throws, is caught and yields false. "42" passes whether or not it
            // was loaded.
            try {
                Integer.parseInt(text);
                // Set before the start so the new activity can read it; an id never loaded leaves
                // null here, and the field keeps its value after the activity closes.
                SplashTestActivity.mYGAdHolder = splashHolders.get(text);
                SplashTestActivity.start(context, text);
                // true only when the activity was started; any exception from the three calls
                // above ends at false.
                return true;
            } catch (Exception ex) {

            }
            return false;
        }

    });

    private DebugModelItem loadItem = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {

        @Override
        public String defaultValue() {
            return StringDecryptor.decrypt(
                    new byte[]{},
                   new byte[]{}
            );
        }

        @Override
        public String showTitle() {
            return StringDecryptor.decrypt(
                    new byte[]{},

                    new byte[]{}
            );

        }

        @Override
        public boolean onChangeValue(Context context, String text) {
            loadSplash(context, text);
            return false;
        }

    });

    /**
     * The id goes into the load params as typed, with no int check. Only reward and load-error
     * callbacks add a toast after EmptyAdListener's handling.
     */
    private void loadSplash(Context context, String text) {
        AdLoader.LoadParams params = new AdLoader.LoadParams();
        params.context = context;
        params.placementId = text;
        params.listener = new EmptyAdListener() {
            @Override
            public void onAdRewarded() {
                super.onAdRewarded();
                ToastUtils.makeText(ActivityUtils.getTopActivity(),StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),0).show();
            }

            @Override
            public void onAdLoadError2(ApiResult errorInfo) {
                super.onAdLoadError2(errorInfo);
                ToastUtils.makeText(ActivityUtils.getTopActivity(),StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),0).show();
            }

        };
        AdLoader holder = new AdLoader(params);
        // Put in the map before startLoad, so the id item can already hand over a loader that is
        // still loading.
        splashHolders.put(text, holder);
        holder.startLoad();
    }

    /**
     * Resets the panel to this page alone, listing the load item before the id item.
     */
    public void show() {
        DebugPanel.reset(Utils.getApp())
                .appendModel(DebugModel.newDebugModel(Utils.getApp(), StringDecryptor.decrypt(
                        new byte[]{},

                        new byte[]{}
                )).appendItem(loadItem).appendItem(splashIdItem))
                .show();
    }
}
