package com.syvetor.debugtool;

import android.content.Context;

import com.syvetor.debugtool.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DEBUG管理器
 */

public class DebugManager {
    private static volatile DebugManager INSTANCE;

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

    private DebugManager(Context context) {

    }

    public DebugManager appendModel(DebugModel model) {
        return this;
    }

    public void addModel(DebugModel model) {
    }

    public DebugModel getModelById(long id) {
        return null;
    }

    public List<DebugModel> getModels() {
        return models;
    }

    public void release() {
    }

    /**
     * Shows the debug panel with the models appended (the panel itself is issue 21's).
     */
    public void show() {
    }

    public DebugManager clearModels() {
        models.clear();
        return this;
    }
}
