/*
 * Single-method callback that hands a result back as an org.json JSONObject.
 */
package com.syvetor.basis.componentprovider.web.callback;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject result);
}
