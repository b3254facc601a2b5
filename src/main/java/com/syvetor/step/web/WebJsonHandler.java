/*
 * Holds one lazily created JsonCallback instance that receives JSON results through onResult;
 * callers reach it only through getInstance.
 */
package com.syvetor.step.web;

import com.syvetor.basis.componentprovider.web.callback.JsonCallback;

import org.json.JSONObject;

public class WebJsonHandler implements JsonCallback {


    public static WebJsonHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class, and so builds INSTANCE, on the first getInstance
     * call, and class initialization is thread-safe without locks.
     */
    private static class InstanceHolder {
        private static final WebJsonHandler INSTANCE = new WebJsonHandler();
    }

    private WebJsonHandler() {
    }

    @Override
    public void onResult(JSONObject jsonObject) {

    }

}
