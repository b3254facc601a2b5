/*
 * Process-wide registry of DebugModel entries that opens DebugPanelActivity on their ids. The
 * usual order is reset or clearModels, then appendModel calls, then show. release discards the
 * singleton entirely.
 */
package com.syvetor.debugtool;

import android.content.Context;
import android.content.Intent;

import com.syvetor.debugtool.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DEBUG管理器
 */

public class DebugManager {
    private static volatile DebugManager INSTANCE;

    /**
     * Double-checked locking on a volatile field creates the instance once. Contexts passed in
     * later calls are ignored.
     */
    public static DebugManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DebugManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DebugManager(context);
                }
            }
        }
        return INSTANCE;
    }

    private List<DebugModel> models = new ArrayList<>();

    private final Context context;

    private DebugManager(Context context) {
        // Keeping the application context avoids holding an Activity. It is also why show must add
        // FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
    }

    public DebugManager appendModel(DebugModel model) {
        addModel(model);
        return this;
    }

    public void addModel(DebugModel model) {
        if (model != null) {
            // Null is ignored, but duplicates and repeated ids are kept.
            models.add(model);
        }
    }

    public DebugModel getModelById(long id) {
        // A linear scan that returns the first model with the id, or null when none matches.
        for (DebugModel model : models) {
            if (model.getId() == id) {
                return model;
            }
        }
        return null;
    }

    /**
     * Opens the panel on the models added since the last reset.
     */
    public void show() {
        long[] ids = new long[models.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = models.get(i).getId();
        }
        // Only the ids are passed in the Intent. The panel must look the models up again, for
        // example through getModelById on this singleton.
        context.startActivity(new Intent(context, DebugPanelActivity.class)
                .putExtra(DebugPanelActivity.EXTRA_MODEL_IDS, ids)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public List<DebugModel> getModels() {
        // Returns the live list, so callers' changes show up in show and getModelById.
        return models;
    }

    public void release() {
        models.clear();
        // The next getInstance call builds a new manager with an empty list.
        INSTANCE = null;
    }

    public DebugManager clearModels() {
        models.clear();
        return this;
    }
}
