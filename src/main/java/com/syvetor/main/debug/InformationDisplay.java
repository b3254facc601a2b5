/*
 * Builds the root debug page, which opens each module's own page.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.debugtool.DebugPanel;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.main.R;

/**
 * The app's debug model: the main module's debug value, then one button for each module's debug
 * model, which opens the panel on that model.
 */
public class InformationDisplay {

    /**
     * Item order is the high-price item first, then the main module's button, then the syh
     * service's button.
     */
    public static DebugModel createModel(Activity activity) {
        DebugModel model = DebugModel.newDebugModel(activity, activity.getString(R.string.debugtool_information))
                .appendItem(InformationEdit.createHighPriceItem(activity.getString(R.string.debugtool_high_price)));
        ComponentManager hub = ComponentManager.ComponentAccessor.getInstance();
        appendEntry(model, hub.getMainBusinessService().getDebugModel());
        appendEntry(model, hub.getSyhService().getDebugModel());
        return model;
    }

    private static void appendEntry(DebugModel model, DebugModel entry) {
        // A module that returns no debug model gets no button.
        if (entry == null) {
            return;
        }
        model.appendItem(new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(entry.getTitle()) {
            @Override
            public void onClick(Context context) {
                // Uses the click's context and replaces the panel's content with that module's
                // model alone.
                DebugPanel.reset(context).appendModel(entry).show();
            }
        }));
    }
}
