package com.syvetor.yyw.manger;

import com.syvetor.basis.callback.Callback;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.config.ConfigManager;

/**
 * Receives whether a notification is present and, based on that, makes AppLaunchManager apply the
 * launch entry state, then reports the outcome to an optional follow-up callback. With true it
 * fetches splash control parameters from ConfigManager and calls the parameterized or the plain
 * apply method, depending on whether parameters arrived, and then reports true. With false it
 * applies nothing and reports false. The entry name and the cold-start and first-start flags are
 * captured at construction and used later inside the fetch callback.
 */
class OpenAppEntryCheck extends Callback<Boolean> {
    final AppLaunchManager appLaunchManager;
    final String currentOpenAppEntry;
    final boolean isColdStartUp;
    final boolean isFirstAppStart;
    /**
     * May be null, in which case the outcome is simply not reported.
     */
    final Callback<Boolean> setOpenAppEntryCallback;

    OpenAppEntryCheck(final AppLaunchManager appLaunchManager, final String currentOpenAppEntry, final boolean isColdStartUp, final boolean isFirstAppStart, final Callback<Boolean> setOpenAppEntryCallback) {
        this.appLaunchManager = appLaunchManager;
        this.currentOpenAppEntry = currentOpenAppEntry;
        this.isColdStartUp = isColdStartUp;
        this.isFirstAppStart = isFirstAppStart;
        this.setOpenAppEntryCallback = setOpenAppEntryCallback;
    }

    @Override
    public void accept(Boolean hasNotification) {
        // The Boolean is unboxed here, so the caller must pass a non-null value.
        if (hasNotification) {
            ConfigManager.getInstance().fetchSplashControlParams(new Callback<ConfigManager.RemoteConfig.SplashControlItem.SplashControlParams>() {
                @Override
                public void accept(ConfigManager.RemoteConfig.SplashControlItem.SplashControlParams splashControlParams) {
                    if (splashControlParams != null) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        logMsg += (currentOpenAppEntry + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isColdStartUp);
                        // Non-null parameters select the parameterized variant, which receives the
                        // fetched splash settings along with the captured flags.
                        appLaunchManager.applyEntryStateWithParams(currentOpenAppEntry, isColdStartUp, isFirstAppStart, splashControlParams);
                    } else {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        logMsg += (currentOpenAppEntry + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isColdStartUp);
                        // Without parameters, the entry state is still applied from the captured
                        // values alone.
                        appLaunchManager.applyEntryState(currentOpenAppEntry, isColdStartUp, isFirstAppStart);
                    }

                    // True is reported after either apply path, so it means the entry state was
                    // applied.
                    if (setOpenAppEntryCallback != null) {
                        setOpenAppEntryCallback.accept(true);
                    }
                }
            });
        } else {

            // False means no entry state was applied and no config fetch was made.
            if (setOpenAppEntryCallback != null) {
                setOpenAppEntryCallback.accept(false);
            }

        }
    }
}
