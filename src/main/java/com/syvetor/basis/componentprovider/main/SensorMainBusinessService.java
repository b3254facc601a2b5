package com.syvetor.basis.componentprovider.main;

import android.app.Activity;

/**
 * Base of the main business services. Entering and leaving the main page are hooks that a
 * service extends, calling through to these.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void onMainPageEnter(Activity activity) {
    }

    @Override
    public void onMainPageExit(Activity activity) {
    }
}
