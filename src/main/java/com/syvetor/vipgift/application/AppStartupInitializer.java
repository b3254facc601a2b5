/*
 * Runs app startup by installing crash reporting, running the base initializer, then building a
 * StartupRequest with a debug flag, debug info and load options, and handing it to the shared
 * component accessor to load.
 */
package com.syvetor.vipgift.application;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.bean.LoadOptions;
import com.syvetor.basis.componentprovider.ad.bean.StartupRequest;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.crashreport.CrashReporter;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

public class AppStartupInitializer extends BaseStartupInitializer {
    public AppStartupInitializer(Application app) {

        super(app);
    }

    @Override
    public void init() {
        // Crash reporting is set up first, before the base initializer and the component load run.
        new CrashReporter().init();
        super.init();
        StartupRequest request = new StartupRequest();
        // Debuggable is true only when the configured API base URL equals the decrypted string,
        // and false for any other value.
        boolean isDebug = ConfigValues.KEY_API_BASE_URL.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        request.debuggable = isDebug;
        request.debugInfo = DebugUtils.getDebugInfo();
        LoadOptions options = new LoadOptions();
        options.enableBasics();
        options.setVisible(true);
        request.options = options;
        // The request has to be fully filled in before this call, because the accessor receives it
        // as it stands here.
        ComponentManager.ComponentAccessor.getInstance().load(request);
    }

}
