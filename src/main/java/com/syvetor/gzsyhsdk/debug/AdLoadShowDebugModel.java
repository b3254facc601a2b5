/*
 * A debug panel page for trying ad placements by hand, using two edit items that share adHolders.
 * Submitting a placement id in the load item builds an AdLoader for it, registers it under that
 * exact text and starts loading, with toasts for the load result. Submitting the same text in the
 * show item shows the registered loader over the top activity. Load must run for an id before show
 * can act on it. openDebugPage replaces whatever the panel held with this page.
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
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;

public class AdLoadShowDebugModel {
    private DebugModelItem debugItem;

    /**
     * Loaders keyed by the placement text as typed, so "123" and " 123" are separate entries. A
     * second load for the same text replaces the earlier loader.
     */
    private HashMap<String, AdLoader> adHolders = new HashMap<>();

    /**
     * Edit item whose submitted text names the loaded placement to show; its default value and
     * title are decrypted on each call.
     */
    private DebugModelItem showAdItem = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
        @Override
        public String defaultValue() {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        @Override
        public String showTitle() {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }

        @Override
        public boolean onChangeValue(Context context, String value) {
            showAd(context, value);
            return false;
        }
    });

    /**
     * Edit item whose submitted text is the placement id to load.
     */
    private DebugModelItem loadAdItem = new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
        @Override
        public String defaultValue() {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        @Override
        public String showTitle() {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }

        @Override
        public boolean onChangeValue(Context context, String value) {
            loadAd(context, value);
            return false;
        }
    });

    /**
     * Both the panel's context and the typed text go into the load params unchecked; no parsing or
     * trimming happens here.
     */
    private void loadAd(Context context, String value) {
        AdLoader.LoadParams loadParams = new AdLoader.LoadParams();
        loadParams.context = context;
        loadParams.placementId = value;
        loadParams.listener = new EmptyAdListener() {
            @Override
            public void onAdLoaded() {
                // super runs first, so EmptyAdListener's own handling happens before the toast.
                super.onAdLoaded();
                // The toast is shown on whichever activity is on top when the callback arrives,
                // not on the context the load was started from.
                ToastUtils.makeText(ActivityUtils.getTopActivity(),StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0).show();
            }

            @Override
            public void onAdError(ApiResult errorInfo) {
                super.onAdError(errorInfo);
                ToastUtils.makeText(ActivityUtils.getTopActivity(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0).show();
            }
        };

        AdLoader adLoader = new AdLoader(loadParams);
        // keep the loader by placement id so it can be shown later
        adHolders.put(value, adLoader);
        // The loader is registered before loading starts, so show can already find it while the
        // load is still running.
        adLoader.startLoad();
    }

    /**
     * An id that was never loaded gets null from the map and nothing happens.
     */
    private void showAd(Context context, String value) {
        AdLoader adLoader = adHolders.get(value);
        if (adLoader != null) {
            adLoader.show(ActivityUtils.getTopActivity());
            // A clone is told to reload after showing; the clone is not put in adHolders, so the
            // map keeps the loader that was just shown.
            adLoader.cloneLoader().reloadAd();
        }
    }


    /**
     * The load item is appended before the show item, so it is listed first.
     */
    public void openDebugPage() {
        DebugPanel.reset(Utils.getApp())
                .appendModel(DebugModel.newDebugModel(Utils.getApp(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .appendItem(loadAdItem)
                        .appendItem(showAdItem)
                ).show();
    }
}
