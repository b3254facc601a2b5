/*
 * Contract for a login started with a page name, reporting progress through a LoginCallback.
 */
package com.syvetor.account.login.launcher;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public interface PageLoginLauncher {
    void loginWithPageTitle(String pageName, Context context, LoginCallback loginCallback);
}
