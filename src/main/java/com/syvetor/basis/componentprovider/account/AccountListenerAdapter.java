/*
 * No-op AccountListener, so subclasses override only the login, logout, registration,
 * phone-binding, token-expiry or profile-update callbacks they need.
 */
package com.syvetor.basis.componentprovider.account;

public abstract class AccountListenerAdapter implements AccountListener {
    @Override
    public void onLogin() {
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRegister() {

    }

    @Override
    public void onBindPhone() {

    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onUserInfoUpdated() {

    }
}
