package com.syvetor.basis.componentprovider.account;

/**
 * The signed-in user, as the server sends it.
 */
public class UserInfo {

    public String userId;

    public String accessToken;

    public String token;

    public long registerTime;

    public long loginTime;

    public long timestamp;
}
