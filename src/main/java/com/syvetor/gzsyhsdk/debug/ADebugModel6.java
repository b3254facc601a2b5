package com.syvetor.gzsyhsdk.debug;

import android.content.Context;

import com.blankj.utilcode.util.IilIll;
import com.blankj.utilcode.util.iiiLIlL1i;
import com.syvetor.basis.utils.ToastHelper;
import com.syvetor.debugtool.DebugPanel;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.gzsyhsdk.ad.EmptyAdListener;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;

public class ADebugModel6 {
    private DebugModelItem debugItem;

    private HashMap<String, AdLoader> adHolders = new HashMap<>();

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

    private void loadAd(Context context, String value) {
        AdLoader.LoadParams loadParams = new AdLoader.LoadParams();
        loadParams.context = context;
        loadParams.placementId = value;
        loadParams.listener = new EmptyAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ToastHelper.makeText(IilIll.II1illI11Lll(),StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0).show();
            }

            @Override
            public void onAdError(ApiResult errorInfo) {
                super.onAdError(errorInfo);
                ToastHelper.makeText(IilIll.II1illI11Lll(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0).show();
            }
        };

        AdLoader adLoader = new AdLoader(loadParams);
        // keep the loader by placement id so it can be shown later
        adHolders.put(value, adLoader);
        adLoader.startLoad();
    }

    private void showAd(Context context, String value) {
        AdLoader adLoader = adHolders.get(value);
        if (adLoader != null) {
            adLoader.show(IilIll.II1illI11Lll());
            adLoader.cloneLoader().execute();
        }
    }


    public void openDebugPage() {
        DebugPanel.reset(iiiLIlL1i.IilIll())
                .addModel(DebugModel.newDebugModel(iiiLIlL1i.IilIll(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .appendItem(loadAdItem)
                        .appendItem(showAdItem)
                ).show();
    }
}
