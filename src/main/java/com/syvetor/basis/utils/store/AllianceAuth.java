/*
 * A process-wide singleton keeps one authorization flag as a boolean in the primary PrefsHelper
 * under a fixed key. setAuthorized writes it and returns commit's result, while isAuthorized reads
 * it with a default of false, so the flag reads false until first saved.
 */
package com.syvetor.basis.utils.store;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.vipgift.StringDecryptor;

public class AllianceAuth implements AllianceAuthApi {
    public static AllianceAuth getInstance() {
        return AuthHolder.instance;
    }

    @Override
    public boolean setAuthorized(boolean taobaoAllianceAuth) {
        final PrefsHelper prefsHelper = PrefsHelper.getPrimary(AppContext.getContext());
        final String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        prefsHelper.putBoolean(key, taobaoAllianceAuth);
        return prefsHelper.commit();
    }

    @Override
    public boolean isAuthorized() {
        final PrefsHelper prefsHelper = PrefsHelper.getPrimary(AppContext.getContext());
        final String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return prefsHelper.getBoolean(key, false);
    }

    /**
     * Holder class: the instance is created once, when getInstance first touches this class.
     */
    private static class AuthHolder {
        private static final AllianceAuth instance = new AllianceAuth();
    }
}
