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
        final boolean commit = prefsHelper.commit();
        return commit;
    }

    @Override
    public boolean isAuthorized() {
        final PrefsHelper prefsHelper = PrefsHelper.getPrimary(AppContext.getContext());
        final String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        final boolean has = prefsHelper.getBoolean(key, false);
        return has;
    }

    private static class AuthHolder {
        private static final AllianceAuth instance = new AllianceAuth();
    }
}
