package com.syvetor.basis.componentprovider.account;

/**
 * The account's binding, as the server sends it (kept as the server's JSON; nothing of the app reads its fields).
 */
public class BindInfo {
}
