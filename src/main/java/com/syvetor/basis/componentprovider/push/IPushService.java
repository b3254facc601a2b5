package com.syvetor.basis.componentprovider.push;

import android.app.Application;

/**
 * The push module's service, handed out by the ComponentManager.
 */
public interface IPushService {

    void init(Application application);
}
