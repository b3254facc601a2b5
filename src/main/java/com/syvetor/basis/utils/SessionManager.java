/*
 * Before a request, fetches the shared request queue for the application context and calls start
 * on it.
 */
package com.syvetor.basis.utils;

import com.syvetor.basis.net.RequestQueueProvider;

/**
 * 请求会话：发请求前确保共用的请求队列已建好并在运行
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    public void prepareRequest() {
        RequestQueueProvider.getRequestQueue(AppContext.getContext()).start();
    }
}
