/*
 * Callbacks an observer gets when the account's sign-in state or profile changes.
 */
package com.syvetor.basis.componentprovider.account;

public interface AccountListener {
    void onLogin();

    void onLogout();

    void onRegister();

    void onBindPhone();

    void onTokenExpired();

    void onUserInfoUpdated();
}
