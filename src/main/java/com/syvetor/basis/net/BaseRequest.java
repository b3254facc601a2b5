/*
 * Gives each request subclass the context it was built with and the shared queue.
 */
package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * 服务端接口请求的基类：持有上下文和共用的 Volley 请求队列，子类给出所属服务名
 */
public abstract class BaseRequest {

    protected final Context context;
    protected final RequestQueue requestQueue;

    protected BaseRequest(Context context) {
        this.context = context;
        // The queue is the process-wide one, so the first request that is constructed also creates
        // and starts it.
        this.requestQueue = RequestQueueProvider.getRequestQueue(context);
    }

    /**
     * 接口所属的服务名，拼在主机地址后面
     */
    protected abstract String getServiceName();
}
