/*
 * Returns the shared DebugManager with its models cleared, ready for appendModel chaining and then
 * show.
 */
package com.syvetor.debugtool;

import android.content.Context;

public class DebugPanel {
    
    /**
     * 重置调试信息
     */
    public static DebugManager reset(Context context) {
        return DebugManager.getInstance(context)
                .clearModels();
    }
    
}
