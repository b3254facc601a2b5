/*
 * Keeps one debug text setting in the SpHelper store under a single key and builds the debug-tool
 * edit item for it. getHighPrice returns an empty string until something is saved, and the edit
 * item opens filled with the stored value.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.syvetor.basis.utils.SpHelper;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;

/**
 * The main module's debug value: the eCPM the reward-ad probe reports instead of loading an ad.
 */
public class InformationEdit {

    private static final String KEY_HIGH_PRICE = "debug_high_price";

    public static String getHighPrice() {
        return SpHelper.getInstance().getString(KEY_HIGH_PRICE, "");
    }

    static DebugModelItem createHighPriceItem(String title) {
        return new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public String showTitle() {
                return title;
            }

            @Override
            public String defaultValue() {
                return getHighPrice();
            }

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                SpHelper.getInstance().putString(KEY_HIGH_PRICE, newValue);
                // Returning true accepts the edit, and the text is saved with no check, so any
                // value, empty included, replaces the old one.
                return true;
            }
        });
    }
}
